/*
 * Fetches rate card data through the shared ApiHelper.service with three asynchronous Retrofit
 * calls: one keyed by name, zone and group, one by worker id, and one by user id that returns the
 * RateCardResponseNew type. Each call reports a parsed body to successHandler, and an error body
 * or network failure to failureHandler as a message string. The object keeps no state besides the
 * service reference.
 */
package com.miviza.guest.ui.fragments.verification

import android.util.Log
import com.gardavia.eflex.data.api.ApiHelper
import com.gardavia.eflex.data.modal.reponse.RateCardResponse
import com.gardavia.eflex.data.modal.reponse.RateCardResponseNew
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object RateCardRepository {
    private val mService = ApiHelper.service
    fun getRateCard(
        successHandler: (RateCardResponse) -> Unit,
        failureHandler: (String) -> Unit,
        authToken: String?,
        rateCardName: String?,
        zone: String?,
        groupFlex: Int?
    ) {
        // The service receives authToken, zone, rateCardName, groupFlex, with zone ahead of
        // rateCardName, unlike this method's own parameter order. Since both are String?, swapping
        // them would still compile.
        mService.getRateCard(
            authToken, zone,
            rateCardName, groupFlex
        )?.enqueue(object : Callback<RateCardResponse?> {
            override fun onResponse(
                call: Call<RateCardResponse?>,
                response: Response<RateCardResponse?>?
            ) {
                // Retrofit never sets both body and errorBody, so at most one handler runs, and a
                // successful empty reply runs none.
                if (response != null && response.body() != null)
                    successHandler(response?.body()!!)
                if (response != null && response.errorBody() != null) {
                    if (response.code() == 500)
                        failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                    else failureHandler(ApiHelper.handleApiError(response?.errorBody()))
                }
            }

            // Only a transport or parsing failure lands here; it is logged and mapped to the
            // generic message.
            override fun onFailure(call: Call<RateCardResponse?>?, t: Throwable?) {
                if (t != null) {
                    Log.e("RateCard failure::", "" + (t.message ?: ""))
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                }

            }
        })
    }

    fun getRateCardDetails(
        successHandler: (RateCardResponse) -> Unit,
        failureHandler: (String) -> Unit,
        workerId: String?,
        authToken: String?
    ) {
        // Here workerId is a String, and it is sent after authToken even though it is declared
        // before it.
        mService.getRateCardDetails(
            authToken, workerId
        )?.enqueue(object : Callback<RateCardResponse?> {
            override fun onResponse(
                call: Call<RateCardResponse?>,
                response: Response<RateCardResponse?>?
            ) {
                if (response != null && response.body() != null) successHandler(response?.body()!!)
                if (response != null && response.errorBody() != null) {
                    if (response.code() == 500) failureHandler(
                        "Oops! looks like we are having internal problems. Please try again later."
                    ) else failureHandler(ApiHelper.handleApiError(response?.errorBody()))
                }
            }

            override fun onFailure(call: Call<RateCardResponse?>?, t: Throwable?) {
                if (t != null) {
                    Log.e("RateCard failure::", "" + (t.message ?: ""))
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                }

            }
        })
    }

    /**
     * Follows the same flow as getRateCardDetails, but is keyed by an Int userId and parsed as
     * RateCardResponseNew.
     */
    fun getRateCardDetailsNew(
        successHandler: (RateCardResponseNew) -> Unit,
        failureHandler: (String) -> Unit,
        userId: Int?,
        authToken: String?
    ) {
        mService.getRateCardDetailsNew(
            authToken, userId
        )?.enqueue(object : Callback<RateCardResponseNew?> {
            override fun onResponse(
                call: Call<RateCardResponseNew?>,
                response: Response<RateCardResponseNew?>?
            ) {
                if (response != null ) {
                    // The let calls successHandler only for a non-null body, which behaves the
                    // same as the explicit null checks in the other methods.
                    response.body()?.let { successHandler(it) }
                }
                if (response != null && response.errorBody() != null) {
                    // As elsewhere, a 500 hides the server text behind a fixed message, while
                    // other codes go through ApiHelper.handleApiError.
                    if (response.code() == 500) failureHandler(
                        "Oops! looks like we are having internal problems. Please try again later."
                    ) else failureHandler(ApiHelper.handleApiError(response?.errorBody()))
                }
            }

            override fun onFailure(call: Call<RateCardResponseNew?>?, t: Throwable?) {
                if (t != null) {
                    Log.e("RateCard failure::", "" + (t.message ?: ""))
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                }

            }
        })
    }
}
