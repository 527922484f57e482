package com.gardavia.eflex.data.modal.reponse

/**
 * Both lists are nullable, so a missing list must be handled apart from an empty one.
 */
data class RateCardDetails(
    val Flipkart: ArrayList<RateCard>?,
    val clients: ArrayList<com.gardavia.eflex.data.modal.reponse.ClientResponse>?
)
