/*
 * Wraps the advance-payment calls of AdvanceRepository so a screen can observe their results.
 * Every method except getProcessingFee raises the inherited isLoading() flag, passes a success and
 * a failure callback plus its arguments to the repository, and clears the flag in whichever
 * callback runs. Success values land in the LiveData field for that call, while all failures share
 * the inherited apiError, so one error observer covers every request.
 */
package com.gardavia.eflex.ui.fragments.advance_payment

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.gardavia.eflex.data.MyViewModel
import com.gardavia.eflex.data.modal.reponse.AdvancePaymentListResponse
import com.gardavia.eflex.data.modal.reponse.PaymentSlabsResponse
import com.gardavia.eflex.data.modal.reponse.ProcessingFeesResponse
import com.gardavia.eflex.data.modal.reponse.SaveInvoiceRequest
import com.miviza.guest.ui.fragments.verification.AdvanceRepository

class AdvancePaymentModel(app: Application) : MyViewModel(app) {
    /**
     * One LiveData per request lets observers tell responses apart; responseSalaryRequest reuses
     * the ProcessingFeesResponse type.
     */
    var responseSavePaymentRequest = MutableLiveData<SaveInvoiceRequest>()
    var responseGetPaymentList = MutableLiveData<AdvancePaymentListResponse>()
    var responseGetPaymentSlabs = MutableLiveData<PaymentSlabsResponse>()
    var responseProcessingFees = MutableLiveData<ProcessingFeesResponse>()
    var responseSalaryRequest = MutableLiveData<ProcessingFeesResponse>()

    fun saveAdvancePaymentRequest(invoiceId:Int?){
        isLoading().value = true
        // The callbacks set LiveData.value, which must run on the main thread, so the repository
        // has to deliver them there.
        AdvanceRepository.saveAdvancePaymentRequest({
            isLoading().value = false
            responseSavePaymentRequest.value = it
        },{
            isLoading().value = false
            apiError.value = it
        },invoiceId)
    }

    fun advanceListPaymentRequest(invoiceId:Int?,userId:Int?){
        isLoading().value = true
        AdvanceRepository.advanceListPaymentRequest({
            isLoading().value = false
            responseGetPaymentList.value = it
        },{
            isLoading().value = false
            apiError.value = it
        },invoiceId,userId)
    }

    fun getProcessingFeesSlabs(){
        isLoading().value = true
        AdvanceRepository.getProcessingFeesSlabs({
            isLoading().value = false
            responseGetPaymentSlabs.value = it
        },{
            isLoading().value = false
            apiError.value = it
        })
    }

    fun getProcessingFee(amount:Int?){
        // do not show loader for this call
        AdvanceRepository.getProcessingFee({
            // Because the flag is untouched here, a fee lookup neither shows a loader nor hides
            // one raised by another call.
            responseProcessingFees.value = it
        },{
            apiError.value = it
        },amount)
    }

    fun advanceSalaryRequest(amount:Double?,charges:Double?,userId:Int?,invoiceId:Int?){
        isLoading().value = true
        AdvanceRepository.advanceSalaryRequest({
            isLoading().value = false
            responseSalaryRequest.value = it
        },{
            isLoading().value = false
            apiError.value = it
        },amount,charges,userId,invoiceId)
    }
}
