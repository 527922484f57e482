/*
 * Tests referral: the refer and earn tab, picking contacts to refer, and the list of earned
 * referrals. A test ContentProvider registered under the contacts authority plays the phone's
 * address book, and setUp grants READ_CONTACTS so the contacts screen can query it. Tests follow
 * the intents one screen starts into the next, building each NavigationActivity from the started
 * intent. They then check what the backend's people store received, or what it serves back to the
 * tab.
 */
package com.gardavia.eflex.people

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.gardavia.eflex.Backend
import com.gardavia.eflex.R
import com.gardavia.eflex.backend.PeopleState.Referral
import com.gardavia.eflex.people.People.USER
import com.gardavia.eflex.people.People.texts
import com.gardavia.eflex.people.People.waitForText
import com.gardavia.eflex.ui.activities.NavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Refer a friend: refer & earn (nav 21), contacts (nav 12), my referrals. */
@RunWith(RobolectricTestRunner::class)
class ReferralTest {
    private val server = Backend.fresh()

    /** The phone's address book: two contacts with one number each, one without a number. */
    class Contacts : ContentProvider() {
        private val rows = listOf(Triple("1", "Asha Rao", "98450 11122"), Triple("2", "Ravi Kumar", "9900012345"),
            Triple("3", "Meera Nair", null))
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, sel: String?, args: Array<String>?, order: String?): Cursor =
            if (uri.toString().startsWith(Phone.CONTENT_URI.toString())) {
                MatrixCursor(arrayOf(Phone.CONTACT_ID, Phone.NUMBER)).apply {
                    // Rows are matched on args?.firstOrNull(), so a query with no selection
                    // arguments returns no numbers.
                    rows.filter { it.first == args?.firstOrNull() }.forEach { addRow(arrayOf(it.first, it.third)) }
                }
            } else {
                MatrixCursor(arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME,
                    ContactsContract.Contacts.HAS_PHONE_NUMBER)).apply {
                    // The contact with no number is reported with a has-number flag of 0, which is
                    // what keeps it out of the list.
                    rows.forEach { addRow(arrayOf(it.first, it.second, if (it.third == null) 0 else 1)) }
                }
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Before
    fun setUp() {
        People.logIn()
        // The provider is registered under ContactsContract.AUTHORITY, so the app's contacts
        // queries reach it in place of the device's contacts.
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(Manifest.permission.READ_CONTACTS)
    }

    @Test
    fun referAContactWhoThenShowsUnderMyReferrals() {
        val tab = People.open(21)
        // The share text carries the link with this worker's issued code.
        Backend.waitFor { People.people().referralCodes.containsKey(USER) }
        val code = People.people().referralCodes[USER]!!
        // The more option is clicked again on each pass until an activity has started, in case the
        // first clicks came before the tab had finished loading.
        Backend.waitFor {
            tab.findViewById<View>(R.id.txtMoreOption).performClick()
            shadowOf(tab).peekNextStartedActivity()?.let { true } ?: false
        }
        val share = shadowOf(tab).nextStartedActivity
        // A chooser holds the real share intent in EXTRA_INTENT; a plain share intent is read as
        // it is.
        val shared = (share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: share).getStringExtra(Intent.EXTRA_TEXT)
        assertTrue(shared, shared!!.contains(code))

        tab.findViewById<View>(R.id.lnrContacts).performClick()
        val toContacts = shadowOf(tab).nextStartedActivity
        assertEquals(12, toContacts.getIntExtra("nav_screen", 0))
        val contacts = Robolectric.buildActivity(NavigationActivity::class.java, toContacts).setup().get()
        waitForText(contacts, "Asha Rao")
        val list = contacts.findViewById<RecyclerView>(R.id.recylerContacts)
        // Only the laid-out children are searched, which is enough because the list is short.
        val asha = (0 until list.childCount).map { list.getChildAt(it).findViewById<View>(R.id.txtContactName) }
            .first { (it as android.widget.TextView).text == "Asha Rao" }
        asha.performClick()
        contacts.findViewById<View>(R.id.txtShareContacts).performClick()
        People.dialogView(R.id.txtViewReferrals)
        // The number is sent with its spaces removed, and only the one selected contact is
        // referred.
        assertEquals(listOf("9845011122"), People.people().referrals.map { it.phone })

        val again = People.open(21)
        waitForText(again, "Asha Rao")
        // Only the referred contact appears on the tab, and the unselected one is absent.
        assertTrue(texts(again).none { it.contains("Ravi Kumar") })
        // A pending referral shows only its downloaded label.
        assertEquals(listOf("Downloaded"), texts(again).filter { it == "Downloaded" || it == "Joined" || it.startsWith("Earned ") })
    }

    @Test
    fun aContactWithoutANumberIsNotListedNorSent() {
        val contacts = People.open(12)
        waitForText(contacts, "Asha Rao")
        // The contact without a number never appears, so the list holds two rows.
        assertTrue(texts(contacts).none { it.contains("Meera Nair") })
        val list = contacts.findViewById<RecyclerView>(R.id.recylerContacts)
        assertEquals(2, list.adapter!!.itemCount)
        (0 until list.childCount).forEach { list.getChildAt(it).findViewById<View>(R.id.txtContactName).performClick() }
        contacts.findViewById<View>(R.id.txtShareContacts).performClick()
        People.dialogView(R.id.txtViewReferrals)
        assertEquals(listOf("Asha Rao", "Ravi Kumar"), People.people().referrals.map { it.name }.sorted())
    }

    @Test
    fun myEarningsShowTheSumOfEarnedReferralsAndOpenTheirList() {
        // This seeds two Earned referrals and one Pending one, each worth 100; each phone ends in
        // i written twice, so i = 1 gives 9876500011.
        listOf("Kiran" to "Earned", "Latha" to "Earned", "Mohan" to "Pending").forEachIndexed { i, (name, status) ->
            People.people().referrals.add(Referral(USER, name, "98765000$i$i", status, 100, "2026-03-0${i + 1} 10:00:00", 200 + i))
        }
        // This referral belongs to another user, so it must count in neither the total nor the
        // list.
        People.people().referrals.add(Referral(7, "Someone", "9876511111", "Earned", 100, "2026-03-01 10:00:00", 300))
        val tab = People.open(21)
        // ₹ 200 is the two Earned referrals at 100 each; the Pending one and the other user's are
        // left out.
        waitForText(tab, "₹ 200")
        tab.findViewById<View>(R.id.txtMyEarningsValue).performClick()
        val toEarnings = shadowOf(tab).nextStartedActivity
        assertEquals(36, toEarnings.getIntExtra("nav_screen", 0))
        val earnings = Robolectric.buildActivity(NavigationActivity::class.java, toEarnings).setup().get()
        // Only the two Earned referrals are listed, so the Pending one is absent.
        Backend.waitFor { People.itemCount(earnings, R.id.recyclerEarningHistory) == 2 }
        // Row 1 is the second Earned referral, shown with its name, its phone, its date and the
        // amount it earned.
        assertTrue(People.rowTexts(earnings, R.id.recyclerEarningHistory, 1)
            .containsAll(listOf("Latha", "9876500011 | 02 Mar, 2026", "Earned ₹100")))
    }
}
