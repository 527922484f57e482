/*
 * Passes the outcome of a job-detail request to the caller, sending a parsed JobDetailResponse to
 * successHandler and giving failureHandler a message for an error status or a transport failure.
 */
package com.gardavia.eflex.data.api

import android.util.Log

import com.gardavia.eflex.data.modal.reponse.JobDetailResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FetchJobDetailCallback(
    private val successHandler: (JobDetailResponse) -> Unit,
    private val failureHandler: (String) -> Unit
) : Callback<JobDetailResponse> {

    override fun onResponse(
        call: Call<JobDetailResponse>,
        response: Response<JobDetailResponse>
    ) {
        // If the status is successful but the body is empty or null, neither handler runs and the
        // caller is left waiting.
        response?.let { res ->
            res.body()?.let { bodyRes -> successHandler.invoke(bodyRes) }
        }
        response?.let { res ->
            res.errorBody()?.let { _ ->
                when {
                    // A 500 always gets the fixed message; any other non-2xx code is described by
                    // ApiHelper.handleApiError using the raw error body.
                    res.code() == 500 -> failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
                    else -> failureHandler.invoke(ApiHelper.handleApiError(res.errorBody()))
                }
            }
        }
    }

    override fun onFailure(call: Call<JobDetailResponse>, t: Throwable) {
        t?.let {
            // The failure is logged under a fixed tag, and the caller receives the same text as
            // for a 500.
            Log.e("notification  failure::", t.message ?: "")
            failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
        }
    }
}
