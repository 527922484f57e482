/*
 * Pairs a non-null category with its non-null list of FaqListing entries.
 */
package com.gardavia.eflex.data.modal.reponse

data class Response(
    val category: String,
    val faqlisting: List<FaqListing>
)
