/*
 * Describes a config entry with all-nullable fields; isSelected is the only var, so it can change
 * after construction while others stay fixed.
 */
package com.gardavia.eflex.data.modal.reponse

data class Config(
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
    var isSelected : Boolean?
)
