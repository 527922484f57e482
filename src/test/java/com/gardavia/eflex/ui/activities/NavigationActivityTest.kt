/*
 * Checks NavigationActivity, which picks its screen from the "nav_screen" int extra. With 41 it
 * shows SettingsFragment in R.id.container. Confirming logout there removes the login keys, starts
 * LoginOnBoardingActivity and finishes the activity. With no extra at all, the activity finishes
 * at once. @Before runs Backend.fresh() and seeds a logged-in, onboarded user with id 41, so both
 * tests start from that state.
 */
package com.gardavia.eflex.ui.activities

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.gardavia.eflex.Backend
import com.gardavia.eflex.R
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.ui.activities.login_onboarding.LoginOnBoardingActivity
import com.gardavia.eflex.ui.fragments.settings.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class NavigationActivityTest {

    @Before
    fun logIn() {
        Backend.fresh()
        Preferences.prefs!!.clearAllValue()
        Preferences.prefs!!.saveValue("IS_LOGGED_IN", true)
        Preferences.prefs!!.saveValue("done_onboard", true)
        Preferences.prefs!!.saveValue("id", 41)
    }

    /**
     * A null screen leaves the extra out entirely rather than storing a default value, which
     * withoutScreenItCloses depends on.
     */
    private fun open(screen: Int?) = Robolectric.buildActivity(NavigationActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), NavigationActivity::class.java)
            .apply { if (screen != null) putExtra("nav_screen", screen) }).setup().get()

    @Test
    fun logOutClearsLoginAndReturnsToLogin() {
        val settings = open(41)
        assertTrue(settings.supportFragmentManager.findFragmentById(R.id.container) is SettingsFragment)
        // The logout row only opens a confirmation dialog. The positive button of the latest
        // dialog does the actual logout.
        settings.findViewById<View>(R.id.txtLogout).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Drains posted work on the paused main looper so the logout's effects are in place before
        // the assertions.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(Preferences.prefs!!.getBoolean("IS_LOGGED_IN", false))
        // After logout the id reads back as the default 0, so the stored 41 is gone.
        assertEquals(0, Preferences.prefs!!.getInt("id", 0))
        assertEquals(LoginOnBoardingActivity::class.java.name, shadowOf(settings).nextStartedActivity.component?.className)
        assertTrue(settings.isFinishing)
    }

    @Test
    fun withoutScreenItCloses() {
        assertTrue(open(null).isFinishing)
    }
}
