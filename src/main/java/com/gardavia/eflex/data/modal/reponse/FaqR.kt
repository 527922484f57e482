/*
 * Holds one page of Faq entries with its paging counters and Pageable; every field may be null.
 */
package com.gardavia.eflex.data.modal.reponse

import java.util.ArrayList

data class FaqR(
    val content: ArrayList<Faq>?,
    val empty: Boolean?,
    val first: Boolean?,
    val last: Boolean?,
    val number: Int?,
    val numberOfElements: Int?,
    val pageable: Pageable?,
    val size: Int?,
    val totalElements: Int?,
    val totalPages: Int?
)
