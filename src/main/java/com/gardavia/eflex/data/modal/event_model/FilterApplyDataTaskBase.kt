/*
 * Groups a nullable list of raw query filters with a process key and a screen name; every field
 * must be passed.
 */
package com.gardavia.eflex.data.modal.event_model

import com.gardavia.eflex.data.modal.request.RawQueryRequest

import java.util.ArrayList

data class FilterApplyDataTaskBase(
        val filerData: ArrayList<RawQueryRequest>?,
        val processDefKey: String?,
        val screen: String?
)
