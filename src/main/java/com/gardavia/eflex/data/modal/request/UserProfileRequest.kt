/*
 * Holds nullable profile fields for one user; pincodes, languages and assets are each a single
 * String.
 */
package com.gardavia.eflex.data.modal.request

data class UserProfileRequest(
    val user_id: Int?,
    val emailId: String?,
    val permanentAddress: String?,
    val gender: String?,
    val dob: String?,
    val pincodes: String?,
    val languages: String?,
    val assets: String?,
    val qualification: String?,
    val fullName: String?
)
