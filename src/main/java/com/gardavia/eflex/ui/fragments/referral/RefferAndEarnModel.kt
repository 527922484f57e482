/*
 * Exposes the referral and earnings requests as LiveData that screens can observe. Every request
 * method sets the shared loading flag from MyViewModel and calls the matching
 * RefferAndEarnRepository function with a success callback first and a failure callback second.
 * Both callbacks clear the flag before they publish anything. A success goes to that request's own
 * LiveData field, and a failure from any request goes to the single apiError stream.
 */
package com.gardavia.eflex.ui.fragments.referral

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.gardavia.eflex.data.MyViewModel
import com.gardavia.eflex.data.modal.MyEarningsResponse
import com.gardavia.eflex.data.modal.reponse.AllReferralResponse
import com.gardavia.eflex.data.modal.reponse.GetRefferCode
import com.gardavia.eflex.data.modal.reponse.RefferalLinkResponse
import com.gardavia.eflex.data.modal.reponse.SaveContactLeadResponse
import com.gardavia.eflex.data.modal.reponse.SaveRefferCodeResponse
import com.gardavia.eflex.data.modal.request.SaveContactLeadRequest
import com.miviza.guest.ui.fragments.verification.RefferAndEarnRepository

class RefferAndEarnModel(app: Application) : MyViewModel(app) {

    /**
     * The JVM getter is renamed because otherwise it would clash with the explicit
     * getResponseShareUrl() below, which has the same JVM signature.
     */
    @get:JvmName("responseShareUrlValue")
    var responseShareUrl: MutableLiveData<RefferalLinkResponse> = MutableLiveData()
    var responseGetAllReferral: MutableLiveData<AllReferralResponse> = MutableLiveData()
    var responseSaveCode: MutableLiveData<SaveRefferCodeResponse> = MutableLiveData()
    var responseGetCode: MutableLiveData<GetRefferCode> = MutableLiveData()
    var responseSaveContactsLead: MutableLiveData<SaveContactLeadResponse> = MutableLiveData()
    var responseMyEarnings: MutableLiveData<MyEarningsResponse> = MutableLiveData()

    /**
     * Screens read the share link both as the property and through this getter.
     */
    fun getResponseShareUrl(): MutableLiveData<RefferalLinkResponse> = responseShareUrl

    /**
     * Both overloads write into responseShareUrl, so if one of each is in flight, the later
     * response replaces the earlier one. Passing isLoader = false means the loading flag is not
     * raised at the start, and the callbacks still set it to false.
     */
    fun generateDeelinkForAppShare(userId: Int?,isLoader: Boolean? = true,token: String?) {
        isLoading().value = isLoader
        RefferAndEarnRepository.generateDeelinkForAppShare(
            {
                isLoading().value = false
                responseShareUrl.value = it
            },
            {
                isLoading().value = false
                apiError.value = it
            }, userId,authToken = token)
    }

    /**
     * Works the same way as the overload above but also forwards jobId, with authToken named after
     * the positional userId and jobId.
     */
    fun generateDeelinkForAppShare(userId: Int?,jobId: Int?,isLoader: Boolean? = true,authToken: String?) {
        isLoading().value = isLoader
        RefferAndEarnRepository.generateDeelinkForAppShare(
            {
                isLoading().value = false
                responseShareUrl.value = it
            },
            {
                isLoading().value = false
                apiError.value = it
            }, userId,jobId,authToken = authToken)
    }

    fun getEarnedReferralByUserId(userID: Int?,isLoader: Boolean? = true) {
        isLoading().value = true
        RefferAndEarnRepository.getEarnedReferralByUserId(
            {
                isLoading().value = false
                responseMyEarnings.value = it
            },
            {
                isLoading().value = false
                apiError.value = it
            }, userID)
    }

    /**
     * This method takes no isLoader argument, so the loading flag is raised on every call.
     */
    fun saveContactsLeads(userId: Int?, request: SaveContactLeadRequest?) {
        isLoading().value = true
        RefferAndEarnRepository.saveContactsLeads(
            {
                isLoading().value = false
                responseSaveContactsLead.value = it
            },
            {
                isLoading().value = false
                apiError.value = it
            }, userId,request)
    }

    /**
     * The token is passed positionally after userId, whereas the share-link calls name it.
     */
    fun getAllReferralByUserId(userId: Int?,isLoader: Boolean? = true,token: String?) {
        isLoading().value = isLoader
        RefferAndEarnRepository.getAllReferralByUserId(
            {
                isLoading().value = false
                responseGetAllReferral.value = it
            },
            {
                isLoading().value = false
                apiError.value = it
            }, userId,token)
    }

    /**
     * For example, saveReferralCode(7, false, code) keeps loading false the whole time and, on
     * success, places the response in responseSaveCode.
     */
    fun saveReferralCode(userId: Int?,isLoader: Boolean? = true,code: String?) {
        isLoading().value = isLoader
        RefferAndEarnRepository.saveReferralCode(
            {
                isLoading().value = false
                responseSaveCode.value = it
            },
            {
                isLoading().value = false
                apiError.value = it
            }, userId,code)
    }

    /**
     * The fetched code lands in responseGetCode, separate from responseSaveCode, so a screen can
     * observe saving and fetching independently.
     */
    fun getReferralCode(userId: Int?,isLoader: Boolean? = true) {
        isLoading().value = isLoader
        RefferAndEarnRepository.getReferralCode(
            {
                isLoading().value = false
                responseGetCode.value = it
            },
            {
                isLoading().value = false
                apiError.value = it
            }, userId)
    }
}
