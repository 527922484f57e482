/*
 * Holds one worker's current profile and status values as a plain immutable record with no logic
 * of its own; every property is nullable, and several are typed Any?, so callers must check their
 * runtime type before use.
 */
package com.gardavia.worker.data.modal.reponse

/**
 * No property has a default, so every argument must be passed; destructuring follows this declared
 * order, so reordering properties shifts component positions.
 */
data class CurrentStatus(
    val availableFt: Int?,
    val availableOd: Int?,
    val availablePt: Int?,
    val averageRating: Int?,
    val breach: Double?,
    val cv_file_name: String?,
    val cv_link: String?,
    val english_known_level: Int?,
    val expected_salary: Any?,
    val expected_salary_type: Any?,
    val globalAvailability: Int?,
    val hasExperience: Int?,
    val insertedBy: Int?,
    val insertedOn: String?,
    val int_ext: String?,
    val interested_cat: String?,
    val interested_roles: Any?,
    val isKyc: Any?,
    val isLeader: Int?,
    val last_salary: Any?,
    val last_salary_type: Any?,
    val no_exp: Int?,
    val paytmNumber: Any?,
    val preferred_current_language: Int?,
    val preferred_job_type: Any?,
    val preferred_remark_location: Any?,
    val qualificationId: Int?,
    val recent_gig: Any?,
    val spokenLanguage: Any?,
    val superToggle: Int?,
    val totalGigs: Int?,
    val totalReviews: Int?,
    val total_experience: Any?,
    val updatedBy: Int?,
    val updatedOn: String?,
    val userId: Int?,
    val workerId: Int?
)
