/*
 * Carries an applicant's eligibility flag and per-criterion values, all as nullable integers.
 */
package com.gardavia.eflex.data.modal.reponse.applicationScreening

data class ApplicantEligibility(
    val id: Int?,
    val isEligible: Int?,
    val age: Int?,
    val gender: Int?,
    val education: Int?,
    val assets: Int?,
    val lang: Int?
)
