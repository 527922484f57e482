/*
 * One payout entry with billing range, cut-off, partner and user fields, all nullable.
 */
package com.gardavia.eflex.data.modal.reponse

data class UpcomingPayout(
    val billFrom: Long?,
    val billTo: Long?,
    val cutOffDate: Long?,
    val partnerId: String?,
    val logo: String?,
    val userId: Int?,
    val partnerName: String?
)
