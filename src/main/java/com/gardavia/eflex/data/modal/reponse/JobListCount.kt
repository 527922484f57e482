/*
 * Holds per-user counts of daily, single-day and weekend jobs, all nullable.
 */
package com.gardavia.eflex.data.modal.reponse

data class JobListCount(
    val dailyJobCount: Int?,
    val singleDayJobCount: Int?,
    val userId: Int?,
    val weekendJobCount: Int?
)
