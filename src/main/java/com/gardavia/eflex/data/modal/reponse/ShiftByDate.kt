/*
 * Holds one shift record as an immutable value type; every property is nullable, so each must be
 * null-checked before use.
 */
package com.gardavia.eflex.data.modal.reponse

/**
 * shift_date is a Long while the times are strings, and shift_effective_from is typed Any?, so
 * callers must cast it themselves.
 */
data class ShiftByDate(
    val inserted_by: Int?,
    val inserted_on: String?,
    val is_shift_active: Int?,
    val shift_date: Long?,
    val shift_duration_in_minutes: Int?,
    val shift_effective_from: Any?,
    val shift_end_time: String?,
    val shift_hours: String?,
    val shift_id: Int?,
    val shift_partner: String?,
    val shift_partner_id: Int?,
    val shift_start_time: String?,
    val shift_status: Int?,
    val updatedBy: Int?,
    val updatedOn: String?,
    val worker_id: Int?,
    val address:String?,
    val logo:String?,
    val cluster_id: Int?,
    val cluster_name: String?,
    val facility_name:String?,
    val is_current_shift:Int?,
    val pincode:String?,
)
