/*
 * Converts a UserProfileResponse Retrofit result into callbacks: the profile body to
 * successHandler, or an error response or call failure to failureHandler as a message.
 */
package com.gardavia.eflex.data.api

import com.gardavia.eflex.data.modal.reponse.UserProfileResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserProfileCallback(
    private val successHandler: (UserProfileResponse) -> Unit,
    private val failureHandler: (String) -> Unit
) : Callback<UserProfileResponse> {
    override fun onResponse(
        call: Call<UserProfileResponse>,
        response: Response<UserProfileResponse>
    ) {
        response.body()?.let {
            successHandler.invoke(it)
        }


        // For error responses, status 500 yields the fixed message, and other codes yield the text
        // ApiHelper.handleApiError builds from the error body.
        response.errorBody()?.let {
            if(response.code() == 500){
                failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
            }else {
                failureHandler.invoke(ApiHelper.handleApiError(it))
            }
        }
    }

    override fun onFailure(call: Call<UserProfileResponse>, t: Throwable) {

        // Always reports the generic message; the throwable is neither logged nor inspected.
        failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")

    }

}
