/*
 * Immutable request naming a process or process instance and a repetition count.
 */
package com.gardavia.eflex.data.modal.request

data class TaskCloneRequest(
    val processInstanceId: String?,
    val processId: String?,
    val numberOfRepetitions: Int
)
