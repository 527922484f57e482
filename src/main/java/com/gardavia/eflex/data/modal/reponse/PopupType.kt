package com.gardavia.eflex.data.modal.reponse

/**
 * page is typed Any?, unlike the String? page on PopupContent, so callers must check its type.
 */
data class PopupType(
    val page: Any?,
    val templateId: Int?
)
