/*
 * Wraps a code, a message and a nullable list of DocumentMandatory entries.
 */
package com.gardavia.eflex.data.modal.reponse

data class DocumentMandatoryStatus(
    val code: Int?,
    val message: String?,
    val response: ArrayList<DocumentMandatory>?
)
