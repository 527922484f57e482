package com.gardavia.eflex.data.modal.reponse

/**
 * Reply of GET and POST user/whatsapp. response is non-null: a reply without one reads as an empty
 * subscription (no permission, so not subscribed).
 */
data class WhatsAppSubscriptionResponse(
    val code: Int? = null,
    val message: String? = null,
    val response: WhatsAppSubscription = WhatsAppSubscription()
)
