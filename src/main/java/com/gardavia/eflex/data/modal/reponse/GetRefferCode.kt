/*
 * Holds a code, a message and a single String response, each nullable.
 */
package com.gardavia.eflex.data.modal.reponse

data class GetRefferCode(
    val code: Int?,
    val message: String?,
    val response: String?
)
