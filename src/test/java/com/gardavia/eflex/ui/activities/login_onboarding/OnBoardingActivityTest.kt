/*
 * Takes a newly logged-in worker through the onboarding screens against the server from
 * Backend.fresh(). That server holds the login user for a fixed phone and the per-user records the
 * screens write. @Before resets to a fresh install, stores that user's token, id and phone, and
 * clears the static flags in Constants. Helpers open each page as the app does:
 * OnBoardingActivity, or NavigationActivity with nav_screen 15, 14 or 32. They return files
 * through GalleryProvider as chooser results and wait on recorded server calls or toasts. Tests
 * then assert on both the screen and the records kept under the user's id.
 */
package com.gardavia.eflex.ui.activities.login_onboarding

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.gardavia.eflex.Backend
import com.gardavia.eflex.R
import com.gardavia.eflex.databinding.FragmentBankDetailBinding
import com.gardavia.eflex.backend.login
import com.gardavia.eflex.backend.onboarding
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.ui.activities.NavigationActivity
import com.gardavia.eflex.ui.activities.city_state_search.SearchActivity
import com.gardavia.eflex.ui.activities.dashboard.DashBoardActivity
import com.gardavia.eflex.ui.fragments.new_on_board.BasicDetailsFragment
import com.gardavia.eflex.ui.fragments.on_boarding.BankDetailFragment
import com.gardavia.eflex.ui.fragments.on_boarding.ClientAgreementFragment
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

/** A worker who just logged in (as OtpFragment leaves the preferences) onboards in OnBoardingActivity. */
@RunWith(RobolectricTestRunner::class)
class OnBoardingActivityTest {

    private val server = Backend.fresh()
    /**
     * Created once per test instance with role 4. onBoarding later waits until that same role is
     * written into preferences.
     */
    private val user = server.login.userFor("9123456780", 4)

    @Before
    fun loggedInNewWorker() {
        FreshInstall.reset()
        Preferences.prefs!!.saveValue("IS_LOGGED_IN", true)
        Preferences.prefs!!.saveValue("access_token", server.login.tokenFor(user.phone))
        Preferences.prefs!!.saveValue("id", user.userId)
        Preferences.prefs!!.saveValue("MOBILE_NO", user.phone)
        Constants.IS_FROM_PROFILE = false // as OnBoardingActivity leaves it; the dashboard's prompts set it
        // Also reset, so a true left by another test does not carry over.
        Constants.IS_FROM_APPLY_JOB = false
    }

