/*
 * Response holding a code and a message around a nullable list of PanStatus permission entries.
 */
package com.gardavia.eflex.data.modal.reponse

import java.util.ArrayList

data class PanStatusResponse(
    val code: Int?,
    val message: String?,
    val response: ArrayList<PanStatus>?
)
