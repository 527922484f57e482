/*
 * Carries a shift's start and end times, latitude and longitude pairs, hours and ids; every
 * property is nullable.
 */
package com.gardavia.eflex.data.modal.reponse

data class ShiftTiming(
    val attendenceId: Int?,
    val insertedOn: String?,
    val shiftEndLat: Double?,
    val shiftEndLong: Double?,
    val shiftEndTime: String?,
    val shiftHours: String?,
    val shiftStartLat: Double?,
    val shiftStartLong: Double?,
    val shiftStartTime: String?,
    val updatedOn: String?,
    val userId: Int?
)
