/*
 * Like Sort, but every flag is nullable, so absence is representable.
 */
package com.gardavia.eflex.data.modal.reponse

data class SortX(
    val empty: Boolean?,
    val sorted: Boolean?,
    val unsorted: Boolean?
)
