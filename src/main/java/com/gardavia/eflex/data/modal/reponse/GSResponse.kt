/*
 * Holds one page of ShiftStatus results with its page index, size, element counts, first/last
 * flags and sort details.
 */
package com.gardavia.eflex.data.modal.reponse

/**
 * Every field is nullable, so callers must handle absent values.
 */
data class GSResponse(
    val content: ArrayList<ShiftStatus>?,
    val empty: Boolean?,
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
