package com.gardavia.eflex.data.modal.reponse

/**
 * The response body is nullable; read code and message before reaching into it.
 */
data class RateCardResponse(
    val code: Int?,
    val message: String?,
    val response: RateCardDetails?
)
