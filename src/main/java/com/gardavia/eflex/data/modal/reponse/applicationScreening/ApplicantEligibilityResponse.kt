package com.gardavia.eflex.data.modal.reponse.applicationScreening

/**
 * Wraps an eligibility result with a status code and message.
 */
data class ApplicantEligibilityResponse(
    val code: Int?,
    val message: String?,
    val response: ApplicantEligibility?
)
