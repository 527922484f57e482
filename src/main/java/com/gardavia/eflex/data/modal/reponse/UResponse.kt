/*
 * Holds one nullable UpdateResponse as content, plus paging fields typed as non-null Any that need
 * casting to use.
 */
package com.gardavia.eflex.data.modal.reponse

data class UResponse(
    val content: UpdateResponse?,
    val empty: Any,
    val first: Any,
    val last: Any,
    val number: Any,
    val numberOfElements: Any,
    val pageable: Any,
    val size: Any,
    val sort: Any,
    val totalElements: Any,
    val totalPages: Any
)
