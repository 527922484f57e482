/*
 * Holds a nullable code and message, with a response that is a plain String rather than a typed
 * object.
 */
package com.gardavia.eflex.data.modal.reponse

data class AcceptedAgreementResponse(
    val code: Int?,
    val message: String?,
    val response: String?
)
