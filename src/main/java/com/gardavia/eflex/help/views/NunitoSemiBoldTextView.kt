/*
 * Applies a bundled font once, in init. init runs after the AppCompatTextView constructor has read
 * the XML attributes, so when the font loads it replaces any fontFamily or typeface set in layout
 * or style.
 */
package com.gardavia.eflex.help.views

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat

import com.gardavia.eflex.R

/**
 * Text view set in Nunito SemiBold.
 */
class NunitoSemiBoldTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // A missing font leaves the theme's typeface in place.
        try {
            ResourcesCompat.getFont(context, R.font.nunito_semibold)?.let { typeface = it }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
