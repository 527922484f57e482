/*
 * Carries a nullable status code, message and a single skip result.
 */
package com.gardavia.eflex.data.modal.reponse

data class BankSkipResponse(
    val code: Int?,
    val message: String?,
    val response: SkipResponse?
)
