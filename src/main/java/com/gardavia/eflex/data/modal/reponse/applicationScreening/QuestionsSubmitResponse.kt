/*
 * Reports a question submission result as a code, a message and a nullable boolean.
 */
package com.gardavia.eflex.data.modal.reponse.applicationScreening

data class QuestionsSubmitResponse(
    val code: Int?,
    val message: String?,
    val response: Boolean?
)
