/*
 * Dialog button handler that opens the system location settings screen through the held activity.
 */
package com.gardavia.eflex.help.utils

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings

class LocationSettingsOpenListener(
    private val activity: Activity?
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val myIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // Does nothing when activity is null, and the dialog is not dismissed here.
        activity?.startActivity(myIntent)
    }
}
