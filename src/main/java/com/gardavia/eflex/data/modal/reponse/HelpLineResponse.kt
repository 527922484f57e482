/*
 * Wraps a single HelpLine with a numeric code and message.
 */
package com.gardavia.eflex.data.modal.reponse

data class HelpLineResponse(
    val code: Int?,
    val message: String?,
    val response: HelpLine?
)
