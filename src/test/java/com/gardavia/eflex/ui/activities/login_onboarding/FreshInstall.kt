/*
 * Returns shared state to a fresh install between login and onboarding tests. reset wipes all
 * preferences and nulls the static loader dialog held by Utilities, writing the field through
 * reflection with the Utilities object as receiver. It then grants the notification and
 * media-image permissions on the shadow application. Tests call it in @Before before seeding their
 * own login keys.
 */
package com.gardavia.eflex.ui.activities.login_onboarding

import android.Manifest
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Utilities
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Puts the app back to a fresh install before a login/onboarding test. */
object FreshInstall {
    fun reset() {
        // Every key is removed, so any login state a test needs must be saved after reset returns.
        Preferences.prefs!!.clearAllValue()
        // The loader dialog is kept in a static field; one left showing by an earlier test belongs to a dead window.
        Utilities::class.java.getDeclaredField("dialog").apply { isAccessible = true }.set(Utilities, null)
        // The notification permission is asked on every start; granted, the next started screen is the app's.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_MEDIA_IMAGES)
    }
}
