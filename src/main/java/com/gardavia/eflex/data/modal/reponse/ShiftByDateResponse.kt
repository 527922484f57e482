/*
 * Pairs a code and message with a nullable list of shifts.
 */
package com.gardavia.eflex.data.modal.reponse

import java.util.ArrayList

data class ShiftByDateResponse(
    val code: Int?,
    val message: String?,
    val response: ArrayList<ShiftByDate>?
)
