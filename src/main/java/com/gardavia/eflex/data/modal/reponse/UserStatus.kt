/*
 * Carries a user's status, role, worker type and profile flags and counters as integers.
 */
package com.gardavia.eflex.data.modal.reponse

/**
 * Every property is a nullable Int with no default, so building one needs all twenty-one values
 * and readers must handle null for each.
 */
data class UserStatus(
    val user_status: Int?,
    val user_role: Int?,
    val worker_type: Int?,
    val update_bank_detail: Int?,
    val is_basic_detail_filled: Int?,
    val is_bank_detail_filled:Int?,
    val is_document_detail_filled: Int?,
    val is_address_detailed_filled: Int?,
    val is_yearly_income: Int?,
    val is_uploaded_worker:Int?,
    val isMpa: Int?,
    val aadhaar_back: Int?,
    val aadhar_card: Int?,
    val agreement: Int?,
    val pan_card: Int?,
    val profile_photo: Int?,
    val markAttendance: Int?,
    val verificationCountdown: Int?,
    val profilePercentage: Int?,
    val profile_photo_verified: Int?,
    val tcsApplicationStatus: Int?
)
