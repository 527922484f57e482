/*
 * Pairs a status code and message with a nullable list of FindJob postings.
 */
package com.gardavia.eflex.data.modal.reponse

data class FindJobResponse(
    val code: Int?,
    val message: String?,
    val response: ArrayList<FindJob>?
)
