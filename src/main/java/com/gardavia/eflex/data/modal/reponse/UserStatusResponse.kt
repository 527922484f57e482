/*
 * Wraps a nullable code and message around a nullable UserStatus.
 */
package com.gardavia.eflex.data.modal.reponse

data class UserStatusResponse(
    val code: Int?,
    val message: String?,
    val response: UserStatus?
)
