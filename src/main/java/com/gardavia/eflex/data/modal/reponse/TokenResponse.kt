/*
 * Wraps a code and a message around one nullable Token.
 */
package com.gardavia.eflex.data.modal.reponse

data class TokenResponse(
    val code: Int?,
    val message: String?,
    val response: Token?
)
