/*
 * Carries a nullable status code, message and list of bank details.
 */
package com.gardavia.eflex.data.modal.reponse

data class BankResponse(
    val code: Int?,
    val message: String?,
    val response: ArrayList<BankDetails>?
)
