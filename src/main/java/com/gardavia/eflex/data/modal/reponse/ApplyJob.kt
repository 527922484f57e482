/*
 * Holds one job-application record; every property is nullable, and most are typed Any?, so they
 * carry no fixed value type.
 */
package com.gardavia.eflex.data.modal.reponse

/**
 * As a data class, equals, hashCode and copy use all eighteen properties.
 */
data class ApplyJob(
    val applied_on: Long?,
    val assign_id: Int?,
    val confirmedBy: Any?,
    val insertedBy: Int?,
    val insertedOn: String?,
    val interviewDate: Any?,
    val interviewStatus: Any?,
    val interviewStatusUpdatedBy: Any?,
    val interview_location: Any?,
    val isConfirmed: Any?,
    val jobId: Int?,
    val onboarded: Any?,
    val remark: Any?,
    val selectionStatus: Any?,
    val selectionStatusUpdatedBy: Any?,
    val updatedBy: Int?,
    val updatedOn: String?,
    val userId: Int?
)
