/*
 * Pairs a nullable code and message with an optional ProcessingFees.
 */
package com.gardavia.eflex.data.modal.reponse

data class ProcessingFeesResponse(
    val code: Int?,
    val message: String?,
    val response: ProcessingFees?
)
