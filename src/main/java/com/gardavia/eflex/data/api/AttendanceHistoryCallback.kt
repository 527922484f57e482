/*
 * Routes the result of an attendance-history request to its caller: a parsed
 * AttendanceHistoryResponse is logged and then passed to successHandler, and an error status or a
 * failed call becomes a message for failureHandler.
 */
package com.gardavia.eflex.data.api

import android.util.Log

import com.gardavia.eflex.data.modal.reponse.AttendanceHistoryResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AttendanceHistoryCallback (private val successHandler: (AttendanceHistoryResponse) -> Unit, private val failureHandler:(String) -> Unit) :
    Callback<AttendanceHistoryResponse> {

    override fun onResponse(call: Call<AttendanceHistoryResponse>, response: Response<AttendanceHistoryResponse>) {
        // The whole Response is logged at error level before the body is handed on.
        response?.let { res->
            res.body()?.let { bodyRes->
                Log.e(
                    "getAttendanceHistoryReq Res",
                    response.toString()
                )
                successHandler.invoke(bodyRes) } }
        response?.let { res-> res.errorBody()?.let { _->
            when {
                // A 500 gets fixed wording; any other error code is turned into text by
                // ApiHelper.handleApiError from the error body.
                res.code() == 500 -> failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
                else -> failureHandler.invoke(ApiHelper.handleApiError(res.errorBody()))
            }
        } }
    }

    override fun onFailure(call: Call<AttendanceHistoryResponse>, t: Throwable) {
        // Unlike the other paths, the throwable is neither logged nor inspected, so every
        // transport failure looks the same to the caller.
        failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")

    }
}
