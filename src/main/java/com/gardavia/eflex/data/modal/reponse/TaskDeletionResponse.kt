/*
 * Nullable success and message, plus a non-null, mutable deleted_process_instances list.
 */
package com.gardavia.eflex.data.modal.reponse

data class TaskDeletionResponse(val success: Boolean?,val message: String?,
    val deleted_process_instances: ArrayList<String>)
