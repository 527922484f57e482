/*
 * Fetches notifications with an asynchronous Retrofit call and reports back through two callbacks
 * instead of returning a value. A parsed body goes to the success handler. An error body or a
 * network failure goes to the failure handler as a user-facing message.
 */
package com.gardavia.eflex.ui.fragments.notification

import android.util.Log

import com.gardavia.eflex.data.api.ApiHelper
import com.gardavia.worker.data.modal.reponse.NotificationResponse

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object NotificationRepository {
    private val mService = ApiHelper.service

    fun getNotifications(
        successHandler: (NotificationResponse) -> Unit,
        failureHandler: (String) -> Unit,
        userid: Int?,
        authToken:String?
    ) {
        val call = mService.getNotifications(authToken, userid, "250")

        call.enqueue(object : Callback<NotificationResponse> {
            override fun onResponse(
                call: Call<NotificationResponse>,
                response: Response<NotificationResponse>
            ) {
                // Body and error body are checked separately. A 500 status gets a fixed message;
                // other error statuses use the text from ApiHelper.handleApiError.
                response.body()?.let {
                    successHandler(it)
                }

                if (response.errorBody() != null) {
                    if (response.code() == 500)
                        failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                    else
                        failureHandler(
                            ApiHelper.handleApiError(response.errorBody())
                        )
                }
            }

            override fun onFailure(
                call: Call<NotificationResponse>,
                t: Throwable
            ) {
                // Network and conversion failures end here and are reported with the same fixed
                // message used for a 500.
                Log.e("notification  failure::", "" + (t.message ?: ""))
                failureHandler(
                    "Oops! looks like we are having internal problems. Please try again later."

                )
            }

        })
    }
}
