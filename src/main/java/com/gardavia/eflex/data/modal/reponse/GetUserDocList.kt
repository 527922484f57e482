/*
 * Holds one page of user documents plus paging counts and flags; every property is nullable, so
 * callers check each.
 */
package com.gardavia.eflex.data.modal.reponse

import java.util.ArrayList

data class GetUserDocList(
    val content: ArrayList<GetUserDoc>?,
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
