/*
 * Delivers the document mandatory status request's result through two lambdas: the parsed
 * DocumentMandatoryStatus goes to successHandler, and an error response or failed call is reduced
 * to a message string for failureHandler.
 */
package com.gardavia.eflex.data.api

import android.util.Log

import com.gardavia.eflex.data.modal.reponse.DocumentMandatoryStatus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DocMandatoryStatusCallback(
    private val successHandler: (modal: DocumentMandatoryStatus) -> Unit,
    private val failureHandler: (error: String) -> Unit
):Callback<DocumentMandatoryStatus>{
    override fun onResponse(
        call: Call<DocumentMandatoryStatus>?,
        response: Response<DocumentMandatoryStatus>?
    ) {
        // A null response, or a successful one without a body, triggers no handler at all.
        if (response != null) {
            response.body()?.let {
                successHandler(it)
            }
        }
        // An error status of 500 yields the fixed apology. Any other error status, such as 400,
        // yields the text ApiHelper.handleApiError returns for the error body.
        if (response != null && response.errorBody() != null)
            failureHandler.invoke(
                if (response.code() == 500) "Oops! looks like we are having internal problems. Please try again later."
                else ApiHelper.handleApiError(response.errorBody())
            )
    }

    /**
     * Only a non-null throwable is logged and reported. Its message itself never reaches the
     * handler.
     */
    override fun onFailure(call: Call<DocumentMandatoryStatus>?, t: Throwable?) {
        if (t != null) {
            Log.e("session failure::", "${t.message ?: ""}")
            failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
        }
    }
}
