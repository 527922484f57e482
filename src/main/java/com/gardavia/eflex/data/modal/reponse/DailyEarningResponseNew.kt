/*
 * Same code and message envelope, but carrying an EarningResponseNew payload instead.
 */
package com.gardavia.eflex.data.modal.reponse

data class DailyEarningResponseNew(
    val code: Int?,
    val message: String?,
    val response: EarningResponseNew?
)
