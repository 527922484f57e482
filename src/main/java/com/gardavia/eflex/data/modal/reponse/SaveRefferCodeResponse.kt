/*
 * Wraps a code, a message and a nested SaveRefferCode payload, any of which may be null.
 */
package com.gardavia.eflex.data.modal.reponse

data class SaveRefferCodeResponse(
    val code: Int?,
    val message: String?,
    val response: SaveRefferCode?
)
