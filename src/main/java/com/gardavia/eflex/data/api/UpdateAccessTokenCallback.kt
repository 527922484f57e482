package com.gardavia.eflex.data.api

import android.util.Log

import com.gardavia.eflex.data.modal.reponse.TokenResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * This is to get the response of update access token
 * And has two callback listener, successHandler, failureHandler
 */

class UpdateAccessTokenCallback(
    private val successHandler: (TokenResponse) -> Unit,
    private val failureHandler: (String) -> Unit
) : Callback<TokenResponse?> {
    /**
     * If the throwable is null, nothing is logged and the failure handler is not called, so the
     * caller gets no callback.
     */
    override fun onFailure(call: Call<TokenResponse?>?, t: Throwable?) {
        t?.let {
            Log.e("addUserRole failure::", it.message ?: "")
            failureHandler("Oops! looks like we are having internal problems. Please try again later.")
        }
    }

    /**
     * The response may be null here because of the nullable signature. In that case neither
     * handler runs.
     */
    override fun onResponse(call: Call<TokenResponse?>?, response: Response<TokenResponse?>?) {
        response?.let {
            it.body()?.let {
                successHandler(it)
            }
        }
        // body and errorBody are checked independently of each other
        if (response?.errorBody() != null) {
            // The earlier check already proved response is non-null, so no safe call is needed. A
            // 500 hides the server text behind the generic message.
            if (response.code() == 500) {
                failureHandler("Oops! looks like we are having internal problems. Please try again later.")
            } else {
                failureHandler(ApiHelper.handleApiError(response.errorBody()))
            }
        }
    }
}
