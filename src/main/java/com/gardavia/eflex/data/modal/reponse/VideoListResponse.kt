package com.gardavia.eflex.data.modal.reponse

/**
 * Reply of /video/getVideoList; response may be null or empty.
 */
data class VideoListResponse(
    val code: Int? = null,
    val message: String? = null,
    val response: ArrayList<VideoList>? = null
)
