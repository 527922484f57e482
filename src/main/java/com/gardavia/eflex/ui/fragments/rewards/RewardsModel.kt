/*
 * Serves rewards data and the reward banner as LiveData, fetched through RewardsRepository with
 * success and error callbacks. Each fetch sets the shared loading flag before the request and
 * clears it in whichever callback runs. Error messages go to apiError.
 */
package com.gardavia.eflex.ui.fragments.rewards

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.gardavia.eflex.data.MyViewModel
import com.gardavia.eflex.data.modal.reponse.RewardBannerResponse
import com.gardavia.eflex.data.modal.reponse.RewardDataResponse
import com.miviza.guest.ui.fragments.verification.RewardsRepository

class RewardsModel(app: Application) : MyViewModel(app) {
    var responseRewards = MutableLiveData<RewardDataResponse>()
    var responseRewardBanner = MutableLiveData<RewardBannerResponse>()

    fun getRewardsData(userId: Int?) {
        // Both fetches share this flag, so if they overlap, the first one to finish hides the
        // loader while the other is still running.
        isLoading().value = true
        RewardsRepository.getRewardsData({ response ->
            isLoading().value = false
            responseRewards.value = response
        }, { errorMsg ->
            isLoading().value = false
            apiError.value = errorMsg
        }, userId)
    }

    fun getRewardsBanner(userId: Int?) {
        isLoading().value = true
        // After userId, the fixed "home_page" argument is always passed, so no other banner value
        // can be requested through this model.
        RewardsRepository.getRewardsBanner({ response ->
            isLoading().value = false
            responseRewardBanner.value = response
        }, { errorMsg ->
            isLoading().value = false
            apiError.value = errorMsg
        }, userId, "home_page")
    }
}
