/*
 * Pairs a status code and message with a single nullable interview status record.
 */
package com.gardavia.eflex.data.modal.reponse

data class InterviewStatusResponse (
    val code: Int?,
    val message: String?,
    val response: InterviewStatus?
)
