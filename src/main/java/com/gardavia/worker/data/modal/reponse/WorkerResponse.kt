/*
 * Pairs a nullable code and message with a nullable WResponse page.
 */
package com.gardavia.worker.data.modal.reponse

data class WorkerResponse(
    val code: Int?,
    val message: String?,
    val response: WResponse?
)
