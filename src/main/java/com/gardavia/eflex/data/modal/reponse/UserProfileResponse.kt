/*
 * Wraps a status code and message around an optional UserProfile payload.
 */
package com.gardavia.eflex.data.modal.reponse

data class UserProfileResponse(
	val code: Int?,
	val message: String?,
	val response: UserProfile?
)
