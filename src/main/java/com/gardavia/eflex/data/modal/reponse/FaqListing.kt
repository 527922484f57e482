/*
 * One question-and-answer entry; insertedOn and platform are non-null, updatedOn accepts any type,
 * and isOpened is mutable.
 */
package com.gardavia.eflex.data.modal.reponse

data class FaqListing(
    val answer: String?,
    val category: Int?,
    val faqId: Int?,
    val insertedOn: String,
    val isActive: Int?,
    val platform: Int,
    val question: String?,
    val updatedOn: Any,
    var isOpened: Boolean?
)
