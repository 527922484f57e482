/*
 * Mutable date range with raw and display bounds, a selected date and a change flag.
 */
package com.gardavia.eflex.data.modal

data class DateFilter(
    var fromDate: String?,
    var displayFromDate: String?,
    var toDate: String?,
    var displayToDate: String?,
    var selectedDate: String,
    var isFilterChanged: Boolean
)
