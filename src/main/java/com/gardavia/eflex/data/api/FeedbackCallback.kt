/*
 * Adapts a Retrofit Callback for a Feedback response into a success lambda and a failure lambda.
 * The parsed Feedback is passed to successHandler, while an error status or transport failure
 * becomes a human-readable string for failureHandler.
 */
package com.gardavia.eflex.data.api

import android.util.Log

import com.gardavia.eflex.data.modal.reponse.Feedback

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FeedbackCallback(
    private val successHandler: (modal: Feedback) -> Unit,
    private val failureHandler: (error: String) -> Unit
) : Callback<Feedback> {
    override fun onResponse(call: Call<Feedback>?, response: Response<Feedback>?) {
        // With a null response no handler fires, and the same holds for a successful response with
        // an empty body.
        if (response != null) {
            response.body()?.let {
                successHandler(it)
            }
        }
        // A non-null error body implies an unsuccessful call, so this never runs after
        // successHandler. A 500 status gets the canned apology, and anything else gets the result
        // of ApiHelper.handleApiError.
        if (response != null && response.errorBody() != null)
            failureHandler.invoke(
                if (response.code() == 500) "Oops! looks like we are having internal problems. Please try again later."
                else ApiHelper.handleApiError(response.errorBody())
            )
    }

    override fun onFailure(call: Call<Feedback>?, t: Throwable?) {
        // A null throwable is ignored. Otherwise its message is logged and the canned apology is
        // reported.
        if (t != null) {
            Log.e("session failure::", "${t.message ?: ""}")
            failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
        }
    }
}
