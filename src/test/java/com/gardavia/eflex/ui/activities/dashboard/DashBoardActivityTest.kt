/*
 * Drives the worker and lead dashboards from a real app start. startApp builds LauncherActivity
 * and lets its routing run. It then builds whichever activity was started, from that same intent.
 * @Before marks the active network as reaching the internet, clears preferences and resets the
 * static dialog flags in Constants. It then seeds a logged-in, onboarded worker with id 41 and a
 * token. Tests seed the server's onboarding and dash state and follow started intents into
 * NavigationActivity. They check both what the screens show and what the server recorded: saved
 * worker details, popups marked read and the calls it received.
 */
package com.gardavia.eflex.ui.activities.dashboard

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.gardavia.eflex.Backend
import com.gardavia.eflex.R
import com.gardavia.eflex.backend.DashState
import com.gardavia.eflex.backend.dash
import com.gardavia.eflex.backend.onboarding
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.ui.activities.LauncherActivity
import com.gardavia.eflex.ui.activities.NavigationActivity
import com.gardavia.eflex.people.People
import com.gardavia.eflex.ui.activities.login_onboarding.LoginOnBoardingActivity
import com.gardavia.eflex.ui.fragments.notification.NotificationFragment
import com.gardavia.eflex.ui.fragments.on_boarding.PersonalDetailFragment
import com.gardavia.eflex.ui.fragments.on_boarding.WorkExpAndEduFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DashBoardActivityTest {

    private val server = Backend.fresh()

    @Before
    fun logIn() {
        // The device is online: its default network reaches the internet (the dashboards skip their calls offline).
        val cm = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        // A new capabilities object gets only INTERNET added. It is registered for
        // cm.activeNetwork, so a query for the active network's capabilities reports internet
        // access.
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        Preferences.prefs!!.clearAllValue()
        // These Constants flags are static and outlive a single test in the same process, so they
        // are reset before every test.
        Constants.IS_CONGO_DIALOG = false
        Constants.IS_JOB_POPUP_VISSIBLE = false
        Preferences.prefs!!.saveValue("IS_LOGGED_IN", true)
        Preferences.prefs!!.saveValue("done_onboard", true)
        Preferences.prefs!!.saveValue("role_type", 4)
        Preferences.prefs!!.saveValue("id", 41)
        Preferences.prefs!!.saveValue("access_token", "token-41")
    }

    /** Starts the app as Android does and opens the screen LauncherActivity routes to. */
    private fun startApp(): AppCompatActivity {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // Two seconds of main-looper time run the launcher's routing. Without them
        // nextStartedActivity would be null and the !! below would throw.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val next = shadowOf(launcher).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Class.forName(next.component!!.className) as Class<AppCompatActivity>
        // Building from the launcher's own intent keeps its extras and data for the started
        // screen.
        return Robolectric.buildActivity(screen, next).setup().get()
    }

    /**
     * The dashboard's tabs live in the NavHostFragment at R.id.nav_host_fragment. Its controller's
     * current destination is the tab actually shown.
     */
    private fun navController(activity: AppCompatActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /**
     * Pops one started intent per call, so repeated calls walk the started activities in order.
     */
    private fun started(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    @Test
    fun workerLandsOnDashboardAndSwitchesTabs() {
        val dash = startApp()
        assertTrue(dash is DashBoardActivity)
        val nav = dash.findViewById<BottomNavigationView>(R.id.nav_view)
        assertEquals(View.VISIBLE, nav.visibility)
        assertEquals(R.id.navigation_jobs, navController(dash).currentDestination?.id)
        for (tab in listOf(R.id.navigation_task_fulfilment, R.id.navigation_payment, R.id.navigation_help,
                R.id.navigation_profile, R.id.navigation_jobs)) {
            // Setting selectedItemId acts like a tap, and idle runs the resulting navigation. The
            // list ends on navigation_jobs, so the loop also checks the return to the starting
            // tab.
            nav.selectedItemId = tab
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(tab, navController(dash).currentDestination?.id)
        }
    }

    @Test
    fun bellOpensNotifications() {
        val dash = startApp()
        dash.findViewById<View>(R.id.imgNotification).performClick()
        val intent = started(dash)
        assertEquals(NavigationActivity::class.java.name, intent.component?.className)
        // The default of 0 makes a missing extra fail the check instead of passing.
        assertEquals(11, intent.getIntExtra("nav_screen", 0))
        val router = Robolectric.buildActivity(NavigationActivity::class.java, intent).setup().get()
        assertTrue(router.supportFragmentManager.findFragmentById(R.id.container) is NotificationFragment)
    }

    @Test
    fun personalDetailAndDlEventsOpenTheirScreensAndBackCloses() {
        People.withSession()
        server.onboarding.leads[41] = mutableMapOf("fullName" to "Asha Rao")
        // Each triple holds three things. First, the notification event stored before start.
        // Second, the fragment NavigationActivity must show for it. Third, a text proving the
        // screen loaded its data: the first name from the seeded lead, or an education option.
        listOf(Triple(Constants.NOTIFICATION_PERSONAL_DETAIL, PersonalDetailFragment::class.java, "Asha"),
            Triple(Constants.NOTIFICATION_DL_RE_UPLOAD, WorkExpAndEduFragment::class.java, "10th pass")).forEach { (event, screen, shown) ->
            Preferences.prefs!!.saveValue("notification_event", event)
            // startApp runs anew for each event. The dashboard reads the event stored just above
            // and starts NavigationActivity for it.
            val nav = Robolectric.buildActivity(NavigationActivity::class.java, started(startApp())).setup().get()
            assertTrue(screen.isInstance(nav.supportFragmentManager.findFragmentById(R.id.container)))
            People.waitForText(nav, shown)
            // The back icon finishes the whole NavigationActivity.
            nav.findViewById<View>(R.id.imgBackIcon).performClick()
            assertTrue(nav.isFinishing)
        }
    }

    @Test
    fun dlEventSavesTheChosenEducationAndBikerJob() {
        People.withSession()
        // The DL the worker uploaded on this screen before, due for re-upload.
        server.onboarding.documents[41] = mutableListOf(mutableMapOf<String, Any?>("document_id" to 1, "document_type_id" to 1870,
            "file_name" to "dl.jpg", "file_path" to "http://localhost:8089/files/41/1_dl.jpg", "reupload_doc" to 1))
        // The seeded record for user 41 has reupload_doc 1 and file name dl.jpg. The screen must
        // show that name on R.id.chDL.
        Preferences.prefs!!.saveValue("notification_event", Constants.NOTIFICATION_DL_RE_UPLOAD)
        val nav = Robolectric.buildActivity(NavigationActivity::class.java, started(startApp())).setup().get()
        People.waitForText(nav, "10th pass")
        Backend.waitFor { nav.findViewById<TextView>(R.id.chDL).text.toString() == "dl.jpg" }
        People.view(nav, "Save").performClick()
        assertEquals("Select job preference.", ShadowToast.getTextOfLatestToast()) // refused; Save stays for a retry
        // Picking the education option and then the job preference completes the form. Choosing
        // that job reveals "Upload DL", which is awaited before the second Save.
        People.view(nav, "10th pass").performClick()
        People.view(nav, "Biker delivery executive").performClick()
        People.waitForText(nav, "Upload DL")
        People.view(nav, "Save").performClick()
        Backend.waitFor { ShadowToast.showedToast("Profile updated.") } // the stand-in has answered
        // The saved form is keyed by user id 41. The !! fails the test if nothing was stored.
        val saved = server.onboarding.workerDetails[41]!!
        assertEquals(listOf(31, 31), listOf(saved["qualificationId"], saved["jobRolePreference"])) // 10th pass and Biker: same chip id
        // Reopened the same way, the licence shows again under the saved Biker preference.
        Preferences.prefs!!.saveValue("notification_event", Constants.NOTIFICATION_DL_RE_UPLOAD)
        // A second start with the same event builds a new screen that must load the saved
        // preference. isShown stays false until the view and all its parents are visible.
        val again = Robolectric.buildActivity(NavigationActivity::class.java, started(startApp())).setup().get()
        val licence = again.findViewById<TextView>(R.id.chDL)
        Backend.waitFor { licence.isShown }
        assertEquals("dl.jpg", licence.text.toString())
    }

    @Test
    fun personalDetailsSaveTheChosenGenderAndMaritalStatus() {
        People.withSession()
        // This static flag is reset before the start so a value left by another test does not
        // carry over.
        Constants.IS_FROM_PROFILE = false
        server.onboarding.leads[41] = mutableMapOf("fullName" to "Asha Rao")
        server.onboarding.workerDetails[41] = mutableMapOf("dateOfBirth" to "1995-04-12")
        Preferences.prefs!!.saveValue("notification_event", Constants.NOTIFICATION_PERSONAL_DETAIL)
        val nav = Robolectric.buildActivity(NavigationActivity::class.java, started(startApp())).setup().get()
        val lang = nav.findViewById<Spinner>(R.id.spnLang)
        // The language spinner fills in later. More than one entry means the options arrived, so
        // setSelection(1) picks a real entry.
        Backend.waitFor { (lang.adapter?.count ?: 0) > 1 }
        nav.findViewById<EditText>(R.id.edtFatherName).setText("Ravi Rao")
        nav.findViewById<View>(R.id.chFemale).performClick()
        nav.findViewById<View>(R.id.chSingle).performClick()
        lang.setSelection(1)
        shadowOf(Looper.getMainLooper()).idle()
        // Opened from the dashboard in profile mode, the screen's only button is Save; it closes the screen once saved.
        nav.findViewById<View>(R.id.txtSave).apply { assertTrue(isShown) }.performClick()
        // The screen closes only after the save is answered, so waiting for isFinishing also waits
        // for the save.
        Backend.waitFor { nav.isFinishing }
        val saved = server.onboarding.workerDetails[41]!!
        // Expected values pair with the saved keys by position. Gender is stored as the string
        // "27" and maritalStatus as the int 1871, so the types must match as listed. The language
        // is compared with whatever the spinner held at position 1.
        assertEquals(listOf("27", 1871, "Ravi Rao", lang.getItemAtPosition(1)),
            listOf(saved["gender"], saved["maritalStatus"], saved["fatherName"], saved["spokenLanguage"]))
    }

    @Test
    fun leadLandsOnLeadDashboard() {
        // Role 7 overrides the role 4 from @Before, so the launcher routes to
        // DashBoardLeadGenActivity.
        Preferences.prefs!!.saveValue("role_type", 7)
        val dash = startApp()
        assertTrue(dash is DashBoardLeadGenActivity)
        assertEquals(View.VISIBLE, dash.findViewById<View>(R.id.nav_view).visibility)
        // Profile tab → log out → yes: back at login.
        dash.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_profile
        shadowOf(Looper.getMainLooper()).idle()
        dash.findViewById<View>(R.id.txtLogout).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(Preferences.prefs!!.getBoolean("IS_LOGGED_IN", false))
        // The lead dashboard may start other activities before login. The sequence drains started
        // intents until none is left and looks for the login screen among them.
        assertTrue(generateSequence { shadowOf(dash).nextStartedActivity }.any { it.component?.className == LoginOnBoardingActivity::class.java.name })
    }

    @Test
    fun unreadPopupIsShownOnceAndMarkedRead() {
        // Queues an unread popup for user 41 and keeps its id to find it again in
        // server.dash.popups.
        val popupId = server.dash.send(41, 1)
        val dash = startApp()
        // The dialog appears only after the dashboard has fetched the popup, so the test waits for
        // a showing dialog before reading it.
        Backend.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Congratulations! You are now a Gold worker",
            dialog.findViewById<TextView>(R.id.txtTag).text.toString())
        dialog.findViewById<View>(R.id.txtPosBtn).performClick()
        Backend.waitFor { server.dash.popups.first { it.popupId == popupId }.read }
        // Tapping the positive button marks the popup read on the server and also starts a screen
        // with nav_screen 37.
        assertEquals(37, started(dash).getIntExtra("nav_screen", 0))

        // Clearing the recorded dialogs means the second start's check sees only dialogs shown
        // from here on.
        ShadowDialog.reset()
        startApp()
        // Two unread requests in total means the second start has asked again. The extra second of
        // looper time gives any dialog it would show the chance to appear.
        Backend.waitFor { server.state.calls.count { it == "GET popups/unread" } == 2 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<View>(R.id.txtTag) != null })
        // Content was fetched only once, in the first start: after being marked read, the popup is
        // not fetched or shown again.
        assertEquals(1, server.state.calls.count { it == "GET popups/getContent" })
    }

    @Test
    fun closedJobPopupIsMarkedReadAndOtherPopupsFollow() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Seeds one job popup. "popupButton" supplies the label later read from R.id.txtApply.
        server.dash.jobPopups.add(DashState.JobPopup(mapOf("jobBannerId" to 7, "jobId" to 12, "popupButton" to "Apply now",
            "configKey" to "jobApply", "configValue" to "12", "clickAction" to "apply")))
        startApp()
        // Other dialogs can be showing at the same time. The popup is found as a showing dialog
        // that holds R.id.txtApply, rather than taken as the latest dialog.
        Backend.waitFor { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.txtApply) != null } }
        val popup = ShadowDialog.getShownDialogs().first { it.isShowing && it.findViewById<View>(R.id.txtApply) != null }
        assertEquals("Apply now", popup.findViewById<TextView>(R.id.txtApply).text.toString())
        popup.findViewById<View>(R.id.imgCross).performClick()
        // Closing with the cross still records user 41 as having read the job popup. The dashboard
        // then goes on to request the other unread popups.
        Backend.waitFor { 41 in server.dash.jobPopups[0].readBy && "GET popups/unread" in server.state.calls }
    }
}
