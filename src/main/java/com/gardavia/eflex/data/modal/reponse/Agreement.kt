/*
 * Holds one agreement record: category, type key and value, description, status, and inserted and
 * updated fields.
 */
package com.gardavia.eflex.data.modal.reponse

/**
 * Every property may be null.
 */
data class Agreement(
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
