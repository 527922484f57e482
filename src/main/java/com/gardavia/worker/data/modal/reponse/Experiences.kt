package com.gardavia.worker.data.modal.reponse

/**
 * One past job in a worker's details: where, as what, and for how long (months).
 */
data class Experiences(
    val companyName: String? = null,
    val designation: String? = null,
    val experienceMonths: Int? = null
)
