/*
 * Robolectric tests of the job screens (city picker, listing, in-demand cards, screening
 * questions, applied jobs, and job detail with its locations sheet), run against the fake backend
 * whose WorkState records applications. Screens are opened by nav number through the WorkScreens
 * helpers, a screen started by another is followed with openNext, and asynchronous results are
 * waited on with await. A chosen city reaches the listing request through
 * Constants.SELECTED_JOB_CITY or the listing's VerticalData, and each application's answers and
 * city are checked in WorkState afterwards. Every test starts from logInWorker.
 */
package com.gardavia.eflex.ui.fragments.jobs

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.Backend
import com.gardavia.eflex.R
import com.gardavia.eflex.adapter.DemandJobListingAdapter
import com.gardavia.eflex.backend.WorkState
import com.gardavia.eflex.data.modal.event_model.ApplyJobs
import com.gardavia.eflex.data.modal.reponse.Jobs
import com.gardavia.eflex.data.modal.reponse.VerticalData
import com.gardavia.eflex.databinding.FragmentAppliedJobsBinding
import com.gardavia.eflex.databinding.FragmentJobCityBinding
import com.gardavia.eflex.databinding.FragmentJobExploreBinding
import com.gardavia.eflex.databinding.FragmentJobListingBinding
import com.gardavia.eflex.databinding.FragmentJobLocationDialogBinding
import com.gardavia.eflex.databinding.FragmentScreeningQuestionsBinding
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.people.People.texts
import com.gardavia.eflex.people.People.view
import com.gardavia.eflex.ui.activities.NavigationActivity
import com.gardavia.eflex.ui.fragments.WorkScreens.USER
import com.gardavia.eflex.ui.fragments.WorkScreens.answer
import com.gardavia.eflex.ui.fragments.WorkScreens.await
import com.gardavia.eflex.ui.fragments.WorkScreens.host
import com.gardavia.eflex.ui.fragments.WorkScreens.logInWorker
import com.gardavia.eflex.ui.fragments.WorkScreens.navIntent
import com.gardavia.eflex.ui.fragments.WorkScreens.open
import com.gardavia.eflex.ui.fragments.WorkScreens.openNext
import com.gardavia.eflex.ui.fragments.WorkScreens.row
import com.gardavia.eflex.ui.fragments.WorkScreens.screen
import com.gardavia.eflex.ui.fragments.WorkScreens.toastShown
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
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
class JobsTest {

    private val server = Backend.fresh()
    /**
     * A getter, so each read returns the backend's current work store rather than a copy taken
     * when the test was built.
     */
    private val work get() = server.state.store("work") { WorkState() }

    @Before
    fun setUp() = logInWorker()

    /**
     * Opens the job listing (nav 7) with a VerticalData carrying the category and city that the
     * listing requests jobs for.
     */
    private fun listing(category: Int, city: String?) = open(navIntent(7).putExtra("vertical_data",
        VerticalData(category = category, verticalName = "Delivery", jobCount = 2, city = city)))

