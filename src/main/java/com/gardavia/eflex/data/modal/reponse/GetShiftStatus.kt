/*
 * Holds a code, a message and one GSResponse object, all three nullable.
 */
package com.gardavia.eflex.data.modal.reponse

data class GetShiftStatus(
    val code: Int?,
    val message: String?,
    val response: GSResponse?
)
