package com.gardavia.eflex.data.modal.reponse

/**
 * One page of feedback questions or reasons; content may be null as well as empty.
 */
data class FeedbackResponse(
    val content: ArrayList<FeedbackContent>? = null
)
