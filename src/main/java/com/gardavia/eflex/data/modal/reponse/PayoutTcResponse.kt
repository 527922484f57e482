/*
 * Pairs a nullable code and message with a nullable list of PayoutTc entries.
 */
package com.gardavia.eflex.data.modal.reponse

data class PayoutTcResponse(
        val code: Int?,
        val message: String?,
        val response: ArrayList<PayoutTc>?
)
