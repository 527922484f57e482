package com.gardavia.eflex.ui.custom_ui.calendar.property

import java.time.LocalDate

/**
 * Rules for picking a continuous date range by tapping days.
 */
object ContinuousSelectionHelper {

    /**
     * The selection after a tap on clickedDate: the first tap (or any tap once a range is
     * complete, or a tap before the start) starts a new range; a later tap on another day closes
     * the range there; tapping the start again keeps just that day.
     */
    fun getSelection(clickedDate: LocalDate, dateSelection: DateSelection): DateSelection {
        val (selectionStartDate, selectionEndDate) = dateSelection
        return if (selectionStartDate != null) {
            if (clickedDate < selectionStartDate || selectionEndDate != null) {
                DateSelection(startDate = clickedDate, endDate = null)
            } else if (clickedDate != selectionStartDate) {
                DateSelection(startDate = selectionStartDate, endDate = clickedDate)
            } else {
                DateSelection(startDate = clickedDate, endDate = null)
            }
        } else {
            DateSelection(startDate = clickedDate, endDate = null)
        }
    }
}
