package com.gardavia.eflex.data.modal.reponse

/**
 * Reply of /payments/getFinancialYearListingAmount; response may be null or empty.
 */
data class FinancialYearResponse(
    val code: Int? = null,
    val message: String? = null,
    val response: ArrayList<FinancialYear>? = null
)
