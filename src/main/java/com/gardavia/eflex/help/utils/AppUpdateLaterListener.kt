/*
 * Click handler that clears the app-update visible flag, then dismisses the shared update dialog.
 */
package com.gardavia.eflex.help.utils

import android.view.View

class AppUpdateLaterListener : View.OnClickListener {
    override fun onClick(view: View) {
        Constants.setAppUpdateDialogVisible(false)
        Utilities.updateDialog?.dismiss()
    }
}
