/*
 * Holds next and previous page values and a total count, all nullable.
 */
package com.gardavia.eflex.data.modal.reponse.all_process

data class PaginationData(
    val next_page: String?,
    val previous_page: Any?,
    val total_count: Int?
)
