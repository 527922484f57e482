/*
 * Pairs a code and message with a nullable list of city names as plain strings.
 */
package com.gardavia.eflex.data.modal.reponse

import java.util.ArrayList

data class JobCitiesResponse(
    val code: Int?,
    val message: String?,
    val response: ArrayList<String>?
)
