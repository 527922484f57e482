/*
 * Reports the job listing count request through two lambdas. On a successful reply with a body,
 * successHandler receives the parsed JobListCountResponse. On an error reply or a failed call,
 * failureHandler receives a single string.
 */
package com.gardavia.eflex.data.api

import com.gardavia.eflex.data.modal.reponse.JobListCountResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class JobListingCountCallback(
    private val successHandler: (modal: JobListCountResponse) -> Unit,
    private val failureHandler: (error: String) -> Unit
) : Callback<JobListCountResponse> {
    override fun onResponse(
        call: Call<JobListCountResponse>?,
        response: Response<JobListCountResponse>?
    ) {
        // A null response, and a success with a null body, both leave the caller without a
        // callback.
        if (response != null) {
            response.body()?.let {
                successHandler(it)
            }
        }
        // Error bodies appear only on unsuccessful statuses. A status of 500 yields the stock
        // apology, and any other status, such as 403, yields ApiHelper.handleApiError's result.
        if (response != null && response.errorBody() != null)
            failureHandler.invoke(
                if (response.code() == 500) "Oops! looks like we are having internal problems. Please try again later."
                else ApiHelper.handleApiError(response.errorBody())
            )
    }

    override fun onFailure(call: Call<JobListCountResponse>?, t: Throwable?) {
        // There is no logging here. Each non-null throwable is reduced to the stock apology.
        if (t != null)
            failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
    }
}
