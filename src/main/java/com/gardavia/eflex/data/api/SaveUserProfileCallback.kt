/*
 * Adapts a Retrofit call returning UserProfileResponse to the caller's two handlers. Transport or
 * parsing failures land in onFailure, which logs the throwable and hands back a fixed message,
 * while HTTP replies land in onResponse.
 */
package com.gardavia.eflex.data.api

import android.util.Log

import com.gardavia.eflex.data.modal.reponse.UserProfileResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * This is to get the response of save user profile,
 * and this has two callback function, successHandler and failureHandler
 */

class SaveUserProfileCallback(
    private val successHandler: (UserProfileResponse) -> Unit,
    private val failureHandler: (String) -> Unit
) : Callback<UserProfileResponse> {
    override fun onFailure(call: Call<UserProfileResponse>, t: Throwable) {
        Log.e("session failure::", t.message ?: "")
        failureHandler("Oops! looks like we are having internal problems. Please try again later.")
    }

    override fun onResponse(
        call: Call<UserProfileResponse>,
        response: Response<UserProfileResponse>
    ) {
        // Retrofit fills body only for 2xx replies and errorBody only for the others, so at most
        // one handler runs, and a 2xx reply with no body runs neither.
        response?.body()?.let {
            successHandler(it)
        }
        
        
        if (response?.errorBody() != null) {
            
            if (response?.code() == 500) {
                failureHandler("Oops! looks like we are having internal problems. Please try again later.")
            } else {
                failureHandler(ApiHelper.handleApiError(response?.errorBody()))
            }
        }
    }
}
