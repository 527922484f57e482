/*
 * Routes the result of the current-education request to one of two lambdas: a parsed body goes to
 * successHandler, and an HTTP error or network failure goes to failureHandler as a display string.
 */
package com.gardavia.eflex.data.api

import android.util.Log

import com.gardavia.worker.data.modal.reponse.GetCurrentEduResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CurrentEduCallback(
    private val successHandler: (modal: GetCurrentEduResponse) -> Unit,
    private val failureHandler: (error: String) -> Unit
) : Callback<GetCurrentEduResponse> {
    override fun onResponse(
        call: Call<GetCurrentEduResponse>?,
        response: Response<GetCurrentEduResponse>?
    ) {
        // The callback parameters are declared nullable, so a null response reaches neither
        // handler.
        if (response != null) {
            response.body()?.let {
                successHandler(it)
            }
        }
        // The error body is present only on unsuccessful responses. Code 500 maps to a fixed
        // apology, and any other code, such as 404, passes through ApiHelper.handleApiError.
        if (response != null && response.errorBody() != null)
            failureHandler.invoke(
                if (response.code() == 500) "Oops! looks like we are having internal problems. Please try again later."
                else ApiHelper.handleApiError(response.errorBody())
            )
    }

    /**
     * The throwable's message is logged first, falling back to an empty string. If the throwable
     * is null, nothing is logged or reported.
     */
    override fun onFailure(call: Call<GetCurrentEduResponse>?, t: Throwable?) {
        if (t != null) {
            Log.e("getCurrentEdu failure::", "${t.message ?: ""}")
            failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
        }
    }
}
