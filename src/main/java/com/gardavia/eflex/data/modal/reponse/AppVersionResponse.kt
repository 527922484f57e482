/*
 * Pairs one optional AppVersion with untyped paging fields; totalPages alone cannot be null.
 */
package com.gardavia.eflex.data.modal.reponse

data class AppVersionResponse(
    val content: AppVersion?,
    val empty: Any?,
    val first: Any?,
    val last: Any?,
    val number: Any?,
    val numberOfElements: Any?,
    val pageable: Any?,
    val size: Any?,
    val sort: Any?,
    val totalElements: Any?,
    val totalPages: Any
)
