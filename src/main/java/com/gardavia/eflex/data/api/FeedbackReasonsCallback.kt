/*
 * Splits the outcome of a Feedback-typed request between two lambdas. successHandler gets the
 * parsed Feedback, and failureHandler gets a message string built from an error response, or a
 * fixed apology when the call itself fails.
 */
package com.gardavia.eflex.data.api

import android.util.Log

import com.gardavia.eflex.data.modal.reponse.Feedback

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FeedbackReasonsCallback(
    private val successHandler: (modal: Feedback) -> Unit,
    private val failureHandler: (error: String) -> Unit
) : Callback<Feedback> {
    override fun onResponse(call: Call<Feedback>?, response: Response<Feedback>?) {
        // If the response is null, or succeeds without a body, the caller hears nothing back.
        if (response != null) {
            response.body()?.let {
                successHandler(it)
            }
        }
        // This runs only for error responses. For 500 the server's text is replaced by the fixed
        // apology, and for other codes, such as 401, ApiHelper.handleApiError supplies the text.
        if (response != null && response.errorBody() != null)
            failureHandler.invoke(
                if (response.code() == 500) "Oops! looks like we are having internal problems. Please try again later."
                else ApiHelper.handleApiError(response.errorBody())
            )
    }

    override fun onFailure(call: Call<Feedback>?, t: Throwable?) {
        // The throwable's message is logged for debugging, while the user-facing string stays
        // generic.
        if (t != null) {
            Log.e("session failure::", "${t.message ?: ""}")
            failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
        }
    }
}
