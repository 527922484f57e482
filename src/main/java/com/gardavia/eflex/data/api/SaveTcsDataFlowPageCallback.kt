/*
 * Adapts a Retrofit callback whose payload type is declared nullable, SuccessResponse?, into a
 * successHandler that takes a non-null SuccessResponse plus a string failureHandler.
 */
package com.gardavia.eflex.data.api

import android.util.Log
import com.gardavia.worker.data.modal.reponse.SuccessResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SaveTcsDataFlowPageCallback(
    private val successHandler: (SuccessResponse) -> Unit,
    private val failureHandler: (String) -> Unit
) : Callback<SuccessResponse?> {
    override fun onResponse(call: Call<SuccessResponse?>?, response: Response<SuccessResponse?>?) {
        response?.let {
            // The let drops a null body, which is what lets a SuccessResponse? value reach a
            // handler typed for non-null SuccessResponse.
            it.body()?.let {
                successHandler.invoke(it)
            }
        }

        // On an error response, a 500 gets the fixed text and other codes get the message from
        // ApiHelper.handleApiError.
        response?.errorBody()?.let {
            if(response.code() == 500){
                failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
            }else {
                failureHandler.invoke(ApiHelper.handleApiError(it))
            }
        }
    }

    override fun onFailure(call: Call<SuccessResponse?>?, t: Throwable?) {
        t?.let {
            Log.e("save tcs page  failure::", t.message.orEmpty())
            failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
        }
    }
}
