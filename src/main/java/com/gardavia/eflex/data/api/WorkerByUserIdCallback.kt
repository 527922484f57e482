/*
 * Hands the result of a Retrofit call returning WorkerDetailResponse to two lambdas: the parsed
 * body on success, or a message string when the server answers with an error or the request fails.
 */
package com.gardavia.eflex.data.api

import android.util.Log
import com.gardavia.worker.data.modal.reponse.WorkerDetailResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WorkerByUserIdCallback(
    private val successHandler: (WorkerDetailResponse) -> Unit,
    private val failureHandler: (String) -> Unit
) : Callback<WorkerDetailResponse> {
    override fun onResponse(
        call: Call<WorkerDetailResponse>?,
        response: Response<WorkerDetailResponse>?
    ) {
        response?.let {
            it.body()?.let {resonse->
                successHandler.invoke(resonse)
            }
        }

        // Runs only for unsuccessful responses, after the body check. A 500 maps to the fixed
        // text, and other codes map to ApiHelper.handleApiError's result.
        response?.errorBody()?.let {
            if(response.code() == 500){
                failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
            }else {
                failureHandler.invoke(ApiHelper.handleApiError(it))
            }
        }
    }

    override fun onFailure(call: Call<WorkerDetailResponse>?, t: Throwable?) {
        // Nothing happens for a null t.
        t?.let{
            Log.e("session failure::", t.message.orEmpty())
            failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
        }
    }
}
