/*
 * Groups a lead's identity, contact, location and utm/fbclid tracking fields into one immutable
 * value whose equals, hashCode and copy cover every constructor field.
 */
package com.gardavia.eflex.data.modal.request

/**
 * fullName and fatherName have no default, so each call must pass them, even as null; appLead and
 * above_eighteen default to 0 rather than null.
 */
data class SaveLeadDataRequest
    (
    val userId: Int? = null,
    val fullName: String?,
    val fatherName: String?,
    val phoneNumber: String? = null,
    val isAdhaar: Int? = null,
    val isDL: Int? = null,
    val isBike: Int? = null,
    val cityId: Int? = null,
    val city: String? = null,
    val pincode: String? = null,
    val user_google_location: String? = null,
    val dob: String? = null,
    val gender: Int? = null,
    val appLanguageId: Int? = null,
    val initialLatitude: Double? = null,
    val initialLongitude: Double? = null,
    val utm_campaign: String? = null,
    val appLead: Int? = 0,
    val above_eighteen: Int? = 0,
    val fbclid: String? = null,
    val utm_content: String? = null,
    val utm_medium: String? = null,
    val utm_source: String? = null,
)
