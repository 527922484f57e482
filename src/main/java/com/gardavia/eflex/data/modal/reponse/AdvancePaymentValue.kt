/*
 * Carries nullable minimum and maximum amounts as doubles, either possibly absent.
 */
package com.gardavia.eflex.data.modal.reponse

data class AdvancePaymentValue(
    val max_amount: Double?,
    val min_amount: Double?
)
