/*
 * Wraps a nullable EduResponse with a nullable code and message.
 */
package com.gardavia.worker.data.modal.reponse

data class QualificationResponse(
        val code: Int?,
        val message: String?,
        val response: EduResponse?
)
