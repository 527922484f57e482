/*
 * Pairs a code and message with a nullable list of AgreementNew records.
 */
package com.gardavia.eflex.data.modal.reponse

data class AgreementResponse(
    val code: Int?,
    val message: String?,
    val response: ArrayList<AgreementNew>?
)
