/*
 * Advance amount and processing fee as nullable doubles, with no code or message around them.
 */
package com.gardavia.eflex.data.modal.reponse

data class PaymentListResponse(
    val advanceAmount: Double?,
    val processingFee: Double?
)
