/*
 * Carries one worker record with client, facility, offer-letter and offboarding details as an
 * immutable value whose properties are all nullable, so any of them can be missing.
 */
package com.gardavia.eflex.data.modal.reponse

/**
 * Every property is nullable and most are typed Any?, so callers must null-check and cast before
 * use. Equality, hashCode, toString and copy come from the data class and cover every constructor
 * property.
 */
data class AcceptOfferLetter(
    val activeDate: Any?,
    val blacklisted: Any?,
    val clientName: String?,
    val client_id: Any?,
    val client_id_inserted_on: Any?,
    val client_id_worker_id: Int?,
    val clusterMasterId: Int?,
    val dateOfJoining: Long?,
    val earning_status: Any?,
    val employerCode: Any?,
    val exitDate: Any?,
    val exitType: Any?,
    val facilityCity: Any?,
    val facilityName: Any?,
    val facilityState: Any?,
    val facilityType: Any?,
    val first_earning_date: Any?,
    val inactiveDate: Any?,
    val insertedBy: Any?,
    val insertedOn: String?,
    val offboardingInitiateBy: Any?,
    val offboardingInitiationDate: Any?,
    val offerLetterCreationDate: Any?,
    val offer_letter_acceptance: Int?,
    val offer_letter_template: Any?,
    val partnerId: Int?,
    val rateCardType: Any?,
    val reactivationDate: Any?,
    val reasonOfLeaving: Any?,
    val updatedBy: Any?,
    val updatedOn: String?,
    val workerId: Int?,
    val workerStatus: Any?,
    val zone: Any?
)
