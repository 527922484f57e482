/*
 * Splits a WorkerResponse Retrofit result between two caller lambdas, delivering the decoded body
 * to successHandler and a display-ready error message to failureHandler.
 */
package com.gardavia.eflex.data.api

import android.util.Log
import com.gardavia.worker.data.modal.reponse.WorkerResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WorkerCallback(
    private val successHandler: (WorkerResponse) -> Unit,
    private val failureHandler: (String) -> Unit
) : Callback<WorkerResponse> {
    override fun onResponse(call: Call<WorkerResponse>?, response: Response<WorkerResponse>?) {
        response?.let {
            it.body()?.let {resonse->
                successHandler.invoke(resonse)
            }
        }

        // Retrofit leaves body null on an unsuccessful response, so only this branch runs then. A
        // 500 skips ApiHelper.handleApiError in favour of the fixed text.
        response?.errorBody()?.let {
            if(response.code() == 500){
                failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
            }else {
                failureHandler.invoke(ApiHelper.handleApiError(it))
            }
        }
    }

    override fun onFailure(call: Call<WorkerResponse>?, t: Throwable?) {
        // Ignored when t is null.
        t?.let{
            Log.e("worker failure::", t.message.orEmpty())
            failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
        }
    }
}
