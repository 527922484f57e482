/*
 * Holds one referral entry; every field is nullable, so any of them may be absent.
 */
package com.gardavia.eflex.data.modal.reponse

data class AllReferrals(
    val claimAmount: Int?,
    val firstName: String?,
    val insertedOn: String?,
    val lastName: Any?,
    val phoneNumber: String?,
    val referBy: Int?,
    val referralStatus: String?,
    val userId: Int?
)
