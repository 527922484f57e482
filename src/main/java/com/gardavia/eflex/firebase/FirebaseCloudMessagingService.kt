/*
 * Handles Firebase Cloud Messaging pushes by either reporting the device's GPS state or showing a
 * notification. onMessageReceived reads title, body, notificationType and payloadType from the
 * data map. A payloadType of silent (case-insensitive) sends the GPS provider status to analytics,
 * and anything else goes to createNotification. createNotification stores the type in
 * Constants.NOTIFICATION_TYPE and wraps a LauncherActivity intent carrying that type in a
 * PendingIntent. It then makes sure the high-importance channel exists on Android O and later
 * before posting. updatePermissionData sends permission flags with the saved user id to the
 * backend and only logs the outcome.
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

import androidx.core.app.NotificationCompat

import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.gardavia.eflex.R
import com.gardavia.eflex.data.api.ApiHelper
import com.gardavia.eflex.data.modal.reponse.SavePermission
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.ui.activities.LauncherActivity

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FirebaseCloudMessagingService : FirebaseMessagingService() {

    companion object {
        /**
         * The builder and the channel created on Android O and later both use this id, and they
         * must match for the notification to post to that channel.
         */
        private const val CHANNEL_ID = "gardavia_eflex";
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val gson = Gson()
        val stringRemoteMessage: String = remoteMessage.toString()
        Log.e("Remote1", stringRemoteMessage);
        val json = gson.toJson(remoteMessage.notification)
        Log.e("Remote Message", json);
        val data = remoteMessage.data.toString()
        Log.e("Remote Data", data);
        val dataMap: Map<String, String> = remoteMessage.data
        val notificationBody = dataMap["body"]
        val notificationTitle = dataMap["title"]
        val notificationType = dataMap["notificationType"]
        // A message without payloadType gives null here, and String?.equals then returns false, so
        // that message is shown as a notification.
        val payloadType = dataMap["payloadType"]

        // Silent pushes only report the GPS state; all others are shown to the user
        if (payloadType.equals("silent", true)) {
            checkGpsStatus()
            // The value passed to gpsOff is true when the GPS provider is enabled and false when
            // it is disabled.
            GardaViaFirebaseAnalytics.gpsOff(checkGpsStatus())
        } else
            createNotification(notificationTitle, notificationBody, notificationType)
    }

    /**
     * Asks LocationManager only about the GPS provider; network or other providers are not
     * considered.
     */
    fun checkGpsStatus(): Boolean {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val statusOfGPS: Boolean = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        return statusOfGPS

    }

    private fun updatePermissionData(
        requestBackgroundBoolean: Int?,
        bgBoolean: Int?,
        gpsBoolean: Int?,
        locationServiceBoolean: Int?
    ) {
        // User id from shared preferences: 0 if the key is absent, or null if Preferences.prefs is
        // null.
        val id = Preferences.prefs?.getInt("id", 0)
        Log.e("save permission", "silent noti")

        // Sends the four flags and the id asynchronously, so this method returns before the server
        // answers and Retrofit calls the callback later.
        ApiHelper.service.saveUserDevicePermission(
            requestBackgroundBoolean,
            bgBoolean,
            gpsBoolean,
            locationServiceBoolean,
            id
        )
            .enqueue(object :
                Callback<SavePermission> {
                // Retrofit calls this for any HTTP response, error status codes included; neither
                // the status nor the body is inspected.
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

    override fun onNewToken(token: String) {
        super.onNewToken(token)


    }

    fun createNotification(title: String?, message: String?, notiType: String?) {
        val intent = Intent(this, LauncherActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        Log.e("notiType layout", "$notiType" + "showNotification")
        // Set when the notification is posted, not when it is tapped, and a null type is stored as
        // 0.
        Constants.NOTIFICATION_TYPE = notiType ?: "0"
        intent.putExtra("notificationType", notiType)
        // The type doubles as the request code, so each type gets its own PendingIntent.
        // FLAG_UPDATE_CURRENT refreshes the extras of an earlier one with the same type, so type 3
        // sent twice reuses one PendingIntent. notiType must be numeric text, since toInt throws
        // on anything else. Android S and later require an explicit mutability flag, hence
        // FLAG_IMMUTABLE there.
        val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                this,
                notiType?.toInt() ?: 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(
                this,
                notiType?.toInt() ?: 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        Log.e("custom layout", "showNotification")

        val notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_logo_trans)
            .setContentTitle(title)
            .setDefaults(Notification.DEFAULT_ALL)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentText(message)
            .setAutoCancel(true)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
            .setContentIntent(pendingIntent)
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Creating a channel that already exists leaves its importance, lights and vibration
        // unchanged, so edits to these settings here do not reach devices that already have the
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                CHANNEL_ID,
                "NOTIFICATION_CHANNEL_NAME",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED
            notificationChannel.enableVibration(true)
            notificationChannel.vibrationPattern =
                longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            notificationBuilder.setChannelId(CHANNEL_ID)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        // The fixed id 0 makes each new notification replace the previous one instead of stacking.
        notificationManager.notify(0, notificationBuilder.build())
    }
}
