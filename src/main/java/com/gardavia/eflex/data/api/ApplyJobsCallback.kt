/*
 * Turns the outcome of a Retrofit call for an ApplyJobResponse into one of two lambdas: a parsed
 * body goes to successHandler, while an error status or a transport failure becomes a message
 * string for failureHandler.
 */
package com.gardavia.eflex.data.api

import android.util.Log

import com.gardavia.eflex.data.modal.reponse.ApplyJobResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ApplyJobsCallback(private val successHandler: (ApplyJobResponse) -> Unit, private val failureHandler: (String) -> Unit) : Callback<ApplyJobResponse> {


    override fun onResponse(call: Call<ApplyJobResponse>, response: Response<ApplyJobResponse>) {
        // Retrofit fills body() only for a successful status, so a 2xx reply with no body reaches
        // neither handler.
        response?.let { res-> res.body()?.let { bodyRes-> successHandler.invoke(bodyRes) } }
        response?.let { res-> res.errorBody()?.let { _->
            when {
                res.code() == 500 -> failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
                else -> failureHandler.invoke(ApiHelper.handleApiError(res.errorBody()))
            }
        } }
    }

    override fun onFailure(call: Call<ApplyJobResponse>, t: Throwable) {
        t?.let {
            Log.e("session failure::", t.message ?: "")
            // A network or conversion failure gets the same fixed text as a 500 reply, and its
            // cause goes only to the log.
            failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
        }
    }
}
