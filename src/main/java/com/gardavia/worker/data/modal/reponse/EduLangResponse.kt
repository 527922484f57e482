/*
 * Holds one profile record (availability, ratings, salary, experience, language and job
 * preferences) as immutable values, with no logic of its own.
 */
package com.gardavia.worker.data.modal.reponse

/**
 * As a data class, equals, hashCode, toString and copy use every constructor property; most
 * properties are nullable, but superToggle, totalGigs, totalReviews, updatedBy, updatedOn and the
 * four Any properties cannot hold null.
 */
data class EduLangResponse(
    val availableFt: Int?,
    val availableOd: Int?,
    val availablePt: Int?,
    val averageRating: Int?,
    val breach: Double?,
    val cv_file_name: String?,
    val cv_link: String?,
    val english_known_level: Int?,
    val expected_salary: Int?,
    val expected_salary_type: String?,
    val globalAvailability: Int?,
    val hasExperience: Int?,
    val insertedBy: Int?,
    val insertedOn: String?,
    val int_ext: String?,
    val interested_cat: String?,
    val interested_roles: String?,
    val isKyc: Int?,
    val isLeader: Int?,
    val last_salary: Int?,
    val last_salary_type: String?,
    val no_exp: Int?,
    val paytmNumber: Any,
    val preferred_current_language: Int?,
    val preferred_job_type: String?,
    val preferred_remark_location: Any,
    val qualificationId: Int?,
    val recent_gig: Any,
    val spokenLanguage: Any,
    val superToggle: Int,
    val totalGigs: Int,
    val totalReviews: Int,
    val total_experience: String?,
    val updatedBy: Int,
    val updatedOn: String,
    val userId: Int?,
    val workerId: Int?
)
