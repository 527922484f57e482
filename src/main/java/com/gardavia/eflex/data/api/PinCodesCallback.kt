/*
 * Handles the Retrofit result of an area-by-pin-code lookup, forwarding an AreaByPinCodeResponse
 * body to successHandler and turning HTTP errors or call failures into messages for
 * failureHandler.
 */
package com.gardavia.eflex.data.api

import com.gardavia.eflex.data.modal.reponse.AreaByPinCodeResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PinCodesCallback(
    private val successHandler: (AreaByPinCodeResponse) -> Unit,
    private val failureHandler: (String) -> Unit
) : Callback<AreaByPinCodeResponse> {
    override fun onResponse(
        call: Call<AreaByPinCodeResponse>,
        response: Response<AreaByPinCodeResponse>
    ) {
        // Response is non-null in this signature. A 2xx reply without a body calls neither
        // handler.
        response.body()?.let {
            successHandler.invoke(it)
        }


        response.errorBody()?.let {
            if(response.code() == 500){
                failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
            }else {
                failureHandler.invoke(ApiHelper.handleApiError(it))
            }
        }
    }

    override fun onFailure(call: Call<AreaByPinCodeResponse>, t: Throwable) {

        failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")

    }

}
