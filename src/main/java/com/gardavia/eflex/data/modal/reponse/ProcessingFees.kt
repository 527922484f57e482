package com.gardavia.eflex.data.modal.reponse

/**
 * Holds nullable Int fields: fees, minAdvance, maxAdvance and slabId.
 */
data class ProcessingFees(
    val fees: Int?,
    val maxAdvance: Int?,
    val minAdvance: Int?,
    val slabId: Int?
)
