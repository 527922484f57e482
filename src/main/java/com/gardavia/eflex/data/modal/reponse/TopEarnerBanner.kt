/*
 * Holds one banner entry; every field is nullable, so callers must handle absent values.
 */
package com.gardavia.eflex.data.modal.reponse

/**
 * Only bannerType and typeBanner are var and can change after construction.
 */
data class TopEarnerBanner(
    val amount: String?,
    val button: Any?,
    val clickAction: String?,
    val htmlText: Any?,
    val imageUrl: String?,
    val maxAttempt: Any?,
    val message: String?,
    val notification_template_id: Int?,
    val page: Any?,
    val periodicity: Any?,
    val status: Int?,
    val templateName: String?,
    val templateType: String?,
    val title: String?,
    var bannerType: Int?,
    var typeBanner: Int?,
    val videoUrl: String?
)
