/*
 * Pairs a total amount of unfixed type with a list of invoices; both may be null.
 */
package com.gardavia.eflex.data.modal.reponse

import java.util.ArrayList

data class InvoiceWithEarnings(
    val totalAmount: Any?,
    val invoices: ArrayList<Invoices>?
)
