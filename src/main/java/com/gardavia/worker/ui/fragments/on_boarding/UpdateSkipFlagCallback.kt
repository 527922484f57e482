/*
 * Converts a BankSkipResponse request's Retrofit outcome into calls on two caller lambdas;
 * onResponse splits HTTP replies into body or error branches, and onFailure covers requests that
 * produced no reply at all.
 */
package com.gardavia.worker.ui.fragments.on_boarding

import android.util.Log
import com.gardavia.eflex.data.api.ApiHelper
import com.gardavia.eflex.data.modal.reponse.BankSkipResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UpdateSkipFlagCallback internal constructor(
        private val successHandler: ((BankSkipResponse) -> Unit),
        private val failureHandler: ((String) -> Unit)
) : Callback<BankSkipResponse> {
    override fun onResponse(
            call: Call<BankSkipResponse>,
            response: Response<BankSkipResponse>?
    ) {
        response?.run {
            // Only a reply Retrofit treats as successful carries body(); a null body, as on an
            // empty 204, skips successHandler.
            body()?.let { apiResponse ->
                successHandler(apiResponse)
            }

        }

        response?.run {
            errorBody()?.let { _ ->
                when (code()) {
                    500 -> failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                    else -> failureHandler(ApiHelper.handleApiError(errorBody()))
                }
            }
        }

    }

    override fun onFailure(call: Call<BankSkipResponse>, t: Throwable?) {
        t?.let {
            // The throwable's message is logged, with an empty string when it has none, before the
            // fixed message goes out.
            Log.e("getLanguage  failure::", "${it.message ?: ""}")
            failureHandler("Oops! looks like we are having internal problems. Please try again later.")
        }
    }
}
