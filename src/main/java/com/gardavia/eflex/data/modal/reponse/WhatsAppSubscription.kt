package com.gardavia.eflex.data.modal.reponse

/**
 * permission null or 0 means not subscribed. message is "SUCCESS" after a subscription went
 * through; whatsappNumber is the number subscribed.
 */
data class WhatsAppSubscription(
    val permission: Int? = null,
    val whatsappNumber: String? = null,
    val message: String? = null
)
