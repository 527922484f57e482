/*
 * Pairs a nullable code and message with a nullable list of PaymentSlabs.
 */
package com.gardavia.eflex.data.modal.reponse

data class PaymentSlabsResponse(
        val code: Int?,
        val message: String?,
        val response: ArrayList<PaymentSlabs>?
)
