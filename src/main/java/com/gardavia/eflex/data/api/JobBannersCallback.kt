/*
 * Handles the job banner request's reply: a parsed JobBannerResonse goes to successHandler, and an
 * error response or failed call becomes a message for failureHandler. Whichever branch Retrofit
 * takes, at most one of the two lambdas is invoked.
 */
package com.gardavia.eflex.data.api

import android.util.Log

import com.gardavia.eflex.data.modal.reponse.JobBannerResonse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class JobBannersCallback(
    private val successHandler: (modal: JobBannerResonse) -> Unit,
    private val failureHandler: (error: String) -> Unit
):Callback<JobBannerResonse> {

    override fun onResponse(call: Call<JobBannerResonse>?, response: Response<JobBannerResonse>?) {
        // Parameters are nullable, so a null response, like a successful one with a null body,
        // calls nothing.
        if(response!=null){
            response.body()?.let {
                successHandler(it)
            }
        }

        // The error body exists only on unsuccessful responses. Code 500 maps to a fixed apology,
        // and any other code passes the error body through ApiHelper.handleApiError.
        if(response!=null&&response.errorBody()!=null)
            failureHandler.invoke(if(response.code()==500) "Oops! looks like we are having internal problems. Please try again later."
                                  else ApiHelper.handleApiError(response.errorBody()))
    }

    override fun onFailure(call: Call<JobBannerResonse>?, t: Throwable?) {
        // A non-null throwable has its message logged, with an empty string if the message is
        // null, before the apology is reported.
        if(t!=null) {
            Log.e("session failure::","${t.message?:""}")
            failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
        }
    }
}
