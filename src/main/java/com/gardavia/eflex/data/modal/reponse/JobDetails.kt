/*
 * Holds one job's details as an immutable data class whose equality, hashing and copy cover every
 * listed property; all properties are nullable, so callers must handle absent values.
 */
package com.gardavia.eflex.data.modal.reponse

/**
 * hubAddress is typed Any?, so its runtime type is not fixed here and must be checked before use.
 */
data class JobDetails(
    val about: String?,
    val category: String?,
    val companyId: Int?,
    val companyName: String?,
    val hubAddress: Any?,
    val jobId: Int?,
    val jobRequirements: JobRequirements?,
    val jobRole: String?,
    val jobShift: String?,
    val jobStatus: Int?,
    val jobType: String?,
    val jobTypeLocation: String?,
    val locations: List<String>?,
    val logo: String?,
    val file_thumbnail: String?,
    val req_file_signed: String?,
    val req_file: String?,
    val file_type: String?,

    val minGurantee: String?,
    val payoutDetails: String?,
    val rateCard: Int?,
    val rate_card_unit_vale: String?,
    val reapply: Int?,
    val eligiblity: Int?,
    val questions: Int?
)
