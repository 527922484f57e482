/*
 * Pairs a nullable SaveContactLead payload with a nullable code and message.
 */
package com.gardavia.eflex.data.modal.reponse

data class SaveContactLeadResponse(
    val code: Int?,
    val message: String?,
    val response: SaveContactLead?
)
