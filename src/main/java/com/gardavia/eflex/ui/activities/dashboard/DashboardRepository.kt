/*
 * Wraps a set of dashboard-related REST calls so that callers get plain lambdas instead of
 * Retrofit callbacks. Each public method builds a call on the shared service held by the object,
 * enqueues it asynchronously and returns at once; the result later arrives in exactly one of the
 * two handlers, or in neither. A response with a parsed body goes to the success handler. An HTTP
 * error goes to the failure handler as a user-facing string: a fixed message for status 500,
 * otherwise text from ApiHelper.handleApiError. Transport or conversion failures are logged and
 * also reported with the fixed message.
 */
package com.gardavia.eflex.ui.activities.dashboard

import android.util.Log
import com.gardavia.eflex.data.api.ApiHelper
import com.gardavia.eflex.data.modal.reponse.GetPopupTypeResponse
import com.gardavia.eflex.data.modal.reponse.LanguageResponse
import com.gardavia.eflex.data.modal.reponse.PopupContentResponse
import com.gardavia.eflex.data.modal.reponse.ReferEarnTempleteResponse
import com.gardavia.eflex.data.modal.reponse.SaveAppVersionResponse
import com.gardavia.eflex.data.modal.reponse.SavePermission
import com.gardavia.eflex.data.modal.reponse.WhatsAppSubscriptionResponse
import com.gardavia.worker.data.modal.reponse.SuccessResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A Kotlin object, so there is one instance and every caller shares the same service field;
 * nothing else is stored, and methods can be called in any order or at the same time.
 */
object DashboardRepository {

    /**
     * Obtained once, when the object is first accessed, and reused by every request below; a
     * change to ApiHelper's service setup after that point is not seen here.
     */
    private val mService = ApiHelper.getService()

    /**
     * Fetches popup content for a user and template id; both ids are nullable and are passed to
     * the service unchanged, so building the request with nulls is left to ApiHelper's service.
     */
    fun getPopupContents(
            successHandler: (PopupContentResponse) -> Unit,
            failureHandler: (String) -> Unit,
            userid: Int?,
            tempId: Int?
    ) {
        // enqueue runs the request off the calling thread and returns immediately, so this method
        // has no result of its own and callers must react inside the handlers.
        mService.getPopupContents(userid, tempId).enqueue(object : Callback<PopupContentResponse> {
            override fun onResponse(
                    call: Call<PopupContentResponse>,
                    response: Response<PopupContentResponse>
            ) {
                // Retrofit gives a non-null body only for a successful (2xx) response, so this
                // branch and the error branch below do not both fire for one reply; a 2xx reply
                // whose body converts to null, such as an empty 204, calls neither handler.
                if (response != null)
                    response.body()?.let { successHandler(it) }
                // errorBody is set only for non-2xx replies, so this is the failure path for HTTP
                // errors.
                if (response != null && response.errorBody() != null) {
                    // Status 500 skips parsing the error body and shows a fixed message; any other
                    // error code, for example 404 or 422, is passed through
                    // ApiHelper.handleApiError to build the text shown to the user.
                    if (response.code() == 500) {
                        failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                    } else {
                        failureHandler(
                                ApiHelper.handleApiError(response.errorBody())
                        )
                    }
                }
            }

            // Called when no HTTP response was obtained, for example a connection error or
            // timeout, or when the body could not be converted; the exception text goes only to
            // the log, and the caller always gets the same fixed message.
            override fun onFailure(call: Call<PopupContentResponse>, t: Throwable) {
                if (t != null) {
                    Log.e("notification  failure::", t.message ?: "")
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                }
            }
        })
    }

