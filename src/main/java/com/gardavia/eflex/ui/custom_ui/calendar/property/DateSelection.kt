package com.gardavia.eflex.ui.custom_ui.calendar.property

import java.time.LocalDate

/**
 * A date range being picked: only a start while the first date is chosen, both ends once the range
 * is complete.
 */
data class DateSelection(val startDate: LocalDate? = null, val endDate: LocalDate? = null)
