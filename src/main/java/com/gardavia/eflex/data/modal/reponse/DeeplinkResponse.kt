/*
 * Wraps a Deeplink payload with a nullable status code and message.
 */
package com.gardavia.eflex.data.modal.reponse

data class DeeplinkResponse(
    val code: Int?,
    val message: String?,
    val response: Deeplink?
)
