/*
 * Holds three nullable strings, with isProfileVerified kept as text rather than Boolean.
 */
package com.gardavia.eflex.data.modal.reponse

data class DocVerify(
    val message: String?,
    val status: String?,
    val isProfileVerified : String?
)
