/*
 * Wraps a nullable list of PopularCities with a nullable code and message.
 */
package com.gardavia.eflex.data.modal.reponse

data class PopularCitiesResponse(
    val code: Int?,
    val message: String?,
    val response: ArrayList<PopularCities>?
)
