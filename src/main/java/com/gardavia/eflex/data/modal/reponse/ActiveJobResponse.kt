/*
 * Pairs a code and message with a nullable list of ActiveJob entries.
 */
package com.gardavia.eflex.data.modal.reponse

data class ActiveJobResponse(
    val code: Int?,
    val message: String?,
    val response: ArrayList<ActiveJob>?
)
