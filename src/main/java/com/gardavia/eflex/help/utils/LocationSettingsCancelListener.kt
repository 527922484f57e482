/*
 * Dialog button handler that cancels the dialog, whichever button fired.
 */
package com.gardavia.eflex.help.utils

import android.content.DialogInterface

class LocationSettingsCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.cancel()
    }
}
