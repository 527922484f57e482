package com.gardavia.eflex.ui.custom_ui.calendar.view

import android.view.View

import com.gardavia.eflex.ui.custom_ui.calendar.property.CalendarDay

/**
 * Makes a container for each inflated day cell and fills it for the day it shows; the calendar
 * reuses containers, so bind must set every view it touches.
 */
interface MonthDayBinder<Container : ViewContainer> {
    fun create(view: View): Container
    fun bind(container: Container, data: CalendarDay)
}
