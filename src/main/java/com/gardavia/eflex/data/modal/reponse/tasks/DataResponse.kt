/*
 * Wraps a list of DataListResponse records with paging values (total, start, size) and sort
 * settings; every field may be null.
 */
package com.gardavia.eflex.data.modal.reponse.tasks

import java.util.ArrayList

data class DataResponse(
    val data: ArrayList<DataListResponse>?,
    val total: Int?,
    val start: Int?,
    val sort: String?,
    val order: String?,
    val size: Int?,
    val id: String?,
    val app: String?,
    val role: String?,
    val selected_forms: List<String?>?,
    val selected_form_fields: ArrayList<Any?>?
)
