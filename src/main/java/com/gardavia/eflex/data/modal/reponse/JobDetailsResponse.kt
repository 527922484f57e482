/*
 * Wraps a status code and message around one nullable JobDetails payload.
 */
package com.gardavia.eflex.data.modal.reponse

data class JobDetailsResponse(
    val code: Int?,
    val message: String?,
    val response: JobDetails?
)
