/*
 * Wraps the referral and earnings requests of WebService in callback-style functions. Each
 * function enqueues one asynchronous Retrofit call and routes the outcome to at most one of two
 * caller-supplied lambdas. A response with a body goes to successHandler. A response carrying an
 * error body goes to failureHandler, with a fixed message for HTTP 500 and otherwise whatever
 * ApiHelper.handleApiError extracts. A transport failure also goes to failureHandler with the
 * fixed message, and all functions share one mService, so no call order between them is required.
 */
package com.miviza.guest.ui.fragments.verification

import android.util.Log

import com.gardavia.eflex.data.api.ApiHelper
import com.gardavia.eflex.data.api.WebService
import com.gardavia.eflex.data.modal.MyEarningsResponse
import com.gardavia.eflex.data.modal.reponse.AllReferralResponse
import com.gardavia.eflex.data.modal.reponse.GetRefferCode
import com.gardavia.eflex.data.modal.reponse.RefferalLinkResponse
import com.gardavia.eflex.data.modal.reponse.SaveContactLeadResponse
import com.gardavia.eflex.data.modal.reponse.SaveRefferCodeResponse
import com.gardavia.eflex.data.modal.request.SaveContactLeadRequest

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A Kotlin object, so this is a process-wide singleton; the functions keep no state between calls
 * beyond the lambdas each callback captures.
 */
object RefferAndEarnRepository {

    /**
     * Obtained once, on first access to the object, and reused by every request below, so whatever
     * ApiHelper configures on the service is fixed at that moment.
     */
    private val mService: WebService = ApiHelper.getService()

    /**
     * Both userId and authToken may be null and are passed to the service unchanged, so any
     * validation is left to WebService or the server.
     */
    fun getAllReferralByUserId(
        successHandler: (AllReferralResponse) -> Unit,
        failureHandler: (String) -> Unit,
        userId: Int?,
        authToken: String?
    ) {

        // enqueue returns immediately and the handlers run later on Retrofit's callback executor,
        // so callers must not expect a result when this function returns.
        mService.getAllReferralByUserId(authToken, userId).enqueue(object :
            Callback<AllReferralResponse> {
            override fun onResponse(
                call: Call<AllReferralResponse>?,
                response: Response<AllReferralResponse>?
            ) {


                // A successful response whose body is null, for example an HTTP 204, passes
                // neither this check nor the errorBody check below, so neither handler is called.
                response?.body()?.let {
                    successHandler(it)
                }

                // Retrofit sets errorBody only for non-2xx responses; for example, status 500
                // yields the fixed message, while status 404 yields whatever handleApiError
                // derives from the error body.
                response?.errorBody()?.let {
                    failureHandler(
                        if (response.code() == 500) {
                            "Oops! looks like we are having internal problems. Please try again later."
                        } else {
                            ApiHelper.handleApiError(response.errorBody())
                        }

                    )
                }
            }

            // Runs for network or conversion errors that have no HTTP response; the exception text
            // is only logged, and the caller receives just the fixed message. A null t skips both
            // logging and failureHandler.
            override fun onFailure(call: Call<AllReferralResponse>?, t: Throwable?) {
                t?.let {
                    Log.e("RateCard failure::", "${t?.message ?: ""}")
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                }

            }

        })
    }

    /**
     * Unlike the neighbouring requests, this one sends no auth token, only userId.
     */
    fun getEarnedReferralByUserId(
        successHandler: (MyEarningsResponse) -> Unit,
        failureHandler: (String) -> Unit,
        userId: Int?
    ) {

        // Because of the safe call, if the service method returns null no request is made and
        // neither handler is ever invoked.
        mService.getEarnedReferralByUserId(userId)?.enqueue(object : Callback<MyEarningsResponse> {
            override fun onResponse(
                call: Call<MyEarningsResponse>?,
                response: Response<MyEarningsResponse>?
            ) {


                // Routing of body and errorBody is the same as in getAllReferralByUserId.
                response?.body()?.let {
                    successHandler(it)
                }

                response?.errorBody()?.let {
                    failureHandler(
                        if (response.code() == 500) {
                            "Oops! looks like we are having internal problems. Please try again later."
                        } else {
                            ApiHelper.handleApiError(response.errorBody())
                        }

                    )
                }
            }

            override fun onFailure(call: Call<MyEarningsResponse>?, t: Throwable?) {
                t?.let {
                    Log.e("RateCard failure::", "${t?.message ?: ""}")
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                }

            }

        })
    }

    /**
     * Overload without a job id; it calls the two-argument service method.
     */
    fun generateDeelinkForAppShare(
        successHandler: (RefferalLinkResponse) -> Unit,
        failureHandler: (String) -> Unit,
        userId: Int?,
        authToken: String?
    ) {

        mService.generateDeelinkForAppShare(authToken, userId).enqueue(object :
            Callback<RefferalLinkResponse> {
            override fun onResponse(
                call: Call<RefferalLinkResponse>?,
                response: Response<RefferalLinkResponse>?
            ) {


                response?.body()?.let {
                    successHandler(it)
                }

                response?.errorBody()?.let {
                    failureHandler(
                        if (response.code() == 500) {
                            "Oops! looks like we are having internal problems. Please try again later."
                        } else {
                            ApiHelper.handleApiError(response.errorBody())
                        }

                    )
                }
            }

            override fun onFailure(call: Call<RefferalLinkResponse>?, t: Throwable?) {
                t?.let {
                    Log.e("RateCard failure::", "${t?.message ?: ""}")
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                }

            }

        })
    }

