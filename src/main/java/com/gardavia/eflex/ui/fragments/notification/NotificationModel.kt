/*
 * Holds the notifications result for the fragment and runs the request. It turns the loader on
 * before the call and off again in both the success and the failure callback.
 */
package com.gardavia.eflex.ui.fragments.notification

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.gardavia.eflex.data.MyViewModel
import com.gardavia.worker.data.modal.reponse.NotificationResponse

class NotificationModel(app: Application) : MyViewModel(app) {
    var responseNotifications: MutableLiveData<NotificationResponse> = MutableLiveData()

    fun getNotifications(userId: Int?, authToken:String?) {
        isLoading().value = true
        // Retrofit runs these callbacks on the Android main thread, where setting LiveData values
        // directly is allowed.
        NotificationRepository.getNotifications(successHandler = {
            isLoading().value = false
            responseNotifications.value = it
        }, failureHandler = {
            isLoading().value = false
            apiError.value = it
        }, userId, authToken)

    }
}
