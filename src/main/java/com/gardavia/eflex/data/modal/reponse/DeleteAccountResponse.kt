/*
 * Code and message envelope whose payload is a plain nullable string.
 */
package com.gardavia.eflex.data.modal.reponse

data class DeleteAccountResponse(
    val code: Int?,
    val message: String?,
    val response: String?
)
