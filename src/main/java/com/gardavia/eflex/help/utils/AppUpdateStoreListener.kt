/*
 * Click handler for the update dialog's store button: it clears the visible flag, dismisses the
 * shared dialog, then opens the app's Play Store page through an ACTION_VIEW intent.
 */
package com.gardavia.eflex.help.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View

class AppUpdateStoreListener(
    private val activity: Activity
) : View.OnClickListener {
    override fun onClick(view: View) {
        Constants.setAppUpdateDialogVisible(false)
        Utilities.updateDialog?.dismiss()
        // Starting the activity throws when nothing can handle the intent, and the error is only
        // printed.
        try {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.gardavia.eflex&hl=en")
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
