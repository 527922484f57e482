/*
 * Robolectric tests of the two ways a link enters the app. DeeplinkRouterActivity is opened with a
 * VIEW intent; it finishes and forwards the link to a dashboard chosen by the stored role_type.
 * LauncherActivity reads a Firebase dynamic link carried in its intent and saves the link's query
 * values to preferences. Preferences are cleared before each test, so every test seeds only the
 * keys it needs. The last test follows the saved job id from the launcher through the dashboard to
 * the job detail screen.
 */
package com.gardavia.eflex.ui.activities

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.gardavia.eflex.Backend
import com.gardavia.eflex.R
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.people.People
import com.gardavia.eflex.ui.activities.dashboard.DashBoardActivity
import com.gardavia.eflex.ui.activities.dashboard.DashBoardLeadGenActivity
import com.gardavia.eflex.ui.fragments.jobs.JobDetailFragment
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    init { Backend.fresh() }
    private val prefs get() = Preferences.prefs!!
    private val link = Uri.parse("https://eflex.gardavia.com/open?action=digilocker-success")

    @Before
    fun clearPrefs() = prefs.clearAllValue()

    /**
     * Starts the router with the link as a VIEW intent; the router must finish by itself, and the
     * activity it started is returned for the test to check.
     */
    private fun routed(): Intent {
        val router = Robolectric.buildActivity(DeeplinkRouterActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        assertTrue(router.isFinishing)
        return shadowOf(router).nextStartedActivity
    }

    @Test
    fun deepLinkOpensWorkerDashboardWithTheLink() {
        // role_type 4 routes to the worker dashboard; with no role stored, the next test shows the
        // lead dashboard opening instead.
        prefs.saveValue("role_type", 4)
        val next = routed()
        assertEquals(DashBoardActivity::class.java.name, next.component?.className)
        // The link is handed on as the intent's data, unchanged.
        assertEquals(link, next.data)
    }

    @Test
    fun deepLinkWithoutStoredRoleOpensLeadDashboard() {
        assertEquals(DashBoardLeadGenActivity::class.java.name, routed().component?.className)
    }

    /** The intent as Play services delivers a resolved Firebase dynamic link to the launcher. */
    private fun launchWithDynamicLink(deepLink: String): LauncherActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent(app, LauncherActivity::class.java)
        SafeParcelableSerializer.serializeToIntentExtra(
            DynamicLinkData("https://eflex.page.link/x1", deepLink, 0, 0L, null, null),
            intent, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA"
        )
        // Advances the main looper by three seconds, so the tasks the launcher posts within that
        // time run before the test reads preferences.
        return Robolectric.buildActivity(LauncherActivity::class.java, intent).setup().get().also {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        }
    }

    @Test
    fun dynamicLinkSavesUtmValuesPageAndReferrer() {
        launchWithDynamicLink("https://eflex.gardavia.com/?page=6&utm_source=whatsapp&utm_medium=share" +
                "&utm_campaign=diwali&utm_content=banner&shared_by=77")
        // The shared_by value is stored twice, under its own key and under is_for_deep_link_share;
        // for this link without a job, page keeps the link's 6.
        assertEquals(listOf("whatsapp", "share", "diwali", "banner", "6", "77", "77"),
            listOf("utm_source", "utm_medium", "utm_campaign", "utm_content", "page", "shared_by", "is_for_deep_link_share")
                .map { prefs.getString(it, null) })
    }

    @Test
    fun jobDynamicLinkOpensTheJob() {
        // A logged-in worker who has finished onboarding, so the launcher goes on to the worker
        // dashboard.
        listOf("IS_LOGGED_IN", "done_onboard").forEach { prefs.saveValue(it, true) }
        prefs.saveValue("role_type", 4)
        prefs.saveValue("id", 41)
        val launcher = launchWithDynamicLink("https://eflex.gardavia.com/?page=6&job_id=101&utm_source=sms")
        assertEquals("101", prefs.getString("deeplink_job_id", null))
        assertEquals(true, prefs.getBoolean("is_for_deep_link", false))
        // With a job_id in the link, the saved page becomes 8 rather than the link's 6, and the
        // steps below show that the dashboard then opens the job.
        assertEquals("8", prefs.getString("page", null))
        // The dashboard the launcher routes to opens the linked job's detail.
        val dash = Robolectric.buildActivity(DashBoardActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        // The dashboard starts NavigationActivity, whose container must hold the detail for job
        // 101.
        val screen = Robolectric.buildActivity(NavigationActivity::class.java, shadowOf(dash).nextStartedActivity).setup().get()
        val detail = screen.supportFragmentManager.findFragmentById(R.id.container)
        assertTrue(detail is JobDetailFragment)
        assertEquals(101, detail!!.requireArguments().getInt("jobId"))
        // Waits for the job's title, so the detail has loaded and logged its analytics event
        // before the log is read.
        Backend.waitFor { "Delivery Partner" in People.texts(screen) }
        // The detail page's event carries the ids alone, not the link event's job and utm values.
        val event = ShadowLog.getLogsForTag("FirebaseAnalytics").last { it.msg.startsWith("job_details_page") }.msg
        // The event text is the failure message, so a failure shows what was logged.
        assertFalse(event, "utm_source" in event || "jobId" in event)
    }
}
