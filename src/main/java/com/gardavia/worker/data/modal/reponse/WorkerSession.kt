/*
 * Pairs a nullable code and message with a nullable SessionResponse body.
 */
package com.gardavia.worker.data.modal.reponse

data class WorkerSession(
    val code: Int?,
    val message: String?,
    val response: SessionResponse?
)
