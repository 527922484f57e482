/*
 * Holds nullable job, eligibility, question and part Ints; only city can be reassigned, and it
 * defaults to null.
 */
package com.gardavia.eflex.data.modal.event_model

data class ApplyJobs(
        val jobId: Int?,
        var city: String? = null,
        val eligibility: Int?,
        val questions: Int?,
        val partId: Int?
)
