/*
 * Starts an attendance-history lookup. The request object's fields are unpacked into the service
 * call, and AttendanceHistoryCallback routes the result to the handlers passed in.
 */
package com.gardavia.eflex.data.api

import com.gardavia.eflex.data.modal.reponse.AttendanceHistoryResponse
import com.gardavia.eflex.data.modal.request.AttendanceHistoryRequest

/**
 * enqueue returns at once, so this returns before either handler runs and gives the caller nothing
 * back.
 */
fun getAttendanceHistory(
    getAttendanceHistoryReq: AttendanceHistoryRequest,
    successHandler: (AttendanceHistoryResponse) -> Unit,
    failureHandler: (String) -> Unit
) {

    // Each request field is passed by parameter name.
    ApiRepository.mService.getAttendanceHistory(
        markedFrom = getAttendanceHistoryReq.markedFrom,
        markedTo = getAttendanceHistoryReq.markedTo,
        projectId = getAttendanceHistoryReq.projectId,
        userId = getAttendanceHistoryReq.userId,
        rows = getAttendanceHistoryReq.rows
    )
        .enqueue(
            AttendanceHistoryCallback(
                successHandler = successHandler,
                failureHandler = failureHandler
            )
        )
}
