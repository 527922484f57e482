/*
 * Pairs a code and message with one nullable FeedbackResponse.
 */
package com.gardavia.eflex.data.modal.reponse

data class Feedback(
    val code: Int?,
    val message: String?,
    val response: FeedbackResponse?
)
