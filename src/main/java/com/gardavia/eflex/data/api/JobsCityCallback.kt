/*
 * Delivers the outcome of a job-cities Retrofit call to caller lambdas, passing a
 * JobCitiesResponse body to successHandler and any error, as text, to failureHandler.
 */
package com.gardavia.eflex.data.api

import android.util.Log
import com.gardavia.eflex.data.modal.reponse.JobCitiesResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class JobsCityCallback(
    private val successHandler: (JobCitiesResponse) -> Unit,
    private val failureHandler: (String) -> Unit
) : Callback<JobCitiesResponse> {
    override fun onResponse(
        call: Call<JobCitiesResponse>?,
        response: Response<JobCitiesResponse>?
    ) {
        // A successful response with no body, such as a 204, reaches neither handler.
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

    override fun onFailure(call: Call<JobCitiesResponse>?, t: Throwable?) {
        t?.let{
            // Logs the throwable's message, or an empty string if it has none, then sends the
            // generic message; a null t does nothing.
            Log.e("notification  failure::", t.message.orEmpty())
            failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
        }
    }
}