    @Test
    fun workerPicksCityAnswersScreeningAndSeesApplication() {
        val pick = open(26)
        val city = FragmentJobCityBinding.bind(pick.screen)
        // Typing "pun" filters the list so that its first row is Pune; picking that row sets the
        // shared SELECTED_JOB_CITY and closes the picker.
        city.edtSearch.setText("pun")
        city.recyclerCity.row(0).findViewById<View>(R.id.txtCity).performClick()
        assertEquals("Pune", Constants.SELECTED_JOB_CITY)
        assertTrue(pick.isFinishing)

        // Category 1 in Pune has two jobs; applying on the first row (job 101) opens screening.
        val list = listing(1, Constants.SELECTED_JOB_CITY)
        val jobs = FragmentJobListingBinding.bind(list.screen)
        await { jobs.layoutMainJobData.rvJobListing.adapter?.itemCount == 2 }
        jobs.layoutMainJobData.rvJobListing.row(0).findViewById<View>(R.id.txtApplyBtn).performClick()

        val screening = openNext(list)
        val questions = FragmentScreeningQuestionsBinding.bind(screening.screen)
        assertFalse(questions.btnApplyJob.isEnabled) // nothing answered yet
        answer(questions.rvQuestions.row(0), 1)
        await { !questions.btnApplyJob.isEnabled } // one of two mandatory questions answered
        answer(questions.rvQuestions.row(1), 1)
        await { questions.btnApplyJob.isEnabled }
        questions.btnApplyJob.performClick()
        await { screening.isFinishing }
        // The answers are stored on the application for job 101, keyed by question.
        assertEquals(mapOf(1 to 1, 2 to 3), work.applicationOf(USER, 101)!!.answers)
        // Once screening finishes, the listing shows the applied popup.
        await { jobs.popUpJobApplied.root.visibility == View.VISIBLE }

        // Applied jobs (nav 35) lists the new application in its first row.
        val appliedJobs = open(35)
        val row = FragmentAppliedJobsBinding.bind(appliedJobs.screen).recylerAppliedJob.row(0)
        assertEquals("Delivery Partner", row.findViewById<android.widget.TextView>(R.id.txtJobTitle).text.toString())

        // The application opens the job's detail (nav 40).
        row.performClick()
        val detail = openNext(appliedJobs)
        await { texts(detail).containsAll(listOf("Delivery Partner", "QuickCart", "Pune")) }
        // The labels' own text must not remain once the job's values have loaded.
        assertFalse(texts(detail).any { it == "Job name" || it == "Company name" })
        // Share asks for the job's short link (the WhatsApp hand-off needs a media store the JVM lacks).
        detail.findViewById<View>(R.id.cvShareJob).performClick()
        await { server.state.calls.contains("POST deeplink/generateDeepLinkForEflexJob") }
        // Allows real time for the answer to the short-link request, then runs what the main
        // looper has queued, so any error toast is shown before the check.
        Thread.sleep(300)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(null, org.robolectric.shadows.ShadowToast.getTextOfLatestToast()) // no error
    }

    /**
     * Opens category 1's listing in [city], applies for its second job (102) and waits until the app has taken the
     * answer in: the popup shows and the list it fetches again has come back (its loader is gone). An answer left
     * in flight would show its loader while the next test sets up, before that test has an application.
     */
    private fun applyForTheSecondJob(city: String) = FragmentJobListingBinding.bind(listing(1, city).screen).also { jobs ->
        await { jobs.layoutMainJobData.rvJobListing.adapter?.itemCount == 2 }
        // The second row is job 102.
        jobs.layoutMainJobData.rvJobListing.row(1).findViewById<View>(R.id.txtApplyBtn).performClick()
        await { work.applicationOf(USER, 102) != null }
        await { jobs.popUpJobApplied.root.visibility == View.VISIBLE }
        await { ShadowDialog.getLatestDialog()?.isShowing == false }
    }

    /** The jobs tab as the dashboard shows it, once Pune is picked on the city screen. */
    private fun jobsTabInPune(tab: JobExploreFragment = JobExploreFragment()) = host(tab).also {
        // The tab is hosted before Pune is picked, so the tab has to take in the city after it was
        // created.
        val city = FragmentJobCityBinding.bind(open(26).screen)
        city.edtSearch.setText("pun")
        city.recyclerCity.row(0).findViewById<View>(R.id.txtCity).performClick()
    }

    @Test
    fun jobsTabShowsTheChosenCitysCategoriesAndInDemandJobs() {
        val tab = JobExploreFragment()
        val dashboard = jobsTabInPune(tab)
        val jobs = FragmentJobExploreBinding.bind(tab.requireView())
        // The Pune categories with their counts, a second category and an in-demand job must all
        // be shown.
        await { texts(dashboard).containsAll(listOf("Delivery", "(2 Jobs)", "IT Services", "Delivery Partner")) }
        assertEquals(View.GONE, jobs.layoutMainJobData.layoutNoData.root.visibility)
        assertFalse(texts(dashboard).contains("Picker Packer")) // in demand, but not in Pune
        assertFalse(texts(dashboard).any { it in listOf("No data", "GST information", "Update document") }) // panels the tab keeps hidden
    }

