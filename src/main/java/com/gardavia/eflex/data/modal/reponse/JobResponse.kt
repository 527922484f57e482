/*
 * Holds a nullable, mutable list of Jobs with no code or message.
 */
package com.gardavia.eflex.data.modal.reponse

import java.util.ArrayList

data class JobResponse(
    val response: ArrayList<Jobs>?
)
