/*
 * Pairs a nullable code and message with an optional PopupContent.
 */
package com.gardavia.eflex.data.modal.reponse

data class PopupContentResponse(
    val code: Int?,
    val message: String?,
    val response: PopupContent?
)
