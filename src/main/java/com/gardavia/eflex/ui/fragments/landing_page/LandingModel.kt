/*
 * Exposes three requests to the UI as LiveData: lead details, the gender list and saving lead
 * data. Each method raises the shared loading flag and hands success and failure lambdas to
 * LandingRepository. Either lambda clears the flag, then posts the response to that method's own
 * LiveData or the error text to apiError.
 */
package com.gardavia.eflex.ui.fragments.landing_page

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.gardavia.eflex.data.MyViewModel
import com.gardavia.eflex.data.modal.reponse.LanguageResponse
import com.gardavia.eflex.data.modal.reponse.LeadDetailResponse
import com.gardavia.eflex.data.modal.request.SaveLeadDataRequest

class LandingModel(app: Application) : MyViewModel(app) {

    /**
     * Filled by saveLeadData only; fetchLeadData writes responseGetUserDetail instead, though both
     * hold the same response type.
     */
    var responseUserDetail = MutableLiveData<LeadDetailResponse>()
    var responseFetchGender = MutableLiveData<LanguageResponse>()
    var responseGetUserDetail = MutableLiveData<LeadDetailResponse>()


    fun fetchLeadData(userId: Int?, authToken: String?) {
        isLoading().value = true
        LandingRepository.fetchLeadData({
            isLoading().value = false
            responseGetUserDetail.value = it
        } , {
            isLoading().value = false
            apiError.value = it
        }, userId, authToken)
    }

    fun fetchGenders(authToken: String?) {
        isLoading().value = true
        LandingRepository.fetchGenders( {
            isLoading().value = false
            responseFetchGender.value = it
        }
            , {
                isLoading().value = false
                apiError.value = it
            }, authToken )
    }

    /**
     * A null request is still sent; the repository then passes every form field as null.
     */
    fun saveLeadData(request: SaveLeadDataRequest?, authToken: String?) {
        isLoading().value = true
        LandingRepository.saveUpdateLeadData(
            {
                isLoading().value = false
                responseUserDetail.value = it
            }
            , {
                isLoading().value = false
                apiError.value = it
            }, request, authToken)
    }

}
