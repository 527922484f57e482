/*
 * Wraps a nullable ConfigResponse with a nullable code and message.
 */
package com.gardavia.eflex.data.modal.reponse

data class ConfigListResponse(
    val code: Int?,
    val message: String?,
    val response: ConfigResponse?
)
