/*
 * Nullable record of one video's details, likes and views.
 */
package com.gardavia.eflex.data.modal.reponse

/**
 * isLiked is typed Any?, so callers must check its runtime type.
 */
data class LikeViewStatus(
    val description: String?,
    val fileName: String?,
    val insertedOn: String?,
    val isLiked: Any?,
    val likes: Int?,
    val thumbnail: String?,
    val title: String?,
    val url: String?,
    val videoId: Int?,
    val views: Int?
)
