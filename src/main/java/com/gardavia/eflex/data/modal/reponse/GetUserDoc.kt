/*
 * Holds one user document record, with its file details, insert and update audit fields, OCR
 * results and verification status flags, as plain nullable values with no logic of its own.
 */
package com.gardavia.eflex.data.modal.reponse

/**
 * Every property is nullable, so any field can be absent without failing construction;
 * document_unique_id is Any?, so it holds whatever type it receives. Dates stay unparsed Strings
 * and flags stay Ints. Equality, hashCode and copy cover all properties.
 */
data class GetUserDoc(val company_id: Int?,
                      val document_id: Int?,
                      val document_type_id: Int?,
                      val user_job_pref_id: Int?,
                      val document_unique_id: Any?,
                      val file_mime_type: String?,
                      val file_name: String?,
                      val file_path: String?,
                      val inserted_by: Int?,
                      val inserted_on: String?,
                      val updated_by: Int?,
                      val updated_on: String?,
                      val user_id: Int?,
                      val reupload_doc: Int?,
                      val dob_verification_status: Int?,
                      val doc_rejection_reason: String?,
                      val is_electric_bill: Int?,
                      val document_type: String?,
                      val ocr_id: Int?,
                      val ocr_name: String?,
                      val ocr_card_number: String?,
                      val name_verification_status: Int?,
                      val profilePhoto: String?,
                      val validity_verification_status: Int?,
                      val verified: Int?
)
