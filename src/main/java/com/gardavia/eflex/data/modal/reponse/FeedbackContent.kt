/*
 * Describes one feedback category entry with its type, subtype, key, value, mapping, status, and
 * insert and update records.
 */
package com.gardavia.eflex.data.modal.reponse

/**
 * Only isSelected is a var, so it alone can change after construction.
 */
data class FeedbackContent(
    val categorySubType: String?,
    val categoryType: String?,
    val id: Int?,
    val insertedBy: Int?,
    val insertedOn: String?,
    val mapped_category: String?,
    val mapping: String?,
    val other: Any?,
    val status: Int?,
    val typeDesc: Any?,
    val typeKey: String?,
    val typeValue: String?,
    val updatedBy: Int?,
    val updatedOn: String?,
    var isSelected:Boolean?
)
