/*
 * Switches to the given dispatcher and applies the result of saving attendance to the fragment.
 * Code 1000 marks attendance as done, keeps the response body as verification state and reloads
 * today's attendance. Code 1001 shows the swipe button again, hides the loader, resets the button
 * and shows a toast. Other codes and a null response change nothing.
 */
package com.gardavia.eflex.ui.fragments.attendance

import android.view.View
import android.widget.Toast
import com.gardavia.eflex.data.modal.reponse.SaveWorkerAttendanceResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal suspend fun AttendanceOverViewFragment.handleSaveAttendanceResponse(
    dispatcherMain: CoroutineDispatcher,
    response: SaveWorkerAttendanceResponse?
) = withContext(dispatcherMain) {

    response?.apply {
        when (code) {
            1000 -> {
                isAttandenceMarked = true
                // Here response is the body field of the save result, not the parameter.
                isAttandenceVerified = this.response
                getTodaysAttendance()
            }
            1001 -> {
                binding?.layoutMarkAttendance?.swipeButton?.visibility = View.VISIBLE
                binding?.layoutMarkAttendance?.avLoader?.visibility = View.GONE
                binding?.layoutMarkAttendance?.swipeButton?.changeState(false, true)
                Toast.makeText(
                    requireContext(),
                    message ?: "Please try again",
                    Toast.LENGTH_LONG
                ).show()
            }

            else -> {
            }
        }
    }


}