    /**
     * Kotlin chooses between the two overloads by argument count; this one forwards jobId as the
     * third service argument, and its callbacks behave the same way.
     */
    fun generateDeelinkForAppShare(
        successHandler: (RefferalLinkResponse) -> Unit,
        failureHandler: (String) -> Unit,
        userId: Int?,
        jobId: Int?,
        authToken: String?
    ) {

        mService.generateDeelinkForAppShare(authToken, userId, jobId)
            .enqueue(object : Callback<RefferalLinkResponse> {
                override fun onResponse(
                    call: Call<RefferalLinkResponse>?,
                    response: Response<RefferalLinkResponse>?
                ) {


                    response?.body()?.let {
                        successHandler(it)
                    }

                    response?.errorBody()?.let {
                        failureHandler(
                            if (response.code() == 500) {
                                "Oops! looks like we are having internal problems. Please try again later."
                            } else {
                                ApiHelper.handleApiError(response.errorBody())
                            }

                        )
                    }
                }

                override fun onFailure(call: Call<RefferalLinkResponse>?, t: Throwable?) {
                    t?.let {
                        Log.e("RateCard failure::", "${t?.message ?: ""}")
                        failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                    }

                }

            })
    }

    /**
     * The request object is sent as given, including null, and the reply goes through the same two
     * handlers.
     */
    fun saveContactsLeads(
        successHandler: (SaveContactLeadResponse) -> Unit,
        failureHandler: (String) -> Unit,
        userId: Int?,
        request: SaveContactLeadRequest?
    ) {

        mService.saveContactReferralLead(userId, request).enqueue(object :
            Callback<SaveContactLeadResponse> {
            override fun onResponse(
                call: Call<SaveContactLeadResponse>?,
                response: Response<SaveContactLeadResponse>?
            ) {


                response?.body()?.let {
                    successHandler(it)
                }

                response?.errorBody()?.let {
                    failureHandler(
                        if (response.code() == 500) {
                            "Oops! looks like we are having internal problems. Please try again later."
                        } else {
                            ApiHelper.handleApiError(response.errorBody())
                        }

                    )
                }
            }

            override fun onFailure(call: Call<SaveContactLeadResponse>?, t: Throwable?) {
                t?.let {
                    Log.e("RateCard failure::", "${t?.message ?: ""}")
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                }

            }

        })
    }

    /**
     * Needs only userId; no token is sent.
     */
    fun getReferralCode(
        successHandler: (GetRefferCode) -> Unit,
        failureHandler: (String) -> Unit,
        userId: Int?
    ) {


        mService.getReferralCode(userId).enqueue(object : Callback<GetRefferCode> {

            // Declared before onResponse here; the order of the overrides has no effect on which
            // one Retrofit calls.
            override fun onFailure(call: Call<GetRefferCode>?, t: Throwable?) {
                t?.let {
                    Log.e("RateCard failure::", "${t?.message ?: ""}")
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                }

            }

            override fun onResponse(
                call: Call<GetRefferCode>?,
                response: Response<GetRefferCode>?
            ) {


                response?.body()?.let {
                    successHandler(it)
                }

                response?.errorBody()?.let {
                    failureHandler(
                        if (response.code() == 500) {
                            "Oops! looks like we are having internal problems. Please try again later."
                        } else {
                            ApiHelper.handleApiError(response.errorBody())
                        }

                    )
                }
            }


        })
    }

    /**
     * refferalCode is forwarded unchanged, including null or empty values, and the server's answer
     * is reported through the usual handlers.
     */
    fun saveReferralCode(
        successHandler: (SaveRefferCodeResponse) -> Unit,
        failureHandler: (String) -> Unit,
        userId: Int?,
        refferalCode: String?
    ) {

        mService.saveReferralCode(userId, refferalCode).enqueue(object :
            Callback<SaveRefferCodeResponse> {
            override fun onResponse(
                call: Call<SaveRefferCodeResponse>?,
                response: Response<SaveRefferCodeResponse>?
            ) {


                response?.body()?.let {
                    successHandler(it)
                }

                response?.errorBody()?.let {
                    failureHandler(
                        if (response.code() == 500) {
                            "Oops! looks like we are having internal problems. Please try again later."
                        } else {
                            ApiHelper.handleApiError(response.errorBody())
                        }

                    )
                }
            }

            override fun onFailure(call: Call<SaveRefferCodeResponse>?, t: Throwable?) {
                t?.let {
                    Log.e("RateCard failure::", "${t?.message ?: ""}")
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                }

            }

        })
    }
}
