/*
 * Carries a nullable code, a nullable message and a nullable list of PersonalDetail records.
 */
package com.gardavia.worker.data.modal.reponse

data class PersonalDetailResponse(
    val code: Int?,
    val message: String?,
    val response: ArrayList<PersonalDetail>?
)
