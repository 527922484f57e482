/*
 * Pairs a nullable LeadPic payload with a nullable code and message.
 */
package com.gardavia.eflex.data.modal.reponse

data class SaveLeadPicResponse(
    val code: Int?,
    val message: String?,
    val response: LeadPic?
)
