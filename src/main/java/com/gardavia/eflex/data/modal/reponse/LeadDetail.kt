/*
 * Holds one lead's record as an immutable value covering identity, language, gender, location,
 * bank, document flags and two address sets, with every property nullable so any absent value is
 * stored as null.
 */
package com.gardavia.eflex.data.modal.reponse

/**
 * Equality, hashCode and copy compare all properties; the four Any? properties accept any runtime
 * type, so callers must check the type before use, and times appear both as String and as Long.
 */
data class LeadDetail(
    val city: String?,
    val cityId: Any?,
    val fullName: String?,
    val fatherName: String?,
    val insertedBy: Int?,
    val insertedOn: String?,
    val isAdhaar: Int?,
    val isBike: Int?,
    val isDrivingLicense: Int?,
    val leadId: Int?,
    val updatedBy: Int?,
    val updatedOn: String?,
    val userId: Int?,
    val appLanguage: String?,
    val appLanguageId: Int?,
    val dateOfBirth: Long?,
    val gender: String?,
    val genderId: Int?,
    val initialLatitude: String?,
    val initialLongitude: String?,
    val pincode: Any?,
    val userGoogleLocation: String?,
    val profilePhoto: String?,
    val account_number: String?,
    val aadharNumber: String?,
    val phoneNumber: String?,
    val ifsc_code: String?,
    val account_holder: String?,
    val addressInsertedOn: Long?,
    val addressUpdatedOn: Any?,
    val curAddressLine1: String?,
    val curCity: String?,
    val curCityId: Int?,
    val curPincode: String?,
    val curStateName: String?,
    val isNorthEast: Any?,
    val is_same_address: Int?,
    val perAddressLine1: String?,
    val perCity: String?,
    val perCityId: Int?,
    val agreement_acceptance: Int?,
    val perPincode: String?,
    val perStateName: String?
)
