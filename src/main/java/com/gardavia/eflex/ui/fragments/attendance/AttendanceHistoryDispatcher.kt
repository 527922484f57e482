/*
 * Switches to the given dispatcher and, for a code-1000 response with a non-empty detail list,
 * passes that list to handleAttendanceHistory; any other non-null response hides the attendance
 * group.
 */
package com.gardavia.eflex.ui.fragments.attendance

import android.view.View
import com.gardavia.eflex.data.modal.reponse.AttendanceHistoryResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal suspend fun AttendanceOverViewFragment.handleAttendanceHistoryResponse(
    dispatcherMain: CoroutineDispatcher,
    response: AttendanceHistoryResponse?
) = withContext(dispatcherMain) {

    // A null response matches neither branch, so the view is left as it was.
    response?.let {
        when {
            // Code 1000 with a null or empty list still goes to the else branch.
            it.code == 1000 && !it.response?.attendanceDetails.isNullOrEmpty() -> {
                response.response?.attendanceDetails?.let { it1 ->
                    handleAttendanceHistory(it1)
                }

            }
            else -> {
                binding?.grpAttendance?.visibility = View.GONE
            }
        }
    }

}
