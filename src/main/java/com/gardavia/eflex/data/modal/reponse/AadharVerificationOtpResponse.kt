/*
 * Wraps a numeric code, a message and a nested AadharVerificationOtp, all nullable.
 */
package com.gardavia.eflex.data.modal.reponse

data class AadharVerificationOtpResponse(
    val code: Int?,
    val message: String?,
    val response: AadharVerificationOtp?
)
