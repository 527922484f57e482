/*
 * Pairs a nullable SaveJobLocation payload with a nullable code and message.
 */
package com.gardavia.eflex.data.modal.reponse

data class SaveJobLoactionResponse(
    val code: Int?,
    val message: String?,
    val response: SaveJobLocation?
)
