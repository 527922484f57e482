/*
 * Holds nullable, mutable paging, sorting and filter values for a list request, plus lists of
 * RawQueryRequest and MultiQueryRequest.
 */
package com.gardavia.eflex.data.modal.request

data class TaskListRequest(
    var processDefinitionKey: String?,
    var start: Int?,
    var size: Int?,
    var sort: String?,
    var order: String?,
    var finished: Boolean?,
    var deleted: Boolean?,
    var includeProcessVariables: Boolean?,
    var selectedState: String?,
    var stage: String?,
    var raw_query: ArrayList<RawQueryRequest>?,
    var multi_select_query: ArrayList<MultiQueryRequest>?
)
