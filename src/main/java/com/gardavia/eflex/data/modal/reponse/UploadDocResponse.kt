/*
 * Wraps an UploadDoc record with a code and a message; all three may be null.
 */
package com.gardavia.eflex.data.modal.reponse

data class UploadDocResponse(
    val code: Int?,
    val message: String?,
    val response: UploadDoc?
)
