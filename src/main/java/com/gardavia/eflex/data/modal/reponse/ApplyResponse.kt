/*
 * Inner reply body: a message plus a nullable list of ApplyJob records.
 */
package com.gardavia.eflex.data.modal.reponse

import java.util.ArrayList

data class ApplyResponse(
    val message: String?,
    val response: ArrayList<ApplyJob>?
)
