/*
 * Holds one earning record with a Long workerShipmentDate; every field is nullable.
 */
package com.gardavia.eflex.data.modal.reponse

data class Earning(
    val earnedAmount: Double?,
    val type: String?,
    val workerShipmentDate: Long?,
    val workerShipmentId: Int?
)
