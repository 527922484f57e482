/*
 * Holds job and user ids plus a QuestionResponse list that stays null until assigned.
 */
package com.gardavia.eflex.data.modal.request

data class ScreeningQuestionRequest(
    val city: String?,
    val jobId: Int,
    val userId: Int,
    var response: ArrayList<QuestionResponse>? = null
)
