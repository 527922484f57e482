/*
 * Carries a nullable code and message; both may be absent.
 */
package com.gardavia.eflex.data.modal.reponse

data class CommonResponse(
    val code: Int?,
    val message: String?
)
