package com.gardavia.eflex.data.modal.reponse

/**
 * A video popup of popups/unread; the dashboard plays the first one.
 */
data class VideoResponse(
    val popupId: Int? = null,
    val title: String? = null,
    val message: String? = null,
    val youtubeVideoUrl: String? = null
)
