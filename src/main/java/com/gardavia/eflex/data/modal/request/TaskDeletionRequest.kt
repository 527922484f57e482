/*
 * Immutable request holding process instance ids and an optional reason.
 */
package com.gardavia.eflex.data.modal.request

data class TaskDeletionRequest(
    val process_instance_ids: Array<String>,
    val reason:String?
)
