/*
 * Pairs a nullable SaveLocation payload with a nullable code and message.
 */
package com.gardavia.eflex.data.modal.reponse

data class SaveLocationResponse(
    val code: Int?,
    val message: String?,
    val response: SaveLocation?
)
