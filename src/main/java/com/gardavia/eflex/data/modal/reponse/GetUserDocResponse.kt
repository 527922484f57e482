/*
 * Wraps a paged user document list with a numeric code and message.
 */
package com.gardavia.eflex.data.modal.reponse

data class GetUserDocResponse(
    val code: Int?,
    val message: String?,
    val response: GetUserDocList?
)
