/*
 * Wraps a page of JobDetails in content, alongside paging counts, position flags and sort data;
 * every field is nullable.
 */
package com.gardavia.eflex.data.modal.reponse

import java.util.ArrayList

data class JobDetailsR(
    val content: ArrayList<JobDetails>?,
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
