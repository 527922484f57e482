/*
 * Wraps web-service calls in Retrofit's asynchronous enqueue and reports back through two lambdas:
 * the success lambda receives the parsed body, and the failure lambda receives a message meant for
 * the user. All four methods handle the reply the same way. A body goes to successHandler. An
 * error body with HTTP 500 becomes a fixed generic message. Any other error body is turned into
 * text by ApiHelper.handleApiError. A network-level failure is logged and mapped to the same
 * generic message. Each method returns as soon as the call is queued, and the handlers run later
 * from Retrofit's callback.
 */
package com.gardavia.eflex.ui.fragments.password

import android.util.Log
import com.gardavia.eflex.data.api.ApiHelper
import com.gardavia.eflex.data.api.WebService
import com.gardavia.eflex.data.modal.reponse.AddUserRolePhoneNumberResponse
import com.gardavia.eflex.data.modal.reponse.TokenResponse
import com.gardavia.worker.data.modal.reponse.WorkerResponse
import com.gardavia.worker.data.modal.reponse.WorkerSession
import com.gardavia.worker.data.modal.request.AddUserRoleRequest
import com.gardavia.worker.data.modal.request.CreateSessionRequest
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object PasswordRepository {
    /**
     * Read once from ApiHelper when the object is first used; every method except
     * updateAccessToken calls the service through this field.
     */
    private val mService: WebService = ApiHelper.service


    /**
     * Builds a string form map from the request and sends it in one call. With a null request,
     * role_type falls back to 4 and the phone and referral fields go out as empty strings.
     */
    fun addUserRolePhoneNumber(
        successHandler: (AddUserRolePhoneNumberResponse) -> Unit,
        failureHandler: (error: String) -> Unit, request: AddUserRoleRequest?
    ) {
        val map = HashMap<String, String>()
        map["role_type"] = "${request?.role_type ?: 4}"
        // country_code and referral_code are fixed here and do not depend on the request, so every
        // call sends the same two values.
        map["country_code"] = "91"
        // A null request or phone_number is sent as an empty string,
        // so the server never receives "null".
        map["phone_number"] = request?.phone_number ?: ""
        map["referred_by_code"] = request?.referred_by_code ?: ""
        map["referral_code"] = "dfghj"

        mService.addUserRolePhoneNumber(map)
            .enqueue(object : Callback<AddUserRolePhoneNumberResponse> {
                override fun onResponse(
                    call: Call<AddUserRolePhoneNumberResponse>,
                    response: Response<AddUserRolePhoneNumberResponse>?
                ) {
                    // A Retrofit response carries either a body or an error body, so at most one
                    // of the two blocks below fires. A successful response with no body reaches
                    // neither handler.
                    response?.body()?.let {
                        successHandler(it)
                    }

                    response?.errorBody()?.let {
                        // A 500 error body is never parsed; the caller gets the fixed message
                        // whatever the server wrote.
                        if (response.code() == 500) {
                            failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                        } else {
                            failureHandler(ApiHelper.handleApiError(response.errorBody()))
                        }


                    }
                }

                override fun onFailure(call: Call<AddUserRolePhoneNumberResponse>, t: Throwable) {
                    t?.let {
                        // The exception text only goes to the log; the caller always sees the
                        // generic message, never t.message.
                        Log.e("addUserRole failure::", "${t.message ?: ""}")
                        failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                    }
                }
            })
    }

    /**
     * Requests a new token for useriD, sending the current authToken. It calls ApiHelper.service
     * directly but splits the reply into body, 500 and other error body exactly as
     * addUserRolePhoneNumber does.
     */
    fun updateAccessToken(
        successHandler: (TokenResponse) -> Unit,
        failureHandler: (error: String) -> Unit, useriD: Int?,
        authToken: String?
    ) {

        ApiHelper.service.updateAccessToken(
            authToken,
            useriD
        ).enqueue(object : Callback<TokenResponse> {
            override fun onResponse(call: Call<TokenResponse>, response: Response<TokenResponse>?) {

                response?.body()?.let {
                    successHandler(it)
                }

                response?.errorBody()?.let {
                    if (response.code() == 500) {
                        failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                    } else {
                        failureHandler(ApiHelper.handleApiError(response.errorBody()))
                    }


                }
            }

            override fun onFailure(call: Call<TokenResponse>, t: Throwable) {
                t?.let {
                    Log.e("addUserRole failure::", "${t.message ?: ""}")
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                }
            }
        })
    }

    /**
     * Fetches the worker record through getWorker with authToken, using the same body, 500 and
     * other error split as the other calls.
     */
    fun getWorker(
        successHandler: (WorkerResponse) -> Unit,
        failureHandler: (error: String) -> Unit, userId: Int?,
        authToken: String?
    ) {

        mService.getWorker(authToken).enqueue(object : Callback<WorkerResponse> {
            override fun onResponse(
                call: Call<WorkerResponse>,
                response: Response<WorkerResponse>?
            ) {

                response?.body()?.let {
                    successHandler(it)
                }

                response?.errorBody()?.let {
                    if (response.code() == 500) {
                        failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                    } else {
                        failureHandler(ApiHelper.handleApiError(response.errorBody()))
                    }
                }
            }

            override fun onFailure(call: Call<WorkerResponse>, t: Throwable) {
                t?.let {
                    Log.e("worker failure::", "${t.message ?: ""}")
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                }
            }
        })
    }

    fun createWorkerSession(
        successHandler: (WorkerSession) -> Unit,
        failureHandler: (error: String) -> Unit, request: CreateSessionRequest?,
        authToken: String?
    ) {


        // The request fields are passed positionally, so their order must match the parameters of
        // WebService.createWorkerSession. With a null request, every field after authToken is sent
        // as null.
        mService.createWorkerSession(
            authToken,
            request?.device_registration_id,
            request?.ip_address,
            request?.mac_address,
            request?.user_id,
            request?.last_seen_long,
            request?.last_seen_lat,
            request?.app_version,
            request?.android_version,
            request?.brand
        )
            .enqueue(object : Callback<WorkerSession> {
                override fun onResponse(
                    call: Call<WorkerSession>,
                    response: Response<WorkerSession>?
                ) {
                    response?.body()?.let {
                        successHandler(it)
                    }

                    response?.errorBody()?.let {
                        if (response.code() == 500) {
                            failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                        } else {
                            failureHandler(ApiHelper.handleApiError(response.errorBody()))
                        }
                    }

                }

                // Network errors, such as no connection or a timeout, end up here rather than in
                // onResponse, and are logged under their own tag.
                override fun onFailure(call: Call<WorkerSession>, t: Throwable) {
                    t?.let {
                        Log.e("session failure::", "${t.message ?: ""}")
                        failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                    }
                }
            })
    }
}
