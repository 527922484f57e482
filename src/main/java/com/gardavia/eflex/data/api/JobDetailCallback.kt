/*
 * Passes the job detail request's result to caller-supplied lambdas. successHandler gets the
 * parsed JobDetailsResponse, and failureHandler gets a display string when the server replies with
 * an error or the call never completes.
 */
package com.gardavia.eflex.data.api

import com.gardavia.eflex.data.modal.reponse.JobDetailsResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class JobDetailCallback(
    private val successHandler: (modal: JobDetailsResponse) -> Unit,
    private val failureHandler: (error: String) -> Unit
) : Callback<JobDetailsResponse> {
    override fun onResponse(
        call: Call<JobDetailsResponse>?,
        response: Response<JobDetailsResponse>?
    ) {
        // No handler fires for a null response or for a successful response whose body is null.
        if (response != null) {
            response.body()?.let {
                successHandler(it)
            }
        }

        // Only unsuccessful responses reach this branch. A 500 is reported with the fixed apology,
        // and other statuses with ApiHelper.handleApiError's text for the error body.
        if (response != null && response.errorBody() != null)
            failureHandler.invoke(
                if (response.code() == 500) "Oops! looks like we are having internal problems. Please try again later."
                else ApiHelper.handleApiError(response.errorBody())
            )
    }

    override fun onFailure(call: Call<JobDetailsResponse>?, t: Throwable?) {
        // Failures are reported without logging, and a null throwable reports nothing.
        if (t != null)
            failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
    }
}
