/*
 * Holds one session record: device and app details, last seen coordinates, audit stamps and ids.
 */
package com.gardavia.worker.data.modal.reponse

/**
 * Every field is nullable and loggedOn is typed Any?, so callers must check each value before use.
 */
data class SessionResponse(
    val androidVersion: String?,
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
    val sessionId: Int?,
    val updatedBy: Int?,
    val updatedOn: String?,
    val userId: Int?
)
