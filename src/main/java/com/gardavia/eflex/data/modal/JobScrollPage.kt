/*
 * Nullable job id and job type pair; equality and hashCode use both.
 */
package com.gardavia.eflex.data.modal

data class JobScrollPage(
    val jobId: Int?,
    val jobType: Int?
)
