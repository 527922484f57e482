/*
 * Checks that DashBoardActivity, on resume, reports the device's location permission state to the
 * server. The report must land in server.misc.permissions under user id 41. The test seeds a
 * logged-in worker itself, grants fine and coarse location, and marks the network connected
 * through NetWorkManger's static flag. It then waits for the report to arrive.
 */
package com.gardavia.eflex.ui.activities.dashboard

import android.Manifest
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.gardavia.eflex.Backend
import com.gardavia.eflex.backend.misc
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.network_state.NetWorkManger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DevicePermissionReportTest {

    private val server = Backend.fresh()

    @Test
    fun dashboardReportsLocationPermissionsOnResume() {
        val prefs = Preferences.prefs!!
        prefs.clearAllValue()
        prefs.saveValue("IS_LOGGED_IN", true); prefs.saveValue("done_onboard", true)
        prefs.saveValue("role_type", 4); prefs.saveValue("id", 41); prefs.saveValue("access_token", "token-41")
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

        NetWorkManger.isDisconnected = false // Robolectric's default network lacks the INTERNET capability
        // Built directly, without the launcher and with no extras, so only the reporting done
        // during setup and resume is exercised.
        Robolectric.buildActivity(DashBoardActivity::class.java).setup()
        Backend.waitFor { server.misc.permissions.containsKey(41) }
        val saved = server.misc.permissions[41]!!
        // Fine and coarse location were granted, so the location permission reads 1. Background
        // location was never granted, so it reads 0.
        assertEquals(1, saved["locationPermission"])
        assertEquals(0, saved["backgroundPermission"])
    }
}
