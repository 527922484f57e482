/*
 * Holds one page of notifications plus its paging counters; only content is nullable, the other
 * fields are non-null types.
 */
package com.gardavia.worker.data.modal.reponse

import com.gardavia.eflex.data.modal.reponse.Pageable
import com.gardavia.eflex.data.modal.reponse.SortX
import java.util.ArrayList

data class NResponse(
        val content: ArrayList<Notifications>?,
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
