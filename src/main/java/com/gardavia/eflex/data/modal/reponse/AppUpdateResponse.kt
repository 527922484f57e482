/*
 * Wraps a status code and message around an optional UResponse payload.
 */
package com.gardavia.eflex.data.modal.reponse

data class AppUpdateResponse(
    val code: Int?,
    val message: String?,
    val response: UResponse?
)
