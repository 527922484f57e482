package com.gardavia.eflex.data.api

import com.gardavia.eflex.data.modal.reponse.UpdateFeedback

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * This is to get the response of update feedback
 * And has two callback listener, successHandler, failureHandler
 */

class UpdateFeedbackCallback(
    private val successHandler: (UpdateFeedback) -> Unit,
    private val failureHandler: (String) -> Unit
) : Callback<UpdateFeedback> {
    /**
     * This callback logs nothing. A null throwable skips the failure handler entirely, so the
     * caller hears nothing.
     */
    override fun onFailure(call: Call<UpdateFeedback>?, t: Throwable?) {
        t?.let {
            failureHandler("Oops! looks like we are having internal problems. Please try again later.")
        }
    }

    /**
     * Success needs a non-null response and a parsed body. A 2xx reply with an empty body calls
     * neither handler.
     */
    override fun onResponse(call: Call<UpdateFeedback>?, response: Response<UpdateFeedback>?) {
        response?.let {
            it.body()?.let {
                successHandler(it)
            }
        }
        // body and errorBody are checked independently of each other
        if (response?.errorBody() != null) {
            
            // Only status 500 gets the fixed message. Every other error status passes its error
            // body through ApiHelper for the text.
            if (response?.code() == 500) {
                failureHandler("Oops! looks like we are having internal problems. Please try again later.")
            } else {
                failureHandler(ApiHelper.handleApiError(response?.errorBody()))
            }
        }
    }
}
