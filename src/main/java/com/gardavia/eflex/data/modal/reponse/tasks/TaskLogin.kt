/*
 * Pairs a required integer code with an optional message and TaskLoginData response.
 */
package com.gardavia.eflex.data.modal.reponse.tasks

import com.gardavia.eflex.data.modal.reponse.TaskLoginData

data class TaskLogin(
        val code: Int,
        val message: String?,
        val response: TaskLoginData?
)
