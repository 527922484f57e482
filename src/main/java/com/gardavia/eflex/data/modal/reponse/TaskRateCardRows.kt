/*
 * Holds one rate-card row as nullable fields; several are typed Any?, so they accept a value of
 * any type, or none.
 */
package com.gardavia.eflex.data.modal.reponse

data class TaskRateCardRows(
    val amount_basis: Any?,
    val day_basis: Any?,
    val designation: Any?,
    val header: String?,
    val gardavia_value1: Any?,
    val partner_id: Int?,
    val percent_basis: String?,
    val rate_card_by_partner_id: Int?,
    val worker_value: Double?,
    val worker_value_verbose: String?
)
