/*
 * Holds a reply carrying a numeric code, a message and a nested GetBankResponse, all three
 * nullable.
 */
package com.gardavia.eflex.data.modal.reponse

data class GetBankDetailResponse(
    val code: Int?,
    val message: String?,
    val response: GetBankResponse?
)
