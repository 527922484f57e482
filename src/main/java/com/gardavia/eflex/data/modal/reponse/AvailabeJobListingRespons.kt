package com.gardavia.eflex.data.modal.reponse

/**
 * Reply of the available-jobs listing: one page of AvailableJobs, which may be null.
 */
data class AvailabeJobListingRespons(
    val code: Int? = null,
    val message: String? = null,
    val response: AvailableJobsResponse? = null
)
