/*
 * Carries one shift record with its worker, partner, start and end times, duration and status.
 * Every field is nullable, so absent values arrive as null.
 */
package com.gardavia.eflex.data.modal.reponse

/**
 * inserted_by and shift_effective_from are typed Any?, so readers must check their runtime type
 * before use.
 */
data class UpdateShiftStatus(
    val inserted_by: Any?,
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
    val worker_id: Int?
)
