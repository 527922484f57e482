package com.gardavia.eflex.ui.custom_ui.calendar.property

/**
 * Where a day cell sits relative to the month it is shown in.
 */
enum class DayPosition {
    /** A day of the previous month, filling the first week row. */
    InDate,

    /** A day of the month being shown. */
    MonthDate,

    /** A day of the next month, filling the last week row(s). */
    OutDate,
}
