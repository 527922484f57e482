/*
 * Wraps a status code and message around a nested, nullable ApplyResponse.
 */
package com.gardavia.eflex.data.modal.reponse

data class ApplyJobResponse(
    val code: Int?,
    val message: String?,
    val response: ApplyResponse?
)
