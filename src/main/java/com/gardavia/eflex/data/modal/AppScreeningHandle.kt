/*
 * Screening result with a non-null success flag and nullable reApply, jobId, city and attempt
 * details.
 */
package com.gardavia.eflex.data.modal

data class AppScreeningHandle(
    val isSuccess: Boolean,
    val reApply: Int?,
    val jobId: Int?,
    val city: String?,
    val attempt: Int?
)
