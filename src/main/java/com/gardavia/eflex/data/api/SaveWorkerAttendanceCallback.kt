/*
 * Passes the outcome of a Retrofit call for SaveWorkerAttendanceResponse to the caller's handlers:
 * a parsed body goes to success, while a thrown error or an error reply becomes a message string
 * for failure.
 */
package com.gardavia.eflex.data.api

import android.util.Log

import com.gardavia.eflex.data.modal.reponse.SaveWorkerAttendanceResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * This is to get the response of save worker attendance,
 * and this has two callback function, successHandler and failureHandler
 */

class SaveWorkerAttendanceCallback(
    private val successHandler: (SaveWorkerAttendanceResponse) -> Unit,
    private val failureHandler: (String) -> Unit
) : Callback<SaveWorkerAttendanceResponse> {
    /**
     * Runs when no HTTP reply was obtained or it could not be converted; the throwable's text is
     * only logged, and the user sees the fixed message.
     */
    override fun onFailure(call: Call<SaveWorkerAttendanceResponse>, t: Throwable) {
        Log.e("session failure::", t.message ?: "")
        failureHandler("Oops! looks like we are having internal problems. Please try again later.")
    }

    override fun onResponse(
        call: Call<SaveWorkerAttendanceResponse>,
        response: Response<SaveWorkerAttendanceResponse>
    ) {
        response?.body()?.let {
            successHandler(it)
        }
        
        
        if (response?.errorBody() != null) {
            
            if (response?.code() == 500) {
                failureHandler("Oops! looks like we are having internal problems. Please try again later.")
            } else {
                failureHandler(ApiHelper.handleApiError(response?.errorBody()))
            }
        }
    }
}
