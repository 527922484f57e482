/*
 * Holds one job application's record: its status, assignment, audit fields, and its interview,
 * selection and rejoin values.
 */
package com.gardavia.eflex.data.modal.reponse

/**
 * The last six Int fields are non-nullable, while every earlier field accepts null.
 */
data class JobApplicationDetails(
    val applicationStatus: Int?,
    val applied_on: Long?,
    val assign_id: Int?,
    val confirmedBy: Any?,
    val insertedBy: Int?,
    val insertedOn: String?,
    val isConfirmed: Any?,
    val jobId: Int?,
    val remark: String?,
    val city: String?,
    val updatedBy: Int?,
    val updatedOn: String?,
    val userId: Int?,
    val interviewStatus: Int,
    val interviewStatusUpdatedBy: Int,
    val selectionStatus: Int,
    val selectionStatusUpdatedBy: Int,
    val tcsAppStatus: Int,
    val isRejoin: Int,
)
