/*
 * Feeds the job listings request's outcome to successHandler or failureHandler. A parsed
 * JobListingResponse goes to the first, and an error status or network failure goes to the second
 * as a message string. At most one handler runs per response.
 */
package com.gardavia.eflex.data.api

import android.util.Log

import com.gardavia.eflex.data.modal.reponse.JobListingResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class JobListingsCallback(
    private val successHandler: (modal: JobListingResponse) -> Unit,
    private val failureHandler: (error: String) -> Unit
):Callback<JobListingResponse>{

    override fun onResponse(
        call: Call<JobListingResponse>?,
        response: Response<JobListingResponse>?
    ) {
        // Because the parameters are nullable, a null response, like a body-less success, produces
        // no callback.
        if(response!=null){
            response.body()?.let {
                successHandler(it)
            }
        }

        // A 500 error is shown as the generic apology. Any other error status, such as 422, uses
        // the string ApiHelper.handleApiError derives from the error body.
        if(response!=null&&response.errorBody()!=null)
            failureHandler.invoke(if(response.code()==500) "Oops! looks like we are having internal problems. Please try again later."
                                  else ApiHelper.handleApiError(response.errorBody()))
    }

    override fun onFailure(call: Call<JobListingResponse>?, t: Throwable?) {
        // The throwable's message is logged before the generic apology is sent, and a null
        // throwable is skipped entirely.
        if(t!=null) {
            Log.e("session failure::","${t.message?:""}")
            failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
        }
    }
}
