/*
 * Holds a nullable list of TaskData entries under current.
 */
package com.gardavia.eflex.data.modal.reponse.tasks

import java.util.ArrayList

data class TData(
    val current: ArrayList<TaskData>?
)
