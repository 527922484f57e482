/*
 * Answers the questions a location tracker needs answered before it runs: whether foreground and
 * background location permissions are granted, whether a location provider is switched on, and
 * whether a given service class is running. It also keeps a fixed list of vendor settings screens
 * to offer the user. Every check takes a nullable Context and returns false when it is null
 * instead of throwing. The functions share no state and need no call order. The background check
 * falls back to the foreground one below Android 10.
 */
package com.gardavia.eflex.utils

import android.Manifest
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build

import androidx.core.content.ContextCompat

/**
 * Checks around background location tracking: permissions, the device location switch, whether
 * the tracking service runs, and the vendor screens where background running is allowed.
 */
object TrackingUtility {

    /**
     * Vendor "auto start" / battery screens; the dashboard offers the first one the device can
     * open, so the tracker is not killed in the background.
     */
    val POWERMANAGER_INTENTS = arrayOf(
        Intent().setComponent(ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")),
        Intent().setComponent(ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity")),
        Intent().setComponent(ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity")),
        Intent().setComponent(ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity")),
        Intent().setComponent(ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity")),
        Intent().setComponent(ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity")),
        Intent().setComponent(ComponentName("com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity")),
        Intent().setComponent(ComponentName("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity")),
        Intent().setComponent(ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity")),
        Intent().setComponent(ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager")),
        Intent().setComponent(ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity")),
        Intent().setComponent(ComponentName("com.samsung.android.lool", "com.samsung.android.sm.ui.battery.BatteryActivity")),
        Intent().setComponent(ComponentName("com.htc.pitroad", "com.htc.pitroad.landingpage.activity.LandingPageActivity")),
        Intent().setComponent(ComponentName("com.asus.mobilemanager", "com.asus.mobilemanager.MainActivity")),
        Intent().setComponent(ComponentName("com.transsion.phonemanager", "com.itel.autobootmanager.activity.AutoBootMgrActivity"))
    )

    /**
     * Foreground location: both coarse and fine must be granted.
     */
    fun hasLocationPermissions(context: Context?): Boolean {
        // A missing context counts as not granted.
        if (context == null) return false
        // Both grants must pass. Fine granted with coarse denied still yields false.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Background location is its own permission from Android 10; before that foreground
     * permission covers it.
     */
    fun isBackgroundLocationEnabled(context: Context?): Boolean {
        if (context == null) return false
        // On API 29 and up, only the background grant is read here. So a true result there does
        // not by itself show that fine and coarse are granted. Below 29, the result is exactly
        // hasLocationPermissions.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED
        } else {
            hasLocationPermissions(context)
        }
    }

    /**
     * The device location switch: on when GPS or network location is enabled.
     */
    fun isLocationEnabled(context: Context?): Boolean {
        // The as? cast followed by ?: return false gives false both for a null context and for a
        // service object that is not a LocationManager.
        val manager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        // Only the GPS and network providers count. A device with only the passive provider
        // enabled reports location as off.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Whether a service of this app with the given class is running now.
     */
    @Suppress("DEPRECATION")
    fun isServiceRunning(context: Context?, serviceClass: Class<*>): Boolean {
        // Same null and type handling as in isLocationEnabled, here for ActivityManager.
        val manager = context?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
        // Int.MAX_VALUE places no cap on the list. From Android 8, getRunningServices returns only
        // the caller's own services.
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            // Matching uses the fully qualified class name, so a class with the same simple name
            // in another package does not match.
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        // An empty service list ends here with false.
        return false
    }

}
