/*
 * Calls FirebaseCloudMessagingService.onMessageReceived directly with built RemoteMessages and
 * reads what the shadow NotificationManager has posted. One test checks that a data message
 * becomes a notification whose tap starts LauncherActivity. The launcher then copies the message's
 * notificationType into Constants.NOTIFICATION_TYPE. The other test checks that a silent payload
 * posts nothing.
 */
package com.gardavia.eflex.firebase

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import com.gardavia.eflex.Backend
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.ui.activities.LauncherActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FirebaseCloudMessagingServiceTest {

    /**
     * The init block runs before the service property below, because Kotlin runs initialisers in
     * declaration order. The server is therefore reset before the service is created.
     */
    init { Backend.fresh() }

    private val service = Robolectric.setupService(FirebaseCloudMessagingService::class.java)
    /**
     * A getter, so each read returns the notifications posted so far.
     */
    private val notifications get() = shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications

    private fun push(vararg data: Pair<String, String>) =
        service.onMessageReceived(RemoteMessage.Builder("eflex@fcm.googleapis.com").setData(mapOf(*data)).build())

    @Test
    fun pushShowsNotificationWhoseTapOpensLauncherWithItsType() {
        push("title" to "Bank proof rejected", "body" to "Please upload it again", "notificationType" to "14")

        val shown = notifications.single()
        assertEquals("Bank proof rejected", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Please upload it again", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())

        // The global is reset first, so the final assertion proves the launcher set it from this
        // tap's intent.
        Constants.NOTIFICATION_TYPE = "0"
        shown.contentIntent.send()
        val tap = shadowOf(service.application).nextStartedActivity
        assertEquals(LauncherActivity::class.java.name, tap.component?.className)
        Robolectric.buildActivity(LauncherActivity::class.java, tap).setup()
        // Idling runs any work the launcher queued on the main looper before the value is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("14", Constants.NOTIFICATION_TYPE)
    }

    @Test
    fun silentPushShowsNothing() {
        // Even with a title present, payloadType "silent" must keep the service from posting.
        push("payloadType" to "silent", "title" to "gps", "notificationType" to "3")
        assertTrue(notifications.isEmpty())
    }
}
