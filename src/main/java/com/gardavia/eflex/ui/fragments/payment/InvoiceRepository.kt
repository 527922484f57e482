/*
 * Wraps the Retrofit WebService calls behind plain Kotlin lambdas, so callers never handle Call or
 * Response objects. Each method enqueues its request asynchronously and returns at once. The
 * anonymous Callback then passes a parsed body to successHandler, or passes failureHandler either
 * a fixed message for HTTP 500 or the text that ApiHelper.handleApiError extracts from the error
 * body. Transport and conversion failures reach onFailure, where they are logged and reduced to
 * the same fixed message. All five methods share the single mService, which is fetched from
 * ApiHelper when the object is first initialised.
 */
package com.gardavia.eflex.ui.fragments.payment

import android.util.Log
import com.gardavia.eflex.data.api.ApiHelper
import com.gardavia.eflex.data.api.WebService
import com.gardavia.eflex.data.modal.reponse.DailyEarningResponseNew
import com.gardavia.eflex.data.modal.reponse.FinancialYearResponse
import com.gardavia.eflex.data.modal.reponse.InvoiceResponsee
import com.gardavia.eflex.data.modal.reponse.RewardBannerResponse
import com.gardavia.eflex.data.modal.reponse.UpcomingPayoutResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The object keeps no per-request state; everything a request needs is captured by its own
 * Callback instance.
 */
object InvoiceRepository {
    private val mService: WebService = ApiHelper.service


    fun getInvoiceList(
        successHandler: (InvoiceResponsee) -> Unit, failureHandler: (String) -> Unit,
        billFrom:String?,
        billTo:String?,
        workerId:Int?,
        authToken:String?
    ) {
        // The service expects authToken first, then billFrom, billTo and workerId, which differs
        // from the order of this method's own parameters.
        mService.getInvoiceListing(authToken,billFrom,billTo,workerId).enqueue(object : Callback<InvoiceResponsee> {
            override fun onResponse(call: Call<InvoiceResponsee>?, response: Response<InvoiceResponsee>?) {
                // Retrofit sets body() only for 2xx responses and errorBody() only for non-2xx
                // ones, so at most one of these branches runs; a 2xx response with an empty body,
                // such as 204, runs neither handler.
                response?.body()?.let(successHandler)
                response?.errorBody()?.let {
                    // Worked case: a 500 always yields the fixed message, even if its error body
                    // holds details, while a 401 or 404 has its error body handed to
                    // handleApiError.
                    if (response.code() == 500)
                        failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
                    else
                        failureHandler.invoke(ApiHelper.handleApiError(response.errorBody()))
                }
            }

            // Retrofit calls this when no HTTP response was obtained or the response could not be
            // converted, for example on a network IOException.
            override fun onFailure(call: Call<InvoiceResponsee>?, t: Throwable?) {
                t?.let {
                    // orEmpty keeps the log call valid when the throwable has no message.
                    Log.e("session failure::", t.message.orEmpty())
                    failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
                }
            }
        })
    }

    fun upcomingPayouts(
        successHandler: (UpcomingPayoutResponse) -> Unit, failureHandler: (String) -> Unit,
        userId:Int?
    ) {
        // This request carries only the user id; no auth token is forwarded.
        mService.upcomingPayouts(userId).enqueue(object : Callback<UpcomingPayoutResponse> {
            override fun onResponse(call: Call<UpcomingPayoutResponse>?, data: Response<UpcomingPayoutResponse>?) {
                data?.body()?.let(successHandler)
                data?.errorBody()?.let {
                    if (data.code() == 500)
                        failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
                    else
                        failureHandler.invoke(ApiHelper.handleApiError(data.errorBody()))
                }
            }

            override fun onFailure(call: Call<UpcomingPayoutResponse>?, t: Throwable?) {
                t?.let {
                    Log.e("session failure::", t.message.orEmpty())
                    failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
                }
            }
        })
    }

    fun getDailyEarningList(
        successHandler: (DailyEarningResponseNew) -> Unit,
        failureHandler: (String) -> Unit,
        dateFrom:String?,
        dateTo:String?,
        userId:Int?,
        authToken:String?) {
        // Like the invoice call, the token goes first, followed by the date range and then the
        // user id.
        mService.getDailyEarnings(authToken,dateFrom,dateTo,userId).enqueue(object : Callback<DailyEarningResponseNew> {
            override fun onResponse(call: Call<DailyEarningResponseNew>?, response: Response<DailyEarningResponseNew>?) {
                response?.body()?.let(successHandler)
                response?.errorBody()?.let {
                    if (response.code() == 500)
                        failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
                    else
                        failureHandler.invoke(ApiHelper.handleApiError(response.errorBody()))
                }
            }

            override fun onFailure(call: Call<DailyEarningResponseNew>?, t: Throwable?) {
                t?.let {
                    Log.e("session failure::", t.message.orEmpty())
                    failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
                }
            }
        })
    }

    fun getTopEarnerBanner(
        successHandler: (RewardBannerResponse) -> Unit, failureHandler: (String) -> Unit,
        userId:Int?
    ) {
        // Because of the safe call, a null Call is not enqueued, and then neither handler runs.
        mService.getTopEarnerBanner()?.enqueue(object : Callback<RewardBannerResponse> {
            override fun onResponse(call: Call<RewardBannerResponse>?, data: Response<RewardBannerResponse>?) {
                data?.body()?.let(successHandler)
                data?.errorBody()?.let {
                    // A 500 maps to the same fixed message as a transport failure, so the user
                    // cannot tell these two cases apart.
                    if (data.code() == 500)
                        failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
                    else
                        failureHandler.invoke(ApiHelper.handleApiError(data.errorBody()))
                }
            }

            override fun onFailure(call: Call<RewardBannerResponse>?, t: Throwable?) {
                t?.let {
                    Log.e("session failure::", t.message.orEmpty())
                    failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
                }
            }
        })
    }

    fun getFinancialYearListingAmount(
        successHandler: (FinancialYearResponse) -> Unit, failureHandler: (String) -> Unit,
        workerId:Int?
    ) {
        // The financial-year totals are looked up by worker id only, with no token or date range.
        mService.getFinancialYearListingAmount(workerId).enqueue(object : Callback<FinancialYearResponse> {
            override fun onResponse(call: Call<FinancialYearResponse>?, data: Response<FinancialYearResponse>?) {
                data?.body()?.let(successHandler)
                data?.errorBody()?.let {
                    if (data.code() == 500)
                        failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
                    else
                        failureHandler.invoke(ApiHelper.handleApiError(data.errorBody()))
                }
            }

            override fun onFailure(call: Call<FinancialYearResponse>?, t: Throwable?) {
                t?.let {
                    Log.e("session failure::", t.message.orEmpty())
                    failureHandler.invoke("Oops! looks like we are having internal problems. Please try again later.")
                }
            }
        })
    }

}
