package com.gardavia.recruiters.data.modal.response

/**
 * The worker's Aadhaar number as already known to the server; it may be null or empty.
 */
data class AdharPan(
    val aadhar: String? = null
)
