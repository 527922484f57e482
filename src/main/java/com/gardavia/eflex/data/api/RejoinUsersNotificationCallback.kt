/*
 * Wraps a Retrofit call whose reply is a SuccessResponse into two lambdas, giving the caller
 * either the decoded body or an error message string.
 */
package com.gardavia.eflex.data.api

import android.util.Log
import com.gardavia.worker.data.modal.reponse.SuccessResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RejoinUsersNotificationCallback(
    private val successHandler: (SuccessResponse) -> Unit,
    private val failureHandler: (String) -> Unit
) : Callback<SuccessResponse> {
    override fun onResponse(call: Call<SuccessResponse>?, response: Response<SuccessResponse>?) {
        response?.let {
            it.body()?.let {
                successHandler.invoke(it)
            }
        }

        // Error branch: response code 500 always yields the fixed text, and other failing codes
        // are described by ApiHelper.handleApiError from the raw error body.
        response?.errorBody()?.let {
            if(response.code() == 500){
                failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
            }else {
                failureHandler.invoke(ApiHelper.handleApiError(it))
            }
        }
    }

    override fun onFailure(call: Call<SuccessResponse>?, t: Throwable?) {
        // Ignored entirely if t is null.
        t?.let{
            Log.e("save tcs page  failure::", t.message.orEmpty())
            failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
        }
    }
}
