/*
 * Sends profile-related requests through a shared Retrofit WebService and reports each result
 * through a caller-supplied success lambda or a failure lambda that takes a message string. Every
 * method builds its arguments, enqueues the call asynchronously and maps the outcome the same way.
 * A non-null body goes to the success handler. An error body goes to the failure handler, with a
 * fixed text for HTTP 500 and the text from ApiHelper.handleApiError otherwise. A transport
 * failure is logged and mapped to the fixed text. As a Kotlin object it holds one service instance
 * for the whole process and no other state.
 */
package com.miviza.guest.ui.fragments.verification

import android.util.Log
import com.gardavia.eflex.data.api.ApiHelper
import com.gardavia.eflex.data.api.WebService
import com.gardavia.worker.data.modal.reponse.GetCurrentEduResponse
import com.gardavia.worker.data.modal.reponse.SuccessResponse
import com.gardavia.worker.data.modal.reponse.UserDetailResponse
import com.gardavia.worker.data.modal.reponse.WorkerDetailResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object ProfileRepository {

    /**
     * Obtained once, when the object is first accessed, and reused by every call below.
     */
    private val mService: WebService = ApiHelper.getService()

    fun getWorkerByUserId(
            successHandler: (WorkerDetailResponse) -> Unit
            , failureHandler: (String) -> Unit, userId: Int?,
            authToken: String?
    ) {
        // enqueue returns at once. Retrofit runs the request in the background and, on Android,
        // delivers onResponse or onFailure on the main thread.
        mService.getWorkerByUserId(authToken, userId)
                .enqueue(object : Callback<WorkerDetailResponse> {

                    override fun onResponse(
                            call: Call<WorkerDetailResponse>?,
                            response: Response<WorkerDetailResponse>?
                    ) {

                        // The body and error-body checks are independent. A 2xx reply with a null
                        // body, such as an empty 204, reaches neither handler, so the caller is
                        // never notified.
                        if (response != null && response.body() != null) {
                            successHandler.invoke(response.body()!!)
                        }

                        if (response != null && response.errorBody() != null) {

                            // Status 500 gets the fixed apology text. Any other error code, for
                            // example 422, has its error body passed to ApiHelper.handleApiError,
                            // and the string it returns goes to the failure handler.
                            if (response.code() == 500) {
                                failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
                            } else {
                                failureHandler.invoke(ApiHelper.handleApiError(response.errorBody()))
                            }

                        }

                    }

                    override fun onFailure(call: Call<WorkerDetailResponse>?, t: Throwable?) {
                        // A null throwable is skipped entirely, so neither handler runs. Otherwise
                        // the message, or an empty string, is logged and the caller gets the same
                        // text as for a 500.
                        if (t != null) {
                            Log.e("session failure::", (t.message ?: "") + "")
                            failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
                        }
                    }
                })
    }


    fun updateLang(
            successHandler: (SuccessResponse) -> Unit
            , failureHandler: (String) -> Unit,
            langId: Int?,
            userId: Int?,
            authToken: String?
    ) {
        // Because of the safe call, if updateLanguage returns null then no request is made and
        // neither handler is ever called. The same holds for the methods below.
        mService.updateLanguage(authToken, langId, userId)?.enqueue(object : Callback<SuccessResponse> {

            override fun onResponse(
                    call: Call<SuccessResponse>?,
                    response: Response<SuccessResponse>?
            ) {

                if (response != null && response.body() != null) {
                    successHandler.invoke(response.body()!!)
                }

                if (response != null && response.errorBody() != null) {

                    if (response.code() == 500) {
                        failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
                    } else {
                        failureHandler.invoke(ApiHelper.handleApiError(response.errorBody()))
                    }

                }

            }

            override fun onFailure(call: Call<SuccessResponse>?, t: Throwable?) {
                if (t != null) {
                    Log.e("lang failure::", (t.message ?: "") + "")
                    failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
                }
            }
        })
    }


    fun updateStatus(
            successHandler: (UserDetailResponse) -> Unit,
            failureHandler: (String) -> Unit,
            about_me: String?,
            userId: Int?,
            authToken: String?
    ) {
        // Null inputs become empty strings, so userId null with about_me "Hi" sends {"about_me":
        // "Hi", "user_id": ""}.
        val map = HashMap<String, String>()

        map.put("about_me", about_me ?: "")
        map.put("user_id", userId?.toString() ?: "")

        mService.updateStatus(authToken, map)?.enqueue(object : Callback<UserDetailResponse> {

            override fun onResponse(
                    call: Call<UserDetailResponse>?,
                    response: Response<UserDetailResponse>?
            ) {

                if (response != null && response.body() != null) {
                    successHandler.invoke(response.body()!!)
                }

                if (response != null && response.errorBody() != null) {

                    if (response.code() == 500) {
                        failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
                    } else {
                        failureHandler.invoke(ApiHelper.handleApiError(response.errorBody()))
                    }

                }

            }

            override fun onFailure(call: Call<UserDetailResponse>?, t: Throwable?) {
                if (t != null) {
                    Log.e("lang failure::", (t.message ?: "") + "")
                    failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
                }
            }
        })
    }




    fun getCurrentEdu(
            successHandler: (GetCurrentEduResponse) -> Unit
            , failureHandler: (String) -> Unit, workerId: Int?,
            authToken: String?
    ) {
        // Keyed by workerId rather than userId, unlike the other methods here.
        mService.getCurrentEdu(authToken, workerId)?.enqueue(object : Callback<GetCurrentEduResponse> {

            override fun onResponse(
                    call: Call<GetCurrentEduResponse>?,
                    response: Response<GetCurrentEduResponse>?
            ) {

                if (response != null && response.body() != null) {
                    successHandler.invoke(response.body()!!)
                }

                if (response != null && response.errorBody() != null) {

                    if (response.code() == 500) {
                        failureHandler.invoke(
                                "Oops! looks like we are having internal problems. Please try again later."
                        )
                    } else {
                        failureHandler.invoke(ApiHelper.handleApiError(response.errorBody()))
                    }

                }

            }

            override fun onFailure(call: Call<GetCurrentEduResponse>?, t: Throwable?) {
                if (t != null) {
                    Log.e("getCurrentEdu failure::", (t.message ?: "") + "")
                    failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
                }
            }
        })
    }



    fun uploadProfilePic(
            successHandler: (WorkerDetailResponse) -> Unit
            , failureHandler: (String) -> Unit, userId: Int?,
            path: String?, authToken: String?
    ) {
        // The photo is sent as its path string in the map, not as file content, and a null path
        // becomes "".
        val map = HashMap<String, String>()
        map.put("user_id", userId?.toString() ?: "")
        map.put("profile_photo", path ?: "")


        mService.uploadProfilePic(authToken, map)
                ?.enqueue(object : Callback<WorkerDetailResponse> {
                    override fun onResponse(
                            call: Call<WorkerDetailResponse>?,
                            response: Response<WorkerDetailResponse>?
                    ) {

                        if (response != null && response.body() != null) {
                            successHandler.invoke(response.body()!!)
                        }

                        if (response != null && response.errorBody() != null) {

                            if (response.code() == 500) {
                                failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
                            } else {
                                failureHandler.invoke(ApiHelper.handleApiError(response.errorBody()))
                            }


                        }

                    }

                    // Same mapping as the other failure callbacks: log under its own tag, then
                    // report the fixed text.
                    override fun onFailure(call: Call<WorkerDetailResponse>?, t: Throwable?) {
                        if (t != null) {
                            Log.e("profile pic failure::", (t.message ?: "") + "")
                            failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
                        }
                    }
                })
    }

}
