/*
 * Holds one shift status entry as an immutable value with generated equality and copy; every
 * property is nullable and has no default.
 */
package com.gardavia.eflex.data.modal.reponse

data class ShiftStatus(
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
    val updatedOn: String?
)
