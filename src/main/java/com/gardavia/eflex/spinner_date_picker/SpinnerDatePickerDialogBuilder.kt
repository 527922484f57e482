/*
 * Collects dialog settings through chained setters and passes them unchanged to
 * DatePickerDialogCustom in build, except that a reversed range is swapped first. The default date
 * is not checked against the range here; the picker clamps it when the dialog is created.
 */
package com.gardavia.eflex.spinner_date_picker

import android.content.Context

import java.util.Calendar
import java.util.GregorianCalendar

/**
 * Builds a DatePickerDialogCustom. Months are 0-based, as in Calendar. Without min/max the range
 * is 1900-01-01 to 2100-12-31; the default date is today unless set.
 */
class SpinnerDatePickerDialogBuilder {

    private var context: Context? = null
    private var callback: DatePickerDialogCustom.OnDateSetListener? = null
    /**
     * 0 means no extra theme; the dialog then uses the context as given.
     */
    private var spinnerTheme = 0
    private var isTitleShown = true
    private var isDayShown = true
    /**
     * Taken when the builder is created, so without a call to defaultDate the picker opens on that
     * day.
     */
    private var defaultDate: Calendar = GregorianCalendar()
    private var minDate: Calendar = GregorianCalendar(1900, 0, 1)
    private var maxDate: Calendar = GregorianCalendar(2100, 11, 31)

    fun context(context: Context?): SpinnerDatePickerDialogBuilder {
        this.context = context
        return this
    }

    fun callback(callback: DatePickerDialogCustom.OnDateSetListener?): SpinnerDatePickerDialogBuilder {
        this.callback = callback
        return this
    }

    fun spinnerTheme(spinnerTheme: Int): SpinnerDatePickerDialogBuilder {
        this.spinnerTheme = spinnerTheme
        return this
    }

    fun showTitle(showTitle: Boolean): SpinnerDatePickerDialogBuilder {
        this.isTitleShown = showTitle
        return this
    }

    fun showDaySpinner(showDaySpinner: Boolean): SpinnerDatePickerDialogBuilder {
        this.isDayShown = showDaySpinner
        return this
    }

    fun defaultDate(year: Int, monthOfYear: Int, dayOfMonth: Int): SpinnerDatePickerDialogBuilder {
        // GregorianCalendar is lenient, so an out-of-range month or day rolls over; for example,
        // month 12 of a year becomes month 0 of the next.
        defaultDate = GregorianCalendar(year, monthOfYear, dayOfMonth)
        return this
    }

    fun minDate(year: Int, monthOfYear: Int, dayOfMonth: Int): SpinnerDatePickerDialogBuilder {
        minDate = GregorianCalendar(year, monthOfYear, dayOfMonth)
        return this
    }

    fun maxDate(year: Int, monthOfYear: Int, dayOfMonth: Int): SpinnerDatePickerDialogBuilder {
        maxDate = GregorianCalendar(year, monthOfYear, dayOfMonth)
        return this
    }

    fun build(): DatePickerDialogCustom {
        // build fails with IllegalStateException when context was never set or was set to null.
        val context = checkNotNull(context) { "Context must not be null" }
        // A range given upside down is turned round rather than refused.
        if (maxDate.before(minDate)) {
            // The swap changes this builder's fields, so later builds keep the corrected order.
            val swap = minDate
            minDate = maxDate
            maxDate = swap
        }
        return DatePickerDialogCustom(
            context, spinnerTheme, callback, defaultDate, minDate, maxDate, isDayShown, isTitleShown
        )
    }
}
