/*
 * Holds one page of available jobs with paging counts and flags; only content, number and size may
 * be null.
 */
package com.gardavia.eflex.data.modal.reponse

data class AvailableJobsResponse(

    val content: ArrayList<AvailableJobs>?,
    val empty: Boolean,
    val first: Boolean,
    val last: Boolean,
    val number: Int?,
    val numberOfElements: Int,
    val size: Int?,
    val totalElements: Int,
    val totalPages: Int
)
