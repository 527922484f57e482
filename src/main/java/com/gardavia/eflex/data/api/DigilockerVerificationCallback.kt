/*
 * Handles the reply to a Digilocker verification request, passing a parsed SuccessResponse to
 * successHandler and turning an error status or a transport failure into a message for
 * failureHandler.
 */
package com.gardavia.eflex.data.api

import android.util.Log

import com.gardavia.worker.data.modal.reponse.SuccessResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DigilockerVerificationCallback(
    private val successHandler: (SuccessResponse) -> Unit,
    private val failureHandler: (String) -> Unit
) : Callback<SuccessResponse> {

    override fun onResponse(
        call: Call<SuccessResponse>,
        response: Response<SuccessResponse>
    ) {
        // A successful status with an empty body reaches neither handler, so the caller gets no
        // signal in that case.
        response?.let { res ->
            res.body()?.let { bodyRes -> successHandler.invoke(bodyRes) }
        }
        response?.let { res ->
            res.errorBody()?.let { _ ->
                when {
                    // Only status 500 bypasses ApiHelper.handleApiError; every other error code
                    // has its error body converted to text there.
                    res.code() == 500 -> failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
                    else -> failureHandler.invoke(ApiHelper.handleApiError(res.errorBody()))
                }
            }
        }
    }

    override fun onFailure(call: Call<SuccessResponse>, t: Throwable) {
        t?.let {
            // The log tag is fixed text; the caller sees only the generic message.
            Log.e("save tcs page  failure::", t.message ?: "")
            failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
        }
    }
}
