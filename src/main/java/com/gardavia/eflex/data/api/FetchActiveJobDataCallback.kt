/*
 * Delivers the result of an active-job data request: a parsed ActiveJobResponse goes to
 * successHandler, and an error reply or a call that never completed yields a user-facing string
 * for failureHandler.
 */
package com.gardavia.eflex.data.api

import android.util.Log

import com.gardavia.eflex.data.modal.reponse.ActiveJobResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FetchActiveJobDataCallback(private val successHandler: (ActiveJobResponse) -> Unit, private val failureHandler: (String) -> Unit) : Callback<ActiveJobResponse> {

    override fun onResponse(
        call: Call<ActiveJobResponse>,
        response: Response<ActiveJobResponse>
    ) {
        // body() is non-null only for a 2xx status, so error replies skip this and fall through to
        // the errorBody() check below.
        response?.let { res -> res.body()?.let { bodyRes -> successHandler.invoke(bodyRes) } }
        response?.let { res ->
            res.errorBody()?.let { _ ->
                when {
                    // Status 500 maps to a fixed sentence; other codes, such as 400 or 401, go
                    // through ApiHelper.handleApiError.
                    res.code() == 500 -> failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
                    else -> failureHandler.invoke(ApiHelper.handleApiError(res.errorBody()))
                }
            }
        }
    }

    override fun onFailure(call: Call<ActiveJobResponse>, t: Throwable) {
        t?.let {
            Log.e("notification  failure::", t.message ?: "")
            // Failures share the generic 500 wording, and the throwable message is only logged.
            failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
        }
    }
}
