/*
 * Holds a user's permission and location flags as nullable integers, plus an insertion time
 * string.
 */
package com.gardavia.eflex.data.modal.reponse

data class SavePermission (
    val backgroundPermission: Int?,
    val deviceGps: Int?,
    val inserted_on: String?,
    val locationPermission: Int?,
    val locationService: Int?,
    val userId: Int?,
    val user_permission_id: Int?
)
