/*
 * Bridges a Retrofit call for DocVerifyResponse to two lambdas supplied at construction; the
 * instance keeps no other state, and which handler runs depends on whether a reply arrived and
 * whether it carried a body or an error body.
 */
package com.gardavia.worker.ui.fragments.on_boarding

import android.util.Log
import com.gardavia.eflex.data.api.ApiHelper
import com.gardavia.eflex.data.modal.reponse.DocVerifyResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VerifyAadharCallback internal constructor(
        private val successHandler: ((DocVerifyResponse) -> Unit),
        private val failureHandler: ((String) -> Unit)
) : Callback<DocVerifyResponse> {
    override fun onResponse(
            call: Call<DocVerifyResponse>,
            response: Response<DocVerifyResponse>?
    ) {
        response?.run {
            body()?.let { apiResponse ->
                successHandler(apiResponse)
            }

        }

        response?.run {
            errorBody()?.let { _ ->
                when (code()) {
                    // A 500 reply never reaches handleApiError; any other failing code, for
                    // example 401, has its error body turned into a message there.
                    500 -> failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                    else -> failureHandler(ApiHelper.handleApiError(errorBody()))
                }
            }
        }

    }

    override fun onFailure(call: Call<DocVerifyResponse>, t: Throwable?) {
        t?.let {
            Log.e("get otp failure", "${it.message ?: ""}")
            failureHandler("Oops! looks like we are having internal problems. Please try again later.")
        }
    }
}