    /** OnBoardingActivity as the app starts it, once its status check and BasicDetailsFragment's lookup are answered. */
    private fun onBoarding(): FragmentActivity {
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        // Both conditions are needed. The lead lookup call shows BasicDetailsFragment has asked
        // the server, and role_type 4 shows the status check was answered. Reading the screen
        // sooner would race its setup.
        Backend.waitFor { "GET leads/getExistingLeadDetails" in server.state.calls && Preferences.prefs!!.getInt("role_type", 0) == 4 }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is BasicDetailsFragment)
        return activity
    }

    @Test
    fun newWorkerFillsBasicDetailsAndReachesDashboard() {
        val activity = onBoarding()
        activity.findViewById<EditText>(R.id.edtName).setText("Asha Patil")
        activity.findViewById<View>(R.id.edtManualLocation).performClick()
        // Tapping the location field starts SearchActivity, which is built from that intent so its
        // result path matches the app's.
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        search.findViewById<EditText>(R.id.edtSearch).setText("Pun")
        val list = search.findViewById<RecyclerView>(R.id.recylerSearch)
        // "Pun" must narrow the list to exactly one row, which is tapped. The saved lead later
        // holds the city as "Pune".
        Backend.waitFor { list.childCount == 1 }
        list.getChildAt(0).findViewById<View>(R.id.txtItemName).performClick()
        activity.findViewById<View>(R.id.rdYes).performClick()
        activity.findViewById<View>(R.id.txtSubmit).performClick()
        // peek leaves the intent queued, so the assertion below can still pop it.
        Backend.waitFor { shadowOf(activity).peekNextStartedActivity() != null }

        assertEquals(DashBoardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // A successful submit stores is_basic_done as 1.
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
        // The empty name is caught before any request, so the field error is set at once and no
        // save call is recorded.
        assertEquals("Please enter your full name.", activity.findViewById<EditText>(R.id.edtName).error?.toString())
        assertFalse("POST leads/saveLeads" in server.state.calls)
    }

    /** The documents page (nav 15) as the dashboard opens it, once it has listed the documents on file. */
    private fun documentsPage(): FragmentActivity {
        val app = RuntimeEnvironment.getApplication()
        val documents = Intent(app, NavigationActivity::class.java).putExtra("nav_screen", 15)
        val activity = Robolectric.buildActivity(NavigationActivity::class.java, documents).setup().get()
        // The page lists the documents on file when it opens. Waiting for that call keeps later
        // uploads from racing the first load.
        Backend.waitFor { "GET user/getUserDoc" in server.state.calls }
        return activity
    }

    /** Taps an upload button, picks "choose" and hands back a file from the gallery, as a file manager would. */
    private fun FragmentActivity.pick(button: Int, fileName: String, content: String) {
        findViewById<View>(button).performClick()
        // The upload button opens a dialog, and R.id.txtChose in it starts the file chooser for a
        // result.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtChose).performClick()
        val chooser = shadowOf(this).nextStartedActivityForResult
        // Written into cacheDir, where GalleryProvider looks the file up by name.
        val file = File(application.cacheDir, fileName).apply { writeText(content) }
        Robolectric.setupContentProvider(GalleryProvider::class.java, "gallery")
        val picked = Intent().setData(Uri.parse("content://gallery/${file.name}"))
        // Returns RESULT_OK with the content URI to the request that started the chooser.
        shadowOf(this).receiveResult(chooser.intent, Activity.RESULT_OK, picked)
    }

    /** Picks a document for the documents page and waits until the page says it is uploaded. */
    private fun FragmentActivity.upload(button: Int, fileName: String, content: String) {
        // Clearing toasts first means the wait sees this upload's message, not one left by an
        // earlier upload.
        ShadowToast.reset()
        pick(button, fileName, content)
        Backend.waitFor { ShadowToast.getTextOfLatestToast() == "File uploaded." }
    }

    @Test
    fun workerUploadsAnAddressProofPickedFromTheGallery() {
        documentsPage().upload(R.id.txtUploadAddress, "light_bill.pdf", "%PDF-1.4 electricity bill")

        // single() fails if the upload left zero or several records for the user.
        val doc = server.onboarding.documents.getValue(user.userId).single()
        assertEquals(1869, doc["document_type_id"])
        // The stored file is looked up by the document's file_path. The third element of the
        // stored triple holds the bytes, compared here as text.
        assertEquals("%PDF-1.4 electricity bill", String(server.onboarding.files.getValue(doc["file_path"] as String).third))
        Backend.waitFor { "GET files/${user.userId}/1_light_bill.pdf" in server.state.calls } // the page shows the file on file
    }

    private fun FragmentActivity.verifyAadhaar(name: String, number: String) {
        findViewById<EditText>(R.id.edtAName).setText(name)
        findViewById<EditText>(R.id.edtAadhar).setText(number)
        findViewById<View>(R.id.txtAadharVerify).performClick()
        // Verify asks for confirmation, and the dialog's positive button sends the request.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtPosBtn).performClick()
    }

    @Test
    fun aadhaarOfTheUploadedCardIsVerified() {
        val activity = documentsPage()
        // The number is typed before the card upload, so it is on the page when verification runs.
        activity.findViewById<EditText>(R.id.edtAadhar).setText("234567890123")
        activity.upload(R.id.txtUploadFAdhaar, "aadhaar_front.pdf", "%PDF-1.4 aadhaar")
        activity.verifyAadhaar("Asha Patil", "234567890123")
        Backend.waitFor { user.userId in server.onboarding.aadhaarVerified }
        Backend.waitFor { activity.findViewById<View>(R.id.imgAadharSuccess).visibility == View.VISIBLE }
        // Verification also sets verified to 1 on the user's only document.
        assertEquals(1, server.onboarding.documents.getValue(user.userId).single()["verified"])
    }

    @Test
    fun aadhaarNumberWithoutAnUploadedCardIsRefused() {
        val activity = documentsPage()
        activity.verifyAadhaar("Asha Patil", "234567890123")
        // With no card uploaded the number is refused, and the refusal is shown as a toast.
        Backend.waitFor { ShadowToast.getTextOfLatestToast() == "This Aadhaar number does not match an uploaded Aadhaar card." }
        assertFalse(user.userId in server.onboarding.aadhaarVerified)
        // The field stays enabled after a refusal, so the number can still be corrected.
        assertTrue(activity.findViewById<EditText>(R.id.edtAadhar).isEnabled)
    }

    /** Uploads a PAN card bearing this name; the page shows what the stand-in read from it (the OCR call). */
    private fun FragmentActivity.uploadPan(name: String) {
        // The PDF text holds a name line and a PAN number. The page fills R.id.edtPan with the
        // number read back from the upload.
        upload(R.id.txtUploadPan, "pan_card.pdf", "%PDF-1.4 INCOME TAX DEPARTMENT\nName: $name\nPermanent Account Number ABCDE1234F\n")
        Backend.waitFor { findViewById<EditText>(R.id.edtPan).text.toString() == "ABCDE1234F" }
    }

    @Test
    fun panOfTheUploadedCardIsVerified() {
        val activity = documentsPage()
        activity.uploadPan("Asha Patil")
        activity.findViewById<View>(R.id.txtPanVerify).performClick()
        // A successful check is saved as pan_verified 1 in preferences and hides the PAN button
        // row.
        Backend.waitFor { Preferences.prefs!!.getInt("pan_verified", 0) == 1 }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.lnrPanBtn).visibility)
        assertEquals(1, server.onboarding.documents.getValue(user.userId).single()["verified"])
    }

    @Test
    fun panBearingAnotherNameThanTheBasicDetailsIsRefused() {
        // A lead with a different full name is seeded before the page opens, so the name read from
        // the card is compared against it.
        server.onboarding.leads[user.userId] = mutableMapOf("fullName" to "Asha Patil")
        val activity = documentsPage()
        activity.uploadPan("Ravi Kumar")
        activity.findViewById<View>(R.id.txtPanVerify).performClick()
        Backend.waitFor { ShadowToast.getTextOfLatestToast() == "The name on your PAN card does not match your basic details." }
        assertFalse(user.userId in server.onboarding.panVerified)
    }

    /** The bank page (nav 14) as the dashboard's "update bank" prompt opens it, or as onboarding shows it. */
    private fun bankPage(fromProfile: Boolean = true): FragmentActivity {
        // The flag is static and is set before the activity is built, so the page opens in the
        // wanted mode. In profile mode a save reloads and locks the fields; in onboarding mode the
        // page offers Skip.
        Constants.IS_FROM_PROFILE = fromProfile
        val bank = Intent(RuntimeEnvironment.getApplication(), NavigationActivity::class.java).putExtra("nav_screen", 14)
        val activity = Robolectric.buildActivity(NavigationActivity::class.java, bank).setup().get()
        Backend.waitFor { "GET worker/getBankDetails" in server.state.calls }
        return activity
    }

    /** Fills the bank form and picks the bank proof from the gallery; waits until the proof is uploaded. */
    private fun FragmentActivity.fillBankForm() {
        findViewById<EditText>(R.id.edtAcHolderName).setText("Asha Patil")
        findViewById<EditText>(R.id.edtAccountNumber).setText("50100123456789")
        findViewById<EditText>(R.id.edtReTypeAccountNumber).setText("50100123456789")
        findViewById<EditText>(R.id.edtIFSC).setText("HDFC0001234")
        pick(R.id.txtUploadBank, "passbook.pdf", "%PDF-1.4 passbook")
        // R.id.layoutButton becoming visible is the point the tests wait for before tapping Save.
        Backend.waitFor { findViewById<View>(R.id.layoutButton).visibility == View.VISIBLE }
    }

    @Test
    fun bankDetailsStayLockedUntilAadhaarAndPanAreVerified() {
        // The generated binding gives typed access to the fragment's views. Nothing is verified
        // yet, so the locked notice must show.
        val form = FragmentBankDetailBinding.bind(bankPage().supportFragmentManager.findFragmentById(R.id.container)!!.requireView())
        assertEquals(View.VISIBLE, form.constNoAdhaar.visibility) // (the layout's root bears the same id)
    }

    private fun kycVerified() {
        // Marks the user verified on the server and in the two preference keys. The bank page then
        // treats Aadhaar and PAN as done without running the documents flow.
        server.onboarding.aadhaarVerified.add(user.userId)
        server.onboarding.panVerified.add(user.userId)
        Preferences.prefs!!.saveValue("adhhar_verified", 1) // as the status check saves them
        Preferences.prefs!!.saveValue("pan_verified", 1)
    }

    @Test
    fun workerWithVerifiedDocumentsAddsABankAccountAndSeesItOnFile() {
        kycVerified()
        val activity = bankPage()
        activity.fillBankForm()
        activity.findViewById<View>(R.id.btnSaveContinue).performClick()
        // Saved from the profile, the page reloads the account from the server and locks the fields.
        Backend.waitFor { !activity.findViewById<EditText>(R.id.edtAccountNumber).isEnabled }
        assertEquals("50100123456789", server.onboarding.banks.getValue(user.userId)["account_number"])
        assertEquals("Asha Patil", activity.findViewById<EditText>(R.id.edtAcHolderName).text.toString())
    }

    /** The dashboard's GST prompt (GST-registered, no GSTIN on file) leads to the bank page, which saves the GSTIN. */
    @Test
    fun gstRegisteredWorkerAddsTheGstinOnTheBankPage() {
        kycVerified()
        // The account already exists with isGst 1 but no gstNumber, which is the case the prompt
        // is for.
        server.onboarding.banks[user.userId] = mutableMapOf("user_id" to user.userId, "account_holder" to "Asha Patil",
            "account_number" to "50100123456789", "ifsc_code" to "HDFC0001234", "isGst" to 1, "isYearlyIncome" to 1)
        Constants.IS_GST_POPUP_FOR = 1 // as the dashboard leaves it for such a worker
        val activity = bankPage()
        // The prompt may not be the latest dialog, so the shown dialogs are searched for the first
        // one holding R.id.txtUpdateNow. firstNotNullOf throws if none does.
        ShadowDialog.getShownDialogs().firstNotNullOf { it.findViewById<View>(R.id.txtUpdateNow) }.performClick()
        activity.findViewById<EditText>(R.id.edtGSTNum).setText("27ABCDE1234F1Z5")
        activity.findViewById<View>(R.id.btnSaveContinue).performClick()
        // Saving the GSTIN sets the static IS_GST_POPUP_FOR back to 0.
        Backend.waitFor { Constants.IS_GST_POPUP_FOR == 0 }
        assertEquals("27ABCDE1234F1Z5", server.onboarding.banks.getValue(user.userId)["gstNumber"])
        // The next start's dashboard reads the GSTIN on the worker record and asks no more.
        Robolectric.buildActivity(DashBoardActivity::class.java).setup()
        // employer_id becomes the user id plus the server's workerIdOffset once the dashboard has
        // read the worker record. Only after that can the flag be checked.
        Backend.waitFor { Preferences.prefs!!.getInt("employer_id", 0) == user.userId + server.onboarding.workerIdOffset }
        assertEquals(0, Constants.IS_GST_POPUP_FOR)
    }

    @Test
    fun workerSkipsTheBankAccountForLaterAndGoesOnToTheDashboard() {
        kycVerified()
        val activity = bankPage(fromProfile = false)
        // Skip asks for confirmation. Confirming records the skip on the server and starts the
        // dashboard.
        activity.findViewById<View>(R.id.txtSkip).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtConfirm).performClick()
        Backend.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(DashBoardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(user.userId in server.onboarding.bankSkipped)
    }

    /**
     * The onboarding chain of the documents page (opened outside the profile): an AJ worker (the "is_aj_user"
     * flag the screens read) verifies Aadhaar and PAN, submits the documents, accepts the offer letter, adds a
     * bank account and reaches the dashboard.
     */
    @Test
    fun ajWorkerSubmitsDocumentsAcceptsTheOfferLetterAddsABankAccountAndReachesDashboard() {
        // Stored before the page is built, since the screens read this flag.
        Preferences.prefs!!.saveValue("is_aj_user", 1)
        val activity = documentsPage()
        activity.findViewById<EditText>(R.id.edtAadhar).setText("234567890123")
        activity.upload(R.id.txtUploadFAdhaar, "aadhaar_front.pdf", "%PDF-1.4 aadhaar")
        // Front and back are separate uploads. The back's text carries the name and the number
        // typed above.
        activity.upload(R.id.txtUploadBAdhaar, "aadhaar_back.pdf", "%PDF-1.4 aadhaar\nName: Asha Patil\n2345 6789 0123\n")
        activity.verifyAadhaar("Asha Patil", "234567890123")
        Backend.waitFor { user.userId in server.onboarding.aadhaarVerified }
        activity.uploadPan("Asha Patil")
        activity.findViewById<View>(R.id.txtPanVerify).performClick()
        // Both verified flags must be in preferences before the remaining uploads and the submit.
        Backend.waitFor { Preferences.prefs!!.getInt("pan_verified", 0) == 1 && Preferences.prefs!!.getInt("adhhar_verified", 0) == 1 }
        activity.upload(R.id.txtUploadAddress, "light_bill.pdf", "%PDF-1.4 electricity bill")
        activity.upload(R.id.txtUploadFDL, "licence.pdf", "%PDF-1.4 driving licence")
        activity.findViewById<View>(R.id.btnSaveContinue).performClick()

        // The offer letter is requested after submit. Waiting also for no showing dialog lets the
        // loader close before the fragment check.
        Backend.waitFor { "GET configmaster/getOfferLetter" in server.state.calls && ShadowDialog.getLatestDialog()?.isShowing != true }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is ClientAgreementFragment)
        activity.findViewById<View>(R.id.btnAccept).performClick()
        // Accepting shows a dialog whose R.id.txtBtn leads on to the bank page.
        Backend.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.txtBtn) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtBtn).performClick()
        Backend.waitFor { activity.supportFragmentManager.findFragmentById(R.id.container) is BankDetailFragment }
        activity.fillBankForm()
        activity.findViewById<View>(R.id.btnSaveContinue).performClick()
        val started = ArrayList<Intent>() // the file choosers, then the dashboard
        // Each pass drains every started intent into started, so intents popped on earlier passes
        // are kept. The wait ends once the dashboard's intent is among them.
        Backend.waitFor {
            generateSequence { shadowOf(activity).nextStartedActivity }.toCollection(started)
                .any { it.component?.className == DashBoardActivity::class.java.name }
        }
        // Submitted documents and the accepted offer are recorded both in preferences, as 1, and
        // on the server for the user.
        assertEquals(1, Preferences.prefs!!.getInt("is_doc_done", 0))
        assertEquals(1, Preferences.prefs!!.getInt("is_offer_accepted", 0))
        assertTrue(user.userId in server.onboarding.docsSubmitted && user.userId in server.onboarding.offerAccepted)
        assertEquals("HDFC0001234", server.onboarding.banks.getValue(user.userId)["ifsc_code"])
    }

    /**
     * Nav 32, as the dashboard opens it for an uploaded worker: the privacy policy, then the worker agreement,
     * accepted with its box ticked (the acceptance goes out once the device's push token arrives).
     */
    @Test
    fun workerAcceptsThePrivacyPolicyAndThenTheWorkerAgreement() {
        val policy = Intent(RuntimeEnvironment.getApplication(), NavigationActivity::class.java).putExtra("nav_screen", 32)
        val activity = Robolectric.buildActivity(NavigationActivity::class.java, policy).setup().get()
        // This first Accept is for the privacy policy and needs no ticked box.
        activity.findViewById<View>(R.id.btnAccept).performClick()
        // After acceptance the page loads the worker agreement into the same text view. Waiting
        // for no showing dialog lets its loader close.
        Backend.waitFor { "GET configmaster/getAgreement" in server.state.calls && ShadowDialog.getLatestDialog()?.isShowing != true }
        assertTrue(user.userId in server.onboarding.policyAccepted)
        assertTrue(activity.findViewById<TextView>(R.id.txtContent).text.startsWith("Worker agreement:"))
        // The token is supplied only after the policy step, and the box is ticked before the
        // second Accept.
        Backend.pushToken("push-worker")
        activity.findViewById<android.widget.CheckBox>(R.id.chkPrivacyPolicy).isChecked = true
        activity.findViewById<View>(R.id.btnAccept).performClick()
        Backend.waitFor { server.onboarding.agreementAcceptances[user.userId] != null }
        // The acceptance must carry the token supplied above as deviceRegistrationId.
        assertEquals("push-worker", server.onboarding.agreementAcceptances[user.userId]!!["deviceRegistrationId"])
    }
}
