/*
 * Wraps a status code and message around an optional AdvancePaymentValue.
 */
package com.gardavia.eflex.data.modal.reponse

data class AdvancePaymentListResponse(
    val code: Int?,
    val message: String?,
    val response: AdvancePaymentValue?
)
