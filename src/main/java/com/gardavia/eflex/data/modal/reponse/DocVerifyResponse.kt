/*
 * Pairs a code and a message with a nullable DocVerify payload.
 */
package com.gardavia.eflex.data.modal.reponse

data class DocVerifyResponse(
    val code: Int?,
    val message: String?,
    val response: DocVerify?
)
