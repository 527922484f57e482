/*
 * Holds a searched address with optional latitude, longitude and city; every field may be null.
 */
package com.gardavia.eflex.data.modal

data class AddressSearch(
    val address: String?,
    val lat: Double?,
    val lng: Double?,
    val city: String?
)
