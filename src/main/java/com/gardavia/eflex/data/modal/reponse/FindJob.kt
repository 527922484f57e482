/*
 * Holds one job posting's details: company, hub location, interview schedule, role, openings,
 * salary range and contact person, plus insert and update audit fields.
 */
package com.gardavia.eflex.data.modal.reponse

/**
 * Every field except updatedOn is nullable, and jobClosingDate is typed Any?, so readers must
 * check its runtime type.
 */
data class FindJob(
    val companyId: Int?,
    val companyName: String?,
    val hubAddress: String?,
    val city: String?,
    val hub_name: String?,
    val insertedBy: Int?,
    val insertedOn: String?,
    val interviewEndTime: String?,
    val interviewStartTime: String?,
    val interview_days: String?,
    val interview_location: String?,
    val jobClosingDate: Any?,
    val jobId: Int?,
    val jobRole: String?,
    val jobStatus: Int?,
    val noOfOpenings: Int?,
    val salary: String?,
    val maxSalary: String?,
    val salaryType: String?,
    val spocName: String?,
    val spocNumber: String?,
    val updatedBy: Int?,
    val updatedOn: String
)
