/*
 * Pairs a code, message and token with one nested, nullable AddUserResponse.
 */
package com.gardavia.eflex.data.modal.reponse

data class AddUserRolePhoneNumberResponse(
    val code: Int?,
    val message: String?,
    val token: String?,
    val response: AddUserResponse?
)
