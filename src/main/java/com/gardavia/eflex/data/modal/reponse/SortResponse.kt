/*
 * Same three flags as Sort, but a distinct, non-interchangeable type.
 */
package com.gardavia.eflex.data.modal.reponse

data class SortResponse(
    val empty: Boolean,
    val sorted: Boolean,
    val unsorted: Boolean
)
