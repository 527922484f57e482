/*
 * Routes a PayoutTcResponse Retrofit result to caller lambdas, handing over the decoded body on
 * success and a display message on an error response or failed call.
 */
package com.gardavia.eflex.data.api

import com.gardavia.eflex.data.modal.reponse.PayoutTcResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PayoutTcCallback (private val successHandler: (PayoutTcResponse) -> Unit, private val failureHandler: (String) -> Unit) :
    Callback<PayoutTcResponse> {
    override fun onResponse(
        call: Call<PayoutTcResponse>?,
        response: Response<PayoutTcResponse>?
    ) {
        response?.let {
            it.body()?.let {resonse->
                successHandler.invoke(resonse)
            }
        }

        // For non-2xx replies, code 500 maps to the fixed internal-problem text, and any other
        // code maps to whatever ApiHelper.handleApiError derives from the error body.
        response?.errorBody()?.let {
            if(response.code() == 500){
                failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
            }else {
                failureHandler.invoke(ApiHelper.handleApiError(it))
            }
        }
    }

    override fun onFailure(call: Call<PayoutTcResponse>?, t: Throwable?) {
        t?.let{
            failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
        }
    }
}
