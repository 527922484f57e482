/*
 * Holds a code, a message and a list of OfferLetter entries, each nullable.
 */
package com.gardavia.eflex.data.modal.reponse

data class GetOfferLetterResponse(
    val code: Int?,
    val message: String?,
    val response: ArrayList<OfferLetter>?
)
