/*
 * Reports the outcome of a profile picture upload whose reply parses as WorkerDetailResponse,
 * calling successHandler with the body or failureHandler with a message.
 */
package com.gardavia.eflex.data.api

import android.util.Log

import com.gardavia.worker.data.modal.reponse.WorkerDetailResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * This is to get the response of upload profile pic,
 * and this has two callback function, successHandler and failureHandler
 */

class UploadProfilePicCallback(
    private val successHandler: (WorkerDetailResponse) -> Unit,
    private val failureHandler: (String) -> Unit
) : Callback<WorkerDetailResponse> {
    override fun onFailure(call: Call<WorkerDetailResponse>?, t: Throwable?) {
        t?.let {
            Log.e("profile pic failure::", it.message ?: "")
            failureHandler("Oops! looks like we are having internal problems. Please try again later.")
        }
    }

    /**
     * The null checks let the handler cope with a missing response; a 2xx reply with no body
     * reaches neither handler.
     */
    override fun onResponse(call: Call<WorkerDetailResponse>?, response: Response<WorkerDetailResponse>?) {
        response?.let {
            it.body()?.let {
                successHandler(it)
            }
        }

        if (response != null && response.errorBody() != null) {
            
            // Server errors with status 500 share the fixed text used for transport failures;
            // other statuses use ApiHelper.handleApiError.
            if (response?.code() == 500) {
                failureHandler("Oops! looks like we are having internal problems. Please try again later.")
            } else {
                failureHandler(ApiHelper.handleApiError(response?.errorBody()))
            }
        }
    }
}
