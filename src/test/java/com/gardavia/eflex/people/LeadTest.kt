/*
 * Tests the lead flows. These are the guest landing page, which saves a lead and then lists jobs
 * for its city, and the lead address form, which fills its city through SearchActivity. They also
 * cover the agreement that DashBoardLeadGenActivity opens, the thanks screen's call button, and
 * the hub-city search. Robolectric does not launch started activities, so tests pop the intent the
 * current activity started and build that activity themselves. Results are checked on the
 * FakeServer's onboarding records keyed by USER, and on visible texts, list rows and toasts. The
 * Constants flags that route the profile flows are static, so they are cleared after every test.
 */
package com.gardavia.eflex.people

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.Backend
import com.gardavia.eflex.R
import com.gardavia.eflex.backend.onboarding
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.people.People.USER
import com.gardavia.eflex.people.People.people
import com.gardavia.eflex.people.People.texts
import com.gardavia.eflex.people.People.waitForText
import com.gardavia.eflex.ui.activities.NavigationActivity
import com.gardavia.eflex.ui.activities.city_state_search.SearchActivity
import com.gardavia.eflex.ui.activities.dashboard.DashBoardLeadGenActivity
import com.gardavia.eflex.ui.activities.landing.LandingActivity
import com.gardavia.eflex.ui.fragments.WorkScreens.row
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Lead address with city search (nav 18), guest landing page, hub-city search and find job (LandingActivity). */
@RunWith(RobolectricTestRunner::class)
class LeadTest {
    private val server = Backend.fresh()

    @Before
    fun logIn() {
        People.logIn()
        Preferences.prefs!!.saveValue("role_type", 7)
    }

    @After
    fun leaveProfileFlow() {
        // These flags are static. Left true, they would change how the next test's screens behave.
        Constants.IS_FROM_PROFILE_LEAD = false
        Constants.IS_FROM_LEAD = false
        Constants.IS_FROM_UPDATE_AGGREMENT = false
    }

    /** Picks the only row the search screen the app started lists for [text], once the stand-in answered. */
    private fun search(from: android.app.Activity, text: String) {
        // The search screen is built from the intent the caller started, with whatever extras the
        // caller set. If the caller started nothing, the intent is null.
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        search.findViewById<EditText>(R.id.edtSearch).setText(text)
        val list = search.findViewById<RecyclerView>(R.id.recylerSearch)
        // Waiting for exactly one row means the query must narrow the list to a single match. A
        // second match keeps waiting until waitFor times out.
        Backend.waitFor { list.childCount == 1 }
        // The click goes to the row's name view rather than to the row itself.
        list.getChildAt(0).findViewById<View>(R.id.txtItemName).performClick()
    }

    /** The landing page once its form is filled from the stand-in's lead (none yet: no city), before anything is typed or picked. */
    private fun landing() = Robolectric.buildActivity(LandingActivity::class.java).setup().get().also { a ->
        Backend.waitFor { a.findViewById<android.widget.TextView?>(R.id.txtCity)?.text?.toString() == "" }
    }

