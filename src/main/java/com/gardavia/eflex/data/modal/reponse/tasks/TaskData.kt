/*
 * Holds one task's assignee, id and name; all three are nullable, so any of them may be absent.
 */
package com.gardavia.eflex.data.modal.reponse.tasks

data class TaskData(
        val assignee: String?,
        val id: String?,
        val name: String?
)
