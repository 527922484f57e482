/*
 * Wraps three asynchronous Retrofit calls on a shared service and turns every outcome into a call
 * on one of two caller-supplied lambdas. All three callbacks follow the same rule. A non-null body
 * goes to the success handler. An error body goes to the failure handler, with a fixed message for
 * HTTP 500 and the text from ApiHelper.handleApiError otherwise. A transport failure is logged and
 * reported with the fixed message. A response with neither a body nor an error body reaches
 * neither handler.
 */
package com.gardavia.eflex.ui.fragments.landing_page

import android.util.Log

import com.gardavia.eflex.data.api.ApiHelper
import com.gardavia.eflex.data.modal.reponse.LanguageResponse
import com.gardavia.eflex.data.modal.reponse.LeadDetailResponse
import com.gardavia.eflex.data.modal.request.SaveLeadDataRequest

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object LandingRepository {

    /**
     * Obtained once, when the object is first accessed, and reused by all three requests.
     */
    private val mService = ApiHelper.getService()

    /**
     * The service takes the token first and the user id second, the reverse of this method's
     * parameter order.
     */
    fun fetchLeadData(successHandler: (response: LeadDetailResponse) -> Unit, failureHandler: (error: String) -> Unit, userid: Int?, authToken: String?) {
        mService.fetchLeadData(authToken, userid).enqueue(object : Callback<LeadDetailResponse> {
            override fun onResponse(call: Call<LeadDetailResponse>?, response: Response<LeadDetailResponse>?) {
                if (response?.body() != null) {
                    successHandler(response.body()!!)
                }
                // Checked separately from the body. Retrofit fills body only for 2xx responses and
                // errorBody only for the rest, so at most one branch runs. For example, a 404 with
                // an error body goes through handleApiError, while a 500 gets the fixed message.
                if (response?.errorBody() != null) {
                    if (response.code() == 500) {
                        failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                    } else {
                        failureHandler(ApiHelper.handleApiError(response.errorBody()))
                    }
                }
            }

            override fun onFailure(call: Call<LeadDetailResponse>?, t: Throwable?) {
                // Only a non-null throwable is reported; its message is logged, but the handler
                // receives only the fixed text.
                if (t != null) {
                    Log.e("notification  failure::", "" + t.message.orEmpty())
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                }
            }
        })
    }

    fun fetchGenders(successHandler: (response: LanguageResponse) -> Unit, failureHandler: (error: String) -> Unit, authToken: String?) {
        // Same handling as fetchLeadData, for the gender list returned as a LanguageResponse.
        mService.fetchGenders(authToken).enqueue(object : Callback<LanguageResponse> {
            override fun onResponse(call: Call<LanguageResponse>?, response: Response<LanguageResponse>?) {
                if (response?.body() != null) {
                    successHandler(response.body()!!)
                }
                if (response?.errorBody() != null) {
                    if (response.code() == 500) {
                        failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                    } else {
                        failureHandler(ApiHelper.handleApiError(response.errorBody()))
                    }
                }
            }

            override fun onFailure(call: Call<LanguageResponse>?, t: Throwable?) {
                if (t != null) {
                    Log.e("notification  failure::", "" + t.message.orEmpty())
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                }
            }
        })
    }

    /**
     * Flattens the request into separate service arguments in the order the service declares. A
     * null request makes every argument null rather than skipping the call.
     */
    fun saveUpdateLeadData(successHandler: (response: LeadDetailResponse) -> Unit, failureHandler: (error: String) -> Unit, request: SaveLeadDataRequest?, authToken: String?) {
        mService.saveUpdateLeadData(
            authToken,
            request?.userId,
            request?.fullName,
            request?.fatherName,
            request?.phoneNumber,
            request?.isAdhaar,
            request?.isDL,
            request?.isBike,
            request?.cityId,
            request?.city,
            request?.dob,
            request?.gender,
            request?.appLanguageId,
            request?.initialLatitude,
            request?.initialLongitude,
            request?.user_google_location,
            request?.appLead,
            request?.utm_campaign,
            request?.above_eighteen,
            request?.fbclid,
            request?.utm_content,
            request?.utm_medium,
            request?.utm_source,
            request?.pincode
        ).enqueue(object : Callback<LeadDetailResponse> {
            override fun onResponse(call: Call<LeadDetailResponse>?, response: Response<LeadDetailResponse>?) {
                if (response?.body() != null) {
                    successHandler(response.body()!!)
                }
                if (response?.errorBody() != null) {
                    if (response.code() == 500) {
                        failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                    } else {
                        failureHandler(ApiHelper.handleApiError(response.errorBody()))
                    }
                }
            }

            override fun onFailure(call: Call<LeadDetailResponse>?, t: Throwable?) {
                if (t != null) {
                    Log.e("notification  failure::", "" + t.message.orEmpty())
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                }
            }
        })
    }

}
