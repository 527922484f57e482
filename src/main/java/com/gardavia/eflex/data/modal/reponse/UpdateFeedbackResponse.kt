/*
 * Feedback record with integer ids, an insertedOn string and three reason fields typed Any.
 */
package com.gardavia.eflex.data.modal.reponse

data class UpdateFeedbackResponse(
    val feedback: Int,
    val feedbackFlowId: Int,
    val feedbackId: Int,
    val insertedBy: Int,
    val insertedOn: String,
    val leaveReason: Any,
    val other: Any,
    val partnerId: Int,
    val problemReason: Any
)