    /**
     * Sends the device permission state for a user; each flag is a nullable Int and is sent as
     * given, so its encoding is whatever the caller and server agree on.
     */
    fun saveUserPermission(
            successHandler: (SavePermission) -> Unit,
            failureHandler: (String) -> Unit,
            userId:Int?,
            backPermission:Int?,
            locPer:Int?,
            gps:Int?,
            locSerivce:Int?
    ){
        // The service takes the four permission values first and the user id last, the reverse of
        // this method's parameter order; keep the positions aligned when changing either
        // signature.
        mService.saveUserDevicePermission(backPermission,locPer,gps,locSerivce,userId)
                .enqueue(object : Callback<SavePermission> {
                    override fun onResponse(call: Call<SavePermission>, response: Response<SavePermission>) {
                        if (response != null)
                            response.body()?.let { successHandler(it) }
                        if (response != null && response.errorBody() != null) {
                            if (response.code() == 500) {
                                failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                            } else {
                                failureHandler(
                                        ApiHelper.handleApiError(response.errorBody())
                                )
                            }
                        }
                    }

                    override fun onFailure(call: Call<SavePermission>, t: Throwable) {
                        if (t != null) {
                            Log.e("notification  failure::", t.message ?: "")
                            failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                        }
                    }
                })
    }

    /**
     * Marks one popup as read by its id; the server's SuccessResponse is handed back as is, with
     * no check of its content here.
     */
    fun markPopupReadStatus(
            successHandler: (SuccessResponse) -> Unit,
            failureHandler: (String) -> Unit,
            popupId: Int?
    ) {
        // Unlike getPopupContents, no user id is sent with this call, only the popup id.
        mService.markPopupReadStatus(popupId).enqueue(object : Callback<SuccessResponse> {
            override fun onResponse(
                    call: Call<SuccessResponse>,
                    response: Response<SuccessResponse>
            ) {
                if (response != null)
                    response.body()?.let { successHandler(it) }
                if (response != null && response.errorBody() != null) {
                    if (response.code() == 500) {
                        failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                    } else {
                        failureHandler(
                                ApiHelper.handleApiError(response.errorBody())
                        )
                    }
                }
            }

            override fun onFailure(call: Call<SuccessResponse>, t: Throwable) {
                if (t != null) {
                    Log.e("notification  failure::", t.message ?: "")
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                }
            }
        })
    }


    /**
     * Marks a job banner popup as read for a given user; both ids are forwarded in the order
     * banner id, then user id.
     */
    fun markJobPopupReadStatus(
            successHandler: (SuccessResponse) -> Unit,
            failureHandler: (String) -> Unit,
            jobBannerId: Int?,
            userId:Int?
    ) {
        // Shares the SuccessResponse type with markPopupReadStatus, so callers tell the two
        // results apart only by which handler they passed in.
        mService.markJobPopupReadStatus(jobBannerId,userId).enqueue(object : Callback<SuccessResponse> {
            override fun onResponse(
                    call: Call<SuccessResponse>,
                    response: Response<SuccessResponse>
            ) {
                if (response != null)
                    response.body()?.let { successHandler(it) }
                if (response != null && response.errorBody() != null) {
                    if (response.code() == 500) {
                        failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                    } else {
                        failureHandler(
                                ApiHelper.handleApiError(response.errorBody())
                        )
                    }
                }
            }

            override fun onFailure(call: Call<SuccessResponse>, t: Throwable) {
                if (t != null) {
                    Log.e("notification  failure::", t.message ?: "")
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                }
            }
        })
    }

    /**
     * Requests the popup types available for a user; a typical order is to call this before
     * getPopupContents, but nothing in this object enforces it.
     */
    fun getPopupTypes(
            successHandler: (GetPopupTypeResponse) -> Unit,
            failureHandler: (String) -> Unit,
            userid: Int?
    ) {
        mService.getPopupTypes(userid).enqueue(object : Callback<GetPopupTypeResponse> {
            override fun onResponse(
                    call: Call<GetPopupTypeResponse>,
                    response: Response<GetPopupTypeResponse>
            ) {
                if (response != null)
                    response.body()?.let { successHandler(it) }
                if (response != null && response.errorBody() != null) {
                    if (response.code() == 500) {
                        failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                    } else {
                        failureHandler(
                                ApiHelper.handleApiError(response.errorBody())
                        )
                    }
                }
            }

            override fun onFailure(call: Call<GetPopupTypeResponse>, t: Throwable) {
                if (t != null) {
                    Log.e("notification  failure::", t.message ?: "")
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                }
            }
        })
    }


