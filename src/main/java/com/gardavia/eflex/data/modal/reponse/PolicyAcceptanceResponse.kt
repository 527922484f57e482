/*
 * Wraps a single nullable PolicyAcceptance with a nullable code and message.
 */
package com.gardavia.eflex.data.modal.reponse

data class PolicyAcceptanceResponse(
        val code: Int?,
        val message: String?,
        val response: PolicyAcceptance?
)
