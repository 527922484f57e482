/*
 * Wraps a code, a message and a nullable UResponse payload.
 */
package com.gardavia.worker.data.modal.reponse

data class UserDetailResponse(
    val code: Int?,
    val message: String?,
    val response: UResponse?
)
