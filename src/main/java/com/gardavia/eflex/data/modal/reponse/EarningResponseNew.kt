/*
 * Holds a nullable EarningsNew list alongside a nullable Double totalAmount.
 */
package com.gardavia.eflex.data.modal.reponse

data class EarningResponseNew(
    val earnings: ArrayList<EarningsNew>?,
    val totalAmount: Double?
)
