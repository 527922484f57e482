/*
 * Holds one job banner record; every field is nullable, so any value may be missing and callers
 * must check before use.
 */
package com.gardavia.eflex.data.modal.reponse

data class JobBannerData(
    val bannerImageUrl: String?,
    val clickAction: String?,
    val configKey: String?,
    val configValue: String?,
    val insertedBy: Int?,
    val insertedOn: String?,
    val jobBannerId: Int?,
    val jobId: Int?,
    val jobType: Int?,
    val popupButton: String?,
    val popupImageUrl: String?
)
