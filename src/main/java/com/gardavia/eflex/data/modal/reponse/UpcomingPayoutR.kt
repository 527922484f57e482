/*
 * Wraps a nullable code, message and nullable list of UpcomingPayout entries.
 */
package com.gardavia.eflex.data.modal.reponse

import java.util.ArrayList

data class UpcomingPayoutR(
    val code: Int?,
    val message: String?,
    val response: ArrayList<UpcomingPayout>?
)
