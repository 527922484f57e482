/*
 * Holds one page of Agreement records along with counts and flags that place this page among all
 * pages; content may be null.
 */
package com.gardavia.eflex.data.modal.reponse

data class RAgreement(
    val content: ArrayList<Agreement>?,
    val empty: Boolean,
    val first: Boolean,
    val last: Boolean,
    val number: Int,
    val numberOfElements: Int,
    val pageable: Pageable,
    val size: Int,
    val sort: SortX,
    val totalElements: Int,
    val totalPages: Int
)
