/*
 * Holds a worker's reward progress: current and target levels, earned amounts, banner, condition
 * text and reward list.
 */
package com.gardavia.eflex.data.modal.reponse

import java.util.ArrayList

/**
 * Every field is nullable, so readers must handle null for each.
 */
data class RewardData(
    val bannerUrl: String?,
    val conditionText: String?,
    val currentLevel: Int?,
    val earnedMoney: String?,
    val earnedMore: String?,
    val currentLevelAmount: String?,
    val rewardConfigView: ArrayList<Rewards>?,
    val toBeAcheivedLevel: String?,
    val workerId: Int?,
    val journey_id:Int?
)
