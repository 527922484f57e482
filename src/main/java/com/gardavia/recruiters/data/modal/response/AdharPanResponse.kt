package com.gardavia.recruiters.data.modal.response

/**
 * Reply of /workerdata/getAadharPan; response may be null.
 */
data class AdharPanResponse(
    val code: Int? = null,
    val message: String? = null,
    val response: AdharPan? = null
)
