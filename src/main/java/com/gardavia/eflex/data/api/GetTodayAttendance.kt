/*
 * Puts an attendance-history result into responseTodayAttendance. The caller's request alone sets
 * which records come back; either outcome clears isLoading.
 */
package com.gardavia.eflex.data.api

import com.gardavia.eflex.data.modal.request.AttendanceHistoryRequest

suspend fun ApiModel.getTodayAttendance(attendanceHistoryRequest: AttendanceHistoryRequest) {
    ApiRepository.getAttendanceHistory(
        { it ->
            isLoading.value = false
            responseTodayAttendance.value = it
        },
        { error ->
            isLoading.value = false
            apiError.value = error
        },
        attendanceHistoryRequest
    )
}
