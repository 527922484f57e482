package com.gardavia.eflex.data.modal

/**
 * EventBus event: the video popup was closed with "view later". popupId is the popup's id as text
 * and may be null.
 */
data class ViewLaterVideo(
    val popupId: String?
)
