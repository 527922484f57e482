/*
 * Pairs a code and message with an optional AppVersionResponse, all nullable.
 */
package com.gardavia.eflex.data.modal.reponse

data class SaveAppVersionResponse(
        val code: Int?,
        val message: String?,
        val response: AppVersionResponse?
)
