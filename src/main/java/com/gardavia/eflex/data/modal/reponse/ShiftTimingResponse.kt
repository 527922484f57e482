/*
 * Wraps a code and message around one optional ShiftTiming value.
 */
package com.gardavia.eflex.data.modal.reponse

data class ShiftTimingResponse(
    val code: Int?,
    val message: String?,
    val response: ShiftTiming?
)
