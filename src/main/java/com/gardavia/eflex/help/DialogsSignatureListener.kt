/*
 * Recolors a save button while a signature pad is used: blue once signing starts, gray again after
 * the pad is cleared.
 */
package com.gardavia.eflex.help

import androidx.appcompat.widget.AppCompatTextView
import com.github.gcacace.signaturepad.views.SignaturePad
import com.gardavia.eflex.R

class DialogsSignatureListener(private val btnSave: AppCompatTextView?) : SignaturePad.OnSignedListener {
    override fun onStartSigning() {
        btnSave?.setBackgroundResource(R.drawable.sp_eclips_blue_filled_4dp)
    }

    /**
     * Only the background changes, and its enabled state is never touched.
     */
    override fun onSigned() {}
    override fun onClear() {
        btnSave?.setBackgroundResource(R.drawable.sp_eclips_gray_filled)
    }

}
