/*
 * Builds a three-wheel date control whose single source of truth is current. updateDate and wheel
 * changes both rebuild current from year, month and day, trim the day to the month, and hand it to
 * clampAndShow. clampAndShow clamps it to minDate and maxDate, then resets every wheel's range and
 * value from it. Only wheel changes notify onDateChanged.
 */
package com.gardavia.eflex.spinner_date_picker

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker

import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

/**
 * Date picker made of three spinning wheels (day, month, year) kept inside a min-max range; the
 * day wheel can be hidden. Changing the month or year trims the day to the month's length.
 */
class DatePicker(
    context: Context,
    private val minDate: Calendar,
    private val maxDate: Calendar,
    isDayShown: Boolean
) : LinearLayout(context) {

    private val dayPicker = NumberPicker(context)
    private val monthPicker = NumberPicker(context)
    private val yearPicker = NumberPicker(context)
    /**
     * Reset by clear() before each rebuild, so only year, month and day take part in the range
     * comparisons.
     */
    private val current: Calendar = Calendar.getInstance()

    /** Told whenever the shown date changes. */
    var onDateChanged: ((DatePicker, Int, Int, Int) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        listOf(dayPicker, monthPicker, yearPicker).forEach {
            it.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            it.setOnValueChangedListener { _, _, _ -> onWheelChanged() }
            addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        dayPicker.visibility = if (isDayShown) VISIBLE else GONE
    }

    val year: Int get() = current.get(Calendar.YEAR)
    val month: Int get() = current.get(Calendar.MONTH)
    val dayOfMonth: Int get() = current.get(Calendar.DAY_OF_MONTH)

    /**
     * Shows year / month (0-based) / day, moved into the allowed range.
     */
    fun updateDate(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        current.clear()
        current.set(year, monthOfYear, 1)
        // Example: asking for day 31 in month 1 of a non-leap year gives day 28.
        current.set(Calendar.DAY_OF_MONTH, dayOfMonth.coerceIn(1, current.getActualMaximum(Calendar.DAY_OF_MONTH)))
        clampAndShow()
    }

    private fun onWheelChanged() {
        val y = yearPicker.value
        val m = monthPicker.value
        current.clear()
        current.set(y, m, 1)
        // The day wheel's value is read even when that wheel is hidden, so the day carries across
        // month changes as far as the new month allows.
        current.set(Calendar.DAY_OF_MONTH, dayPicker.value.coerceIn(1, current.getActualMaximum(Calendar.DAY_OF_MONTH)))
        clampAndShow()
        onDateChanged?.invoke(this, year, month, dayOfMonth)
    }

    private fun clampAndShow() {
        if (current.before(minDate)) current.timeInMillis = minDate.timeInMillis
        if (current.after(maxDate)) current.timeInMillis = maxDate.timeInMillis
        val y = year
        val m = month

        yearPicker.minValue = minDate.get(Calendar.YEAR)
        yearPicker.maxValue = maxDate.get(Calendar.YEAR)
        yearPicker.wrapSelectorWheel = false
        // Setting values from code does not call the wheels' change listeners, so this cannot loop
        // back into onWheelChanged.
        yearPicker.value = y

        // Months and days outside the range are left out at the range's first and last year.
        val firstMonth = if (y == minDate.get(Calendar.YEAR)) minDate.get(Calendar.MONTH) else 0
        val lastMonth = if (y == maxDate.get(Calendar.YEAR)) maxDate.get(Calendar.MONTH) else 11
        val names = DateFormatSymbols(Locale.getDefault()).shortMonths.copyOf(12).map { it ?: "" }
        // The old names are removed first so that the new range is never applied while a list of a
        // different length is still set.
        monthPicker.displayedValues = null
        monthPicker.minValue = firstMonth
        monthPicker.maxValue = lastMonth
        // Example: a minDate in month 2 gives the first year 10 names, indexes 2 to 11; subList's
        // end is exclusive, hence lastMonth + 1.
        monthPicker.displayedValues = names.subList(firstMonth, lastMonth + 1).toTypedArray()
        monthPicker.wrapSelectorWheel = false
        monthPicker.value = m

        val inFirstMonth = y == minDate.get(Calendar.YEAR) && m == minDate.get(Calendar.MONTH)
        val inLastMonth = y == maxDate.get(Calendar.YEAR) && m == maxDate.get(Calendar.MONTH)
        dayPicker.minValue = if (inFirstMonth) minDate.get(Calendar.DAY_OF_MONTH) else 1
        dayPicker.maxValue = if (inLastMonth) maxDate.get(Calendar.DAY_OF_MONTH) else current.getActualMaximum(Calendar.DAY_OF_MONTH)
        dayPicker.wrapSelectorWheel = false
        dayPicker.value = dayOfMonth
    }
}
