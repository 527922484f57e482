/*
 * One postal area for a pin code, with city, district, state and coordinates held as strings.
 */
package com.gardavia.eflex.data.modal.reponse

data class AreaByPinCode(
    val area: String?,
    val cityName: String?,
    val distinct_city_id: Int?,
    val districtName: String?,
    val is_north_east: Int?,
    val pin: Int?,
    val stateName: String?,

    val latitude: String?,
    val longitude: String?


) {
    /**
     * Declaring this stops the generated data-class toString, so the output is Any's class name
     * and hash.
     */
    override fun toString(): String {
        return super.toString()
    }
}
