/*
 * The code and message may be null, but the RefferalLink payload is declared non-null.
 */
package com.gardavia.eflex.data.modal.reponse

data class RefferalLinkResponse(
    val code: Int?,
    val message: String?,
    val response: RefferalLink
)
