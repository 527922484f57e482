/*
 * Exercises the worker's payment screens against a backend whose people store each test seeds and
 * then reads back. setUp logs a worker in, saves the verification flags and the employer id in
 * preferences, and adds four earnings: three in last week form one closed invoice, and today's
 * forms an upcoming one. Each test opens a screen through People.open by nav number, or adds
 * EarningsTabFragment onto nav 0. It then polls with Backend.waitFor until the asynchronous
 * answers land, before asserting on views, dialogs, toasts or the backend's recorded state. The
 * advance tests build on setUp's 1350 invoice.
 */
package com.gardavia.eflex.people

import android.Manifest
import android.widget.CheckBox
import android.widget.Spinner
import android.widget.EditText
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.gardavia.eflex.Backend
import com.gardavia.eflex.R
import com.gardavia.eflex.backend.PeopleState.Earning
import com.gardavia.eflex.backend.onboarding
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.people.People.USER
import com.gardavia.eflex.people.People.people
import com.gardavia.eflex.people.People.waitForText
import com.gardavia.eflex.ui.fragments.WorkScreens.row
import com.gardavia.eflex.ui.activities.NavigationActivity
import com.gardavia.eflex.ui.activities.dashboard.DashBoardActivity
import com.gardavia.eflex.ui.fragments.payment.EarningsTabFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.Serializable
import java.net.URL
import java.time.DayOfWeek
import java.time.LocalDate

/** Earnings tab (daily earnings + invoices), advance salary (nav 27), rate card (nav 2). */
@RunWith(RobolectricTestRunner::class)
class PaymentTest {
    /**
     * A new backend is made for each test, because JUnit builds a new instance of the class per
     * test method; the dashboard test reads its onboarding sets through this reference.
     */
    private val server = Backend.fresh()
    /**
     * The same number is saved as the employer id and passed as the second field of every seeded
     * earning.
     */
    private val worker = 141
    /**
     * with(MONDAY) moves to the Monday of the current ISO week, even from a Sunday, and
     * minusWeeks(1) steps back from there: on a Thursday this is the Monday ten days earlier, and
     * on a Sunday the Monday thirteen days earlier.
     */
    private val lastMonday = LocalDate.now().with(DayOfWeek.MONDAY).minusWeeks(1)

    @Before
    fun setUp() {
        People.logIn()
        // The work type and the three verification flags are each saved as 1 before any screen
        // opens, because the screens read preferences when they start.
        listOf("work_type", "adhhar_verified", "pan_verified", "profile_photo_verified").forEach { Preferences.prefs!!.saveValue(it, 1) }
        Preferences.prefs!!.saveValue("employer_id", worker)
        // Last week's three days make one invoice of 1350; today's 300 is still upcoming.
        listOf(0L to 450.0, 1L to 520.0, 2L to 380.0, -1L to 300.0).forEach { (d, amt) ->
            val day = if (d < 0) LocalDate.now() else lastMonday.plusDays(d)
            // A day value of -1 marks today rather than an offset, so last week holds 450 + 520 +
            // 380 = 1350 and today adds 300, a total of 1650.
            people().earnings.add(Earning(USER, worker, 3, "Swiggy", day, amt, delivered = 20))
        }
    }

    /**
     * The fragment is added onto a nav 0 activity, so these tests reach the earnings tab without
     * going through the dashboard.
     */
    private fun paymentTab(): NavigationActivity = People.open(0).also {
        it.addFragment(EarningsTabFragment(), false)
    }

    /**
     * This picks the invoice that ends before today, which is last week's closed one, because the
     * upcoming week's invoice ends on or after today.
     */
    private fun invoiceId() = people().invoices { true }.first { it.to < LocalDate.now() }.id

