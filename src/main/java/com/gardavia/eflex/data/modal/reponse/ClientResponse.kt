/*
 * Pairs a nullable name with a nullable numeric value.
 */
package com.gardavia.eflex.data.modal.reponse

data class ClientResponse(
    val name: String?,
    val value: Double?
)
