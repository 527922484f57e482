/*
 * Sends the lead-address read and save requests through the shared ApiHelper service and turns
 * each Retrofit result into a call to one of two handlers. Both methods enqueue the request and
 * return at once. The success handler gets the parsed body. The failure handler gets a display
 * string: a fixed internal-problem message for network failures and HTTP 500, or the text from
 * ApiHelper.handleApiError for other error bodies.
 */
package com.gardavia.eflex.ui.fragments.address_detail

import android.util.Log
import com.gardavia.eflex.data.api.ApiHelper
import com.gardavia.eflex.data.modal.reponse.AddressDetailResponse
import com.gardavia.eflex.data.modal.request.UserDataRequest
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object AddressRepository {

    /**
     * Obtained once, when the object is first accessed, and shared by both methods.
     */
    private val mService = ApiHelper.getService()

    fun getLeadAddress(successHandler: (AddressDetailResponse) -> Unit,
                       failureHandler: (String) -> Unit, userId: Int?, authToken: String?) {
        mService.getLeadAddress(authToken, userId).enqueue(object : Callback<AddressDetailResponse> {
            override fun onFailure(call: Call<AddressDetailResponse>, t: Throwable?) {
                t?.let {
                    // Only the exception message is logged; the handler gets the fixed text.
                    Log.e("session failure::", (it.message ?: "") + "")
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                }
            }

            override fun onResponse(call: Call<AddressDetailResponse>, response: Response<AddressDetailResponse>?) {
                response?.body()?.let { res ->
                    successHandler(res)
                }
                // Retrofit fills errorBody only for non-2xx responses. For a 404 the body is null,
                // so this branch passes on the server's error text, while a 500 gets the fixed
                // message.
                response?.errorBody()?.let {
                    if(response.code() == 500){
                        failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                    }else {
                        failureHandler(ApiHelper.handleApiError(response.errorBody()))
                    }
                }
            }

        })

    }

    fun saveLeadAddressDetail(successHandler: (AddressDetailResponse) -> Unit,
                               failureHandler: (String) -> Unit, req: UserDataRequest?, authToken: String?) {
        // Each field is read with a safe call, so a null req sends nulls for all ten address and
        // user fields, with authToken always passed first.
        mService.saveLeadAddressDetail(authToken, req?.cur_address_Line1, req?.cur_city_id, req?.cur_state_name, req?.cur_pincode,
            req?.per_address_Line1, req?.per_city_id, req?.per_state_name, req?.per_pincode,
            req?.is_same_address, req?.user_id
        ).enqueue(object : Callback<AddressDetailResponse> {
            override fun onFailure(call: Call<AddressDetailResponse>, t: Throwable?) {
                t?.let {
                    Log.e("session failure::", (it.message ?: "") + "")
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                }
            }

            override fun onResponse(call: Call<AddressDetailResponse>, response: Response<AddressDetailResponse>?) {
                response?.body()?.let { res ->
                    successHandler(res)
                }
                response?.errorBody()?.let {
                    if(response.code() == 500){
                        failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                    }else {
                        failureHandler(ApiHelper.handleApiError(response.errorBody()))
                    }
                }
            }

        })

    }

}
