/*
 * Holds seven nullable fields, each also present with the same name and type in Languages.
 */
package com.gardavia.eflex.data.modal.reponse

data class OfferLetter(
    val categorySubType: String?,
    val categoryType: String?,
    val id: Int?,
    val status: Int?,
    val typeDesc: String?,
    val typeKey: String?,
    val typeValue: String?
)
