/*
 * Wraps a DailyEarning payload with a status code and message, all nullable.
 */
package com.gardavia.eflex.data.modal.reponse

data class DailyEarningResponse(
    val code: Int?,
    val message: String?,
    val response: DailyEarning?
)
