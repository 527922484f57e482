/*
 * Pairs a status code and message with a nullable JobListCount payload.
 */
package com.gardavia.eflex.data.modal.reponse

data class JobListCountResponse(
    val code: Int?,
    val message: String?,
    val response: JobListCount?
)
