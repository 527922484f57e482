package com.gardavia.eflex.data.modal.reponse

/**
 * A financial year such as "2023-2024" with the worker's total earning in it.
 */
data class FinancialYear(
    val financialYear: String? = null,
    val totalEarning: Int? = null
)
