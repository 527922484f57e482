/*
 * Wraps a nullable code, message and LeadDetail payload.
 */
package com.gardavia.eflex.data.modal.reponse

data class LeadDetailResponse(
    val code: Int?,
    val message: String?,
    val response: LeadDetail?
)
