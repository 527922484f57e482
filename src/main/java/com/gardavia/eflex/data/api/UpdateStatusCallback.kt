/*
 * Converts the reply to a status update, typed as UserDetailResponse, into a call on one of the
 * caller's handlers.
 */
package com.gardavia.eflex.data.api

import android.util.Log

import com.gardavia.worker.data.modal.reponse.UserDetailResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * This is to get the response of update status,
 * and this has two callback function, successHandler and failureHandler
 */

class UpdateStatusCallback(
    private val successHandler: (UserDetailResponse) -> Unit,
    private val failureHandler: (String) -> Unit
) : Callback<UserDetailResponse?> {
    override fun onFailure(call: Call<UserDetailResponse?>?, t: Throwable?) {
        // A null throwable is skipped silently; otherwise the cause is logged and only the fixed
        // message reaches failureHandler.
        t?.let {
            Log.e("lang failure::", it.message ?: "")
            failureHandler("Oops! looks like we are having internal problems. Please try again later.")
        }
    }

    override fun onResponse(call: Call<UserDetailResponse?>?, response: Response<UserDetailResponse?>?) {
        response?.let {
            it.body()?.let {
                successHandler(it)
            }
        }

        if (response != null && response.errorBody() != null) {
            
            // A 500 reply is not parsed and gets the fixed message; other error codes have their
            // error body turned into text by ApiHelper.handleApiError.
            if (response?.code() == 500) {
                failureHandler("Oops! looks like we are having internal problems. Please try again later.")
            } else {
                failureHandler(ApiHelper.handleApiError(response?.errorBody()))
            }
        }
    }
}
