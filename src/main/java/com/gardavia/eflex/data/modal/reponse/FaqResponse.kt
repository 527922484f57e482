/*
 * Pairs a code and message with a nullable list of FaqCatResponse.
 */
package com.gardavia.eflex.data.modal.reponse

import java.util.ArrayList

data class FaqResponse(
    val code: Int?,
    val message: String?,
    val response: ArrayList<FaqCatResponse>?
)
