/*
 * Holds one process record as a flat set of nullable values covering project details, agreement
 * and policy sign-off, and attendance and shift settings, with no logic of its own.
 */
package com.gardavia.eflex.data.modal.reponse

import java.io.Serializable

/**
 * Every property is nullable and has no default, so each must be passed to the constructor and an
 * absent value is carried as null; as a data class, equals, hashCode and copy cover all of them,
 * and implementing Serializable marks instances for Java object serialization.
 */
data class AllProcesses(
    val category: Int?,
    val logo: String?,
    val client_name: String?,
    val description: String?,
    val insertedBy: Int?,
    val insertedOn: String?,
    val is_active: Int?,
    val partner_id: Int?,
    val payout_config: Any?,
    val process_def_key: String?,
    val project_name: String?,
    val project_owner: Int?,
    val projects_id: Int?,
    val projects_key: String?,
    val updatedBy: Int?,
    val task_addition: Int?,
    val task_clone: Int?,
    val task_deletion: Int?,
    val pdf_report_available : Int? ,
    val updatedOn: String?,
    val workflow_id: String?,

    val agreementUrl: String?,
    val agreementContent: String?,
    val user_agreement_sign: String?,
    val posh_policy_sign: String?,
    val antiBriberySign: String?,
    val user_agreement_acceptance: Int?,
    val agreementRequired: Int?,
    val isAgreementAccepted: Int?,
    val antiBriberyRequired: Int?,
    val antiBriberyAcceptance: Int?,
    val poshPolicyLink: String?,
    val poshPolicyRequired: Int?,
    val posh_policy_acceptance: Int?,

    val attendance: Int?,
    val dateTime: Int?,
    val location: Int?,
    val selfie: Int?,
    val attendance_history: Int?,
    val shiftStartTime: String?,
    val shift_end_time: String?,
    val geo_fencing: Int?,
    val slots: Int?,
    val blacklisted: Int?,
    val slot_timings: String?,
    val radius: Double?,


    ) : Serializable
