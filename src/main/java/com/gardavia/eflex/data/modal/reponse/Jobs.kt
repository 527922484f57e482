package com.gardavia.eflex.data.modal.reponse

/**
 * One job card of the listings (in-demand, vertical and similar jobs). Every field is nullable and
 * defaults to null, so a key missing from the reply leaves its value null. locations is an array
 * because the location sheet hands it straight to JobLocationAdapter; the cards read its first
 * entry as the job's city. eligiblity keeps the server's spelling.
 */
data class Jobs(
    val jobId: Int? = null,
    val jobRole: String? = null,
    val jobType: String? = null,
    val job_type_location: String? = null,
    val companyId: Int? = null,
    val companyName: String? = null,
    val logo: String? = null,
    val locations: Array<String>? = null,
    val rateCard: Int? = null,
    val rate_card_unit_vale: String? = null,
    val eligiblity: Int? = null,
    val questions: Int? = null,
    val reapply: Int? = null
)
