/*
 * Holds a task-acceptance result; each of its three fields may be null.
 */
package com.gardavia.eflex.data.modal.reponse.tasks

data class AcceptTaskResponse(
    val is_accepted: Int?,
    val process_instance_id: String?,
    val tenent_id: Int?
)
