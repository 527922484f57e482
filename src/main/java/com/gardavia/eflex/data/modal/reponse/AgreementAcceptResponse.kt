/*
 * Wraps a code and message around one AcceptResponse payload; all may be null.
 */
package com.gardavia.eflex.data.modal.reponse

data class AgreementAcceptResponse(
    val code: Int?,
    val message: String?,
    val response: AcceptResponse?
)
