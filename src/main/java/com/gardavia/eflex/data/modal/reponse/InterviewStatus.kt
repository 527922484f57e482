/*
 * Records one user's standing for one job, including interview status; the Any? fields accept
 * values of any type, including null.
 */
package com.gardavia.eflex.data.modal.reponse

data class InterviewStatus (
    val applied_on: Long?,
    val assign_id: Int?,
    val confirmedBy: Any?,
    val insertedBy: Int?,
    val insertedOn: String?,
    val interviewStatus: Int?,
    val interviewStatusUpdatedBy: Int?,
    val isConfirmed: Any?,
    val jobId: Int?,
    val remark: Any?,
    val updatedBy: Int?,
    val updatedOn: String?,
    val userId: Int?
)
