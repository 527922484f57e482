/*
 * Holds an empty-task flag with a default stage of "ASND", no raw query list and a total of 10.
 */
package com.gardavia.eflex.data.modal.event_model

import com.gardavia.eflex.data.modal.request.RawQueryRequest

import java.util.ArrayList

/**
 * Only isEmptyTask must be passed; an explicit null still overrides the defaults.
 */
data class DownloadTaskButton(
        val isEmptyTask: Boolean,
        val stage: String? = "ASND",
        val rawQuery: ArrayList<RawQueryRequest>? = null,
        val total: Int? = 10
)
