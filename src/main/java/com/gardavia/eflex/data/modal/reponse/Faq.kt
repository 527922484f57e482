/*
 * Holds one category-typed record with audit fields, where only isOpened is mutable, so it can
 * keep an open or closed flag over the instance's lifetime.
 */
package com.gardavia.eflex.data.modal.reponse

/**
 * Because isOpened is a constructor property, it counts in equals and hashCode, so toggling it
 * changes both.
 */
data class Faq(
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
        var isOpened: Boolean? = false)
