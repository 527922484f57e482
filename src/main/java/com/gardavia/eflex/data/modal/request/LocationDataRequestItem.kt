/*
 * Holds one location sample; only distance has a default (0.0f), and the other fields must be
 * passed, though null is allowed.
 */
package com.gardavia.eflex.data.modal.request

data class LocationDataRequestItem(
    val latitude: String?,
    val longitude: String?,
    val time_millies: Long?,
    val user_id: Int?,
    val distance: Float?=0.0f,
    val isCellTower: Int?

)
