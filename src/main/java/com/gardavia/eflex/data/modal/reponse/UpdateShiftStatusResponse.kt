/*
 * Wraps one UpdateShiftStatus record with a numeric code and a message; any of the three may be
 * null.
 */
package com.gardavia.eflex.data.modal.reponse

data class UpdateShiftStatusResponse(
    val code: Int?,
    val message: String?,
    val response: UpdateShiftStatus?
)
