/*
 * Pairs a status code and message with a nullable list of ID cards.
 */
package com.gardavia.eflex.data.modal.reponse

import java.util.ArrayList

data class IDCardResponse (
    val code: Int?,
    val message: String?,
    val response: ArrayList<IDCard>?
)
