package com.gardavia.eflex.ui.custom_ui.calendar.property

import java.time.YearMonth

/**
 * One month page of the calendar: its month and its week rows of seven days each.
 */
data class CalendarMonth(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>)
