/*
 * Converts a worker-session Retrofit call into two lambdas: a parsed WorkerSession goes to
 * successHandler, and an error reply or a transport failure reaches failureHandler as a display
 * message.
 */
package com.gardavia.eflex.data.api

import android.util.Log

import com.gardavia.worker.data.modal.reponse.WorkerSession

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WorkerSessionCallback(private val successHandler: (WorkerSession) -> Unit, private val failureHandler: (String) -> Unit) : Callback<WorkerSession> {


    override fun onResponse(call: Call<WorkerSession>, response: Response<WorkerSession>) {
        // A 2xx reply with a null body matches neither block, so no handler runs.
        response?.let { res-> res.body()?.let { bodyRes-> successHandler.invoke(bodyRes) } }
        response?.let { res-> res.errorBody()?.let { _->
            when {
                // Status 500 gets a fixed message; any other error code is handed to
                // ApiHelper.handleApiError with its error body.
                res.code() == 500 -> failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
                else -> failureHandler.invoke(ApiHelper.handleApiError(res.errorBody()))
            }
        } }
    }

    override fun onFailure(call: Call<WorkerSession>, t: Throwable) {
        t?.let {
            Log.e("session failure::", t.message ?: "")
            // The failure cause is only logged; the caller sees the generic 500 text.
            failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
        }
    }
}
