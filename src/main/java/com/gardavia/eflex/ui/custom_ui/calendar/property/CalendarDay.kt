package com.gardavia.eflex.ui.custom_ui.calendar.property

import java.time.LocalDate

/**
 * One day cell of the calendar: its date and where it sits relative to the shown month.
 */
data class CalendarDay(val date: LocalDate, val position: DayPosition)
