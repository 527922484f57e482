/*
 * Carries a nullable code and message, and a plain string response value.
 */
package com.gardavia.eflex.data.modal.reponse

data class UpdateAgreementStatus(
    val code: Int?,
    val message: String?,
    val response: String?
)
