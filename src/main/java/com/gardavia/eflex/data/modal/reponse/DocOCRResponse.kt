/*
 * Holds a code, a message and a DocOCR payload, all of them nullable.
 */
package com.gardavia.eflex.data.modal.reponse

data class DocOCRResponse(
    val code: Int?,
    val message: String?,
    val response: DocOCR?
)
