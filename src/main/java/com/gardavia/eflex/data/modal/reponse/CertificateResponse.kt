/*
 * Carries a nullable status code, message and list of certificates.
 */
package com.gardavia.eflex.data.modal.reponse

data class CertificateResponse(
    val code: Int?,
    val message: String?,
    val response: ArrayList<Certificate>?
)
