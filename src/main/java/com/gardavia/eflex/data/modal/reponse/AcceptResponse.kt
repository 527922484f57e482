/*
 * Records one agreement acceptance with device, app, network and last-seen coordinate details.
 * Every field is nullable, and loggedOn is typed Any?, so callers must null-check each value and
 * cast loggedOn before use.
 */
package com.gardavia.eflex.data.modal.reponse

data class AcceptResponse(
    val acceptenceId: Int?,
    val agreementAcceptance: Int?,
    val androidVersion: String?,
    val agreementVersion: String?,
    val appVersion: String?,
    val brand: String?,
    val deviceRegistrationId: String?,
    val insertedBy: Int?,
    val insertedOn: String?,
    val ipAddress: String?,
    val lastSeenLat: Double?,
    val lastSeenLong: Double?,
    val loggedOn: Any?,
    val macAddress: String?,
    val updatedBy: Int?,
    val updatedOn: String?,
    val userId: Int?
)
