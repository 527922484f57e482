/*
 * Tests LocationTrackerService with both ends of the location pipeline faked. Fixes are fed
 * straight into its private LocationCallback, and connectivity is toggled through
 * NetWorkManger.isDisconnected. Uploads are read back from the FakeServer's misc.fixes for worker
 * 41. Each test starts with a new Room database, preferences holding a token and id 41, and GPS
 * enabled. The cases cover the start on boot, buffering fixes in Room while offline with an
 * ordered flush afterwards, a fix arriving while an upload is pending, and a start without
 * permission.
 */
package com.gardavia.eflex.location

import android.Manifest
import android.app.Application
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.gardavia.eflex.Backend
import com.gardavia.eflex.backend.misc
import com.gardavia.eflex.database.GardaViaDatabase
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.network_state.NetWorkManger
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationTrackingTest {

    private val server = Backend.fresh()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A getter, so each use calls getInstance again after destroyInstance in setUp has dropped the
     * previous test's database.
     */
    private val dao get() = GardaViaDatabase.getInstance(app).locationDao()

    @Before
    fun setUp() {
        GardaViaDatabase.destroyInstance()
        Preferences.prefs!!.clearAllValue()
        Preferences.prefs!!.saveValue("access_token", "token-41")
        // 41 is the key the uploads are later looked up by in misc.fixes.
        Preferences.prefs!!.saveValue("id", 41)
        // With GPS enabled, the device location switch reads as on for the service.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @After
    fun online() {
        // Restores connectivity straight after each test, without waiting for the next fresh().
        NetWorkManger.isDisconnected = false
    }

    @Test
    fun bootStartsTrackerService() {
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedService is null when nothing was started, so the comparison then fails.
        assertEquals(LocationTrackerService::class.java.name, shadowOf(app).nextStartedService?.component?.className)
    }

    /** Play services hands each fix to the service's LocationCallback; the test does the same. */
    private fun LocationTrackerService.fix(lat: Double, lng: Double, time: Long) {
        // The field name must match the service's private property. A rename there makes this
        // reflection throw NoSuchFieldException.
        val callback = LocationTrackerService::class.java.getDeclaredField("locationCallback")
            .apply { isAccessible = true }.get(this) as LocationCallback
        callback.onLocationResult(LocationResult.create(listOf(Location("fused").also {
            it.latitude = lat; it.longitude = lng; it.time = time
        })))
    }

    @Test
    fun fixTakenOfflineIsKeptInRoomAndSentWithTheNextOne() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // startCommand(0, 1) runs onStartCommand after onCreate, with no flags and start id 1.
        val service = Robolectric.buildService(LocationTrackerService::class.java).create().startCommand(0, 1).get()

        NetWorkManger.isDisconnected = true
        // While offline, the fix is stored only in Room, and nothing reaches the server.
        service.fix(28.6139, 77.2090, 1_700_000_000_000)
        assertEquals(listOf(1_700_000_000_000), dao.fetchAllLocationData()!!.map { it.time })
        assertNull(server.misc.fixes[41])

        NetWorkManger.isDisconnected = false
        // Once back online, the next fix gets the stored one sent ahead of it. Room is empty only
        // after both are sent.
        service.fix(28.6200, 77.2100, 1_700_000_600_000)
        Backend.waitFor { dao.fetchAllLocationData()!!.isEmpty() }
        val sent = server.misc.fixes[41]!!
        // Latitudes arrive as strings. 28.6200 becomes "28.62" because the Double prints without
        // trailing zeros.
        assertEquals(listOf("28.6139", "28.62"), sent.map { it["latitude"] })
        // The distance is taken from the first fix. 0.0061 degrees of latitude is about 677 m, and
        // 0.001 degrees of longitude at this latitude is about 98 m, giving roughly 684 m, which
        // is above 600.
        assertTrue((sent[1]["distance"] as Float) > 600f)
    }

    @Test
    fun fixTakenWhileAnUploadIsInFlightIsSentAfterIt() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val service = Robolectric.buildService(LocationTrackerService::class.java).create().startCommand(0, 1).get()
        service.fix(28.6139, 77.2090, 1_700_000_000_000)
        service.fix(28.6200, 77.2100, 1_700_000_600_000) // the first fix's upload has not answered yet
        // Room empties only after the second fix is also sent, and the server must hold both in
        // order.
        Backend.waitFor { dao.fetchAllLocationData()!!.isEmpty() }
        assertEquals(listOf("28.6139", "28.62"), server.misc.fixes[41]!!.map { it["latitude"] })
    }

    @Test
    fun withoutPermissionServiceStopsAndRecordsNothing() {
        val controller = Robolectric.buildService(LocationTrackerService::class.java).create().startCommand(0, 1)
        // With no permissions granted, the service stops itself during onStartCommand.
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
        assertTrue(dao.fetchAllLocationData()!!.isEmpty())
    }
}
