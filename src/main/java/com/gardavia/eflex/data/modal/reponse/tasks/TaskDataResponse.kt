/*
 * Wraps a TData payload with a message and a success flag, all nullable.
 */
package com.gardavia.eflex.data.modal.reponse.tasks

data class TaskDataResponse(
        val data: TData?,
        val message: String?,
        val success: Boolean?
)
