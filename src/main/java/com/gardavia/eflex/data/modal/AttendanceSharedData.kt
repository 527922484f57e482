/*
 * Attendance settings for one project and user; only projectId and userId are required,
 * serviceAgreementHandled and geoFence default to 0, radius to 500.0, though radius still accepts
 * explicit null.
 */
package com.gardavia.eflex.data.modal

data class AttendanceSharedData(
    val attendance: Int?,
    val dateTime: Int?,
    val location: Int?,
    val selfie: Int?,
    val shiftStartTime: String?,
    val projectId: Int,
    val userId: Int,
    val serviceAgreementHandled: Int = 0,
    val geoFence: Int = 0,
    val radius: Double? = 500.00
)
