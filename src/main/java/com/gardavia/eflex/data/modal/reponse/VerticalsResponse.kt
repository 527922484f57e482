package com.gardavia.eflex.data.modal.reponse

/**
 * Reply of verticals/verticalListing; response may be null or empty.
 */
data class VerticalsResponse(
    val code: Int? = null,
    val message: String? = null,
    val response: ArrayList<VerticalData>? = null
)
