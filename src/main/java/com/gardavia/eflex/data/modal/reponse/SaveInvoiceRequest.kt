/*
 * Pairs a nullable InvoiceRequestData payload with a nullable code and message.
 */
package com.gardavia.eflex.data.modal.reponse

data class SaveInvoiceRequest(
    val code: Int?,
    val message: String?,
    val response: InvoiceRequestData?
)
