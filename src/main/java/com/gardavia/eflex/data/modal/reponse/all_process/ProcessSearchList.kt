/*
 * Holds one row of process search results, covering case, candidate, retailer, entity, audit and
 * verification details, all as nullable strings.
 */
package com.gardavia.eflex.data.modal.reponse.all_process

/**
 * Every field may be null, so readers must handle absent values.
 */
data class ProcessSearchList(

    val assignee_id: String?,
    val auditBy: String?,
    val candidateMobile: String?,
    val candidateName: String?,
    val candidate_pincode: String?,
    val caseNumber: String?,
    val city: String?,
    val clientName: String?,
    val entity_name: String?,
    val entity_phone_number: String?,
    val fieldVerifier: String?,
    val mobileNumber: String?,
    val monthOfAudit: String?,
    val retailerCode: String?,
    val retailerName: String?,
    val verificationSubmissionDate: String?,
    val zone: String?
)
