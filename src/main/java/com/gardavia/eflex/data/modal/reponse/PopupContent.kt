/*
 * Holds the fields of one popup: title and message text, HTML, image and video URLs, colors,
 * fonts, template, page, click action and a config key/value pair.
 */
package com.gardavia.eflex.data.modal.reponse

/**
 * Every field is nullable except vars, a non-null Any; the color and font fields are Any? and
 * accept values of any type.
 */
data class PopupContent(
    val button: String?,
    val clickAction: String?,
    val contentColor: Any?,
    val contentFont: Any?,
    val htmlText: String?,
    val imageUrl: String?,
    val message: String?,
    val page: String?,
    val popupId: Int?,
    val popupType: String?,
    val templateId: Int?,
    val jobType: Int?,
    val templateName: String?,
    val title: String?,
    val videoUrl: String?,
    val titleColor: Any?,
    val titleFont: Any?,
    val configKey: String?,
    val configValue: String?,
    val popupImageUrl: String?,
    val vars: Any,
    val youtubeVideoUrl: String?
)
