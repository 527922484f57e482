/*
 * Enables a verify button only while the watched text is exactly six characters long, and swaps
 * its background between blue and gray drawables to match.
 */
package com.gardavia.eflex.help

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.gardavia.eflex.R

class DialogsAadharOtpWatcher(private val txtVerify: AppCompatTextView?, private val activity: Activity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    /**
     * The check runs on every text change, so the button follows each keystroke. A null text, or
     * any other length such as five or seven, disables it again.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s != null && s.toString().length == 6) {
            txtVerify?.background = ContextCompat.getDrawable(
                activity,
                R.drawable.sp_eclips_blue_filled
            )
            txtVerify?.isEnabled = true
        } else {
            txtVerify?.background = ContextCompat.getDrawable(
                activity,
                R.drawable.sp_eclips_gray_filled
            )
            txtVerify?.isEnabled = false
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
