/*
 * Wraps a screening reply: a nullable status code, a message and an optional ScreeningResponse
 * payload.
 */
package com.gardavia.eflex.data.modal.reponse.applicationScreening

data class ScreeningQuestionsResponse(
    val code: Int?,
    val message: String?,
    val response: ScreeningResponse?
)
