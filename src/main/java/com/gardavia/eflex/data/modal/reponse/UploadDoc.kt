/*
 * Holds one stored document's ids, file name, path and insert/update audit fields; every field is
 * nullable, so any value that is absent stays null.
 */
package com.gardavia.eflex.data.modal.reponse

data class UploadDoc(
    val company_id: Int?,
    val document_id: Int?,
    val document_type_id: Int?,
    val document_unique_id: Any?,
    val file_mime_type: Any?,
    val file_name: String?,
    val file_path: String?,
    val inserted_by: Int?,
    val inserted_on: String?,
    val updated_by: Int?,
    val updated_on: String?,
    val user_id: Int?
)
