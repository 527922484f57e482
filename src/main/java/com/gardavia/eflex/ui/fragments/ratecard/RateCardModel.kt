/*
 * Wraps RateCardRepository calls for rate card data and publishes their outcome through LiveData.
 * Each request first sets the shared loading flag true, and both callbacks set it false before
 * storing either the response or the API error. getRateCard and getRateCardDetails both write
 * responseRateCard, so its observers cannot tell which call produced a value.
 */
package com.gardavia.eflex.ui.fragments.ratecard

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.gardavia.eflex.data.MyViewModel
import com.gardavia.eflex.data.modal.reponse.RateCardResponse
import com.gardavia.eflex.data.modal.reponse.RateCardResponseNew
import com.miviza.guest.ui.fragments.verification.RateCardRepository

class RateCardModel(app: Application) : MyViewModel(app) {
    var responseRateCard = MutableLiveData<RateCardResponse>()
    var responseRateCardNew = MutableLiveData<RateCardResponseNew>()
    fun  getRateCard( zone : String?, rateCardName:String?,authToken:String?, groupFlex:Int?){
        isLoading().value = true
        // Callbacks use value, which LiveData only allows on the main thread. Arguments are passed
        // in the repository's order, with authToken first, not in this method's order.
        RateCardRepository.getRateCard({
            isLoading().value = false
            responseRateCard.value = it
        }, {
            isLoading().value = false
            getApiError().value = it
        }, authToken, zone, rateCardName, groupFlex)
    }

    fun getRateCardDetails(workerId : String?, authToken: String?){
        isLoading().value = true
        RateCardRepository.getRateCardDetails({
            isLoading().value = false
            responseRateCard.value = it
        }, {
            isLoading().value = false
            getApiError().value = it
        }, workerId, authToken)
    }

    fun getRateCardNew(userId : Int?, authToken: String?){
        isLoading().value = true
        // Only this request fills responseRateCardNew.
        RateCardRepository.getRateCardDetailsNew({
            isLoading().value = false
            responseRateCardNew.value = it
        }, {
            isLoading().value = false
            getApiError().value = it
        }, userId, authToken)
    }
}
