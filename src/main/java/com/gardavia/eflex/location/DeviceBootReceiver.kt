/*
 * Starts LocationTrackerService as a foreground service once the device finishes booting, so
 * tracking resumes without opening the app; every other broadcast is ignored.
 */
package com.gardavia.eflex.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class DeviceBootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // On BOOT_COMPLETED start the service
        if (intent?.action != null && intent.action.equals("android.intent.action.BOOT_COMPLETED")) {
            val serviceIntent = Intent(context, LocationTrackerService::class.java)
            context!!.startForegroundService(serviceIntent)
        }
    }

}
