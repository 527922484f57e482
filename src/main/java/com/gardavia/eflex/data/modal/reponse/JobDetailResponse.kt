/*
 * Wraps a status code and message around an AvailableJobs payload, and any of the three may be
 * null.
 */
package com.gardavia.eflex.data.modal.reponse

data class JobDetailResponse(
    val code: Int?,
    val message: String?,
    val response: AvailableJobs?
)
