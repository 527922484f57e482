/*
 * Wraps a list of HubResponse facilities with a numeric code and message.
 */
package com.gardavia.eflex.data.modal.reponse

import java.util.ArrayList

data class HubCityResponse(
    val code: Int?,
    val message: String?,
    val response: ArrayList<HubResponse>?
)
