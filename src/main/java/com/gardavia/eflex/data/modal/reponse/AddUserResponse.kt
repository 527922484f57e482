/*
 * Holds one user's profile as plain values covering identity, contact details, address, map
 * location, role, status and referral codes, with no logic of its own.
 */
package com.gardavia.eflex.data.modal.reponse

/**
 * Every property is nullable with no default, so building one in code means passing all of them;
 * the data-class equals, hashCode, copy and toString cover every field.
 */
data class AddUserResponse(
    val aboutMe: String?,
    val addressLine1: String?,
    val addressLine2: String?,
    val badgeType: Int?,
    val city: String?,
    val cityId: Int?,
    val countryCode: String?,
    val countryId: Int?,
    val dateOfBirth: Long?,
    val emailId: String?,
    val firstName: String?,
    val gender: String?,
    val lastName: String?,
    val locationLat: Double?,
    val locationLong: Double?,
    val new_city_id:Int?,
    val phoneNumber: String?,
    val pincode: Int?,
    val postalCode: String?,
    val preferred_current_language: Int?,
    val profilePhoto: String?,
    val referralCode: String?,
    val referredByCode: String?,
    val roleType: Int?,
    val state: String?,
    val stateId: Int?,
    val userGoogleLocation: String?,
    val userId: Int?,
    val userStatus: Int?,
    val user_status: Int?,
    val whatsappNumber: String?,
    val whatsappPermission: String?,
    val gmail_id: String?
)
