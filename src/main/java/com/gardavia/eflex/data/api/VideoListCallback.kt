/*
 * Feeds the outcome of a VideoListResponse Retrofit call to caller lambdas, with the body going to
 * successHandler and HTTP or network errors reaching failureHandler as text.
 */
package com.gardavia.eflex.data.api

import android.util.Log
import com.gardavia.eflex.data.modal.reponse.VideoListResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VideoListCallback(
    private val successHandler: (VideoListResponse) -> Unit,
    private val failureHandler: (String) -> Unit
) : Callback<VideoListResponse> {
    override fun onResponse(
        call: Call<VideoListResponse>?,
        response: Response<VideoListResponse>?
    ) {
        // A 2xx reply without a body reaches no handler at all.
        response?.let {
            it.body()?.let {
                successHandler.invoke(it)
            }
        }

        response?.errorBody()?.let {
            if(response.code() == 500){
                failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
            }else {
                failureHandler.invoke(ApiHelper.handleApiError(it))
            }
        }
    }

    override fun onFailure(call: Call<VideoListResponse>?, t: Throwable?) {
        t?.let{
            // Logs the throwable message, or an empty string when it has none, before sending the
            // generic message; a null t is ignored.
            Log.e("notification  failure::", t.message.orEmpty())
            failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
        }
    }
}
