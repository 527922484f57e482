/*
 * Wraps the two help-video web calls, enqueueing each asynchronously and routing Retrofit's
 * outcome to a caller-supplied success handler or to a failure handler that receives a user-facing
 * string. Both methods share one WebService taken from ApiHelper when the object is first used.
 * They route results the same way: a parsed body goes to success, an error body goes to failure,
 * and transport errors go to failure with a generic message.
 */
package com.gardavia.eflex.ui.fragments.help_video

import android.util.Log
import com.gardavia.eflex.data.api.ApiHelper
import com.gardavia.eflex.data.api.WebService
import com.gardavia.eflex.data.modal.reponse.UpdateLikeViewStatusResponse
import com.gardavia.eflex.data.modal.reponse.VideoListResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object HelpVideoRepository {
    private val mService: WebService = ApiHelper.getService()


    fun getVideoList(
            successHandler: ((response: VideoListResponse) -> Unit),
            failureHandler: (errorVal: String) -> Unit,
            userId: Int?
    ) {
        val responce = mService.getVideoList(userId)
        // A null call means nothing is sent and neither handler ever runs.
        responce?.enqueue(object : Callback<VideoListResponse> {
            override fun onFailure(call: Call<VideoListResponse>, t: Throwable?) {
                // With a null throwable, no handler is invoked.
                t?.let {
                    Log.e("notification  failure::", (it.message ?: "") + "")
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                }

            }

            override fun onResponse(call: Call<VideoListResponse>, response: Response<VideoListResponse>?) {
                // The success and error checks are independent, so a response with neither a body
                // nor an error body, such as an empty 204, reaches no handler.
                response?.body()?.let { successHandler(it) }
                if (response?.errorBody() != null) {
                    // Status 500 gets the fixed message instead of the server's error body; any
                    // other error code, such as 404, is turned into text by
                    // ApiHelper.handleApiError.
                    if (response?.code() == 500) {
                        failureHandler("Oops! looks like we are having internal problems. Please try again later.")

                    } else {
                        failureHandler(ApiHelper.handleApiError(response?.errorBody()))

                    }
                }
            }
        })
    }


    fun updateLikeViewStatus(
            successHandler: ((response: UpdateLikeViewStatusResponse) -> Unit),
            failureHandler: (errorVal: String) -> Unit,
            userId: Int?, videoId: Int?, likes: Int? = null, views: Int? = null
    ) {
        // Routes results the same way as getVideoList; likes and views default to null, so a
        // caller can report just one of them.
        val responce = mService.updateLikeViewStatus(userId, videoId, likes, views)
        responce?.enqueue(object : Callback<UpdateLikeViewStatusResponse> {
            override fun onFailure(call: Call<UpdateLikeViewStatusResponse>, t: Throwable?) {
                t?.let {
                    Log.e("notification  failure::", (it.message ?: "") + "")
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                }

            }

            override fun onResponse(call: Call<UpdateLikeViewStatusResponse>, response: Response<UpdateLikeViewStatusResponse>?) {
                response?.body()?.let { successHandler(it) }
                if (response?.errorBody() != null) {
                    if (response?.code() == 500) {
                        failureHandler("Oops! looks like we are having internal problems. Please try again later.")

                    } else {
                        failureHandler(ApiHelper.handleApiError(response?.errorBody()))

                    }
                }
            }
        })
    }


}
