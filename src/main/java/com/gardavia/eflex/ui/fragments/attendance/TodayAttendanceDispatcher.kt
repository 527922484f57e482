/*
 * Switches to the given dispatcher and, for a code-1000 response with a body, stores the hub
 * coordinates and today's attendance. It then chooses one of three views: the marked state with no
 * detail after a fresh mark, the end-shift view for the first existing entry, or the default
 * attendance data.
 */
package com.gardavia.eflex.ui.fragments.attendance

import android.util.Log
import com.gardavia.eflex.data.modal.reponse.AttendanceHistoryResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal suspend fun AttendanceOverViewFragment.handleTodayAttendanceResponse(
    dispatcherMain: CoroutineDispatcher,
    response: AttendanceHistoryResponse?
) = withContext(dispatcherMain) {
    Log.e("responseTodayAttendance", "out")
    response?.apply {
        when {
            code == 1000 && this.response != null -> {
                Log.e("responseTodayAttendance", "IN")
                this@handleTodayAttendanceResponse.mHubLat = this.response.hubLatitude
                mHubLng = this.response.hubLongitude

                mTodayAttandenceHistory = this.response
                // This is cleared on every pass, so a value from an earlier call can't remain when
                // the list is empty or attendance was just marked.
                isAttandenceVerifiedHistory = null
                if (isAttandenceMarked == true) {
                    handleAttendanceMarked(null)
                } else if (!this.response.attendanceDetails.isNullOrEmpty()) {
                    showEndShiftView()
                    isAttandenceVerifiedHistory = response.response?.attendanceDetails?.get(0)?.isVerified
                    // The flag is true once shift end time has come and the first entry has no
                    // checkout time, or when overtime is flagged.
                    handleAttendanceMarked(
                        this.response.attendanceDetails?.get(0),
                        (isShiftEndTime == true &&
                            mTodayAttandenceHistory?.attendanceDetails?.get(0)?.checkoutTime == null) ||
                            isShiftOverTime == true
                    )

                } else {
                    setAttendanceData()
                }
            }
        }
    }

}