    @Test
    fun paymentTabShowsDailyEarningsAndInvoiceTotals() {
        val a = paymentTab()
        // 1650 is the 1350 of last week plus today's 300.
        waitForText(a, "Total earning : ₹ 1650.0")
        // There is one earnings row per seeded day, today included.
        assertEquals(4, People.itemCount(a, R.id.recyclerEarnings))
        // Upcoming week first, then last week's invoice.
        Backend.waitFor { People.itemCount(a, R.id.recylerInvoice) == 2 }
        assertTrue(People.rowTexts(a, R.id.recylerInvoice, 1).contains("₹ 1350"))
        @Suppress("UNCHECKED_CAST")
        val adapter = a.findViewById<RecyclerView>(R.id.recylerInvoice).adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Each call binds a new holder straight from the adapter, so a row can be read even when
        // it is not laid out, and its hidden views keep their visibility.
        fun row(i: Int) = adapter.onCreateViewHolder(a.findViewById(R.id.recylerInvoice), adapter.getItemViewType(i))
            .also { adapter.onBindViewHolder(it, i) }.itemView
        // The upcoming week has no amount yet; tapping last week's invoice opens its payout break-up.
        assertEquals(android.view.View.INVISIBLE, row(0).findViewById<TextView>(R.id.txtAmount).visibility)
        row(1).performClick()
        // dialogView returns only once the newest showing dialog holds the break-up table.
        val rows = People.dialogView(R.id.tlPayoutBreakUp) as TableLayout
        Backend.waitFor { rows.childCount > 0 }
        // Each table row wraps its cells in a container, so the first label sits one level deeper
        // than the row.
        val first = ((rows.getChildAt(0) as TableRow).getChildAt(0) as android.view.ViewGroup).getChildAt(0) as TextView
        assertEquals("Base payout", first.text.toString())
    }

    /** A paid invoice (two weeks back) downloads its document from the address the break-up gives. */
    @Test
    fun paidInvoiceDownloadsItsDocument() {
        // An earning two weeks back forms a third, older invoice, which is listed last at position
        // 2.
        people().earnings.add(Earning(USER, worker, 3, "Swiggy", lastMonday.minusWeeks(1), 400.0, delivered = 15))
        val a = paymentTab()
        Backend.waitFor { People.itemCount(a, R.id.recylerInvoice) == 3 }
        a.findViewById<RecyclerView>(R.id.recylerInvoice).row(2).performClick()
        People.dialogView(R.id.txtDownloadInvoice).performClick()
        // The download starts an activity whose data is the document's address, and fetching that
        // address must return bytes that open with the PDF signature.
        val document = shadowOf(a).nextStartedActivity.dataString!!
        assertTrue(URL(document).readBytes().decodeToString().startsWith("%PDF"))
    }

    /**
     * The payment tab as the dashboard opens it, after it read the worker's status and record: a worker deployed
     * with a client (daily reports) has the daily earnings page, and the financial years begin at the first day.
     */
    @Test
    fun dashboardPaymentTabFollowsTheWorkerRecord() {
        // The dashboard finds the user by token, so the session must exist before the activity is
        // built.
        People.withSession()
        // These two values are cleared so that their later return proves the dashboard loaded the
        // worker's status and record.
        listOf("work_type", "on_board_month_year").forEach { Preferences.prefs!!.clearValue(it) }
        listOf(server.onboarding.aadhaarVerified, server.onboarding.panVerified, server.onboarding.photoVerified).forEach { it.add(USER) }
        Constants.IS_FROM_NAVIGATION = false // a fresh start, not a return from a screen of an earlier test
        val dash = Robolectric.buildActivity(DashBoardActivity::class.java).setup().get()
        // A work type of 1 and a positive onboarding month are what the dashboard stores once both
        // answers arrive; the tab is selected only after that.
        Backend.waitFor { Preferences.prefs!!.getInt("work_type", 0) == 1 && Preferences.prefs!!.getLong("on_board_month_year", 0L) > 0 }
        dash.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_payment
        waitForText(dash, "Daily earning")
        val years = dash.findViewById<Spinner>(R.id.spnFinancialYear)
        Backend.waitFor { years.adapter != null }
        // The year runs from April: a lastMonday in May starts the year in its own year, while one
        // in February starts it in the year before.
        val first = if (lastMonday.monthValue >= 4) lastMonday.year else lastMonday.year - 1
        // The spinner's last entry is the earliest year, which is the one holding the first worked
        // day.
        assertEquals("$first-${first + 1}", years.adapter.getItem(years.adapter.count - 1))
        // The invoice page has its answers in; one left in flight would show its loader while the next test sets up.
        Backend.waitFor { People.itemCount(dash, R.id.recylerInvoice) == 2 }
    }

    private fun advanceScreen(): NavigationActivity {
        // The cast makes putExtra take its Serializable overload, whatever the id's type is.
        val a = People.open(27) { putExtra("invoice_id", invoiceId() as Serializable) }
        a.findViewById<CheckBox>(R.id.chkTerms).isChecked = true
        a.findViewById<android.view.View>(R.id.txtProcced).performClick()
        // 675 is the highest advance the screen offers against the 1350 invoice, and it is also
        // the upper bound named in the refusal toast below.
        waitForText(a, "675")
        return a
    }

