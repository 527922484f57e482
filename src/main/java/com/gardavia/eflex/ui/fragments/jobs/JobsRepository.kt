/*
 * Calls a set of job, banner, popup, feedback and document-status endpoints through the service
 * from ApiHelper, and reports each result to success and failure lambdas supplied by the caller.
 * Every method enqueues an asynchronous Retrofit call and returns at once, so results arrive only
 * through the handlers. All methods share the single service instance held by the object. Each
 * onResponse passes a parsed body to successHandler, and passes an error body to failureHandler as
 * either a fixed message for status 500 or the text from ApiHelper.handleApiError. Each onFailure
 * turns a non-null throwable into the same fixed message.
 */
package com.gardavia.eflex.ui.fragments.jobs

import android.util.Log
import com.gardavia.eflex.data.api.ApiHelper
import com.gardavia.eflex.data.modal.reponse.AvailabeJobListingRespons
import com.gardavia.eflex.data.modal.reponse.DocumentMandatoryStatus
import com.gardavia.eflex.data.modal.reponse.Feedback
import com.gardavia.eflex.data.modal.reponse.JobBannerResonse
import com.gardavia.eflex.data.modal.reponse.UpdateFeedback
import com.gardavia.eflex.data.modal.reponse.ApplyJobResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object JobsRepository {

    /**
     * Created once when the object is first used, and shared by every request method, so all calls
     * go through the same service instance.
     */
    private val mService = ApiHelper.getService()

    /**
     * Starts the job listing request and returns before any handler runs; every filter is nullable
     * and is passed to the service as given.
     */
    fun getAvailableJobs(
        successHandler: ((availabeJobListingRespons: AvailabeJobListingRespons) -> Unit),
        failureHandler: ((message: String) -> Unit),
        userId: Int?,
        authToken: String?,
        initialLatitude: Double?,
        initialLongitude: Double?,
        city: String?,
        distance: String?,
        jobType: String?
    ) {
        // The service takes authToken before userId, which is a different order from this method's
        // parameters, so a new argument must be matched by position here.
        mService.getAvailableJobs(
            authToken,
            userId,
            initialLatitude,
            initialLongitude,
            city,
            distance,
            jobType
        ).enqueue(object :
            Callback<AvailabeJobListingRespons> {
            override fun onResponse(
                call: Call<AvailabeJobListingRespons>,
                response: Response<AvailabeJobListingRespons>?
            ) {
                // Retrofit sets a body only for successful status codes and an error body only for
                // unsuccessful ones, so at most one of the two handlers runs. A response that is
                // successful but has no body, such as an empty 204, reaches neither handler.
                response?.body()?.let { successHandler(it) }
                if (response != null) {
                    // Only an error body triggers failure reporting; a null response is silently
                    // ignored.
                    if (response.errorBody() != null) {

                        // A 500 gets the fixed message, and the return keeps the generic error
                        // parsing below from calling failureHandler a second time.
                        if (response.code() == 500) {
                            failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                            return
                        }

                        // Every other error status, for example a 401 or 404, goes to
                        // ApiHelper.handleApiError, and whatever string it produces reaches the
                        // caller unchanged.
                        failureHandler(
                            ApiHelper.handleApiError(
                                response.errorBody()
                            )
                        )


                    }
                }
            }

            // Network or conversion errors land here instead of in onResponse, so this path never
            // calls successHandler.
            override fun onFailure(call: Call<AvailabeJobListingRespons>, t: Throwable?) {
                // A null throwable leaves both handlers uncalled, so the caller gets no result at
                // all.
                t?.let {
                    // A throwable with no message logs an empty string under the shared tag; the
                    // appended empty string does not change the text.
                    Log.e("session failure::", "${t.message ?: ""}" + "")
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")

                }
            }
        })
    }

    /**
     * Fetches banners for the given user id using the same handler routing as the job listing
     * request: body to success, 500 to the fixed message, other errors to handleApiError.
     */
    fun getJobBanners(
        successHandler: ((jobBanner: JobBannerResonse) -> Unit),
        failureHandler: ((message: String) -> Unit),
        userId: Int?
    ){
        mService.getJobBanner(userId)
            .enqueue(object :
                Callback<JobBannerResonse> {
                override fun onResponse(
                    call: Call<JobBannerResonse>,
                    response: Response<JobBannerResonse>?
                ) {
                    // Same rule as the other requests: a body means success, and the error branch
                    // below runs only when Retrofit has an error body.
                    response?.body()?.let { successHandler(it) }
                    if (response != null) {
                        if (response.errorBody() != null) {

                            if (response.code() == 500) {
                                failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                                return
                            }

                            failureHandler(
                                ApiHelper.handleApiError(
                                    response.errorBody()
                                )
                            )


                        }
                    }
                }

                override fun onFailure(call: Call<JobBannerResonse>, t: Throwable?) {
                    t?.let {
                        Log.e("session failure::", "${t.message ?: ""}" + "")
                        failureHandler("Oops! looks like we are having internal problems. Please try again later.")

                    }
                }
            })
    }

    /**
     * Uses the popup endpoint but decodes into the same banner response type, so the success
     * lambda receives a JobBannerResonse.
     */
    fun getJobPopup(
        successHandler: ((jobBanner: JobBannerResonse) -> Unit),
        failureHandler: ((message: String) -> Unit),
        userId: Int?
    ){
        mService.getJobsPopup(userId)
            .enqueue(object :
                Callback<JobBannerResonse> {
                override fun onResponse(
                    call: Call<JobBannerResonse>,
                    response: Response<JobBannerResonse>?
                ) {
                    // A null body with no error body calls neither handler, so the caller waits
                    // without a result.
                    response?.body()?.let { successHandler(it) }
                    if (response != null) {
                        if (response.errorBody() != null) {

                            if (response.code() == 500) {
                                failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                                return
                            }

                            failureHandler(
                                ApiHelper.handleApiError(
                                    response.errorBody()
                                )
                            )


                        }
                    }
                }

                override fun onFailure(call: Call<JobBannerResonse>, t: Throwable?) {
                    t?.let {
                        Log.e("session failure::", "${t.message ?: ""}" + "")
                        failureHandler("Oops! looks like we are having internal problems. Please try again later.")

                    }
                }
            })
    }

    /**
     * Takes no request parameters; the service call is built entirely by the service interface.
     */
    fun getFeedback(
        successHandler: ((feedback: Feedback) -> Unit),
        failureHandler: ((message: String) -> Unit)
    ) {
        mService.getFeedback()
            .enqueue(object :
                Callback<Feedback> {
                override fun onResponse(
                    call: Call<Feedback>,
                    response: Response<Feedback>?
                ) {
                    // Delivers the parsed Feedback, then checks the error body independently; the
                    // two never both hold a value.
                    response?.body()?.let { successHandler(it) }
                    if (response != null) {
                        if (response.errorBody() != null) {

                            if (response.code() == 500) {
                                failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                                return
                            }

                            failureHandler(
                                ApiHelper.handleApiError(
                                    response.errorBody()
                                )
                            )


                        }
                    }
                }

                override fun onFailure(call: Call<Feedback>, t: Throwable?) {
                    t?.let {
                        Log.e("session failure::", "${t.message ?: ""}" + "")
                        failureHandler("Oops! looks like we are having internal problems. Please try again later.")

                    }
                }
            })
    }

    /**
     * Returns the same Feedback type as getFeedback, narrowed by categorySubtype, which may be
     * null and is passed straight through.
     */
    fun getFeedbackReasons(
        successHandler: ((feedback: Feedback) -> Unit),
        failureHandler: ((message: String) -> Unit),
        categorySubtype: String?
    ) {
        mService.getFeedbackReasons(
            categorySubtype)
            .enqueue(object :
                Callback<Feedback> {
                override fun onResponse(
                    call: Call<Feedback>,
                    response: Response<Feedback>?
                ) {
                    // Success and failure handling here matches getFeedback, so both flows show
                    // the same error texts.
                    response?.body()?.let { successHandler(it) }
                    if (response != null) {
                        if (response.errorBody() != null) {

                            if (response.code() == 500) {
                                failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                                return
                            }

                            failureHandler(
                                ApiHelper.handleApiError(
                                    response.errorBody()
                                )
                            )


                        }
                    }
                }

                override fun onFailure(call: Call<Feedback>, t: Throwable?) {
                    t?.let {
                        Log.e("session failure::", "${t.message ?: ""}" + "")
                        failureHandler("Oops! looks like we are having internal problems. Please try again later.")

                    }
                }
            })
    }


    /**
     * Sends all job ids as one string, and any splitting or format rule is left to the server. The
     * service expects authToken, jobIds, userId in that order.
     */
    fun applyJobs(
        successHandler: ((applyJobResponse: ApplyJobResponse) -> Unit),
        failureHandler: ((message: String) -> Unit),
        userId: Int?,
        authToken: String?,
        jobIds:String?
    ) {
        mService.applyJob(
            authToken,
            jobIds,
            userId
        ).enqueue(object :
            Callback<ApplyJobResponse> {
            override fun onResponse(
                call: Call<ApplyJobResponse>,
                response: Response<ApplyJobResponse>?
            ) {
                // The apply result is delivered only when the server returns a body; an empty
                // success produces no callback.
                response?.body()?.let { successHandler(it) }
                if (response != null) {
                    if (response.errorBody() != null) {

                        // A 500 during an apply reports the fixed message, not a server-provided
                        // reason.
                        if (response.code() == 500) {
                            failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                            return
                        }

                        failureHandler(
                            ApiHelper.handleApiError(
                                response.errorBody()
                            )
                        )


                    }
                }
            }

            override fun onFailure(call: Call<ApplyJobResponse>, t: Throwable?) {
                t?.let {
                    Log.e("session failure::", "${t.message ?: ""}" + "")
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")

                }
            }
        })
    }

    /**
     * The service takes authToken before partId. This method reports to the same two handlers as
     * the other requests.
     */
    fun getDocMandatoryStatus(
        successHandler: ((documentMandatoryStatus: DocumentMandatoryStatus) -> Unit),
        failureHandler: (message: String) -> Unit,
        authToken: String?,
        partId: String?
    ) {
        mService.getDocMandatoryStatus(
            authToken,
            partId
        )
            .enqueue(object :
            Callback<DocumentMandatoryStatus> {
            override fun onResponse(
                call: Call<DocumentMandatoryStatus>,
                response: Response<DocumentMandatoryStatus>?
            ) {
                // The status object is passed to the caller as decoded, with no checks on its
                // fields here.
                response?.body()?.let { successHandler(it) }
                if (response != null) {
                    if (response.errorBody() != null) {

                        // As in every other request, the early return stops the parsed error from
                        // being reported after the fixed message.
                        if (response.code() == 500) {
                            failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                            return
                        }

                        failureHandler(
                            ApiHelper.handleApiError(
                                response.errorBody()
                            )
                        )


                    }
                }
            }

            override fun onFailure(call: Call<DocumentMandatoryStatus>, t: Throwable?) {
                t?.let {
                    Log.e("session failure::", "${t.message ?: ""}" + "")
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")

                }
            }
        })
    }

    /**
     * All feedback fields are nullable and are forwarded to the service in their declared order,
     * so adding a field means changing both the parameter list and the argument list in step.
     */
    fun updateFeedback(
        successHandler: ((updateFeedback: UpdateFeedback) -> Unit),
        failureHandler: ((message: String) -> Unit),
        feedback: Int?,
        feedbackFlowId: Int?,
        feedbackId: Int?,
        insertedBy: Int?,
        leaveReason: Int?,
        other: String?,
        partnerId: Int?,
        problemReason: Int?
    ) {

        mService.updateFeedback(
            feedback,
            feedbackFlowId,
            feedbackId,
            insertedBy,
            leaveReason,
            other,
            partnerId,
            problemReason
        ).enqueue(object :
            Callback<UpdateFeedback> {
            override fun onResponse(
                call: Call<UpdateFeedback>,
                response: Response<UpdateFeedback>?
            ) {
                // The update result goes to successHandler only when a body is present.
                response?.body()?.let { successHandler(it) }
                if (response != null) {
                    if (response.errorBody() != null) {

                        // The fixed 500 text is what the user sees for server faults during a
                        // feedback update.
                        if (response.code() == 500) {
                            failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                            return
                        }

                        failureHandler(
                            ApiHelper.handleApiError(
                                response.errorBody()
                            )
                        )


                    }
                }
            }

            // Unlike the other requests, this failure path reports the fixed message without
            // logging the throwable first.
            override fun onFailure(call: Call<UpdateFeedback>, t: Throwable?) {
                t?.let {
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                }
            }
        })
    }
}
