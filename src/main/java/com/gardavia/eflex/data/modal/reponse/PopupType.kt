package com.gardavia.eflex.data.modal.reponse

/**
 * page names the screen the popup belongs to ("Dashboard", "Earning", ...), like the page on
 * PopupContent; it may be null.
 */
data class PopupType(
    val page: String?,
    val templateId: Int?
)
