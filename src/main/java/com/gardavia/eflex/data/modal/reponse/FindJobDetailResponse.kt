package com.gardavia.eflex.data.modal.reponse

/**
 * job/getJobDetailsByJobId read the way the guest find-job screen needs it: the payload is a
 * JobDetail (interview, contact and salary fields), not an AvailableJobs, and may be null.
 */
data class FindJobDetailResponse(
    val code: Int?,
    val message: String?,
    val response: JobDetail?
)
