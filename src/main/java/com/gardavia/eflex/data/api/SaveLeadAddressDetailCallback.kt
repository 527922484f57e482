/*
 * Passes the result of a Retrofit call yielding AddressDetailResponse to caller lambdas: the body
 * to successHandler, or a message to failureHandler when the server returns an error or the call
 * fails.
 */
package com.gardavia.eflex.data.api

import android.util.Log
import com.gardavia.eflex.data.modal.reponse.AddressDetailResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SaveLeadAddressDetailCallback(
    private val successHandler: (AddressDetailResponse) -> Unit,
    private val failureHandler: (String) -> Unit
) : Callback<AddressDetailResponse> {
    override fun onResponse(
        call: Call<AddressDetailResponse>?,
        response: Response<AddressDetailResponse>?
    ) {
        // Body is null for unsuccessful responses, so this branch and the errorBody branch below
        // do not both fire.
        response?.let {
            it.body()?.let {resonse->
                successHandler.invoke(resonse)
            }
        }

        response?.errorBody()?.let {
            if(response.code() == 500){
                failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
            }else {
                failureHandler.invoke(ApiHelper.handleApiError(it))
            }
        }
    }

    override fun onFailure(call: Call<AddressDetailResponse>?, t: Throwable?) {
        // A null t reports nothing.
        t?.let{
            Log.e("session failure::", t.message.orEmpty())
            failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
        }
    }
}
