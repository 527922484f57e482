/*
 * Holds a result code, a message and a RateCardNew payload, all of which may be null.
 */
package com.gardavia.eflex.data.modal.reponse

data class RateCardResponseNew(
    val code: Int?,
    val message: String?,
    val response: RateCardNew?
)
