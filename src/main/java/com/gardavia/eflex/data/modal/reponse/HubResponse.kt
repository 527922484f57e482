/*
 * Describes one facility by name, id, city, state, type and zone; any field may be null.
 */
package com.gardavia.eflex.data.modal.reponse

data class HubResponse(
    val facilityCity: String?,
    val facilityCityType: Int?,
    val facilityName: String?,
    val facilityNameId: Int?,
    val facilityState: String?,
    val facilityType: String?,
    val northEast: Int?,
    val zone: String?
)
