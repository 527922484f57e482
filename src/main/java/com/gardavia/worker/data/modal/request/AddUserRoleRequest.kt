/*
 * Holds a role type, phone number and optional referral and tracking values together.
 */
package com.gardavia.worker.data.modal.request

/**
 * An omitted country_code becomes "91"; omitted tracking fields become null.
 */
data class AddUserRoleRequest(
    val role_type: String?,
    val country_code: String? = "91",
    val phone_number: String?,
    val referred_by_code: String?,
    val referral_code: String? = "dfghj",
    val utmSource: String? = null,
    val utmCampaign: String? = null,
    val utmMedium: String? = null,
    val utmContent: String? = null,
    val fbclid: String? = null,
    val source: String? = null,
    val gmail_id: String? = null,
)
