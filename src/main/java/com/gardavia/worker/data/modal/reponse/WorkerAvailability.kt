/*
 * Holds a worker availability record; every field is nullable, and all times stay raw strings for
 * callers to parse.
 */
package com.gardavia.worker.data.modal.reponse

data class WorkerAvailability(
    val active_status: Int?,
    val availabilityType: Int?,
    val availablityId: Int?,
    val insertedBy: Int?,
    val insertedOn: String?,
    val loginTime: String?,
    val logoutTime: String?,
    val updatedBy: Int?,
    val updatedOn: String?,
    val workdaysDetails: String?,
    val workerId: Int?
)
