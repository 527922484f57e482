/*
 * Turns Retrofit's outcome for the config list request into two plain lambdas: a parsed body goes
 * to successHandler, and an error status or transport failure reaches failureHandler as a
 * ready-to-show string.
 */
package com.gardavia.eflex.data.api

import com.gardavia.eflex.data.modal.reponse.ConfigListResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ConfigListCallback(
    private val successHandler: (modal: ConfigListResponse) -> Unit,
    private val failureHandler: (error: String) -> Unit
) : Callback<ConfigListResponse> {
    override fun onResponse(
        call: Call<ConfigListResponse>,
        response: Response<ConfigListResponse>
    ) {
        // A successful response with no body calls neither handler.
        response.body()?.let {
            successHandler(it)
        }

        // Retrofit fills the error body only for unsuccessful responses, so at most one handler
        // runs. Status 500 gets a fixed apology, and any other error status gets whatever
        // ApiHelper.handleApiError returns.
        if (response.errorBody() != null)
            failureHandler.invoke(
                if (response.code() == 500) "Oops! looks like we are having internal problems. Please try again later."
                else ApiHelper.handleApiError(response.errorBody())
            )
    }

    /**
     * Every transport failure maps to the same apology, and the throwable is dropped.
     */
    override fun onFailure(call: Call<ConfigListResponse>, t: Throwable) {
        failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
    }
}
