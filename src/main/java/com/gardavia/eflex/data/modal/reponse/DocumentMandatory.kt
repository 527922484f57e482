/*
 * Describes one document entry whose mandatory_upload is an Int rather than a Boolean; all fields
 * are nullable.
 */
package com.gardavia.eflex.data.modal.reponse

data class DocumentMandatory(
    val document_name: String?,
    val document_type_id: Int?,
    val mandatory_upload: Int?,
    val partner_document_id: Int?,
    val partner_id: Int?
)
