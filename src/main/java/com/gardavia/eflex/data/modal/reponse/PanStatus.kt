/*
 * One permission entry pairing a numeric id and a name with an integer value.
 */
package com.gardavia.eflex.data.modal.reponse

data class PanStatus(
    val permissionId: Int?,
    val permissionName: String?,
    val permissionValue: Int?
)
