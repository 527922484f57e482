package com.gardavia.worker.data.modal.reponse

/**
 * Reply of the city search; response may be null or empty.
 */
data class CityStateResponse(
    val code: Int? = null,
    val message: String? = null,
    val response: ArrayList<CitySearch>? = null
)
