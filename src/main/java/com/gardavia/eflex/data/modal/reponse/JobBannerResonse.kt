/*
 * Pairs a code and message with a nullable list of job banners.
 */
package com.gardavia.eflex.data.modal.reponse

import java.util.ArrayList

data class JobBannerResonse(
    val code: Int?,
    val message: String?,
    val response: ArrayList<JobBannerData>?
)
