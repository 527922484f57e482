/*
 * Delivers a JobListingResponse for the in-demand job listings to successHandler, and turns an
 * error reply or a failed call into one message string for failureHandler. The response type and
 * handling match those of the general job listings callback.
 */
package com.gardavia.eflex.data.api

import android.util.Log

import com.gardavia.eflex.data.modal.reponse.JobListingResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class JobListingsInDemandsCallback(
    private val successHandler: (modal: JobListingResponse) -> Unit,
    private val failureHandler: (error: String) -> Unit
):Callback<JobListingResponse>{

    override fun onResponse(
        call: Call<JobListingResponse>?,
        response: Response<JobListingResponse>?
    ) {
        // If the response is null, or succeeds with a null body, neither lambda is called.
        if(response!=null){
            response.body()?.let {
                successHandler(it)
            }
        }

        // Only unsuccessful responses carry an error body. Status 500 returns the fixed apology,
        // and other statuses return the output of ApiHelper.handleApiError for that body.
        if(response!=null&&response.errorBody()!=null)
            failureHandler.invoke(if(response.code()==500) "Oops! looks like we are having internal problems. Please try again later."
                                  else ApiHelper.handleApiError(response.errorBody()))
    }

    override fun onFailure(call: Call<JobListingResponse>?, t: Throwable?) {
        // A non-null throwable is logged with its message, or an empty string when there is none,
        // and then the fixed apology is passed to failureHandler.
        if(t!=null) {
            Log.e("session failure::","${t.message?:""}")
            failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
        }
    }
}
