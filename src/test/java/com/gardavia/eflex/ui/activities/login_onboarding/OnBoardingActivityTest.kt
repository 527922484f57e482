package com.gardavia.eflex.ui.activities.login_onboarding

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.Backend
import com.gardavia.eflex.R
import com.gardavia.eflex.backend.login
import com.gardavia.eflex.backend.onboarding
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.ui.activities.NavigationActivity
import com.gardavia.eflex.ui.activities.city_state_search.SearchActivity
import com.gardavia.eflex.ui.activities.dashboard.DashBoardActivity
import com.gardavia.eflex.ui.fragments.new_on_board.BasicDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** J5: a worker who just logged in (as OtpFragment leaves the preferences) onboards in OnBoardingActivity. */
@RunWith(RobolectricTestRunner::class)
class OnBoardingActivityTest {

    private val server = Backend.fresh()
    private val user = server.login.userFor("9123456780", 4)

    @Before
    fun loggedInNewWorker() {
        FreshInstall.reset()
        Preferences.prefs!!.saveValue("IS_LOGGED_IN", true)
        Preferences.prefs!!.saveValue("access_token", server.login.tokenFor(user.phone))
        Preferences.prefs!!.saveValue("id", user.userId)
        Preferences.prefs!!.saveValue("MOBILE_NO", user.phone)
    }

    /** OnBoardingActivity as the app starts it, once its status check and BasicDetailsFragment's lookup are answered. */
    private fun onBoarding(): FragmentActivity {
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        Backend.waitFor { "GET leads/getExistingLeadDetails" in server.state.calls && Preferences.prefs!!.getInt("role_type", 0) == 4 }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is BasicDetailsFragment)
        return activity
    }

    @Test
    fun newWorkerFillsBasicDetailsAndReachesDashboard() {
        val activity = onBoarding()
        activity.findViewById<EditText>(R.id.edtName).setText("Asha Patil")
        activity.findViewById<View>(R.id.edtManualLocation).performClick()
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        search.findViewById<EditText>(R.id.edtSearch).setText("Pun")
        val list = search.findViewById<RecyclerView>(R.id.recylerSearch)
        Backend.waitFor { list.childCount == 1 }
        list.getChildAt(0).findViewById<View>(R.id.txtItemName).performClick()
        activity.findViewById<View>(R.id.rdYes).performClick()
        activity.findViewById<View>(R.id.txtSubmit).performClick()
        Backend.waitFor { shadowOf(activity).peekNextStartedActivity() != null }

        assertEquals(DashBoardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals(1, Preferences.prefs!!.getInt("is_basic_done", 0))
        val lead = server.onboarding.leads.getValue(user.userId)
        assertEquals("Asha Patil", lead["fullName"])
        assertEquals("Pune", lead["city"])
        assertEquals(1, lead["above_eighteen"])
    }

    @Test
    fun emptyNameShowsTheAppsMessageAndSavesNothing() {
        val activity = onBoarding()
        activity.findViewById<View>(R.id.txtSubmit).performClick()
        assertEquals("Please enter your full name.", activity.findViewById<EditText>(R.id.edtName).error?.toString())
        assertFalse("POST leads/saveLeads" in server.state.calls)
    }

    /** The documents page (nav 15) as the dashboard opens it, once it has listed the documents on file. */
    private fun documentsPage(): FragmentActivity {
        val app = RuntimeEnvironment.getApplication()
        val documents = Intent(app, NavigationActivity::class.java).putExtra("nav_screen", 15)
        val activity = Robolectric.buildActivity(NavigationActivity::class.java, documents).setup().get()
        Backend.waitFor { "GET user/getUserDoc" in server.state.calls }
        return activity
    }

    /** Taps an upload button, picks "choose" and hands back a file from the gallery, as a file manager would. */
    private fun FragmentActivity.upload(button: Int, fileName: String, content: String) {
        findViewById<View>(button).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtChose).performClick()
        val chooser = shadowOf(this).nextStartedActivityForResult
        val file = File(application.cacheDir, fileName).apply { writeText(content) }
        Robolectric.setupContentProvider(GalleryProvider::class.java, "gallery")
        val picked = Intent().setData(Uri.parse("content://gallery/${file.name}"))
        shadowOf(this).receiveResult(chooser.intent, Activity.RESULT_OK, picked)
        Backend.waitFor { ShadowToast.getTextOfLatestToast() == "File uploaded." }
    }

    @Test
    fun workerUploadsAnAddressProofPickedFromTheGallery() {
        documentsPage().upload(R.id.txtUploadAddress, "light_bill.pdf", "%PDF-1.4 electricity bill")

        val doc = server.onboarding.documents.getValue(user.userId).single()
        assertEquals(1869, doc["document_type_id"])
        assertEquals("%PDF-1.4 electricity bill", String(server.onboarding.files.getValue(doc["file_path"] as String).third))
    }

    private fun FragmentActivity.verifyAadhaar(name: String, number: String) {
        findViewById<EditText>(R.id.edtAName).setText(name)
        findViewById<EditText>(R.id.edtAadhar).setText(number)
        findViewById<View>(R.id.txtAadharVerify).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtPosBtn).performClick()
    }

    @Test
    fun aadhaarOfTheUploadedCardIsVerified() {
        val activity = documentsPage()
        activity.findViewById<EditText>(R.id.edtAadhar).setText("234567890123")
        activity.upload(R.id.txtUploadFAdhaar, "aadhaar_front.pdf", "%PDF-1.4 aadhaar")
        activity.verifyAadhaar("Asha Patil", "234567890123")
        Backend.waitFor { user.userId in server.onboarding.aadhaarVerified }
        Backend.waitFor { activity.findViewById<View>(R.id.imgAadharSuccess).visibility == View.VISIBLE }
        assertEquals(1, server.onboarding.documents.getValue(user.userId).single()["verified"])
    }

    @Test
    fun aadhaarNumberWithoutAnUploadedCardIsRefused() {
        val activity = documentsPage()
        activity.verifyAadhaar("Asha Patil", "234567890123")
        Backend.waitFor { ShadowToast.getTextOfLatestToast() == "This Aadhaar number does not match an uploaded Aadhaar card." }
        assertFalse(user.userId in server.onboarding.aadhaarVerified)
        assertTrue(activity.findViewById<EditText>(R.id.edtAadhar).isEnabled)
    }
}
