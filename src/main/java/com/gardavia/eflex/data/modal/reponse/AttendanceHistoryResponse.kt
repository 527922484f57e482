package com.gardavia.eflex.data.modal.reponse

/**
 * Reply of workerdata/getWorkerAttendanceHistory; response may be null.
 */
data class AttendanceHistoryResponse(
    val code: Int? = null,
    val message: String? = null,
    val response: AttendanceHistoryContent? = null
)
