/*
 * Code and message envelope carrying a nullable list of plain strings.
 */
package com.gardavia.eflex.data.modal.reponse

data class DistinctHubCityResponse(
    val code: Int?,
    val message: String?,
    val response: ArrayList<String>?
)
