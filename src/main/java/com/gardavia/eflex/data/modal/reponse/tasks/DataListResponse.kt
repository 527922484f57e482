/*
 * Holds one record with process definition details, start and end values and a nullable list of
 * VariablesResponse entries.
 */
package com.gardavia.eflex.data.modal.reponse.tasks

import java.util.ArrayList

/**
 * Many properties are typed Any?, so their values stay untyped and callers must check a value's
 * type before using it.
 */
data class DataListResponse(
    val id: String?,
    val url: String?,
    val name: Any?,
    val businessKey: Any?,
    val processDefinitionId: String?,
    val processDefinitionUrl: String?,
    val processDefinitionName: String?,
    val processDefinitionDescription: Any?,
    val startTime: Any?,
    val endTime: Any?,
    val durationInMillis: Any?,
    val startUserId: String?,
    val startActivityId: String?,
    val endActivityId: Any?,
    val deleteReason: Any?,
    val superProcessInstanceId: Any?,
    val variables: ArrayList<VariablesResponse>?,
    val callbackId: Any?,
    val callbackType: Any?,
    val tenantId: String?
)
