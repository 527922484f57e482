/*
 * Wraps the wheel picker in an AlertDialog. init sets the picker to defaultDate, clamped to the
 * range, links picker changes to the title, and registers the dialog itself as the click handler
 * for both buttons. The picked date is read from the picker only when OK is pressed.
 */
package com.gardavia.eflex.spinner_date_picker

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Dialog around the wheel DatePicker: OK hands the picked date to the callback, Cancel closes.
 * With showTitle the title shows the date as it is being picked.
 */
class DatePickerDialogCustom(
    context: Context,
    themeResId: Int,
    private val callback: OnDateSetListener?,
    defaultDate: Calendar,
    minDate: Calendar,
    maxDate: Calendar,
    isDayShown: Boolean,
    private val isTitleShown: Boolean
) : AlertDialog(context), DialogInterface.OnClickListener {

    interface OnDateSetListener {
        fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int)
    }

    private val datePicker: DatePicker
    // Without the day wheel only the month and year are picked, so only they are shown.
    private val titleFormat: java.text.DateFormat =
        if (isDayShown) DateFormat.getDateInstance(DateFormat.LONG) else SimpleDateFormat("MMMM yyyy", Locale.getDefault())

    init {
        // A themeResId of 0 means the dialog's own context is used without an extra theme.
        val themed = if (themeResId != 0) android.view.ContextThemeWrapper(context, themeResId) else context
        datePicker = DatePicker(themed, minDate, maxDate, isDayShown)
        datePicker.updateDate(
            defaultDate.get(Calendar.YEAR),
            defaultDate.get(Calendar.MONTH),
            defaultDate.get(Calendar.DAY_OF_MONTH)
        )
        // The lambda ignores its arguments; updateTitle reads the picker directly.
        datePicker.onDateChanged = { _, _, _, _ -> updateTitle() }
        setView(datePicker)
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), this)
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), this)
        updateTitle()
    }

    private fun updateTitle() {
        if (!isTitleShown) return
        val shown = Calendar.getInstance()
        shown.clear()
        // Cleared first so only the picked year, month and day reach the formatter. When the day
        // wheel is hidden, the day still comes from the picker, but the format leaves it out.
        shown.set(datePicker.year, datePicker.month, datePicker.dayOfMonth)
        setTitle(titleFormat.format(shown.time))
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (which == BUTTON_POSITIVE) {
            datePicker.clearFocus()
            callback?.onDateSet(datePicker, datePicker.year, datePicker.month, datePicker.dayOfMonth)
        } else {
            // Any other button, here Cancel, cancels the dialog, which also runs any cancel
            // listener.
            cancel()
        }
    }
}
