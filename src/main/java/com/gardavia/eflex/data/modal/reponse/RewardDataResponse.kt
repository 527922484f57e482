/*
 * Wraps RewardData with a code and message; any of the three may be null.
 */
package com.gardavia.eflex.data.modal.reponse

data class RewardDataResponse(
    val code: Int?,
    val message: String?,
    val response: RewardData?
)
