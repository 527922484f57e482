/*
 * Wraps a ReferEarnTemplete payload with a result code and message; all three may be null.
 */
package com.gardavia.eflex.data.modal.reponse

data class ReferEarnTempleteResponse(
    val code: Int?,
    val message: String?,
    val response: ReferEarnTemplete?
)