    @Test
    fun landingSavesALeadThenFindJobListsTheCitysJobs() {
        val a = landing()
        a.findViewById<EditText>(R.id.edtName).setText("Kiran S")
        a.findViewById<EditText>(R.id.edtPincode).setText("560034")
        // The city search screen hands the chosen hub city back over EventBus.
        EventBus.getDefault().post("Bengaluru")
        // The save sends the lead with the city posted over EventBus, and the server records it
        // under USER.
        a.findViewById<android.view.View>(R.id.txtSaveFinish).performClick()
        Backend.waitFor { server.onboarding.leads[USER] != null }
        assertEquals("Bengaluru", server.onboarding.leads[USER]!!["city"])
        // A company name showing means the job list for the saved city has loaded.
        waitForText(a, "Swiggy")
        // Two jobs are expected. The second row carries its company and shift times.
        Backend.waitFor { People.itemCount(a, R.id.recyclerSearchedJob) == 2 }
        assertTrue(People.rowTexts(a, R.id.recyclerSearchedJob, 1).containsAll(listOf("Zepto", "09:00 AM - 04:00 PM")))

        // Sharing a job hands on its short link; scheduling the interview makes it the active application.
        val job = a.findViewById<RecyclerView>(R.id.recyclerSearchedJob).row(0)
        // Share starts a chooser. The wrapped intent in EXTRA_INTENT carries the job's short link,
        // with USER as the ref parameter.
        job.findViewById<View>(R.id.imgShare).performClick()
        // peekNextStartedActivity leaves the intent in the queue, so the next line can still pop
        // it.
        Backend.waitFor { shadowOf(a).peekNextStartedActivity() != null }
        val share = shadowOf(a).nextStartedActivity.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(android.content.Intent.EXTRA_TEXT)!!.contains("https://gardavia.app.link/job/501?ref=$USER"))
        // Scheduling confirms with a toast. The job then becomes the only entry in the active
        // list.
        job.findViewById<View>(R.id.txtSchedualInterview).performClick()
        Backend.waitFor { ShadowToast.showedToast("Your interview is scheduled") }
        Backend.waitFor { People.itemCount(a, R.id.recyclerActive) == 1 }
        assertTrue(People.rowTexts(a, R.id.recyclerActive, 0).contains("Delivery partner, Bengaluru"))
    }

    @Test
    fun landingWithoutCityIsRefused() {
        val a = landing()
        a.findViewById<EditText>(R.id.edtName).setText("Kiran S")
        a.findViewById<android.view.View>(R.id.txtSaveFinish).performClick()
        // The toast is read at once, so the refusal must happen synchronously on the click, before
        // any server call.
        assertEquals("Please select your city", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun leadSavesAnAddressChosenThroughCitySearchAndSeesItBack() {
        // Seeding an existing lead for USER gives the address form a record to load and update.
        server.onboarding.leads[USER] = mutableMapOf("leadId" to 7, "userId" to USER, "fullName" to "Kiran S", "city" to "Bengaluru")
        Constants.IS_FROM_PROFILE_LEAD = true // as the lead profile sets it before opening nav 18
        val a = People.open(18)
        // The continue button becoming visible marks the form as loaded.
        Backend.waitFor { a.findViewById<View>(R.id.txtContinue).visibility == View.VISIBLE }
        a.findViewById<EditText>(R.id.edtAddressPresent).setText("12 MG Road")
        // Tapping the present city starts SearchActivity, which search() then builds and drives.
        a.findViewById<View>(R.id.txtCityPresent).performClick()
        search(a, "Beng")
        a.findViewById<EditText>(R.id.edtPincodePresent).setText("560001")
        // Copying the present address into the permanent fields is what makes perCity receive the
        // city picked for the present address.
        People.view(a, "Same as present address").performClick()
        a.findViewById<View>(R.id.txtContinue).performClick()
        Backend.waitFor { server.onboarding.leads[USER]!!["perCity"] == "Bengaluru" }
        // The city id saved comes from the picked search result, here 103 as the server lists it.
        assertEquals(103, server.onboarding.leads[USER]!!["curCityId"])
        // Reopening the screen reads the saved address back, so address, city, state and pincode
        // all show.
        val again = People.open(18)
        waitForText(again, "12 MG Road")
        assertTrue(texts(again).containsAll(listOf("Bengaluru", "Karnataka", "560001")))
    }

    /** The agreements the lead dashboard opened (nav 13), once it has read the lead's record and opened [expected]. */
    private fun agreementsOpenedByLeadDashboard(expected: Int): List<Intent> {
        // Counting earlier calls lets the wait below require a new read of the lead's record by
        // this dashboard.
        val asked = server.state.calls.count { it == "GET leads/getExistingLeadDetails" }
        val dash = Robolectric.buildActivity(DashBoardLeadGenActivity::class.java).setup().get()
        val opened = mutableListOf<Intent>()
        // Each take() drains the started-activity queue. Only nav 13 intents go into opened, and
        // the others are discarded.
        fun take() = generateSequence { shadowOf(dash).nextStartedActivity }.filterTo(opened) { it.getIntExtra("nav_screen", 0) == 13 }
        // Waits for both the new read and at least the expected number of agreement intents. With
        // expected 0, only the read is needed.
        Backend.waitFor { server.state.calls.count { it == "GET leads/getExistingLeadDetails" } > asked && take().size >= expected }
        // An extra second of looper time lets a late agreement start appear, so a 0 result is not
        // reached too early.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The last take adds any intents started during that second.
        return take()
    }

    /**
     * Nav 13 as the lead dashboard opens it until the lead accepts; once accepted the dashboard leaves it closed,
     * and the lead profile shows it as submitted.
     */
    @Test
    fun leadAcceptsTheLeadAgreementAndSeesItSubmittedInTheProfile() {
        People.withSession()
        server.onboarding.leads[USER] = mutableMapOf("leadId" to 7, "userId" to USER, "fullName" to "Kiran S", "city" to "Bengaluru")
        Backend.pushToken("push-lead") // acceptance is sent once the device's push token arrives
        // single() fails if the dashboard opened the agreement more than once or not at all.
        val a = Robolectric.buildActivity(NavigationActivity::class.java, agreementsOpenedByLeadDashboard(1).single()).setup().get()
        waitForText(a, "Lead agreement:")
        a.findViewById<View>(R.id.btnAccept).performClick()
        Backend.waitFor { server.onboarding.agreementAcceptances[USER] != null }
        // The server must have stored agreementVersion "1.4" with the acceptance.
        assertEquals("1.4", server.onboarding.agreementAcceptances[USER]!!["agreementVersion"])
        // After acceptance, the dashboard must start no nav 13 screen.
        assertTrue(agreementsOpenedByLeadDashboard(0).isEmpty())
        Constants.IS_FROM_LEAD = false // the lead profile clears it on creation, its agreement row sets the other
        Constants.IS_FROM_PROFILE_LEAD = true
        val again = People.open(13)
        waitForText(again, "Lead agreement:")
        // Opened through the profile flag, the accept button must read Submitted.
        assertEquals("Submitted", again.findViewById<android.widget.TextView>(R.id.btnAccept).text.toString())
    }

    /** The thanks screen (nav 23) after the lead's documents: its phone icon calls the eFlex worker helpline. */
    @Test
    fun thanksScreenCallsTheHelpline() {
        val a = People.open(23)
        // The tap waits until the call icon is visible.
        Backend.waitFor { a.findViewById<View>(R.id.imgCallExcutive).visibility == View.VISIBLE }
        a.findViewById<View>(R.id.imgCallExcutive).performClick()
        // The tap must start an intent whose data is a tel: URI for the helpline.
        assertEquals("tel:18001234568", shadowOf(a).nextStartedActivity.data.toString())
    }

    @Test
    fun landingCitySearchListsTheHubCitiesMatchingTheText() {
        val a = landing()
        a.findViewById<View>(R.id.txtCity).performClick()
        // The landing page's city field also opens SearchActivity, and the text must match exactly
        // one hub city.
        search(a, "mum")
        // The picked city must then show on the landing page.
        waitForText(a, "Mumbai")
    }
}