    /**
     * Reports the app version, Android version and device brand for a user; all values are
     * nullable strings and are sent without validation.
     */
    fun saveAppVersion(
            successHandler: (SaveAppVersionResponse) -> Unit,
            failureHandler: (String) -> Unit,
            userid: Int?,
            appVersion: String?,
            androidVersion: String?,
            brand: String?

    ) {
        // userid is passed twice, as the first and the last argument of saveUserAppVersion, so the
        // service's signature has five parameters where this method has four values.
        mService.saveUserAppVersion(userid,appVersion,androidVersion,brand,userid).enqueue(object : Callback<SaveAppVersionResponse> {
            override fun onResponse(
                    call: Call<SaveAppVersionResponse>,
                    response: Response<SaveAppVersionResponse>
            ) {
                if (response != null)
                    response.body()?.let { successHandler(it) }
                if (response != null && response.errorBody() != null) {
                    if (response.code() == 500) {
                        failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                    } else {
                        failureHandler(
                                ApiHelper.handleApiError(response.errorBody())
                        )
                    }
                }
            }

            override fun onFailure(call: Call<SaveAppVersionResponse>, t: Throwable) {
                if (t != null) {
                    Log.e("notification  failure::", t.message ?: "")
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                }
            }
        })
    }

    /**
     * Reads the notification count for a user; the auth token travels with the request, unlike
     * most calls here, which send only ids.
     */
    fun getNotificationCount(
            successHandler: (SuccessResponse) -> Unit,
            failureHandler: (String) -> Unit,
            userid: Int?,
            authToken: String?
    ) {
        // The token is passed before the user id, the reverse of this method's parameter order.
        mService.getNotificationCount(authToken,userid).enqueue(object : Callback<SuccessResponse> {
            override fun onResponse(
                    call: Call<SuccessResponse>,
                    response: Response<SuccessResponse>
            ) {
                if (response != null)
                    response.body()?.let { successHandler(it) }
                if (response != null && response.errorBody() != null) {
                    if (response.code() == 500) {
                        failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                    } else {
                        failureHandler(
                                ApiHelper.handleApiError(response.errorBody())
                        )
                    }
                }
            }

            // Uses the same log tag as the other notification calls, so log lines alone do not
            // show which request failed.
            override fun onFailure(call: Call<SuccessResponse>, t: Throwable) {
                if (t != null) {
                    Log.e("notification  failure::", t.message ?: "")
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                }
            }
        })
    }

    /**
     * Takes no arguments; the service call itself decides which template is looked up, and the
     * result is typed as ReferEarnTempleteResponse.
     */
    fun findNotificationByTemplateName(
            successHandler: (ReferEarnTempleteResponse) -> Unit,
            failureHandler: (String) -> Unit
    ) {
        // Built without ids or a token, so the request is the same for every user.
        mService.findNotificationByTemplateName().enqueue(object : Callback<ReferEarnTempleteResponse> {
            override fun onResponse(
                    call: Call<ReferEarnTempleteResponse>,
                    response: Response<ReferEarnTempleteResponse>
            ) {
                if (response != null)
                    response.body()?.let { successHandler(it) }
                if (response != null && response.errorBody() != null) {
                    if (response.code() == 500) {
                        failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                    } else {
                        failureHandler(
                                ApiHelper.handleApiError(response.errorBody())
                        )
                    }
                }
            }

            override fun onFailure(call: Call<ReferEarnTempleteResponse>, t: Throwable) {
                if (t != null) {
                    Log.e("notification  failure::", t.message ?: "")
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                }
            }
        })
    }

    /**
     * Sets a user's WhatsApp subscription for a mobile number; permission is a nullable Int
     * forwarded as given.
     */
    fun whatsAppSubscribe(
            successHandler: (WhatsAppSubscriptionResponse) -> Unit,
            failureHandler: (String) -> Unit,
            mobile: String?,
            permission: Int?,
            userId: Int?
    ) {
        // The safe call means that if the service returns a null Call, nothing is sent and neither
        // handler is ever invoked, so the caller gets no signal at all.
        mService.whatsAppSubscribe(mobile, permission, userId)?.enqueue(object : Callback<WhatsAppSubscriptionResponse> {
            override fun onResponse(
                    call: Call<WhatsAppSubscriptionResponse>,
                    response: Response<WhatsAppSubscriptionResponse>
            ) {
                if (response != null)
                    response.body()?.let { successHandler(it) }
                if (response != null && response.errorBody() != null) {
                    if (response.code() == 500) {
                        failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                    } else {
                        failureHandler(
                                ApiHelper.handleApiError(response.errorBody())
                        )
                    }
                }
            }

            override fun onFailure(call: Call<WhatsAppSubscriptionResponse>, t: Throwable) {
                if (t != null) {
                    // Logged under its own tag, which separates these failures from the
                    // notification calls above.
                    Log.e("whatsAppSubs  failure::", t.message ?: "")
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                }
            }
        })
    }

