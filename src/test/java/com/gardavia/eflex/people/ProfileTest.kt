/*
 * Robolectric tests that drive the profile area's screens against the in-process fake backend.
 * Each test opens a screen by its nav number through People.open, acts on its views, then checks
 * either the backend's recorded state (profiles, onboarding maps, the calls list) or what the
 * screen shows. A fresh backend is taken each time JUnit creates the test instance, and logIn runs
 * before every test, so each test starts with a logged-in USER whose seeded profile it may replace
 * or remove. Asynchronous results are awaited with Backend.waitFor or waitForText, so the
 * assertions after them see the finished request.
 */
package com.gardavia.eflex.people

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.freshchat.consumer.sdk.activity.ConversationActivity
import com.gardavia.eflex.Backend
import com.gardavia.eflex.R
import com.gardavia.eflex.backend.PeopleState.Engagement
import com.gardavia.eflex.backend.onboarding
import com.gardavia.eflex.databinding.FragmentBankDetailBinding
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.people.People.USER
import com.gardavia.eflex.people.People.people
import com.gardavia.eflex.people.People.texts
import com.gardavia.eflex.people.People.waitForText
import com.gardavia.eflex.ui.activities.login_onboarding.LoginOnBoardingActivity
import com.gardavia.eflex.ui.fragments.attendance.AttendanceTest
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
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** Profile / my account / certificates / ID card, language, delete account, support chat. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    /**
     * JUnit builds a new instance for each test, so this runs once per test; the tests seed and
     * read the backend through it (onboarding maps, recorded calls).
     */
    private val server = Backend.fresh()

    @Before
    fun logIn() {
        // Logs in, then seeds a profile for USER so that screens loading the profile have a name
        // and phone to show; tests that need no saved profile remove this entry.
        People.logIn()
        people().profiles[USER] = hashMapOf("userId" to USER, "fullName" to "Meera Nair", "phoneNumber" to "9876543210")
    }

    @Test
    fun profileShowsTheStoredName() {
        // The profile screen (nav 30); waitForText blocks until the loaded name appears, so the
        // phone check after it runs on the filled screen.
        val a = People.open(30)
        waitForText(a, "Meera Nair")
        assertTrue(texts(a).contains("9876543210"))
    }

    /** A worker who only onboarded: the profile shows the name and the completion of the basic and personal details. */
    @Test
    fun profileShowsWhatOnboardingSaved() {
        people().profiles.remove(USER) // nothing saved through My account
        // The name comes only from the onboarding lead, while gender and birth date come from the
        // worker details, so the profile has to merge both onboarding sources to reach the
        // expected name and completion.
        server.onboarding.leads[USER] = mutableMapOf("fullName" to "Asha Rao", "city" to "Pune")
        server.onboarding.workerDetails[USER] = mutableMapOf("gender" to "27", "dateOfBirth" to "1995-04-12")
        val a = People.open(30)
        waitForText(a, "Asha Rao")
        assertTrue(texts(a).contains("33%")) // name, gender and birth date: 3 of the 9 fields
    }

    /** A worker who verified Aadhaar, PAN and the selfie: the profile shows the photo as verified, the bank form opens. */
    @Test
    fun verifiedWorkerSeesTheVerifiedPhotoAndTheBankForm() {
        People.withSession()
        val photo = "http://localhost:8089/files/$USER/1_selfie.jpg"
        // Registers the photo URL as a stored file holding the selfie's bytes, so the GET the
        // profile makes for it can be answered.
        server.onboarding.files[photo] = Triple(USER, 8, AttendanceTest.selfie().readBytes())
        server.onboarding.leads[USER] = mutableMapOf("profilePhoto" to photo)
        // Marks all three verifications for USER; the Verified status awaited below depends on the
        // screen seeing them.
        listOf(server.onboarding.aadhaarVerified, server.onboarding.panVerified, server.onboarding.photoVerified).forEach { it.add(USER) }
        val a = People.open(30)
        // The status is awaited rather than asserted at once, because it is set only after the
        // profile request returns.
        Backend.waitFor { a.findViewById<TextView>(R.id.txtProfileStatus).text.toString() == "Verified" }
        Backend.waitFor { "GET files/$USER/1_selfie.jpg" in server.state.calls } // the photo is fetched
        // Opens bank details (nav 14) in a new activity; the form is bound from the fragment in
        // R.id.container once the bank details request has been made.
        val bank = People.open(14)
        Backend.waitFor { "GET worker/getBankDetails" in server.state.calls }
        val form = FragmentBankDetailBinding.bind(bank.supportFragmentManager.findFragmentById(R.id.container)!!.requireView())
        assertEquals(View.GONE, form.constNoAdhaar.visibility) // no "verify your Aadhaar & PAN" prompt
    }

    /** Bank details (nav 14) saved again from the profile with no new upload keep the proof stored before. */
    @Test
    fun bankDetailsSavedAgainKeepTheStoredProof() {
        People.withSession()
        // As in the previous test, both verifications are set, so the bank form is shown without
        // the verification prompt.
        listOf(server.onboarding.aadhaarVerified, server.onboarding.panVerified).forEach { it.add(USER) }
        val proof = "http://localhost:8089/files/$USER/1_proof.jpg"
        server.onboarding.files[proof] = Triple(USER, 1874, AttendanceTest.selfie().readBytes())
        // Seeds a stored bank record whose file_path is the proof registered above; the save below
        // sends no new upload, so that path must survive it.
        server.onboarding.banks[USER] = mutableMapOf("account_holder" to "Asha Rao", "account_number" to "123456789012",
            "ifsc_code" to "HDFC0001234", "file_name" to "1_proof.jpg", "file_path" to proof, "isYearlyIncome" to 0, "isGst" to 0)
        Constants.IS_FROM_PROFILE = true // as the profile's bank row opens it
        val bank = People.open(14)
        val form = FragmentBankDetailBinding.bind(bank.supportFragmentManager.findFragmentById(R.id.container)!!.requireView())
        // The form fills from the stored record asynchronously, so the IFSC is awaited first and
        // the edit below replaces the loaded value rather than an empty field.
        Backend.waitFor { form.edtIFSC.text.toString() == "HDFC0001234" }
        form.edtIFSC.setText("ICIC0004321")
        form.btnSaveContinue.performClick()
        // Waits until the changed IFSC reaches the backend, then checks that the file_path saved
        // with it is still the stored proof.
        Backend.waitFor { server.onboarding.banks[USER]!!["ifsc_code"] == "ICIC0004321" }
        assertEquals(proof, server.onboarding.banks[USER]!!["file_path"])
        Backend.waitFor { server.state.calls.count { it == "GET worker/getBankDetails" } == 2 } // reloaded in place
    }

    /** Contact details (nav 17) from the profile: the missing present address is filled in and saved. */
    @Test
    fun contactDetailsFromTheProfileSaveTheMissingAddress() {
        People.withSession()
        // The stored details have a present city, state and pincode but no present address line,
        // while the permanent address is complete; waitForText awaits the permanent line on
        // screen.
        server.onboarding.workerDetails[USER] = mutableMapOf("curCityId" to 103, "curCity" to "Bengaluru", "curStateName" to "Karnataka",
            "curPincode" to "560001", "perAddressLine1" to "4 Lake View", "perCityId" to 101, "perCity" to "Pune",
            "perStateName" to "Maharashtra", "perPincode" to "411001")
        Constants.IS_FROM_PROFILE = true // as the profile's contact row opens it
        val a = People.open(17)
        waitForText(a, "4 Lake View")
        // Only the present address line is typed; the city fields stay as loaded.
        a.findViewById<EditText>(R.id.edtAddressPresent).setText("12 MG Road")
        a.findViewById<View>(R.id.txtSave).performClick()
        // The toast is awaited so that workerDetails is read only after the save has completed.
        Backend.waitFor { ShadowToast.showedToast("Profile updated") }
        assertEquals("12 MG Road", server.onboarding.workerDetails[USER]!!["curAddressLine1"])
        assertEquals("Bengaluru", server.onboarding.workerDetails[USER]!!["curCity"])
        assertEquals("Pune", server.onboarding.workerDetails[USER]!!["perCity"]) // the stored cities' ids are sent again
    }

    @Test
    fun myAccountSavesAndShowsNewValues() {
        // My account (nav 43); the loaded full name is awaited so the edits below apply to the
        // filled form.
        val a = People.open(43)
        Backend.waitFor { a.findViewById<EditText>(R.id.edtFullName).text.toString() == "Meera Nair" }
        a.findViewById<EditText>(R.id.edtFullName).setText("Meera K Nair")
        a.findViewById<EditText>(R.id.edtEmail).setText("meera@example.com")
        a.findViewById<android.view.View>(R.id.btnSave).performClick()
        // The new email is polled as the sign that the save reached the stored profile; the name
        // is then checked on the same record.
        Backend.waitFor { people().profiles[USER]!!["email"] == "meera@example.com" }
        assertEquals("Meera K Nair", people().profiles[USER]!!["fullName"])
        // No pincodes were picked, so none are sent (not the field's empty text).
        assertFalse(people().profiles[USER]!!.containsKey("pincodes"))
        // Reopening the profile must show the new name, so the profile reads the saved value and
        // not the one seeded in logIn.
        waitForText(People.open(30), "Meera K Nair")
    }

    @Test
    fun myAccountRejectsABadEmailWithoutSaving() {
        val a = People.open(43)
        // Any loaded name means the form is ready before the bad email is typed.
        Backend.waitFor { a.findViewById<EditText>(R.id.edtFullName).text.isNotEmpty() }
        a.findViewById<EditText>(R.id.edtEmail).setText("meera@")
        a.findViewById<android.view.View>(R.id.btnSave).performClick()
        // Checked right after the click without waiting: the rejection toast is already shown, and
        // no save request is among the recorded calls.
        assertEquals("Please enter a valid email ID.", ShadowToast.getTextOfLatestToast())
        assertFalse(server.state.calls.contains("POST user/saveUserProfileDetail"))
    }

    @Test
    fun languageChangeToHindi() {
        // Language screen (nav 29); the HINDI option is found and clicked by its text, then saved.
        val a = People.open(29)
        waitForText(a, "HINDI")
        People.view(a, "HINDI").performClick()
        a.findViewById<android.view.View>(R.id.txtSave).performClick()
        // The backend records 2 as USER's preferred language; the next wait checks that the app
        // also switched the default locale.
        Backend.waitFor { people().preferredLanguage[USER] == 2 }
        Backend.waitFor { Locale.getDefault().language == "hi" }
        assertEquals("hi", Preferences.prefs!!.getString("selected_lang", ""))
        // The default Locale is JVM-wide, so it is reset to English for the tests that run after
        // this one.
        Locale.setDefault(Locale.ENGLISH)
    }

    @Test
    fun deleteAccountRemovesUserAndReturnsToLogin() {
        // Delete account screen (nav 42).
        val a = People.open(42)
        a.findViewById<android.view.View>(R.id.btnDeleteAccount).performClick()
        // USER is already in deletedUsers before Okay is clicked, so the delete request goes out
        // with the first button, and Okay only leads on to login.
        val okay = People.dialogView(R.id.btnOkay)
        assertTrue(USER in people().deletedUsers)
        okay.performClick()
        // After Okay, the next started activity must be login, and IS_LOGGED_IN must be cleared
        // from preferences.
        Backend.waitFor { shadowOf(a).peekNextStartedActivity() != null }
        assertEquals(LoginOnBoardingActivity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)
        assertFalse(Preferences.prefs!!.getBoolean("IS_LOGGED_IN", false))
    }

    @Test
    fun certificatesAndIdCardShowTheWorkersRecords() {
        // Two engagements for USER, the first with an end date and the second without; the
        // certificates screen (nav 44) and the ID card screen (nav 45) must each show a value from
        // them.
        people().engagements.add(Engagement(USER, 3, "Swiggy Delivery", "Delivery partner", "Bengaluru", "2026-01-01", "2026-06-30"))
        people().engagements.add(Engagement(USER, 5, "Zepto Picking", "Picker", "Bengaluru", "2026-07-01"))
        waitForText(People.open(44), "Swiggy Delivery")
        waitForText(People.open(45), "Picker")
    }

    @Test
    fun noCertificatesShowsTheEmptyState() {
        val a = People.open(44)
        // With no engagements seeded, the certificates screen shows the empty-state string
        // resource.
        waitForText(a, a.getString(R.string.no_certificates_earned))
    }

    @Test
    fun supportChatOpensWithTheWorkerIdentified() {
        val a = People.open(30)
        waitForText(a, "Meera Nair")
        // Tapping the chat row starts the support chat activity, which is then built from that
        // same intent, so it shows the identity the profile passed on.
        a.findViewById<android.view.View>(R.id.constrntChat).performClick()
        Backend.waitFor { shadowOf(a).peekNextStartedActivity() != null }
        assertEquals(ConversationActivity::class.java.name, shadowOf(a).peekNextStartedActivity().component?.className)
        val chat = Robolectric.buildActivity(ConversationActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        // The chat's texts are the failure message, so a mismatch shows what was displayed; one
        // line must start with the worker's name and end with the phone and the id.
        assertTrue(texts(chat).toString(), texts(chat).any { it.startsWith("Meera Nair") && it.endsWith("(9876543210, id $USER)") })
    }
}
