package com.gardavia.eflex.data.modal.reponse

/**
 * Reply of /login/phone and /login/verifyOTP. Code 1000 means the OTP was sent or accepted; the
 * payload may be null.
 */
data class AuthenticationResponse(
    val code: Int? = null,
    val message: String? = null,
    val response: Authentication? = null
)
