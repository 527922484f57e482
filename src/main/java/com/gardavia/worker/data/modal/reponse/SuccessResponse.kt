/*
 * Carries a nullable status code, message text and response string.
 */
package com.gardavia.worker.data.modal.reponse

data class SuccessResponse(
    val code: Int?,
    val message: String?,
    val response: String?
)
