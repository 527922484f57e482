/*
 * Holds a required payout title and an optional, nullable description.
 */
package com.gardavia.eflex.data.modal

data class PayoutData(
    val payoutTitle: String,
    val payoutDesc: String?
)
