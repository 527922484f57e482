package com.gardavia.worker.data.modal.reponse

/**
 * One page of qualification types (configmaster qualification_type); content may be null as well
 * as empty.
 */
data class EduResponse(
    val content: ArrayList<Qualification>? = null
)
