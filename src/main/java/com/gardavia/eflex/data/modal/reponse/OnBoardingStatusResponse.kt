/*
 * Response holding a status code, a message and a nullable TaskStatus, with every field allowed to
 * be null.
 */
package com.gardavia.eflex.data.modal.reponse

data class OnBoardingStatusResponse(
    val code: Int?,
    val message: String?,
    val response: TaskStatus?
)
