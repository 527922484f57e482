/*
 * Wraps a DataResponse payload; success is always required, while message and data may be null.
 */
package com.gardavia.eflex.data.modal.reponse.tasks

data class TaskListResponse(
    val success: Boolean,
    val message: String?,
    val data:DataResponse?
)
