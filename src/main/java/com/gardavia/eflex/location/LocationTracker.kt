/*
 * Keeps LocationTrackerService running by means of a repeating alarm. startTracking sets an
 * RTC_WAKEUP alarm that fires at once and then every 600,000 ms (10 × 60 × 1000, ten minutes).
 * Each time, it broadcasts to this same receiver, whose onReceive starts the service in the
 * foreground. stopAlarmManeger stops a running service and cancels that alarm.
 */
package com.gardavia.eflex.location

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat

import com.gardavia.eflex.utils.TrackingUtility

class LocationTracker : BroadcastReceiver {
    private var mAlarmManaer: AlarmManager? = null
    private var mContext:Context? = null



    /**
     * The system creates broadcast receivers through a public no-argument constructor.
     */
    constructor()
    override fun onReceive(context: Context?, intent: Intent?) {
        Log.e("onReceive", "called")
        // Read only within this call; each broadcast overwrites it.
        this.mContext = context

        // From Android 8 an app in the background may start the service only as a foreground
        // service; the service then calls startForeground.
        try {
            val serviceIntent = Intent(mContext, LocationTrackerService::class.java)
            mContext?.let { ContextCompat.startForegroundService(it, serviceIntent) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun startTracking(context: Context) {
        Log.e("TRACKING", "START")
        mAlarmManaer = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val _10minIntent = Intent(context, LocationTracker::class.java)
        // Request code 0 and an intent aimed at this class must stay identical in
        // stopAlarmManeger, because cancel removes only a matching PendingIntent.
        val _10minPendingIntent = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            PendingIntent.getBroadcast(context, 0, _10minIntent, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            PendingIntent.getBroadcast(context, 0 , _10minIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        // repeat every 10 minutes
        mAlarmManaer?.setRepeating(
            AlarmManager.RTC_WAKEUP,
            System.currentTimeMillis(),
            10 * 60 * 1000.toLong(), _10minPendingIntent
        )
    }

    fun stopAlarmManeger(context: Context){
        if (TrackingUtility.isServiceRunning(context, LocationTrackerService::class.java)) {
            context.stopService(Intent(context, LocationTrackerService::class.java))
        }
        mAlarmManaer = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        val _10minIntent = Intent(context, LocationTracker::class.java)
        val _10minPendingIntent = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            PendingIntent.getBroadcast(context, 0, _10minIntent, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }
        else {
            PendingIntent.getBroadcast(context, 0, _10minIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        // Cancels the alarm whose PendingIntent equals the one rebuilt above; if none was
        // scheduled, nothing happens.
        mAlarmManaer?.cancel(_10minPendingIntent)

    }


}
