package com.gardavia.eflex.location

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.location.Location
import android.os.Build
import android.os.IBinder
import android.os.Looper
import android.util.Log

import androidx.core.app.NotificationCompat

import com.gardavia.eflex.R
import com.gardavia.eflex.data.api.ApiHelper
import com.gardavia.eflex.data.modal.reponse.SaveLoactionLisReesponse
import com.gardavia.eflex.data.modal.request.LocationDataRequest
import com.gardavia.eflex.data.modal.request.LocationDataRequestItem
import com.gardavia.eflex.database.LocationData
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.network_state.NetWorkManger
import com.gardavia.eflex.repositories.LocationRepository
import com.gardavia.eflex.utils.TrackingUtility
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Foreground service that records the worker's location at the interval the server sets
 * ("track_interval" in minutes, saved by the dashboard). Every fix is stored in the Room table
 * first; while the device is online the stored fixes are sent with worker/saveGeolocationList and
 * removed once the server accepted them, so fixes taken offline go out with the next upload.
 * Started on boot (DeviceBootReceiver), by the 10-minute alarm (LocationTracker) and when
 * location is switched back on (GPSLocationReceiver).
 */
class LocationTrackerService : Service() {

    private val CHANNEL_ID = "OKAY_GO_TRACKING"
    private val NOTIFICATION_ID = 1313

    private var repository: LocationRepository? = null
    private var lastLocation: Location? = null
    private var isUploading = false
    private var isTracking = false

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            result.lastLocation?.let { onNewLocation(it) }
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        repository = LocationRepository(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Without permission or with location switched off there is nothing to record; the
        // receivers start the service again once that changes. The check comes first, as a
        // location foreground service may not start without the permission (Android 14).
        if (!TrackingUtility.hasLocationPermissions(this) || !TrackingUtility.isLocationEnabled(this)) {
            Log.e("LocationTracker", "no permission or location off")
            stopSelf()
            return START_NOT_STICKY
        }
        startInForeground()
        if (!isTracking) {
            requestLocationUpdates()
        }
        return START_STICKY
    }

    private fun startInForeground() {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "Okay_Go_loc", NotificationManager.IMPORTANCE_LOW).apply {
                    description = "Okay Go Location Tracking"
                }
            )
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_logo_transarent)
            .setContentTitle(getString(R.string.app_name))
            .setContentText("Location tracking is on")
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
    }

    /**
     * Interval in minutes from the server's setting; 10 minutes (the alarm's period) when it is
     * missing or not a number.
     */
    private fun intervalMillis(): Long {
        val minutes = Preferences.prefs?.getString("track_interval", null)?.trim()?.toLongOrNull()
        return (if (minutes != null && minutes > 0) minutes else 10L) * 60 * 1000
    }

    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates() {
        val interval = intervalMillis()
        val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, interval)
            .setMinUpdateIntervalMillis(interval / 2)
            .build()
        try {
            LocationServices.getFusedLocationProviderClient(this)
                .requestLocationUpdates(request, locationCallback, Looper.getMainLooper())
            isTracking = true
        } catch (e: SecurityException) {
            Log.e("LocationTracker", e.message ?: "")
            stopSelf()
        }
    }

    private fun onNewLocation(location: Location) {
        // Distance from the previous fix of this run, in metres.
        val distance = lastLocation?.distanceTo(location) ?: 0f
        lastLocation = location
        repository?.insertLocation(
            LocationData(location.latitude, location.longitude, location.time, distance, 0)
        )
        if (!NetWorkManger.isDisconnected()) {
            uploadStoredLocations()
        }
    }

    private fun uploadStoredLocations() {
        if (isUploading) return
        val token = Preferences.prefs?.getString("access_token", null) ?: return
        val userId = Preferences.prefs?.getInt("id", 0) ?: 0
        if (userId == 0) return
        val stored = repository?.fetchLocationList()
        if (stored.isNullOrEmpty()) return

        val request = LocationDataRequest()
        stored.forEach {
            request.add(
                LocationDataRequestItem(
                    it.latitude.toString(),
                    it.longitude.toString(),
                    it.time,
                    userId,
                    it.distance,
                    it.isCellTower
                )
            )
        }
        isUploading = true
        ApiHelper.getService().updateLocationDataList(token, request)
            .enqueue(object : Callback<SaveLoactionLisReesponse> {
                override fun onResponse(
                    call: Call<SaveLoactionLisReesponse>,
                    response: Response<SaveLoactionLisReesponse>
                ) {
                    isUploading = false
                    // Only the rows sent are known to be saved: they are removed and fixes stored
                    // meanwhile go out next; on an error all are kept for the next try.
                    if (response.isSuccessful) {
                        repository?.deleteLocationData(stored)
                        uploadStoredLocations()
                    } else {
                        Log.e("LocationTracker", ApiHelper.handleApiError(response.errorBody()))
                    }
                }

                override fun onFailure(call: Call<SaveLoactionLisReesponse>, t: Throwable) {
                    isUploading = false
                    Log.e("LocationTracker", t.message ?: "upload failed")
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(locationCallback)
        isTracking = false
    }
}
