/*
 * Wraps a nullable status code, message and list of bank details.
 */
package com.gardavia.eflex.data.modal.reponse

data class BankDetailResponse(
    val code: Int?,
    val message: String?,
    val response: ArrayList<BankDetails>?
)
