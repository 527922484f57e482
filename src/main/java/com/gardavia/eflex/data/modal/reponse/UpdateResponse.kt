/*
 * Holds app update details: name, version, version code, message and whether the update is forced.
 */
package com.gardavia.eflex.data.modal.reponse

data class UpdateResponse(
    val app_name: String?,
    val is_force_update: Boolean?,
    val update_msg: String?,
    val version: String?,
    val version_code: Int?
)
