package com.gardavia.eflex.data.modal.reponse

/**
 * A warning returned with a generated deep link.
 */
data class Warning(
    val warningCode: String? = null,
    val warningMessage: String? = null
)
