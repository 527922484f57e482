/*
 * Holds one job posting's details as a plain value: company and hub, interview schedule and place,
 * openings, pay and contact, and who inserted and updated it.
 */
package com.gardavia.eflex.data.modal.reponse

/**
 * Every field may be null except updatedOn, and times, dates and salaries are kept as strings.
 */
data class JobDetail(
    val companyId: Int?,
    val companyName: String?,
    val hubAddress: String?,
    val hub_name: String?,
    val city: String?,
    val insertedBy: Int?,
    val insertedOn: String?,
    val interviewEndTime: String?,
    val interviewStartTime: String?,
    val interview_days: String?,
    val interview_location: String?,
    val jobClosingDate: String?,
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
