/*
 * Holds the Agreement fields minus the inserted and updated ones; each may be null.
 */
package com.gardavia.eflex.data.modal.reponse

data class AgreementNew(
    val categorySubType: String?,
    val categoryType: String?,
    val id: Int?,
    val status: Int?,
    val typeDesc: String?,
    val typeKey: String?,
    val typeValue: String?
)
