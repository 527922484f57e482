/*
 * Exposes dashboard server calls to the UI as LiveData. Each public method passes a success lambda
 * and an error lambda to DashboardRepository, then returns without waiting. A success stores the
 * reply in that call's own field, and a failure goes to the getApiError() holder inherited from
 * MyViewModel, which all calls share. Screens observe these fields and react when a callback
 * assigns a value. The callbacks assign .value, which MutableLiveData accepts only on the main
 * thread, so the repository must invoke them there.
 */
package com.gardavia.eflex.ui.activities.dashboard

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.gardavia.eflex.data.MyViewModel
import com.gardavia.eflex.data.modal.reponse.GetPopupTypeResponse
import com.gardavia.eflex.data.modal.reponse.LanguageResponse
import com.gardavia.eflex.data.modal.reponse.PopupContentResponse
import com.gardavia.eflex.data.modal.reponse.ReferEarnTempleteResponse
import com.gardavia.eflex.data.modal.reponse.SaveAppVersionResponse
import com.gardavia.eflex.data.modal.reponse.SavePermission
import com.gardavia.eflex.data.modal.reponse.WhatsAppSubscriptionResponse
import com.gardavia.worker.data.modal.reponse.SuccessResponse

class DashBoardModel(app: Application) : MyViewModel(app) {
    /**
     * Each field is a var. If one is reassigned to a new MutableLiveData, observers already
     * attached to the old instance stop receiving results.
     */
    var responseNotificationsCount = MutableLiveData<SuccessResponse>()
    var responseReferEarnTemplete = MutableLiveData<ReferEarnTempleteResponse>()
    var responseGetPopupTypes = MutableLiveData<GetPopupTypeResponse>()
    var responseGetPopupContent = MutableLiveData<PopupContentResponse>()
    var responseMarkPopupStatus = MutableLiveData<SuccessResponse>()
    var responseMarkJobPopupStatus = MutableLiveData<SuccessResponse>()
    var responseWhatsappSubscription = MutableLiveData<WhatsAppSubscriptionResponse>()
    var responseWhatsappSubscribed = MutableLiveData<WhatsAppSubscriptionResponse>()
    var responseTrackingInterval = MutableLiveData<LanguageResponse>()
    var responseSaveAppVersion = MutableLiveData<SaveAppVersionResponse>()
    var responseDevicePermission = MutableLiveData<SavePermission>()
    var responseNotiTrack = MutableLiveData<SuccessResponse>()

    fun getNotificationCount(userId: Int?, authToken: String?) {
        // This sets the flag to false rather than true, so no loading state is shown for this
        // request; both callbacks set it to false again. The six methods below that follow this
        // pattern behave the same way.
        isLoading().value = false
        DashboardRepository.getNotificationCount({
            isLoading().value = false
            responseNotificationsCount.value = it
        }, {
            isLoading().value = false
            // Failures from every method in this class land in this one holder, while successes go
            // to per-call fields.
            getApiError().value = it
        },
            userId, authToken,
        )
    }

    fun saveDevicePermission(
        userId: Int?,
        backPermission: Int?,
        locPer: Int?,
        gps: Int?,
        locSerivce: Int?,
    ) {
        isLoading().value = false
        DashboardRepository.saveUserPermission({
            isLoading().value = false
            responseDevicePermission.value = it
        }, {
            isLoading().value = false
            getApiError().value = it
        },
            userId, backPermission, locPer, gps, locSerivce)
    }

    fun saveAppVersion(
        userId: Int?, appVersion: String?, androidVersion: String?, brand: String?,
    ) {
        isLoading().value = false
        DashboardRepository.saveAppVersion({
            isLoading().value = false
            responseSaveAppVersion.value = it
        }, {
            isLoading().value = false
            getApiError().value = it
        }, userId, appVersion, androidVersion, brand)
    }

    fun getPopupTypes(
        userId: Int?,
    ) {
        isLoading().value = false
        DashboardRepository.getPopupTypes({
            isLoading().value = false
            responseGetPopupTypes.value = it
        }, {
            isLoading().value = false
            getApiError().value = it
        }, userId
        )
    }

    /**
     * Only the popup id is sent here, whereas the job-banner variant below also sends userId and
     * reports to a separate field.
     */
    fun markPopupReadStatus(
        popupId: Int?,
    ) {
        isLoading().value = false
        DashboardRepository.markPopupReadStatus({
            isLoading().value = false
            responseMarkPopupStatus.value = it
        }, {
            isLoading().value = false
            getApiError().value = it
        }, popupId
        )
    }

    fun markJobPopupReadStatus(
        jobBannerId: Int?, userId: Int?,
    ) {
        isLoading().value = false
        DashboardRepository.markJobPopupReadStatus({
            isLoading().value = false
            responseMarkJobPopupStatus.value = it
        }, {
            isLoading().value = false
            getApiError().value = it
        }, jobBannerId, userId
        )
    }

    fun getPopupContents(
        userId: Int?, tempId: Int?,
    ) {
        isLoading().value = false
        DashboardRepository.getPopupContents({
            isLoading().value = false
            responseGetPopupContent.value = it
        }, {
            isLoading().value = false
            getApiError().value = it
        },
            userId, tempId
        )
    }

    /**
     * Takes no arguments. The reply is typed ReferEarnTempleteResponse and stored in
     * responseReferEarnTemplete.
     */
    fun findNotificationByTemplateName() {
        isLoading().value = false
        DashboardRepository.findNotificationByTemplateName({
            isLoading().value = false
            responseReferEarnTemplete.value = it
        }, {
            isLoading().value = false
            getApiError().value = it
        })
    }

    fun getWhatsAppSubscription(userId: Int?) {
        // Here, and in whatsAppSubscribe, the flag is set to true, so isLoading() observers see
        // true until one of the callbacks clears it.
        isLoading().value = true
        DashboardRepository.getWhatsAppSubscription({
            isLoading().value = false
            responseWhatsappSubscription.value = it
        }, {
            isLoading().value = false
            getApiError().value = it
        }, userId)
    }

    /**
     * The reply goes to responseWhatsappSubscribed, not responseWhatsappSubscription, so observers
     * of the fetched status are not triggered by a subscribe reply.
     */
    fun whatsAppSubscribe(mobile: String?, permission: Int?, userId: Int?) {
        isLoading().value = true
        DashboardRepository.whatsAppSubscribe({
            isLoading().value = false
            responseWhatsappSubscribed.value = it
        }, {
            isLoading().value = false
            getApiError().value = it
        }, mobile, permission, userId)
    }

    /**
     * Never writes isLoading(), so this request does not show a loading state. The interval
     * arrives typed as LanguageResponse and is stored in responseTrackingInterval.
     */
    fun fetchLocTrackingInterval(token: String?) {
        DashboardRepository.fetchLocTrackingInterval({
            responseTrackingInterval.value = it
        }, {
            getApiError().value = it
        }, token)
    }

    /**
     * Like fetchLocTrackingInterval, this leaves isLoading() untouched. Failures still reach
     * getApiError().
     */
    fun trackNotification(trackId: String?, userId: Int?) {
        DashboardRepository.trackNotification({
            responseNotiTrack.value = it
        }, {
            getApiError().value = it
        }, trackId, userId)
    }

}
