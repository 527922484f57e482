/*
 * Wraps five payment-related endpoints of the shared ApiHelper.service in one singleton. Each
 * method starts an asynchronous Retrofit call and reports back through a pair of caller-supplied
 * lambdas. Every method follows the same path: it builds the call from the given ids or amounts,
 * enqueues it, then sends a parsed body to successHandler, or an error body or transport failure
 * to failureHandler as a user-facing string. No state is held beyond the service reference, so the
 * calls can be made in any order.
 */
package com.miviza.guest.ui.fragments.verification

import android.util.Log
import com.gardavia.eflex.data.api.ApiHelper
import com.gardavia.eflex.data.modal.reponse.AdvancePaymentListResponse
import com.gardavia.eflex.data.modal.reponse.PaymentSlabsResponse
import com.gardavia.eflex.data.modal.reponse.ProcessingFeesResponse
import com.gardavia.eflex.data.modal.reponse.SaveInvoiceRequest
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object AdvanceRepository {
    /**
     * Read once when the object is first initialised, and every method below enqueues its request
     * through this same service instance.
     */
    private val mService = ApiHelper.service
    /**
     * Sends invoiceID to the advance-payment endpoint and returns at once. The outcome reaches the
     * caller later through at most one of the two handlers. A null invoiceID is forwarded as is.
     */
    fun saveAdvancePaymentRequest(
        successHandler: (SaveInvoiceRequest) -> Unit,
        failureHandler: (String) -> Unit,
        invoiceID: Int?
    ) {
        // Because of the safe call, if the service returns no Call then nothing is sent and
        // neither handler is ever invoked.
        mService.advancePaymentRequest(invoiceID)?.enqueue(object : Callback<SaveInvoiceRequest?> {
            override fun onResponse(
                call: Call<SaveInvoiceRequest?>,
                response: Response<SaveInvoiceRequest?>?
            ) {
                // Retrofit fills body only for 2xx responses and errorBody only for the rest, so
                // these two checks exclude each other. A 2xx reply with an empty body, such as a
                // 204, triggers neither handler.
                if (response != null && response.body() != null)
                    successHandler(response?.body()!!)
                if (response != null && response.errorBody() != null) {
                    // A 500 gets a fixed apology instead of the server text, while any other error
                    // code, for example 400 or 404, is turned into a message by
                    // ApiHelper.handleApiError.
                    if (response.code() == 500)
                        failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                    else failureHandler(ApiHelper.handleApiError(response?.errorBody()))
                }
            }

            // Reached only for network or conversion failures where no HTTP response arrived. The
            // exception is only logged, and the caller sees the same generic message as for a 500.
            override fun onFailure(call: Call<SaveInvoiceRequest?>?, t: Throwable?) {
                if (t != null) {
                    Log.e("RateCard failure::", "" + (t.message ?: ""))
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                }

            }
        })
    }

    /**
     * Fetches the advance payments for an invoice and user pair. Both ids may be null and are
     * passed through unchecked, and the result handling is identical to saveAdvancePaymentRequest.
     */
    fun advanceListPaymentRequest(
        successHandler: (AdvancePaymentListResponse) -> Unit,
        failureHandler: (String) -> Unit,
        invoiceID: Int?,
        userId: Int?
    ) {
        mService.advanceListPaymentRequest(invoiceID, userId)?.enqueue(object : Callback<AdvancePaymentListResponse?> {
            override fun onResponse(
                call: Call<AdvancePaymentListResponse?>,
                response: Response<AdvancePaymentListResponse?>?
            ) {
                if (response != null && response.body() != null)
                    successHandler(response?.body()!!)
                if (response != null && response.errorBody() != null) {
                    if (response.code() == 500)
                        failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                    else failureHandler(ApiHelper.handleApiError(response?.errorBody()))
                }
            }

            override fun onFailure(call: Call<AdvancePaymentListResponse?>?, t: Throwable?) {
                if (t != null) {
                    Log.e("RateCard failure::", "" + (t.message ?: ""))
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                }

            }
        })
    }


    /**
     * Takes no arguments, so the slab table can be fetched before any invoice or amount is known.
     */
    fun getProcessingFeesSlabs(
        successHandler: (PaymentSlabsResponse) -> Unit,
        failureHandler: (String) -> Unit
    ) {
        mService.getProcessingFeesSlabs()?.enqueue(object : Callback<PaymentSlabsResponse?> {
            override fun onResponse(
                call: Call<PaymentSlabsResponse?>,
                response: Response<PaymentSlabsResponse?>?
            ) {
                if (response != null && response.body() != null)
                    successHandler(response?.body()!!)
                if (response != null && response.errorBody() != null) {
                    if (response.code() == 500)
                        failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                    else failureHandler(ApiHelper.handleApiError(response?.errorBody()))
                }
            }

            override fun onFailure(call: Call<PaymentSlabsResponse?>?, t: Throwable?) {
                if (t != null) {
                    Log.e("RateCard failure::", "" + (t.message ?: ""))
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                }

            }
        })
    }

    /**
     * Sends an integer amount and relays the ProcessingFeesResponse that comes back; no fee is
     * computed locally.
     */
    fun getProcessingFee(
        successHandler: (ProcessingFeesResponse) -> Unit,
        failureHandler: (String) -> Unit,
        amount: Int?
    ) {
        mService.getProcessingFee(amount)?.enqueue(object : Callback<ProcessingFeesResponse?> {
            override fun onResponse(
                call: Call<ProcessingFeesResponse?>,
                response: Response<ProcessingFeesResponse?>?
            ) {
                if (response != null && response.body() != null)
                    successHandler(response?.body()!!)
                if (response != null && response.errorBody() != null) {
                    if (response.code() == 500)
                        failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                    else failureHandler(ApiHelper.handleApiError(response?.errorBody()))
                }
            }

            override fun onFailure(call: Call<ProcessingFeesResponse?>?, t: Throwable?) {
                if (t != null) {
                    Log.e("RateCard failure::", "" + (t.message ?: ""))
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                }

            }
        })
    }

    /**
     * Submits an advance with amount and charges as Doubles, unlike the Int amount of
     * getProcessingFee, plus the user and invoice ids. Its reply is parsed as the same
     * ProcessingFeesResponse type.
     */
    fun advanceSalaryRequest(
        successHandler: (ProcessingFeesResponse) -> Unit,
        failureHandler: (String) -> Unit,
        amount: Double?,
        charges: Double?,
        userId: Int?,
        invoiceId: Int?,
    ) {
        // Arguments go out as amount, charges, userId, invoiceId, matching this method's
        // parameters. Reordering either side would still compile but silently swap values of the
        // same type.
        mService.advanceSalaryRequest(amount, charges, userId,invoiceId)
            ?.enqueue(object : Callback<ProcessingFeesResponse?> {
                override fun onResponse(
                    call: Call<ProcessingFeesResponse?>,
                    response: Response<ProcessingFeesResponse?>?
                ) {
                    if (response != null && response.body() != null)
                        successHandler(response?.body()!!)
                    if (response != null && response.errorBody() != null) {
                        if (response.code() == 500)
                            failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                        else failureHandler(ApiHelper.handleApiError(response?.errorBody()))
                    }
                }

                override fun onFailure(call: Call<ProcessingFeesResponse?>?, t: Throwable?) {
                    if (t != null) {
                        Log.e("RateCard failure::", "" + (t.message ?: ""))
                        failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                    }

                }
            })
    }
}
