/*
 * Has the same nullable code, message and UpcomingPayout list shape as UpcomingPayoutR.
 */
package com.gardavia.eflex.data.modal.reponse

import java.util.ArrayList

data class UpcomingPayoutResponse(
    val code: Int?,
    val message: String?,
    val response: ArrayList<UpcomingPayout>?
)
