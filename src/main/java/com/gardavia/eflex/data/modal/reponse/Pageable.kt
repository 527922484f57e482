/*
 * Paging position and size plus a sort, with separate nullable paged and unpaged flags.
 */
package com.gardavia.eflex.data.modal.reponse

data class Pageable(
    val offset: Int?,
    val pageNumber: Int?,
    val pageSize: Int?,
    val paged: Boolean?,
    val sort: Sort?,
    val unpaged: Boolean?
)
