/*
 * Holds a preview link and a short link, plus a list of ReferralWarning entries that may be null.
 */
package com.gardavia.eflex.data.modal.reponse

data class RefferalLink(
    val previewLink: String?,
    val shortLink: String?,
    val warning: ArrayList<ReferralWarning>?
)
