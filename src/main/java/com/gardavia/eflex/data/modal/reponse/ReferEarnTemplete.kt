/*
 * Holds one template's title, message, image URL, status and amount; every field may be null, so
 * readers must handle missing values.
 */
package com.gardavia.eflex.data.modal.reponse

data class ReferEarnTemplete(
    val imageUrl: String?,
    val message: String?,
    val notification_template_id: Int?,
    val status: Int?,
    val templateName: String?,
    val title: String?,
    val amount: Int?
)
