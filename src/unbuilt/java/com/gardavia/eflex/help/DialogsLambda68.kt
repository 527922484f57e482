/*
 * Turns a click into a call to Dialogs.lambda68. It passes the activity, the integer and long
 * values, the number format, the reference and the text view captured at construction, plus the
 * clicked view. No work happens in this class.
 */
package com.gardavia.eflex.help

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import java.text.NumberFormat
import kotlin.jvm.internal.Ref

class DialogsLambda68 (private val activity: Activity, private val c: Int, private val fromDay: Int, private val toYear: Int, private val toDay: Long, private val frim: Long, private val cal: NumberFormat, private val ref: Ref.ObjectRef<*>, private val textViewText: AppCompatTextView):View.OnClickListener{
    override fun onClick(v: View?) {
        Dialogs.lambda68(activity, c, fromDay, toYear, toDay, frim, cal, ref, textViewText, v)
    }
}
