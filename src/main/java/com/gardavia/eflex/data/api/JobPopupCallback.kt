/*
 * Turns a Retrofit result for a JobBannerResonse request into one of two callbacks: a parsed body
 * reaches successHandler, and an HTTP error or network failure reaches failureHandler as a
 * user-facing message.
 */
package com.gardavia.eflex.data.api

import android.util.Log
import com.gardavia.eflex.data.modal.reponse.JobBannerResonse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class JobPopupCallback(private val successHandler: (JobBannerResonse) -> Unit, private val failureHandler: (String) -> Unit) : Callback<JobBannerResonse> {
    override fun onResponse(
        call: Call<JobBannerResonse>?,
        response: Response<JobBannerResonse>?
    ) {
        response?.let {
            it.body()?.let {resonse->
                successHandler.invoke(resonse)
            }
        }

        // errorBody is set only on unsuccessful responses. A 500 always gets the fixed text, and
        // other codes defer to ApiHelper.handleApiError.
        response?.errorBody()?.let {
            if(response.code() == 500){
                failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
            }else {
                failureHandler.invoke(ApiHelper.handleApiError(it))
            }
        }
    }

    override fun onFailure(call: Call<JobBannerResonse>?, t: Throwable?) {
        // A null throwable reports nothing.
        t?.let{
            Log.e("session failure::", t.message.orEmpty())
            failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
        }
    }
}
