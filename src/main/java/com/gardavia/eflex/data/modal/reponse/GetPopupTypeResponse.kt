/*
 * Holds a code, a message and PopupType and VideoResponse lists, all nullable.
 */
package com.gardavia.eflex.data.modal.reponse

data class GetPopupTypeResponse(
    val code: Int?,
    val message: String?,
    val response: ArrayList<PopupType>?,
    val videoResponse: ArrayList<VideoResponse>?
)
