/*
 * Bridges a Retrofit call returning AddressDetailResponse to two lambdas, so callers get either
 * the decoded details or a ready-to-show error string without handling Response objects.
 */
package com.gardavia.eflex.data.api

import android.util.Log
import com.gardavia.eflex.data.modal.reponse.AddressDetailResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LeadAddressCallback(
    private val successHandler: (AddressDetailResponse) -> Unit,
    private val failureHandler: (String) -> Unit
) : Callback<AddressDetailResponse> {
    override fun onResponse(
        call: Call<AddressDetailResponse>?,
        response: Response<AddressDetailResponse>?
    ) {
        response?.let {
            it.body()?.let {resonse->
                successHandler.invoke(resonse)
            }
        }

        // Checked after the body branch. Retrofit leaves body null on failure, so at most one
        // handler runs per response. A 500 skips error-body parsing.
        response?.errorBody()?.let {
            if(response.code() == 500){
                failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
            }else {
                failureHandler.invoke(ApiHelper.handleApiError(it))
            }
        }
    }

    override fun onFailure(call: Call<AddressDetailResponse>?, t: Throwable?) {
        // Nothing is reported when t is null.
        t?.let{
            Log.e("session failure::", t.message.orEmpty())
            failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
        }
    }
}
