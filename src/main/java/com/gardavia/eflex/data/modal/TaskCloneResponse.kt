package com.gardavia.eflex.data.modal

/**
 * Reply of api/apps/clone_task; both fields may be null.
 */
data class TaskCloneResponse(
    val success: Boolean? = null,
    val message: String? = null
)
