/*
 * Pairs a code and message with a nullable list of AllReferrals entries.
 */
package com.gardavia.eflex.data.modal.reponse

data class AllReferralResponse(
    val code: Int?,
    val message: String?,
    val response: ArrayList<AllReferrals>?
)
