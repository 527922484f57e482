package com.gardavia.eflex.ui.custom_ui.calendar

import java.time.DayOfWeek
import java.time.YearMonth
import java.time.temporal.WeekFields
import java.util.Locale

/**
 * The seven days of a week in display order, starting at firstDayOfWeek (the locale's first day
 * unless given).
 */
fun daysOfWeek(firstDayOfWeek: DayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek): List<DayOfWeek> {
    val pivot = 7 - firstDayOfWeek.ordinal
    val daysOfWeek = DayOfWeek.values()
    // Order `daysOfWeek` array so that firstDayOfWeek is at the start position.
    return (daysOfWeek.takeLast(pivot) + daysOfWeek.dropLast(pivot))
}

fun YearMonth.getNextMonth(): YearMonth = this.plusMonths(1)

fun YearMonth.getPreviousMonth(): YearMonth = this.minusMonths(1)
