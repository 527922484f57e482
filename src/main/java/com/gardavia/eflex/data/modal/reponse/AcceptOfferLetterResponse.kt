/*
 * Holds a nullable status code and message alongside an AcceptOfferLetter payload.
 */
package com.gardavia.eflex.data.modal.reponse

data class AcceptOfferLetterResponse(
    val code: Int?,
    val message: String?,
    val response: AcceptOfferLetter?
)
