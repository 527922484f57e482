/*
 * Bridges an account-deletion Retrofit call to two lambdas: a parsed DeleteAccountResponse goes to
 * successHandler, and an error reply or a failed call is reduced to a display string for
 * failureHandler.
 */
package com.gardavia.eflex.data.api

import android.util.Log

import com.gardavia.eflex.data.modal.reponse.DeleteAccountResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeleteUserCallback(
    private val successHandler: (DeleteAccountResponse) -> Unit,
    private val failureHandler: (String) -> Unit
) : Callback<DeleteAccountResponse> {

    override fun onResponse(
        call: Call<DeleteAccountResponse>,
        response: Response<DeleteAccountResponse>
    ) {
        response?.let { res ->
            res.body()?.let { bodyRes -> successHandler.invoke(bodyRes) }
        }
        // Retrofit sets errorBody() only for a non-2xx status and body() only for a 2xx one, so at
        // most one of these two blocks runs for a response.
        response?.let { res ->
            res.errorBody()?.let { _ ->
                when {
                    // For example, a 404 goes through ApiHelper.handleApiError, while a 500 never
                    // reaches it and gets the fixed text.
                    res.code() == 500 -> failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
                    else -> failureHandler.invoke(ApiHelper.handleApiError(res.errorBody()))
                }
            }
        }
    }

    override fun onFailure(call: Call<DeleteAccountResponse>, t: Throwable) {
        t?.let {
            Log.e("deleteAccount failure::", t.message ?: "")
            failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
        }
    }
}
