/*
 * Outer reply pairing a code and message with a nullable notification page.
 */
package com.gardavia.worker.data.modal.reponse

data class NotificationResponse(
        val code: Int?,
        val message: String?,
        val response: NResponse?
)
