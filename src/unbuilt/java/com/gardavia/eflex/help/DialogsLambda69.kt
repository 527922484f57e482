/*
 * Turns a click into a call to Dialogs.lambda69, with the same constructor arguments as the
 * lambda68 wrapper. The captured values and the clicked view are passed through as-is, and nothing
 * is computed here.
 */
package com.gardavia.eflex.help

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import java.text.NumberFormat
import kotlin.jvm.internal.Ref

class DialogsLambda69 (private val activity: Activity, private val c: Int, private val fromDay: Int, private val toYear: Int, private val toDay: Long, private val frim: Long, private val cal: NumberFormat, private val ref: Ref.ObjectRef<*>, private val textViewText: AppCompatTextView):View.OnClickListener{
    override fun onClick(v: View?) {
        Dialogs.lambda69(activity, c, fromDay, toYear, toDay, frim, cal, ref, textViewText, v)
    }
}
