/*
 * Wraps a status code and message around a nullable JobListingR page.
 */
package com.gardavia.eflex.data.modal.reponse

data class JobListingResponse(
    val code: Int?,
    val message: String?,
    val response: JobListingR?
)