    /**
     * Reads the current WhatsApp subscription for a user; it returns the same response type as
     * whatsAppSubscribe, so one parser can serve both.
     */
    fun getWhatsAppSubscription(
            successHandler: (WhatsAppSubscriptionResponse) -> Unit,
            failureHandler: (String) -> Unit,
            userId: Int?
    ) {
        // As with whatsAppSubscribe, a null Call from the service is skipped silently and no
        // handler runs.
        mService.getWhatsAppSubscription(userId)?.enqueue(object : Callback<WhatsAppSubscriptionResponse> {
            override fun onResponse(
                    call: Call<WhatsAppSubscriptionResponse>,
                    response: Response<WhatsAppSubscriptionResponse>
            ) {
                if (response != null)
                    response.body()?.let { successHandler(it) }
                if (response != null && response.errorBody() != null) {
                    if (response.code() == 500) {
                        failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                    } else {
                        failureHandler(
                                ApiHelper.handleApiError(response.errorBody())
                        )
                    }
                }
            }

            override fun onFailure(call: Call<WhatsAppSubscriptionResponse>, t: Throwable) {
                if (t != null) {
                    Log.e("whatsapp  failure::", t.message ?: "")
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                }
            }
        })
    }

    /**
     * Fetches the location-tracking interval using only the auth token; the result is typed as
     * LanguageResponse, so the caller reads the interval from that model.
     */
    fun fetchLocTrackingInterval(
            successHandler: (LanguageResponse) -> Unit,
            failureHandler: (String) -> Unit,
            authToken: String?
    ) {
        // A null Call from the service is skipped here too, leaving the caller without any
        // callback.
        mService.fetchLocTrackingInterval(authToken)?.enqueue(object : Callback<LanguageResponse> {
            override fun onResponse(
                    call: Call<LanguageResponse>,
                    response: Response<LanguageResponse>
            ) {
                if (response != null)
                    response.body()?.let { successHandler(it) }
                if (response != null && response.errorBody() != null) {
                    if (response.code() == 500) {
                        failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                    } else {
                        failureHandler(
                                ApiHelper.handleApiError(response.errorBody())
                        )
                    }
                }
            }

            override fun onFailure(call: Call<LanguageResponse>, t: Throwable) {
                if (t != null) {
                    Log.e("track interval fail", t.message ?: "")
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                }
            }
        })
    }

    /**
     * Reports a notification tracking id for a user; the id is a nullable string and is sent as
     * given.
     */
    fun trackNotification(
            successHandler: (SuccessResponse) -> Unit,
            failureHandler: (String) -> Unit,
            trackingId: String?,
            userId: Int?
    ) {
        // Here enqueue is called directly, not through a safe call, unlike the last three methods,
        // so the service must return a non-null Call.
        mService.trackNotification(trackingId,userId).enqueue(object : Callback<SuccessResponse> {
            override fun onResponse(
                    call: Call<SuccessResponse>,
                    response: Response<SuccessResponse>
            ) {
                if (response != null)
                    response.body()?.let { successHandler(it) }
                if (response != null && response.errorBody() != null) {
                    if (response.code() == 500) {
                        failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                    } else {
                        failureHandler(
                                ApiHelper.handleApiError(response.errorBody())
                        )
                    }
                }
            }

            override fun onFailure(call: Call<SuccessResponse>, t: Throwable) {
                if (t != null) {
                    // Shares its log tag with fetchLocTrackingInterval, so these two failures look
                    // the same in the log.
                    Log.e("track interval fail", t.message ?: "")
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                }
            }
        })
    }
}
