/*
 * Holds one user profile record: identity, contact, address, verification and location fields. The
 * class has no logic of its own, only the equals, hashCode, toString, copy and componentN members
 * that Kotlin generates for data classes.
 */
package com.gardavia.eflex.data.modal.reponse

/**
 * Every property is nullable except whatsappPermission, so it is the only argument that cannot be
 * null. Fields typed Any? give no type at compile time, so readers must check or cast them before
 * use. userStatus and user_status are separate properties and are never merged.
 */
data class SaveJobLocation(
    val aboutMe: Any?,
    val above_eighteen: Int?,
    val account_validation: Any?,
    val addressLine1: Any?,
    val addressLine2: Any?,
    val allowWithoutLocation: Int?,
    val badgeType: Any?,
    val city: String?,
    val cityId: Int?,
    val countryCode: String?,
    val countryId: Any?,
    val dateOfBirth: Any?,
    val dlNumber: Any?,
    val dobDateFormat: Any?,
    val doc_rejection_reason: Any?,
    val docsUploaded: Int?,
    val emailId: Any?,
    val fatherName: Any?,
    val financeAdmin: Any?,
    val firstName: String?,
    val fullName: String?,
    val gender: Any?,
    val groupflexAdmin: Any?,
    val lastName: String?,
    val locationLat: Double?,
    val locationLong: Double?,
    val locationTracking: Int?,
    val new_city_id: Any?,
    val phoneNumber: String?,
    val pincode: Any?,
    val postalCode: Any?,
    val preferred_current_language: Int?,
    val profilePhoto: Any?,
    val profile_photo_verified: Any?,
    val referralCode: String?,
    val referredByCode: String?,
    val roleType: Int?,
    val state: Any?,
    val stateId: Any?,
    val unSignedProfilePhoto: Any?,
    val userGoogleLocation: String?,
    val userId: Int?,
    val userName: Any?,
    val userStatus: Any?,
    val user_status: Any?,
    val verified_by: Any?,
    val verified_on: Any?,
    val whatsappNumber: Any?,
    val whatsappPermission: Any
)
