/*
 * Holds three non-null Boolean flags; equality compares all three values.
 */
package com.gardavia.eflex.data.modal.reponse

data class Sort(
    val empty: Boolean,
    val sorted: Boolean,
    val unsorted: Boolean
)
