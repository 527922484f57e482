package com.gardavia.worker.data.modal.reponse

/**
 * A city found by the city search (worker/getDistrictByKey/v2). The picked one is posted on
 * EventBus to the address screens, which keep city_id and show the city and state names.
 */
data class CitySearch(
    val city_id: Int? = null,
    val cityName: String? = null,
    val district: String? = null,
    val stateName: String? = null
)
