/*
 * Partner record with company, logo, active flag and insert and update fields; inserted_on is
 * typed Any?, so callers must check its runtime type before use.
 */
package com.gardavia.eflex.data.modal.reponse

data class PartnerDetail(
    val company_name: String?,
    val inserted_by: Int?,
    val inserted_on: Any?,
    val is_active: Int?,
    val logo: String?,
    val partner_id: Int?,
    val partner_name: String?,
    val updatedBy: Int?,
    val updatedOn: String?
)
