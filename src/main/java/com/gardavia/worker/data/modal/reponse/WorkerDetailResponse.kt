/*
 * Pairs a nullable code and message with a nullable WDResponse body.
 */
package com.gardavia.worker.data.modal.reponse

data class WorkerDetailResponse(
    val code: Int?,
    val message: String?,
    val response: WDResponse?
)
