/*
 * Logs in through People.logIn, opens screens by nav id with People.open, and waits for texts the
 * FakeServer returns. The notification tests seed entries for USER and for another worker to check
 * that the list is filtered. They also check that tapping an entry swaps the container fragment to
 * the screen for its type, and that back returns to the list.
 */
package com.gardavia.eflex.people

import com.gardavia.eflex.Backend
import com.gardavia.eflex.people.People.USER
import com.gardavia.eflex.people.People.texts
import com.gardavia.eflex.people.People.waitForText
import com.gardavia.eflex.R
import com.gardavia.eflex.ui.fragments.on_boarding.BankDetailFragment
import com.gardavia.eflex.ui.fragments.on_boarding.WorkExpAndEduFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Help videos + FAQ (nav 28), notifications (nav 11). */
@RunWith(RobolectricTestRunner::class)
class HelpAndNotificationTest {
    private val server = Backend.fresh()

    @Before
    fun logIn() = People.logIn()

    @Test
    fun helpListsVideosAndFaqCategories() {
        val a = People.open(28)
        waitForText(a, "How to apply for a job")
        waitForText(a, "When do I get paid?")
        // Both the video list and the category list must hold exactly three items.
        assertEquals(3, People.itemCount(a, R.id.recyclerGardaVia))
        assertEquals(3, People.itemCount(a, R.id.recyclerCat))
    }

    @Test
    fun openingAFaqCategoryShowsItsAnswers() {
        // Nav 9 shows questions first. Tapping the Jobs category replaces them, so a question from
        // the earlier list must disappear.
        val a = People.open(9)
        waitForText(a, "When do I get paid?")
        People.view(a, "Jobs").performClick()
        waitForText(a, "How do I apply for a job?")
        assertFalse(texts(a).any { it.contains("When do I get paid?") })
        // Tapping a question must bring its answer text on screen.
        People.view(a, "How do I apply for a job?").performClick()
        waitForText(a, "Open a job and tap Apply.")
    }

    @Test
    fun notificationsListTheWorkersOwn() {
        People.people().notify(USER, "BANK_PROOF", "Bank proof needed", "Upload a cancelled cheque")
        // Worker 7 is not USER, so this entry checks that the list holds only the logged-in
        // worker's notifications.
        People.people().notify(7, "OTHER", "Someone else's", "Not for this worker")
        val a = People.open(11)
        waitForText(a, "Upload a cancelled cheque")
        assertFalse(texts(a).any { it.contains("Someone else's") })
        // Tapping the BANK_PROOF entry must place BankDetailFragment in the container.
        a.findViewById<RecyclerView>(R.id.recylerNotification).getChildAt(0).performClick()
        Backend.waitFor { a.supportFragmentManager.findFragmentById(R.id.container) is BankDetailFragment }
        // Back must return to the notification list, where the entry shows again.
        a.onBackPressed()
        waitForText(a, "Upload a cancelled cheque")
    }

    /** A driving-licence re-upload notice opens the work-experience screen, where the licence is uploaded. */
    @Test
    fun drivingLicenceNotificationOpensWorkExperience() {
        People.withSession()
        People.people().notify(USER, "dl_re_upload", "Licence rejected", "Upload your driving licence again")
        val a = People.open(11)
        waitForText(a, "Upload your driving licence again")
        a.findViewById<RecyclerView>(R.id.recylerNotification).getChildAt(0).performClick()
        Backend.waitFor { a.supportFragmentManager.findFragmentById(R.id.container) is WorkExpAndEduFragment }
        // The qualification text "10th pass" from the server shows that the screen has loaded its
        // data.
        waitForText(a, "10th pass")
    }

    @Test
    fun noNotificationsShowsTheEmptyState() {
        val a = People.open(11)
        // With nothing seeded for USER, the list is empty and the empty-state text shows.
        waitForText(a, "No data found")
    }
}
