/*
 * Exposes the help-video list and like/view updates to the UI as LiveData. Each request is handed
 * to HelpVideoRepository, and its success or error callback is turned into a value on the matching
 * field, the shared isLoading flag or apiError.
 */
package com.gardavia.eflex.ui.fragments.help_video

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.gardavia.eflex.data.MyViewModel
import com.gardavia.eflex.data.modal.reponse.UpdateLikeViewStatusResponse
import com.gardavia.eflex.data.modal.reponse.VideoListResponse

class HelpVideoModel(app: Application) : MyViewModel(app) {


    var responseVideoList = MutableLiveData<VideoListResponse>()
    var responseVideoLikeView = MutableLiveData<UpdateLikeViewStatusResponse>()

    /**
     * Passing isLoader = false keeps the spinner off for background refreshes; both callbacks
     * clear it.
     */
    fun getVideoList(userId: Int?, isLoader: Boolean? = true) {
        isLoading.value = isLoader
        HelpVideoRepository.getVideoList(
                { response ->
                    isLoading.value = false
                    responseVideoList.value = response
                },
                { error ->
                    isLoading.value = false
                    apiError.value = error
                }, userId
        )
    }

    fun updateLikeViewStatus(userId: Int?, videoId: Int?, likes: Int? = null, views: Int? = null) {
        // Elvis binds tighter than ==, so this reads (likes ?: 0) == 1: only a like shows the
        // loader, while likes = null with views = 1 stays silent.
        if(likes ?: 0 == 1) {
            isLoading.value = true
        }
        HelpVideoRepository.updateLikeViewStatus(
                { response ->
                    isLoading.value = false
                    responseVideoLikeView.value = response
                },
                { error ->
                    isLoading.value = false
                    apiError.value = error
                }, userId, videoId, likes, views
        )
    }
}
