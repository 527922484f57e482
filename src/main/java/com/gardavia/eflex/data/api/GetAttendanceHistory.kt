package com.gardavia.eflex.data.api

import com.gardavia.eflex.data.modal.request.AttendanceHistoryRequest

/**
 * Success and failure both clear loading, so the spinner stops whichever way the request ends.
 */
suspend fun ApiModel.getAttendanceHistory(attendanceHistoryRequest: AttendanceHistoryRequest) {
    ApiRepository.getAttendanceHistory(
        { it ->
            isLoading.value = false
            responseAttendanceHistory.value = it
        },
        { error ->
            isLoading.value = false
            apiError.value = error
        },
        attendanceHistoryRequest
    )
}
