/*
 * Checks where LauncherActivity sends a user for each stored login state. logIn writes the keys
 * the launcher reads: logged in, onboarded, role and id. routedTo builds the launcher and advances
 * the paused main looper two seconds so the routing runs. It then returns the class name of the
 * first activity started, or null when none was. @Before clears every preference, so a test that
 * never calls logIn sees a fresh install. The server from Backend.fresh() is kept so the last test
 * can read what the launcher reported.
 */
package com.gardavia.eflex.ui.activities

import android.os.Looper
import com.gardavia.eflex.Backend
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.ui.activities.dashboard.DashBoardActivity
import com.gardavia.eflex.ui.activities.dashboard.DashBoardLeadGenActivity
import com.gardavia.eflex.ui.activities.login_onboarding.LoginOnBoardingActivity
import com.gardavia.eflex.ui.activities.login_onboarding.OnBoardingActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest {

    private val server = Backend.fresh()

    @Before
    fun clearPrefs() {
        Preferences.prefs!!.clearAllValue()
    }

    private fun routedTo(): String? {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The safe calls yield null instead of throwing when nothing was started, so the
        // assertEquals reports the mismatch.
        return shadowOf(launcher).nextStartedActivity?.component?.className
    }

    private fun logIn(onboarded: Boolean, role: Int) {
        Preferences.prefs!!.saveValue("IS_LOGGED_IN", true)
        Preferences.prefs!!.saveValue("done_onboard", onboarded)
        Preferences.prefs!!.saveValue("role_type", role)
        // The server state in loggedInStartReportsAppVersion is keyed by this id, 41.
        Preferences.prefs!!.saveValue("id", 41)
    }

    @Test
    fun freshInstallGoesToLogin() {
        assertEquals(LoginOnBoardingActivity::class.java.name, routedTo())
    }

    @Test
    fun onboardedWorkerGoesToDashboard() {
        logIn(onboarded = true, role = 4)
        assertEquals(DashBoardActivity::class.java.name, routedTo())
    }

    @Test
    fun leadGoesToLeadDashboard() {
        // Role 7 with onboarding done selects the lead dashboard, where role 4 selects
        // DashBoardActivity.
        logIn(onboarded = true, role = 7)
        assertEquals(DashBoardLeadGenActivity::class.java.name, routedTo())
    }

    @Test
    fun workerNotOnboardedGoesToOnboarding() {
        logIn(onboarded = false, role = 4)
        // Logged in but with done_onboard false, a worker goes to OnBoardingActivity rather than
        // the dashboard.
        assertEquals(OnBoardingActivity::class.java.name, routedTo())
    }

    @Test
    fun loggedInStartReportsAppVersion() {
        logIn(onboarded = true, role = 4)
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        // The looper is not advanced here. The wait is what lets the report reach the server under
        // id 41 before its value is compared with "1.0".
        Backend.waitFor { server.state.appVersions.containsKey(41) }
        assertEquals("1.0", server.state.appVersions[41])
    }
}
