package com.gardavia.eflex.data.modal.reponse

/**
 * The clients list is nullable, so absent and empty differ.
 */
data class RateCardNew(
    val clients: ArrayList<Client>?
)
