/*
 * Sends six different server requests through one shared WebService and hands each outcome back
 * through lambdas supplied by the caller. Each method builds a Retrofit call, enqueues it so that
 * the method returns at once, and then waits for one of two callbacks. In all six, a parsed body
 * goes to the success lambda and an HTTP error goes to the failure lambda as text. A transport
 * failure is logged and becomes one fixed message. No other state is kept between requests, so
 * they may be made in any order.
 */
package com.gardavia.eflex.ui.fragments.find_job

import android.util.Log
import com.gardavia.eflex.data.api.ApiHelper
import com.gardavia.eflex.data.api.WebService
import com.gardavia.eflex.data.modal.reponse.ActiveJobResponse
import com.gardavia.eflex.data.modal.reponse.ApplyJobResponse
import com.gardavia.eflex.data.modal.reponse.DeeplinkResponse
import com.gardavia.eflex.data.modal.reponse.FindJobResponse
import com.gardavia.eflex.data.modal.reponse.InterviewStatusResponse
import com.gardavia.eflex.data.modal.reponse.FindJobDetailResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object FindJobRepository {

    /**
     * Taken from ApiHelper once, when this object is first used; every request below goes through
     * this same service instance.
     */
    private val mService: WebService = ApiHelper.service

    /**
     * The user id, city and token may each be null and are passed to the service unchanged.
     */
    fun fetchJobData(successHandler: (FindJobResponse) -> Unit,
                     failureHandler: (String) -> Unit,
                     userId: Int?,
                     cityName: String?,
                     authToken:String?,
                     ) {

        // The fourth service argument is always sent as null here.
        val callGetList = mService.getListOfJobsByCityName(authToken, userId,cityName,null)
        // The safe call means that if the service returns no call, nothing is sent and neither
        // handler is ever called.
        callGetList?.enqueue(
            object : Callback<FindJobResponse> {

                override fun onResponse(
                    call: Call<FindJobResponse>,
                    response: Response<FindJobResponse?>
                ) {

                    // Retrofit fills body only for 2xx replies and errorBody only for other codes,
                    // so at most one handler runs. A 2xx reply with no body, such as a 204,
                    // reaches neither handler.
                    response.body()?.let { successHandler(it) }
                    if (response.errorBody() != null) {
                        // A 500 gets a fixed message and its error body is not read. Any other
                        // error code, for example 404 or 401, is turned into text by
                        // ApiHelper.handleApiError.
                        if (response.code() == 500) {
                            failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                        } else {
                            failureHandler(ApiHelper.handleApiError(response.errorBody()))
                        }
                    }
                }

                // Runs when no usable HTTP reply exists, for example on a network error, a timeout
                // or a failed conversion. The cause is only logged, and the caller always gets the
                // same fixed message.
                override fun onFailure(call: Call<FindJobResponse>, t: Throwable) {
                    t.let {
                        Log.e("notification  failure::", "${it.message ?: ""}")
                        failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                    }

                }
            }
        )
    }

    /**
     * Reply handling matches fetchJobData, so a 500 and a transport failure both give the caller
     * the same fixed message.
     */
    fun fetchActiveJobData(successHandler: (ActiveJobResponse) -> Unit,
                     failureHandler: (String) -> Unit,
                     userID: Int?,
                     authToken:String?,
    ) {

        val callGetList = mService.getUserActiveApplication(authToken, userID)
        callGetList?.enqueue(
            object : Callback<ActiveJobResponse> {

                override fun onResponse(
                    call: Call<ActiveJobResponse>,
                    response: Response<ActiveJobResponse?>
                ) {

                    response.body()?.let { successHandler(it) }
                    if (response.errorBody() != null) {
                        if (response.code() == 500) {
                            failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                        } else {
                            failureHandler(ApiHelper.handleApiError(response.errorBody()))
                        }
                    }
                }

                override fun onFailure(call: Call<ActiveJobResponse>, t: Throwable) {
                    t.let {
                        Log.e("notification  failure::", "${it.message ?: ""}")
                        failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                    }

                }
            }
        )
    }


    /**
     * Fetches one job by id; a null jobId is forwarded as is. No user id is sent (the guest
     * flow has none), so the server answers without user-specific fields.
     */
    fun fetchJobDetail(
        successHandler: (FindJobDetailResponse) -> Unit,
        failureHandler: (String) -> Unit,
        jobId: Int?,
        authToken:String?,
    ) {

        val callGetList = mService.getGuestJobDetailsByJobId(authToken, null, jobId)
        callGetList?.enqueue(
            object : Callback<FindJobDetailResponse> {

                override fun onResponse(
                    call: Call<FindJobDetailResponse>,
                    response: Response<FindJobDetailResponse?>
                ) {

                    response.body()?.let { successHandler(it) }
                    if (response.errorBody() != null) {
                        if (response.code() == 500) {
                            failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                        } else {
                            failureHandler(ApiHelper.handleApiError(response.errorBody()))
                        }
                    }
                }

                override fun onFailure(call: Call<FindJobDetailResponse>, t: Throwable) {
                    t.let {
                        Log.e("notification  failure::", "${it.message ?: ""}")
                        failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                    }

                }
            }
        )
    }


    /**
     * A non-2xx reply reaches the caller only as a failure string, either the fixed 500 text or
     * whatever ApiHelper.handleApiError returns for that error body.
     */
    fun applyJob(successHandler: (ApplyJobResponse) -> Unit,
                     failureHandler: (String) -> Unit,
                     userId: Int?,
                     jobId: Int?,
                     authToken:String?,
    ) {

        val callGetList = mService.applyJob(authToken, userId,jobId)
        // The call is enqueued, so applyJob returns before the server answers. Callers must act on
        // the result inside successHandler, not right after this call.
        callGetList?.enqueue(
            object : Callback<ApplyJobResponse> {

                override fun onResponse(
                    call: Call<ApplyJobResponse>,
                    response: Response<ApplyJobResponse?>
                ) {

                    response.body()?.let { successHandler(it) }
                    if (response.errorBody() != null) {
                        if (response.code() == 500) {
                            failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                        } else {
                            failureHandler(ApiHelper.handleApiError(response.errorBody()))
                        }
                    }
                }

                override fun onFailure(call: Call<ApplyJobResponse>, t: Throwable) {
                    t.let {
                        Log.e("notification  failure::", "${it.message ?: ""}")
                        failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                    }

                }
            }
        )
    }

    /**
     * userId and jobId may be null and are forwarded as they are. The link itself comes back only
     * inside DeeplinkResponse.
     */
    fun generateDeeplinkForShareJob(successHandler: (DeeplinkResponse) -> Unit,
                 failureHandler: (String) -> Unit,
                 userId: Int?,
                 jobId: Int?,
                 authToken:String?,
    ) {

        val callGetList = mService.generateDeeplinkForShareJob(authToken, userId,jobId)
        // Here enqueue is called directly rather than through a safe call, so the null skip used
        // in the first four methods does not apply.
        callGetList.enqueue(
            object : Callback<DeeplinkResponse> {

                override fun onResponse(
                    call: Call<DeeplinkResponse>,
                    response: Response<DeeplinkResponse>
                ) {

                    response.body()?.let { successHandler(it) }
                    if (response.errorBody() != null) {
                        if (response.code() == 500) {
                            failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                        } else {
                            failureHandler(ApiHelper.handleApiError(response.errorBody()))
                        }
                    }
                }

                override fun onFailure(call: Call<DeeplinkResponse>, t: Throwable) {
                    t.let {
                        Log.e("notification  failure::", "${it.message ?: ""}")
                        failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                    }

                }
            }
        )
    }

    /**
     * Only the two ids and the token are sent. Any new status value is not chosen here and comes
     * back only in InterviewStatusResponse.
     */
    fun updateInterviewStatus(successHandler: (InterviewStatusResponse) -> Unit,
                                      failureHandler: (String) -> Unit,
                                      userId: Int?,
                                      jobId: Int?,
                                      authToken:String?,
    ) {

        val callGetList = mService.updateInterviewStatus(authToken, userId,jobId)
        callGetList.enqueue(
            object : Callback<InterviewStatusResponse> {

                override fun onResponse(
                    call: Call<InterviewStatusResponse>,
                    response: Response<InterviewStatusResponse?>
                ) {

                    response.body()?.let { successHandler(it) }
                    // For any error code other than 500, the text returned by
                    // ApiHelper.handleApiError goes to the caller unchanged.
                    if (response.errorBody() != null) {
                        if (response.code() == 500) {
                            failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                        } else {
                            failureHandler(ApiHelper.handleApiError(response.errorBody()))
                        }
                    }
                }

                override fun onFailure(call: Call<InterviewStatusResponse>, t: Throwable) {
                    t.let {
                        Log.e("notification  failure::", "${it.message ?: ""}")
                        // This is the same text as for a 500 reply, so the caller cannot tell a
                        // transport failure from a server error by the message alone.
                        failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                    }

                }
            }
        )
    }


}
