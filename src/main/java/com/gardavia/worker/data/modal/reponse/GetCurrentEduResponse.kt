package com.gardavia.worker.data.modal.reponse

/**
 * Reply of workermaster/: the worker's master record with the current education (qualificationId)
 * and languages. response may be null.
 */
data class GetCurrentEduResponse(
    val code: Int? = null,
    val message: String? = null,
    val response: EduLangResponse? = null
)
