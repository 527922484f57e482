/*
 * Delivers the reply to a language update, typed as SuccessResponse, to the caller: the body on
 * success, a message string otherwise.
 */
package com.gardavia.eflex.data.api

import android.util.Log

import com.gardavia.worker.data.modal.reponse.SuccessResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * This is to get the response of update language,
 * and this has two callback function, successHandler and failureHandler
 */

class UpdateLangCallback(
    private val successHandler: (SuccessResponse) -> Unit,
    private val failureHandler: (String) -> Unit
) : Callback<SuccessResponse?> {
    override fun onFailure(call: Call<SuccessResponse?>?, t: Throwable?) {
        // Nothing is reported when the throwable is null; otherwise the failure is logged and the
        // fixed message is sent.
        t?.let {
            Log.e("lang failure::", it.message ?: "")
            failureHandler("Oops! looks like we are having internal problems. Please try again later.")
        }
    }

    override fun onResponse(call: Call<SuccessResponse?>?, response: Response<SuccessResponse?>?) {
        response?.let {
            it.body()?.let {
                successHandler(it)
            }
        }

        if (response != null && response.errorBody() != null) {
            
            // Status 500 yields the fixed internal-problems text; any other error status is passed
            // to ApiHelper.handleApiError to build the message.
            if (response?.code() == 500) {
                failureHandler("Oops! looks like we are having internal problems. Please try again later.")
            } else {
                failureHandler(ApiHelper.handleApiError(response?.errorBody()))
            }
        }
    }
}
