/*
 * Routes the reply to a like/view status update to the caller's handlers, passing an
 * UpdateLikeViewStatusResponse body to success and a message string to failure.
 */
package com.gardavia.eflex.data.api

import android.util.Log

import com.gardavia.eflex.data.modal.reponse.UpdateLikeViewStatusResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * This is to get the response of update like/view status,
 * and this has two callback function, successHandler and failureHandler
 */

class UpdateLikeViewStatusCallback(
    private val successHandler: (UpdateLikeViewStatusResponse) -> Unit,
    private val failureHandler: (String) -> Unit
) : Callback<UpdateLikeViewStatusResponse> {
    override fun onFailure(call: Call<UpdateLikeViewStatusResponse>?, t: Throwable?) {
        t?.let {
            Log.e("notification  failure::", it.message ?: "")
            failureHandler("Oops! looks like we are having internal problems. Please try again later.")
        }
    }

    /**
     * Both checks below run on every reply; since Retrofit sets body only for 2xx and errorBody
     * only for the others, one handler fires, or none for a 2xx reply with an empty body.
     */
    override fun onResponse(call: Call<UpdateLikeViewStatusResponse>?, response: Response<UpdateLikeViewStatusResponse>?) {
        response?.let {
            it.body()?.let {
                successHandler(it)
            }
        }

        if (response != null && response.errorBody() != null) {
            
            if (response?.code() == 500) {
                failureHandler("Oops! looks like we are having internal problems. Please try again later.")
            } else {
                failureHandler(ApiHelper.handleApiError(response?.errorBody()))
            }
        }
    }
}
