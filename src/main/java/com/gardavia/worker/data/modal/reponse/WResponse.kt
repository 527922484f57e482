/*
 * Holds one page of UserData with its paging counts and flags; every field is nullable, so readers
 * must null-check each one.
 */
package com.gardavia.worker.data.modal.reponse

import com.gardavia.eflex.data.modal.reponse.UserData

data class WResponse(
    val content: ArrayList<UserData>?,
    val empty: Boolean?,
    val first: Boolean?,
    val last: Boolean?,
    val number: Int?,
    val numberOfElements: Int?,
    val size: Int?,
    val totalElements: Int?,
    val totalPages: Int?
)
