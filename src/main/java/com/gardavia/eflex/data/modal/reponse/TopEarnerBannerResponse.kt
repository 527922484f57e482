/*
 * Wraps a code, a message and a nullable list of TopEarnerBanner entries.
 */
package com.gardavia.eflex.data.modal.reponse

data class TopEarnerBannerResponse(
    val code: Int?,
    val message: String?,
    val response: ArrayList<TopEarnerBanner>?
)
