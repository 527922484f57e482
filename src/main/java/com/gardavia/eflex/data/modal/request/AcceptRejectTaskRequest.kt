/*
 * Task accept/reject request; is_accepted defaults to 0 and tenent_id to 3 unless given.
 */
package com.gardavia.eflex.data.modal.request

data class AcceptRejectTaskRequest(
        val process_instance_id: String?,
        val is_accepted: Int? = 0,
        val tenent_id: Int? = 3
)
