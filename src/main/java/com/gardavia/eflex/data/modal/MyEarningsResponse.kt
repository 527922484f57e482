/*
 * Pairs a code and message with a nullable list whose entries may be null.
 */
package com.gardavia.eflex.data.modal

data class MyEarningsResponse(
    val code: Int?,
    val message: String?,
    val response: ArrayList<MyEarnings?>?
)
