/*
 * Holds one key-value entry with category, subtype, description and status, all nullable.
 */
package com.gardavia.eflex.data.modal.reponse

data class PayoutTc(
        val categorySubType: String?,
        val categoryType: String?,
        val id: Int?,
        val status: Int?,
        val typeDesc: String?,
        val typeKey: String?,
        val typeValue: String?
)
