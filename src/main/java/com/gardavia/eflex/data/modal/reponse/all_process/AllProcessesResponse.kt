/*
 * Wraps a status code and message around a list of AllProcesses entries.
 */
package com.gardavia.eflex.data.modal.reponse.all_process

import com.gardavia.eflex.data.modal.reponse.AllProcesses

data class AllProcessesResponse(
    val code: Int?,
    val message: String?,
    val response: ArrayList<AllProcesses>?
)