    /** In-demand cards of a job with no locations, and of one whose first city is longer than the 12 letters shown. */
    @Test
    fun inDemandCardsShowJobsWithNoOrLongLocations() {
        val activity = open(navIntent(0))
        // Tests the adapter on its own in a plain RecyclerView, with no-op callbacks.
        val cards = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = DemandJobListingAdapter(activity, arrayListOf(Jobs(jobId = 1, jobRole = "Picker", locations = arrayOf()),
                Jobs(jobId = 2, jobRole = "Driver", locations = arrayOf("Visakhapatnam Steel Plant", "Pune"))), arrayListOf(), {}, {}, {}, {})
        }
        // The first job has no locations, so its text is empty; the second job's first city is cut
        // to its first 12 letters plus "...", and the one other city is counted as "+1 Locations".
        assertEquals(listOf("", "Visakhapatna... +1 Locations"),
            (0..1).map { cards.row(it).findViewById<TextView>(R.id.txtJobLocation).text.toString() })
    }

    @Test
    fun tappingACategoryRowOpensItsListing() {
        val dashboard = jobsTabInPune()
        await { texts(dashboard).contains("Delivery") }
        // A finger on the category's name lands on the nearest view around it that listens for taps.
        generateSequence<View>(view(dashboard, "Delivery")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val listing = openNext(dashboard)
        // The listing's container holds JobsListingFragment, and its jobs then load.
        assertTrue(listing.supportFragmentManager.findFragmentById(R.id.container) is JobsListingFragment)
        await { texts(listing).contains("Delivery Partner") }
    }

    @Test
    fun inDemandJobsLocationsSheetAppliesForTheJob() {
        val tab = JobExploreFragment()
        val dashboard = jobsTabInPune(tab)

        val demand = FragmentJobExploreBinding.bind(tab.requireView()).layoutCollapsToolbar.recylerOnDemand
        demand.row(0).findViewById<View>(R.id.txtJobLocation).performClick() // "Pune... +1 Locations"
        await { dashboard.supportFragmentManager.fragments.any { it is JobLocationDialogFragment } }
        // The sheet is taken from the dashboard's fragments once it is shown.
        val sheet = dashboard.supportFragmentManager.fragments.first { it is JobLocationDialogFragment }
        FragmentJobLocationDialogBinding.bind(sheet.requireView()).apply {
            // Picks the second location, then applies.
            rvJobLocation.row(1).performClick()
            txtApplyJob.performClick()
        }
        // The eligibility check passes and the job's screening questions open.
        await { shadowOf(dashboard).peekNextStartedActivity() != null }
        val screening = shadowOf(dashboard).nextStartedActivity
        // The dashboard starts nav 50 for job 101, which is the screening that a passed
        // eligibility check leads to.
        assertEquals(listOf(50, 101), listOf(screening.getIntExtra("nav_screen", 0), screening.getIntExtra("job_id_intent", 0)))
    }

    @Test
    fun tcsApplicationWithItsProfileDoneOpensTheFormToFill() {
        logInWorker(47) // a new worker, in no task project
        // The TCS form's three steps are saved (job/updateTCSStatus 3).
        work.applications.add(WorkState.Application(47, 301, "Pune", true, emptyMap(), 1L).apply { tcsStatus = 3 })
        val applied = open(35)
        val action = FragmentAppliedJobsBinding.bind(applied.screen).recylerAppliedJob.row(0)
            .findViewById<android.widget.TextView>(R.id.txtFormActionBtn)
        // With the form's steps saved, the row's action reads Fill Form; tapping it opens the form
        // link built with the worker's email.
        assertEquals("Fill Form", action.text.toString())
        action.performClick()
        await { shadowOf(applied).peekNextStartedActivity() != null }
        assertEquals("https://tcs-forms.example/apply?email=worker47@eflex.test",
            shadowOf(applied).nextStartedActivity.dataString)
    }

    @Test
    fun jobDetailsPaymentLinkShowsThePayoutTerms() {
        // Job detail (nav 40) for job 101.
        val detail = open(navIntent(40).putExtra("jobId", 101))
        await { texts(detail).contains("Delivery Partner") }
        detail.findViewById<View>(R.id.txtPaymentDetails).performClick()
        // The payment link opens a dialog whose description starts with the pay and how often it
        // is paid; the full text is the failure message.
        val terms = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txtDescription).text.toString()
        assertTrue(terms, terms.startsWith("₹18000 per month\nPaid every week"))
    }

    /** Takes the apply event that the job detail posts for the screen that opened it. */
    class AppliedFor {
        /**
         * The city of the last ApplyJobs event received while registered.
         */
        var city: String? = null
        @Subscribe fun on(event: ApplyJobs) { city = event.city }
    }

    /** The detail's "+1 Locations" sheet: a pick closes it and goes with the application; a rotation closes it. */
    @Test
    fun jobDetailsLocationsSheetPicksTheApplicationsCity() {
        // The controller is kept so that its activity can be read and, in the second run,
        // recreated.
        val screen = Robolectric.buildActivity(NavigationActivity::class.java, navIntent(40).putExtra("jobId", 101)).setup()
        val detail = screen.get()
        await { texts(detail).contains("+1 Locations") }
        // The location sheets currently attached to the given activity.
        fun sheets(a: AppCompatActivity) = a.supportFragmentManager.fragments.filterIsInstance<JobLocationDialogFragment>()
        detail.findViewById<View>(R.id.txtOtherJobLocation).performClick()
        await { sheets(detail).isNotEmpty() }
        FragmentJobLocationDialogBinding.bind(sheets(detail).single().requireView()).apply {
            rvJobLocation.row(1).performClick() // Mumbai
            txtApplyJob.performClick()
        }
        // Picking a location closes the sheet.
        await { sheets(detail).isEmpty() }
        // Registered only after the sheet has closed, so only the event from tapping Apply is
        // caught; it carries the city in list form.
        val applied = AppliedFor().also { EventBus.getDefault().register(it) }
        detail.findViewById<View>(R.id.txtApply).performClick()
        assertEquals("[Mumbai]", applied.city)

        val again = Robolectric.buildActivity(NavigationActivity::class.java, navIntent(40).putExtra("jobId", 101)).setup()
        await { texts(again.get()).contains("+1 Locations") }
        again.get().findViewById<View>(R.id.txtOtherJobLocation).performClick()
        await { sheets(again.get()).isNotEmpty() }
        // Recreating the activity, as a rotation does, must leave no sheet open.
        again.recreate()
        await { sheets(again.get()).isEmpty() }
    }

    /** The job-location sheet hands its picks on as "[Pune]": the listing finds the city's jobs and applying keeps the city. */
    @Test
    fun cityInTheLocationSheetsListFormListsAndAppliesForItsJobs() {
        // The listing receives the city in the sheet's list form, yet the application still
        // records plain Pune.
        applyForTheSecondJob("[Pune]")
        assertEquals("Pune", work.applicationOf(USER, 102)!!.city)
    }

    @Test
    fun cityWithoutJobsShowsEmptyState() {
        val jobs = FragmentJobListingBinding.bind(listing(1, "Nagpur").screen)
        // Nagpur has no jobs; after the listing request, the no-data layout shows and the list is
        // hidden.
        await { server.state.calls.contains("GET job/jobListingAppV4") }
        await { jobs.layoutMainJobData.layoutNoData.visibility == View.VISIBLE }
        assertEquals(View.GONE, jobs.layoutMainJobData.rvJobListing.visibility)
    }

    @Test
    fun applyingTwiceIsRefused() {
        val jobs = applyForTheSecondJob("Pune")
        // A second apply on the same row is refused with a toast; the count of 1 covers all
        // applications, as the fresh backend held none before.
        jobs.layoutMainJobData.rvJobListing.row(1).findViewById<View>(R.id.txtApplyBtn).performClick()
        toastShown("You have already applied for this job")
        assertEquals(1, work.applications.size)
    }
}
