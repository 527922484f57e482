/*
 * Wraps a status code and message around a nullable list of banners.
 */
package com.gardavia.eflex.data.modal.reponse

import java.util.ArrayList

data class RewardBannerResponse(
    val code: Int?,
    val message: String?,
    val response: ArrayList<RewardBanner>?
)
