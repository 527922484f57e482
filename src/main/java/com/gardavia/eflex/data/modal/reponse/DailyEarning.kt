/*
 * Groups a list of Earning entries with a total amount; both may be null.
 */
package com.gardavia.eflex.data.modal.reponse

data class DailyEarning(
    val earnings: ArrayList<Earning>?,
    val totalAmount: Double?
)
