/*
 * Nullable invoice id, file path and file name grouped as one value.
 */
package com.gardavia.eflex.data.modal

data class InvoiceInfo(
    val invoiceId: Int?,
    val invoiceFilePath: String?,
    val invoiceFileName: String?,
)
