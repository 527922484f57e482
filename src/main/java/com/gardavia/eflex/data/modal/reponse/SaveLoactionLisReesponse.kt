/*
 * Carries a code, message and LocationDataRequestItem list; unlike its sibling wrappers, every
 * field is non-null.
 */
package com.gardavia.eflex.data.modal.reponse

import com.gardavia.eflex.data.modal.request.LocationDataRequestItem

data class SaveLoactionLisReesponse(
    val code: Int,
    val message: String,
    val response: ArrayList<LocationDataRequestItem>
)