    @Test
    fun advanceWithinTheSlabIsRecordedAndListed() {
        // The location permissions are granted before the screen opens; only this test, which goes
        // on to submit an advance, grants them.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val a = advanceScreen()
        a.findViewById<EditText>(R.id.edtAdvAmount).setText("600")
        // The ₹25 fee is computed for the 600 that was entered, and waiting for it ensures the fee
        // is in place before the request is made.
        waitForText(a, "₹25")
        a.findViewById<android.view.View>(R.id.txtGetAdvanceSal).performClick()
        // The advance is recorded only after this confirm dialog is accepted.
        People.dialogView(R.id.txtConfirm).performClick()
        Backend.waitFor { people().advances.isNotEmpty() }
        assertEquals(600.0, people().advances.single().amount, 0.0)
        // Net payable drops by the advance and its fee: 1350 - 600 - 25.
        val tab = paymentTab()
        Backend.waitFor { People.itemCount(tab, R.id.recylerInvoice) == 2 }
        assertTrue(People.rowTexts(tab, R.id.recylerInvoice, 1).contains("₹ 725"))
    }

    @Test
    fun advanceAboveTheSlabIsRefused() {
        val a = advanceScreen()
        a.findViewById<EditText>(R.id.edtAdvAmount).setText("700")
        a.findViewById<android.view.View>(R.id.txtGetAdvanceSal).performClick()
        // 700 is above the 675 bound, so the toast is shown at once on the click and nothing
        // reaches the store.
        assertEquals("You can take any advance between ₹500 to ₹675.", ShadowToast.getTextOfLatestToast())
        assertTrue(people().advances.isEmpty())
    }

    @Test
    fun rateCardOpensFromNav2WithTheWorkersGridAndClients() {
        People.withSession()
        // This adds a second client with an earning today, which gives the worker two clients: one
        // for the grid and one for the list.
        people().earnings.add(Earning(USER, worker, 5, "Flipkart", LocalDate.now(), 540.0, 40, 38))
        val a = People.open(2)
        val table = a.findViewById<TableLayout>(R.id.tblAllocateValue)
        // The grid has three rows: one header row of shipment bands, then one row per conversion
        // band.
        Backend.waitFor { table.childCount == 3 }
        // Each row's cells are read in order, which gives a list of texts per row.
        val cells = (0 until 3).map { r -> (table.getChildAt(r) as TableRow).let { row ->
            (0 until row.childCount).map { (row.getChildAt(it) as TextView).text.toString() } } }
        // Shipment bands across, one row per conversion band (rate_cards.json).
        assertEquals(listOf(listOf("1-20", "21-40"), listOf("12.0", "13.5"), listOf("14.0", "16.5")), cells)
        waitForText(a, "90% and above")
        // The worker's other client (Swiggy, setUp) is listed under the grid.
        Backend.waitFor { People.itemCount(a, R.id.recylerRateCard) == 1 }
        // The client shown in the grid is left out, so only setUp's client remains in the list.
        assertEquals(listOf("Swiggy Rate Card", "₹ 25 per task"), People.rowTexts(a, R.id.recylerRateCard, 0))
    }

    @Test
    fun paymentTabRateCardListsTheWorkersClients() {
        val a = paymentTab()
        var list: RecyclerView? = null
        // Each pass closes the last dialog before clicking again, so a stale or empty dialog
        // cannot end the wait; passes repeat until the tab's rate card view exists and the newest
        // dialog's list holds one row.
        Backend.waitFor {
            ShadowDialog.getLatestDialog()?.dismiss()
            a.findViewById<android.view.View?>(R.id.txtRateCard)?.performClick()
            list = ShadowDialog.getLatestDialog()?.findViewById(R.id.recylerRateCard)
            list?.adapter?.itemCount == 1
        }
        // The list lives in a dialog rather than in the activity, so the overload that takes the
        // RecyclerView is used.
        assertEquals(listOf("Swiggy Rate Card", "₹ 25 per task"), People.rowTexts(list!!, 0))
        Backend.waitFor { People.itemCount(a, R.id.recylerInvoice) == 2 } // the invoice page has its answers in, as above
    }
}
