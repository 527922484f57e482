/*
 * Sends five payment-related server requests on behalf of the UI and publishes their outcomes as
 * observable values. Each public method sets isLoading to true and hands InvoiceRepository a
 * success lambda and a failure lambda. When the request completes, the lambda clears isLoading and
 * then stores either the response in that method's own SingleLiveDataEvent field or the error text
 * in apiError. isLoading and apiError come from MyViewModel and are shared by all five methods, so
 * with overlapping requests the first one to finish clears the flag while the others are still
 * running.
 */
package com.gardavia.eflex.ui.fragments.payment

import android.app.Application
import com.gardavia.eflex.data.MyViewModel
import com.gardavia.eflex.data.SingleLiveDataEvent
import com.gardavia.eflex.data.modal.reponse.DailyEarningResponseNew
import com.gardavia.eflex.data.modal.reponse.FinancialYearResponse
import com.gardavia.eflex.data.modal.reponse.InvoiceResponsee
import com.gardavia.eflex.data.modal.reponse.RewardBannerResponse
import com.gardavia.eflex.data.modal.reponse.UpcomingPayoutResponse

/**
 * Each result field is written only by the success lambda of its matching method, so an observer
 * of one field never receives another request's data.
 */
class InvoiceModel(app: Application) : MyViewModel(app) {
    var responseInvoiceListing:SingleLiveDataEvent<InvoiceResponsee> = SingleLiveDataEvent()
    var responseUpcomingListing:SingleLiveDataEvent<UpcomingPayoutResponse> = SingleLiveDataEvent()
    var responseDailyEarnings:SingleLiveDataEvent<DailyEarningResponseNew> = SingleLiveDataEvent()
    var responseFinancialYaer:SingleLiveDataEvent<FinancialYearResponse> = SingleLiveDataEvent()
    var responseTopEarner:SingleLiveDataEvent<RewardBannerResponse> = SingleLiveDataEvent()


    /**
     * All arguments, nulls included, are passed through unchanged; the repository reorders them as
     * authToken, billFrom, billTo, workerId for the service call.
     */
    fun getInvoiceListing(
        billFrom: String?,
        billTo: String?,
        workerId: Int?,
        authToken: String?
    ) {
        // The flag is raised before the call is enqueued, so the UI can show progress for the
        // whole round trip.
        isLoading.value = true
        InvoiceRepository.getInvoiceList(
            { response ->
                isLoading.value = false
                // isLoading is cleared before the response is published, so an observer reacting
                // to the response already sees loading as off.
                responseInvoiceListing.value = response
            },
            { error ->
                isLoading.value = false
                apiError.value = error

            }, billFrom, billTo, workerId, authToken
        )
    }

    /**
     * Unlike the invoice and daily-earning requests, this one forwards only a user id and no auth
     * token.
     */
    fun upcomingPayouts(
        userId: Int?,
    ) {
        isLoading.value = true
        InvoiceRepository.upcomingPayouts(
            { response ->
                isLoading.value = false
                responseUpcomingListing.value = response
            },
            { error ->
                isLoading.value = false
                apiError.value = error

            }, userId
        )
    }

    fun getDailyEarningList(
        dateFrom: String?,
            dateTo: String?,
    userId: Int?,
    authToken: String?
    ) {
        isLoading.value = true
        InvoiceRepository.getDailyEarningList(
            { response ->
                isLoading.value = false
                responseDailyEarnings.value = response

            },
            { error ->
                isLoading.value = false
                apiError.value = error
            }, dateFrom, dateTo,userId, authToken)
    }

    fun getTopEarnerBanner(
        userId:Int?
    ) {
        isLoading.value = true
        InvoiceRepository.getTopEarnerBanner(
            { response ->
                isLoading.value = false
                responseTopEarner.value = response

            },
            { error ->
                isLoading.value = false
                apiError.value = error
            }, userId)
    }

    /**
     * The financial-year amounts are requested by worker id alone.
     */
    fun getFinancialYearListingAmount(
        workerId:Int?
    ) {
        isLoading.value = true
        InvoiceRepository.getFinancialYearListingAmount(
            { response ->
                isLoading.value = false
                responseFinancialYaer.value = response

            },
            { error ->
                isLoading.value = false
                apiError.value = error
            }, workerId)
    }
}
