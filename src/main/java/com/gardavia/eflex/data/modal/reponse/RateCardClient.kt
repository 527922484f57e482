package com.gardavia.eflex.data.modal.reponse

/**
 * Holds a single nullable value, so zero and absent stay distinct.
 */
data class RateCardClient(
    val value: Double?
)
