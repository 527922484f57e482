/*
 * Holds one user's profile record as a single immutable value, with identity, contact, address,
 * location, role, status and referral-code fields, none of them required.
 */
package com.gardavia.eflex.data.modal.reponse

/**
 * Every field is nullable, so a missing value comes through as null. Fields typed Any? carry no
 * type check and hold whatever value they are given, so readers must check the type themselves. As
 * a data class, its equality, hashCode and copy cover all fields.
 */
data class SaveRefferCode(
    val aboutMe: Any?,
    val account_validation: Any?,
    val addressLine1: Any?,
    val addressLine2: Any?,
    val badgeType: Int?,
    val city: Any?,
    val cityId: Int?,
    val countryCode: Any?,
    val countryId: Int?,
    val dateOfBirth: Any?,
    val dobDateFormat: Any?,
    val docsUploaded: Any?,
    val emailId: Any?,
    val fatherName: Any?,
    val financeAdmin: Any?,
    val firstName: String?,
    val fullName: Any?,
    val gender: Any?,
    val groupflexAdmin: Any?,
    val lastName: Any?,
    val locationLat: Double?,
    val locationLong: Double?,
    val new_city_id: Any?,
    val phoneNumber: String?,
    val pincode: Any?,
    val postalCode: Any?,
    val preferred_current_language: Any?,
    val profilePhoto: Any?,
    val referralCode: String?,
    val referredByCode: String?,
    val roleType: Int?,
    val state: Any?,
    val stateId: Int?,
    val unSignedProfilePhoto: Any?,
    val userGoogleLocation: Any?,
    val userId: Int?,
    val userName: Any?,
    val userStatus: Int?,
    val user_status: Int?,
    val whatsappNumber: Any?,
    val whatsappPermission: Any?
)
