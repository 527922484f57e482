/*
 * Holds one language entry in nullable fields, so any value may be missing from the response.
 */
package com.gardavia.eflex.data.modal.reponse

/**
 * Only isSelected is a var, so it alone can change after construction, and data-class equality
 * still compares it.
 */
data class Languages(
        val categorySubType: String?,
        val categoryType: String?,
        val id: Int?,
        val insertedBy: Int?,
        val insertedOn: String?,
        val mapped_category: String?,
        val mapping: String?,
        val other: String?,
        val status: Int?,
        val typeDesc: String?,
        val typeKey: String?,
        val typeValue: String?,
        val updatedBy: Int?,
        val updatedOn: String?,
        var isSelected: Boolean?
)
