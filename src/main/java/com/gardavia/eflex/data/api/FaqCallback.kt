/*
 * Bridges the FAQ request's Retrofit callback to two lambdas: the parsed FaqResponse goes to
 * successHandler, and failureHandler receives a message string when the server answers with an
 * error or the call fails outright.
 */
package com.gardavia.eflex.data.api

import android.util.Log

import com.gardavia.eflex.data.modal.reponse.FaqResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FaqCallback(
    private val successHandler: (modal: FaqResponse) -> Unit,
    private val failureHandler: (error: String) -> Unit
) : Callback<FaqResponse> {
    override fun onResponse(call: Call<FaqResponse>?, response: Response<FaqResponse>?) {
        // A null response skips both handlers, and so does a successful response whose body is
        // null.
        if(response!=null){
            response.body()?.let {
                successHandler(it)
            }
        }

        // Only unsuccessful responses carry an error body. Status 500 replaces the server's text
        // with a generic apology, and other statuses use the output of ApiHelper.handleApiError.
        if(response!=null&&response.errorBody()!=null)
            failureHandler.invoke(if(response.code()==500) "Oops! looks like we are having internal problems. Please try again later."
            else ApiHelper.handleApiError(response.errorBody()))
    }

    override fun onFailure(call: Call<FaqResponse>?, t: Throwable?) {
        // Failures log the throwable's message under this callback's own tag, then show the same
        // apology that a 500 response gets.
        if(t!=null) {
            Log.e("notification  failure::","${t.message?:""}")
            failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
        }
    }
}
