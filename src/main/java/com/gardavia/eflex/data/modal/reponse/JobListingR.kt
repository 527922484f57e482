/*
 * Holds one page of Jobs plus its page number, sizes and totals, and every field may be null.
 */
package com.gardavia.eflex.data.modal.reponse

import java.util.ArrayList

data class JobListingR(
    val content: ArrayList<Jobs>?,
    val empty: Any?,
    val first: Boolean?,
    val last: Boolean?,
    val number: Int?,
    val numberOfElements: Int?,
    val pageable: Pageable?,
    val size: Int?,
    val sort: SortX?,
    val totalElements: Int?,
    val totalPages: Int?
)
