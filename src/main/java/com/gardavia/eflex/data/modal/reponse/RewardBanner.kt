/*
 * Holds one banner record as nullable plain data; the Any-typed fields accept values of any type.
 */
package com.gardavia.eflex.data.modal.reponse

/**
 * Only verticalType and bannerType are var with null defaults, so they can be assigned after
 * construction.
 */
data class RewardBanner(
    val amount: String?,
    val button: String?,
    val clickAction: String?,
    val configKey: String?,
    val configValue: String?,
    val htmlText: Any?,
    val imageUrl: String?,
    val maxAttempt: Any?,
    val message: String?,
    val notification_template_id: Int?,
    val page: String?,
    val periodicity: Any?,
    val popupImageUrl: Any?,
    val roleType: String?,
    val status: Int?,
    val templateName: String?,
    val templateType: String?,
    val title: String?,
    val typeBanner: Int?,
    val videoUrl: Any?,
    val youtubeVideoUrl: Any?,
    var verticalType : Int? = null,
    var bannerType : Int? = null
)
