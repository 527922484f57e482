/*
 * Holds one reported worker position; every field is nullable, and coordinates and speed are
 * strings.
 */
package com.gardavia.worker.data.modal.reponse

data class LocationResponse(
        val latitude: String?,
        val live_loc_id: Int?,
        val longitude: String?,
        val speed: String?,
        val time_millies: Long?,
        val user_id: Int?,
        val worker_name: String?
)
