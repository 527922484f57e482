/*
 * Holds one flat record of account, verification and audit fields as a read-only value with no
 * behaviour of its own; every property is nullable, so each read must handle null.
 */
package com.gardavia.eflex.data.modal.reponse

/**
 * As a data class, its equals, hashCode, toString and copy use all of these properties; the Any?
 * fields can hold any type, so callers must check the runtime type before using them.
 */
data class GetBankResponse(
    val account_holder: String?,
    val account_number: String?,
    val bank_account_id: Int?,
    val bank_name: String?,
    val company_id: Int?,
    val file_name: String?,
    val file_path: String?,
    val ifsc_code: String?,
    val inserted_by: Int?,
    val inserted_on: String?,
    val pan_number: Any?,
    val updated_by: Any?,
    val updated_on: Any?,
    val user_id: Int?,
    val reuploadBankProof: Int?,
    val accountNumberByAdmin: String?,
    val confirmedBy: Any?,
    val confirmedOn: Any?,
    val distortImage: Int?,
    val gstNumber: String?,
    val isAccHolderMatch: Int?,
    val isAccNumberMatch: Int?,
    val isGst: Int?,
    val isIfscMatch: Int?,
    val isYearlyIncome: Int?,
    val mandatoryReuploadBank: Int?,
    val unSignedFile_path: String?,
    val verification: Int?,
    val verifiedBy: Int?,
    val verifiedOn: Long?,
    val is_pan_verified: Any?,
    val penny_testing_status: Int?,
    val remark: String?
)
