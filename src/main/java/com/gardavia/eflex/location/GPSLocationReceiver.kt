/*
 * Keeps one notification in step with location-provider changes. When a PROVIDERS_CHANGED
 * broadcast finds location off, a notification with id 1212 is posted, and tapping it opens the
 * system location settings. When location is back on, that same id is cancelled, and a
 * LocationTrackerService that is already running gets a fresh start command.
 */
package com.gardavia.eflex.location

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.gardavia.eflex.R
import com.gardavia.eflex.utils.TrackingUtility

class GPSLocationReceiver : BroadcastReceiver() {
    /**
     * Must match the id the channel is registered with in createNotificationChannel, or on API 26
     * and later the notification has no channel.
     */
    private val CHANNEL_ID = "OKAY_GO_TRACKING"



    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "android.location.PROVIDERS_CHANGED") {
            if(!TrackingUtility.isLocationEnabled(context)){
                showGPSNotification(context)
            }
            else {
                // On Android 8 and later, startService from the background can throw
                // IllegalStateException, which is caught and printed here.
                try {
                    // Same id as the notify call in showGPSNotification, so only the location-off
                    // notice is removed.
                    NotificationManagerCompat.from(context!!).cancel(1212)
                    if (TrackingUtility.isServiceRunning(
                            context,
                            LocationTrackerService::class.java
                        )
                    ){
                        context.startService(Intent(
                            context, LocationTrackerService::class.java
                        ))
                    }
                }
                catch(e : IllegalStateException) {
                    e.printStackTrace()
                }
            }
    }
    }

    private fun showGPSNotification(context : Context?){
            val gpsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            gpsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // From API 31 a PendingIntent must declare its mutability; FLAG_UPDATE_CURRENT updates
            // any matching existing one.
            val pendingIntent : PendingIntent = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                PendingIntent.getActivity(context, 0, gpsIntent, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

            } else {
                PendingIntent.getActivity(context, 0, gpsIntent, 0)
            }



            val notificationBuilder = NotificationCompat.Builder(context!!, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_logo_transarent)
                .setContentTitle("Location Disabled")
                .setContentIntent(pendingIntent)
                .setContentText("Please enable your location.")
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)

            val notificationManager = NotificationManagerCompat.from(context)
            // Registered before notify because on API 26 and later a notification posted to an
            // unregistered channel is not shown.
            createNotificationChannel(context)
            notificationManager.notify(1212, notificationBuilder.build())

    }

    private fun createNotificationChannel(context: Context?) {
        val name = "Okay_Go_loc"
        val descriptionText = "Okay Go Location Tracking"
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        // NotificationChannel exists only from API 26.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val channel = NotificationChannel(CHANNEL_ID, name, importance).apply {
            description = descriptionText
        }
        // Register the channel with the system
        val notificationManager: NotificationManager =
            context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }
}
