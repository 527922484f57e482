/*
 * Non-nullable code and message wrapping a required UpdateFeedbackResponse payload.
 */
package com.gardavia.eflex.data.modal.reponse

data class UpdateFeedback(
    val code: Int,
    val message: String,
    val response: UpdateFeedbackResponse
)
