/*
 * Coordinates with address and city; pincode and locality default to null when omitted.
 */
package com.gardavia.eflex.data.modal

data class LocationEvent(
    val lat: Double?, val lng: Double?, val address: String?, val city: String?, val pincode: String? = null, val locality: String? = null
)
