/*
 * One location record with string latitude and longitude, a Long time_millies, and distance, eta
 * and speed typed Any?, so callers must check their runtime type.
 */
package com.gardavia.eflex.data.modal.reponse

data class SaveLocation(
    val distance: Any?,
    val eta: Any?,
    val inserted_on: String?,
    val latitude: String?,
    val location_id: Int?,
    val longitude: String?,
    val speed: Any?,
    val time_millies: Long?,
    val user_id: Int?
)
