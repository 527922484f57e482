/*
 * Carries a response code, a message and an invoice-earnings payload, each nullable.
 */
package com.gardavia.eflex.data.modal.reponse

data class InvoiceResponsee(
    val code: Int?,
    val message: String?,
    val response: InvoiceEarningResponse?
)
