/*
 * Wraps a status code and message around one optional AddressDetail.
 */
package com.gardavia.eflex.data.modal.reponse

data class AddressDetailResponse(
    val code: Int?,
    val message: String?,
    val response: AddressDetail?
)
