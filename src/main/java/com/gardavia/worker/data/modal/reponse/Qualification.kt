/*
 * Holds one qualification record in nullable fields: category and type strings, an id and a
 * status, plus inserted and updated numbers and strings.
 */
package com.gardavia.worker.data.modal.reponse

data class Qualification(
    val categorySubType: String?,
    val categoryType: String?,
    val id: Int?,
    val insertedBy: Int?,
    val insertedOn: String?,
    val mapped_category: String?,
    val other: String?,
    val status: Int?,
    val typeDesc: String?,
    val typeKey: String?,
    val typeValue: String?,
    val updatedBy: Int?,
    val updatedOn: String?
)
