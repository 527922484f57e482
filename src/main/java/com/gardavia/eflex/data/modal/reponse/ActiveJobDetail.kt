/*
 * Describes one job record as a data class whose every property is nullable, so any field may be
 * absent; equality, hashing and copy come from the data class.
 */
package com.gardavia.eflex.data.modal.reponse

/**
 * Times use mixed types: jobClosingDate and singleDayDate are Long, while insertedOn, updatedOn
 * and the interview and shift times are Strings.
 */
data class ActiveJobDetail(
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
    val hubLongitude: Double?,
    val hubLatitude: Double?,
    val jobClosingDate: Long?,
    val singleDayDate: Long?,
    val jobType: Int?,
    val jobId: Int?,
    val jobRole: String?,
    val jobStatus: Int?,
    val noOfOpenings: Int?,
    val maxSalary: String?,
    val salary: String?,
    val salaryType: String?,
    val spocName: String?,
    val spocNumber: String?,
    val updatedBy: Int?,
    val updatedOn: String?,
    val shiftEndTime: String?,
    val shiftHours: String?,
    val shiftStartTime: String?,
    val reapply: Int?,
)
