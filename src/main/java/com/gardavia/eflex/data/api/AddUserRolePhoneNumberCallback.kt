/*
 * Turns Retrofit's two callbacks into plain handlers. A parsed body goes to the success handler.
 * An error body or a transport failure becomes a message for the failure handler.
 */
package com.gardavia.eflex.data.api

import android.util.Log

import com.gardavia.eflex.data.modal.reponse.AddUserRolePhoneNumberResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddUserRolePhoneNumberCallback(
    private val successHandler: (AddUserRolePhoneNumberResponse) -> Unit,
    private val failureHandler: (String) -> Unit
) : Callback<AddUserRolePhoneNumberResponse> {

    override fun onResponse(call: Call<AddUserRolePhoneNumberResponse>, response: Response<AddUserRolePhoneNumberResponse>) {
        // Retrofit fills body only on success and errorBody only on failure, so at most one branch
        // runs.
        response?.let { res-> res.body()?.let { bodyRes-> successHandler.invoke(bodyRes) } }
        response?.let { res-> res.errorBody()?.let { _->
            when {
                // A 500 gets a fixed message; other codes go through ApiHelper.handleApiError.
                res.code() == 500 -> failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
                else -> failureHandler.invoke(ApiHelper.handleApiError(res.errorBody()))
            }
        } }
    }

    /**
     * Failures here are logged and get the same message as a 500.
     */
    override fun onFailure(call: Call<AddUserRolePhoneNumberResponse>, t: Throwable) {
        t?.let {
            Log.e("addUserRole failure::", t.message ?: "")
            failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
        }
    }
}
