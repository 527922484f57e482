/*
 * One slab pairing a min and max advance with its fee, all held as nullable integers.
 */
package com.gardavia.eflex.data.modal.reponse

data class PaymentSlabs(
    val fees: Int?,
    val maxAdvance: Int?,
    val minAdvance: Int?,
    val slabId: Int?
)
