/*
 * Adapts the Retrofit callback for a verticals request: a parsed VerticalsResponse goes to
 * successHandler, and a non-2xx reply or a failed call is turned into a message string for
 * failureHandler.
 */
package com.gardavia.eflex.data.api

import android.util.Log

import com.gardavia.eflex.data.modal.reponse.VerticalsResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetAllVerticalsCallback(
    private val successHandler: (VerticalsResponse) -> Unit,
    private val failureHandler: (String) -> Unit
) : Callback<VerticalsResponse> {

    override fun onResponse(
        call: Call<VerticalsResponse>,
        response: Response<VerticalsResponse>
    ) {
        // Retrofit provides body() only for a 2xx status, so this handler runs at most once and
        // never together with the error branch.
        response?.let { res ->
            res.body()?.let { bodyRes -> successHandler.invoke(bodyRes) }
        }
        response?.let { res ->
            res.errorBody()?.let { _ ->
                when {
                    // A 500 skips parsing of the error body; other statuses rely on
                    // ApiHelper.handleApiError to produce the text.
                    res.code() == 500 -> failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
                    else -> failureHandler.invoke(ApiHelper.handleApiError(res.errorBody()))
                }
            }
        }
    }

    override fun onFailure(call: Call<VerticalsResponse>, t: Throwable) {
        t?.let {
            // Transport failures are logged with their message or an empty string, then reported
            // with the generic text.
            Log.e("worker failure::", t.message ?: "")
            failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
        }
    }
}
