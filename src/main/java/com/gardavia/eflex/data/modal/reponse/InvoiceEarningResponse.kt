/*
 * Pairs a status code and message with one nullable InvoiceWithEarnings payload.
 */
package com.gardavia.eflex.data.modal.reponse

data class InvoiceEarningResponse (
    val code: Int?,
    val message: String?,
    val response: InvoiceWithEarnings?
)
