/*
 * Handles OneSignal push notifications as they arrive and can also post a local heads-up
 * notification with a custom banner layout. For a remote push, it takes a mutable copy, attaches
 * an extender that sets the colour and uses the push's own title and body, and reads `payloadType`
 * and `clickEvent` from the additional data, keeping `clickEvent` in Preferences. It then hands
 * the copy back to OneSignal. `createNotification` records the type in
 * `Constants.NOTIFICATION_TYPE`, builds a `PendingIntent` to `LauncherActivity`, registers the
 * channel on Android O and later, and posts the notification. Two helpers read whether the GPS
 * provider is on and send permission flags to the backend asynchronously.
 */
package com.gardavia.eflex.firebase

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.gardavia.eflex.R
import com.gardavia.eflex.application.CalroVan
import com.gardavia.eflex.data.api.ApiHelper
import com.gardavia.eflex.data.modal.reponse.SavePermission
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.ui.activities.LauncherActivity
import com.onesignal.OSMutableNotification
import com.onesignal.OSNotification
import com.onesignal.OSNotificationReceivedEvent
import com.onesignal.OneSignal

import java.math.BigInteger

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationServiceExtension : OneSignal.OSRemoteNotificationReceivedHandler {
    override fun remoteNotificationReceived(
        context: Context,
        notificationReceivedEvent: OSNotificationReceivedEvent
    ) {
        val notification: OSNotification = notificationReceivedEvent.getNotification()
        val mutableNotification: OSMutableNotification = notification.mutableCopy()
        // The extender runs when OneSignal builds the visible notification, so the title and body
        // shown are always taken from the received payload.
        mutableNotification.setExtender(NotificationCompat.Extender { builder ->
            // Sets the notification color to green.
            builder.setColor(BigInteger("FF00FF00", 16).toInt())
            builder.setContentTitle(notification.title)
            builder.setContentText(notification.body)
            builder
        })
        val data = notification.additionalData
        Log.e("OneSignalExample", "Received Notification Data: " + data)
        // `payloadType` stays empty when there is no data or the key is absent, and it is only
        // logged here.
        var payloadType = ""
        if (data != null && data.has("payloadType")) {
            payloadType = data["payloadType"].toString()
        }
        Log.e("payloadType", " $payloadType")

        var clickEvent = "";
        if (data != null && data.has("clickEvent")) {
            clickEvent = data["clickEvent"].toString()
            // The click event is kept so other code can read it later under `notification_event`;
            // if `prefs` is not initialised the save is skipped without error.
            Preferences.prefs?.saveValue("notification_event", clickEvent)
        }


        // If complete isn't call within a few seconds the notification gets discarded.
        notificationReceivedEvent.complete(mutableNotification)
    }

    /**
     * Reads the GPS provider state through the application context, so it works without an
     * Activity.
     */
    fun checkGpsStatus(): Boolean {
        val locationManager =
            CalroVan.appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    private fun updatePermissionData(
        location_permission: Int?,
        location_service: Int?,
        locationPer: Int?,
        gpsPer: Int?
    ) {
        // A missing id becomes 0, or null if `prefs` is not initialised; either value is still
        // sent.
        val userid = Preferences.prefs?.getInt("id", 0)
        Log.e("save permission", "silent noti")

        // The request is queued asynchronously, and the callbacks only log, so the caller gets no
        // result and nothing is retried.
        ApiHelper.getService()
            .saveUserDevicePermission(
                location_permission,
                location_service,
                locationPer,
                gpsPer,
                userid
            )
            .enqueue(object : Callback<SavePermission> {
                // Any HTTP response reaches here, including error statuses, because the body and
                // status code are not checked.
                override fun onResponse(
                    call: Call<SavePermission>?,
                    response: Response<SavePermission>?
                ) {
                    Log.e("save permission success", "true")
                }

                override fun onFailure(call: Call<SavePermission>?, t: Throwable?) {
                    if (t != null) {
                        Log.e("save permission failure", "${t.message ?: ""} Dashboard")
                    }
                }
            })
    }

    fun createNotification(
        title: String?,
        message: String?,
        notiType: String?,


        ) {
        // `SINGLE_TOP` with `CLEAR_TOP` reuses an existing `LauncherActivity` on top of the stack
        // instead of stacking a new one.
        val intent =
            Intent(CalroVan.appContext, LauncherActivity::class.java)


        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TOP)

        Log.e("notiType layout", "${notiType}showNotification")
        // For example, `notiType` "3" stores "3" here, passes "3" as the extra and uses request
        // code 3. A null `notiType` stores "0", passes a null extra and uses request code 0.
        Constants.NOTIFICATION_TYPE = notiType ?: "0"
        intent.putExtra("notificationType", notiType)

        // The request code is `notiType` parsed as an Int, so the type is expected to be numeric
        // text. Each type gets its own `PendingIntent`, and `FLAG_UPDATE_CURRENT` refreshes the
        // extras when the same type repeats. `FLAG_IMMUTABLE` is added from Android M on.
        val pendingIntent1 = PendingIntent.getActivity(
            CalroVan.appContext, notiType?.toInt() ?: 0, intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT
        )
        Log.e("custom layout", "showNotification")
        val remoteViews =
            RemoteViews(
                CalroVan.appContext.packageName,
                R.layout.notification_banner
            )
        var builder = NotificationCompat.Builder(
            CalroVan.appContext, CHANNEL_ID
        )
            .setSmallIcon(R.mipmap.ic_logo_trans)
            .setContentTitle(title)
            .setDefaults(Notification.DEFAULT_ALL)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentText(message)
            .setAutoCancel(true)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
            .setCustomHeadsUpContentView(remoteViews)
            .setContentIntent(pendingIntent1)

        // The banner texts and, further down, its click target are set on the same `RemoteViews`
        // object before `build()` at the end.
        remoteViews.setTextViewText(R.id.txtNotification, title)
        remoteViews.setTextViewText(R.id.txtNotiBody, message)

        val notificationManager = CalroVan.appContext.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager

        // Notification channels are required on Android O and later
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Once a channel with this id exists, Android keeps its importance, lights and
            // vibration, so changes to these values only apply on a fresh install or after the
            // channel is deleted.
            val channelName: CharSequence = "NOTIFICATION_CHANNEL_NAME"
            val notificationChannel =
                NotificationChannel(
                    CHANNEL_ID,
                    channelName,
                    NotificationManager.IMPORTANCE_HIGH
                )
            // Notification lights are enabled and shown in red
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED
            // Vibration is enabled with the pattern below
            notificationChannel.enableVibration(true)
            notificationChannel.vibrationPattern = longArrayOf(
                100, 200, 300, 400, 500, 400, 300, 200, 400
            )

            // It tells which channel is going to be created or changed
            builder.setChannelId(CHANNEL_ID)
            // Creates the communication channel
            notificationManager.createNotificationChannel(notificationChannel)
        }

        remoteViews.setOnClickPendingIntent(R.id.notification_layout, pendingIntent1)

        // A fixed id of 0 means each new notification replaces the previous one instead of
        // stacking.
        notificationManager.notify(0, builder.build())

    }

    companion object {
        private const val CHANNEL_ID = "gardavia_eflex"
    }
}
