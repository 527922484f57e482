/*
 * Holds one page of Config items, with the page index, page size, element counts, pageable and
 * sort details alongside; content may be null.
 */
package com.gardavia.eflex.data.modal.reponse

data class ConfigResponse(
    val content: ArrayList<Config>?,
    val empty: Boolean,
    val first: Boolean,
    val last: Boolean,
    val number: Int,
    val numberOfElements: Int,
    val pageable: Pageable,
    val size: Int,
    val sort: SortResponse,
    val totalElements: Int,
    val totalPages: Int
)
