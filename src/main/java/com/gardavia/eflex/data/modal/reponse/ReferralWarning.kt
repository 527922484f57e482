/*
 * Pairs a warning code with its warning message; either may be null.
 */
package com.gardavia.eflex.data.modal.reponse

data class ReferralWarning(
    val warningCode: String?,
    val warningMessage: String?
)
