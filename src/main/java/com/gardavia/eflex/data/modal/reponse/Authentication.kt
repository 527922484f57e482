package com.gardavia.eflex.data.modal.reponse

/**
 * status is the text shown to the user; otp_uuid names the OTP just sent (verifyOTP sends it back)
 * and token is the access token given once the OTP is accepted.
 */
data class Authentication(
    val status: String? = null,
    val otp_uuid: String? = null,
    val token: String? = null
)
