/*
 * Delivers the result of a SuccessResponse call to two lambdas held for the life of the instance:
 * successHandler on a reply with a body, failureHandler with text for error codes and transport
 * failures.
 */
package com.gardavia.worker.ui.fragments.on_boarding

import android.util.Log
import com.gardavia.eflex.data.api.ApiHelper
import com.gardavia.worker.data.modal.reponse.SuccessResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateGSTFlagCallback internal constructor(
    private val successHandler: ((SuccessResponse) -> Unit),
    private val failureHandler: ((String) -> Unit)
) : Callback<SuccessResponse> {
    override fun onResponse(
        call: Call<SuccessResponse>,
        response: Response<SuccessResponse>?
    ) {
        response?.run {
            body()?.let { apiResponse ->
                successHandler(apiResponse)
            }

        }

        response?.run {
            errorBody()?.let { _ ->
                when (code()) {
                    // For a 500 reply the server's error body is ignored and a fixed message is
                    // sent; for a 422, say, handleApiError builds the text from that body.
                    500 -> failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                    else -> failureHandler(ApiHelper.handleApiError(errorBody()))
                }
            }
        }

    }

    override fun onFailure(call: Call<SuccessResponse>, t: Throwable?) {
        t?.let {
            Log.e("PersonalDetailResponse", "${it.message ?: ""}")
            failureHandler("Oops! looks like we are having internal problems. Please try again later.")
        }
    }
}
