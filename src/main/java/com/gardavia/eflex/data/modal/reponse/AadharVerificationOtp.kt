/*
 * Holds a request identifier and status string, both nullable when absent.
 */
package com.gardavia.eflex.data.modal.reponse

data class AadharVerificationOtp(
    val request_id: String?,
    val status: String?
)
