/*
 * Robolectric tests of the TCS data-collection form: the profile, screening and documents steps,
 * each checked on screen and in the backend's people, work, login and onboarding state. Most tests
 * enter the form the way the app does: the job listing for vertical category 3, then Apply on its
 * first row, then the activity that click started. The selfie tests instead build the form
 * directly on its documents page. Every save swaps the fragment in R.id.container (profile, then
 * screening, then documents) and raises job 301's tcsStatus for USER by one, from 1 to 2 to 3.
 * setUp logs USER in before each test.
 */
package com.gardavia.eflex.ui.fragments.tcs_flow

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import com.gardavia.eflex.Backend
import com.gardavia.eflex.R
import com.gardavia.eflex.backend.LoginState
import com.gardavia.eflex.backend.PeopleState
import com.gardavia.eflex.backend.login
import com.gardavia.eflex.backend.onboarding
import com.gardavia.eflex.backend.WorkState
import com.gardavia.eflex.data.modal.reponse.VerticalData
import com.gardavia.eflex.databinding.ActivityTcsDataCollectionFlowBinding
import com.gardavia.eflex.databinding.FragmentJobListingBinding
import com.gardavia.eflex.databinding.FragmentPreferredPincodesBinding
import com.gardavia.eflex.databinding.FragmentTcsDocumentsBinding
import com.gardavia.eflex.databinding.FragmentTcsProfileBinding
import com.gardavia.eflex.databinding.FragmentTcsScreeningBinding
import com.gardavia.eflex.ui.activities.PreferredPincodeActivity
import com.gardavia.eflex.ui.activities.TCSFlowActivity
import com.gardavia.eflex.ui.fragments.WorkScreens.USER
import com.gardavia.eflex.ui.fragments.attendance.AttendanceTest
import com.gardavia.eflex.ui.fragments.WorkScreens.answer
import com.gardavia.eflex.ui.fragments.WorkScreens.await
import com.gardavia.eflex.ui.fragments.WorkScreens.logInWorker
import com.gardavia.eflex.ui.fragments.WorkScreens.navIntent
import com.gardavia.eflex.ui.fragments.WorkScreens.open
import com.gardavia.eflex.ui.fragments.WorkScreens.row
import com.gardavia.eflex.ui.fragments.WorkScreens.screen
import com.gardavia.eflex.ui.fragments.WorkScreens.toastShown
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
import java.time.LocalDate
import java.time.ZoneOffset

@RunWith(RobolectricTestRunner::class)
class TcsFlowTest {

    /**
     * A new backend for every test instance, so data seeded in one test does not leak into
     * another.
     */
    private val server = Backend.fresh()
    private val work get() = server.state.store("work") { WorkState() }
    private val people get() = server.state.store("people") { PeopleState() }

    /**
     * Runs before every test; selfieCompletesTheForm then replaces the login record for USER's
     * phone and token with its own.
     */
    @Before
    fun setUp() = logInWorker()

    /** The activity [from] started last, created as Android creates it. */
    private fun <T : AppCompatActivity> next(from: AppCompatActivity, type: Class<T>): T {
        // Robolectric only records a started activity and does not launch it, so this waits for
        // the recorded intent and then builds the activity from it.
        await { shadowOf(from).peekNextStartedActivity() != null }
        // nextStartedActivity removes the intent from the queue, so each started intent can be
        // consumed only once; setup drives the activity through to visible.
        return Robolectric.buildActivity(type, shadowOf(from).nextStartedActivity).setup().get()
    }

    /** Ticks the drop-down row at [position] of one of the form's spinners once its list arrived. */
    private fun Spinner.pick(position: Int) {
        // The spinner lists arrive asynchronously, so the adapter must both exist and hold more
        // rows than position before the pick.
        await { adapter != null && adapter.count > position }
        // The pick is made by clicking the cbName view inside the adapter's drop-down row, not by
        // calling setSelection.
        adapter.getDropDownView(position, null, this).findViewById<View>(R.id.cbName).performClick()
    }

    /** Applying for the TCS partner's job in the listing opens the form, as the app does. */
    private fun openForm(): TCSFlowActivity {
        // navIntent(7) opens the job listing for the VerticalData passed in the "vertical_data"
        // extra.
        val list = open(navIntent(7).putExtra("vertical_data",
            VerticalData(category = 3, verticalName = "IT Services", jobCount = 1, city = "Pune")))
        FragmentJobListingBinding.bind(list.screen).layoutMainJobData.rvJobListing.row(0)
            .findViewById<View>(R.id.txtApplyBtn).performClick()
        // The qualifications adapter is used as the sign that the saved profile and its lists have
        // loaded.
        return next(list, TCSFlowActivity::class.java).also { form -> // once it shows the saved profile and its lists
            await { FragmentTcsProfileBinding.bind(form.screen).spinnerQualifications.adapter != null }
        }
    }

    /** Types the name and picks the date of birth 15/06/1995 in the form's date dialog. */
    private fun FragmentTcsProfileBinding.nameAndBirthDate() {
        edtFullName.setText("Asha Patil")
        txtDateOfBirth.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // DatePicker months start at zero, so 5 is June, which is why the field reads
            // 15/06/1995.
            updateDate(1995, 5, 15)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // The date reaches the text field only after the main looper runs, hence the wait.
        await { txtDateOfBirth.text.toString() == "15/06/1995" } // the dialog hands its date on through the looper
    }

    @Test
    fun profileAndScreeningStepsSaveAndMoveToDocuments() {
        val form = openForm()
        val profile = FragmentTcsProfileBinding.bind(form.screen)
        profile.nameAndBirthDate()
        profile.rbFemale.performClick()
        profile.atvPinCodes.performClick()
        val picker = next(form, PreferredPincodeActivity::class.java)
        val pins = FragmentPreferredPincodesBinding.bind(picker.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // Searching "5600" and tapping the first row selects 560001; Save then returns that
        // pincode to the profile field.
        pins.edtSearchPincode.setText("5600")
        pins.recyclerPincode.row(0).findViewById<View>(R.id.txtItemName).performClick()
        pins.txtSave.performClick()
        await { profile.atvPinCodes.text.toString() == "560001" }
        // Positions 0, 1 and 2 are expected to give English, Smartphone and Graduate, as asserted
        // after the save.
        profile.spinnerLanguage.pick(0)
        profile.spinnerAssets.pick(1)
        profile.spinnerQualifications.pick(2)
        profile.btnSave.performClick()

        // A successful save replaces the profile fragment with the screening questions fragment.
        await { form.supportFragmentManager.findFragmentById(R.id.container) is TCSScreeningQuestionsFragment }
        val saved = people.profiles[USER]!!
        assertEquals("Asha Patil", saved["fullName"])
        assertEquals("560001", saved["pincodes"])
        // The date of birth is stored as epoch milliseconds for midnight UTC on 15 June 1995, not
        // in local time.
        assertEquals(LocalDate.of(1995, 6, 15).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(), saved["dateOfBirth"])
        assertEquals(listOf("Female", "English", "Smartphone", "Graduate"),
            listOf(saved["gender"], saved["language"], saved["assets"], saved["qualification"]))
        // Saving the profile moves the application for job 301 to tcsStatus 1.
        assertEquals(1, work.applicationOf(USER, 301)!!.tcsStatus)
        val header = ActivityTcsDataCollectionFlowBinding.bind(form.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // A completed step's header label is expected to be empty text.
        assertEquals("", header.txtProfile.text.toString()) // the profile step is ticked

        val screening = FragmentTcsScreeningBinding.bind(form.screen)
        val question = screening.rvQuestions.row(0)
        // Next stays disabled until the mandatory question is answered, and answering it enables
        // Next.
        assertFalse(screening.txtNext.isEnabled) // until the mandatory question is answered
        answer(question, 1) // "Yes"
        await { screening.txtNext.isEnabled }
        screening.txtNext.performClick()
        await { form.supportFragmentManager.findFragmentById(R.id.container) is TCSDocumentsFragment }
        // The stored answers hold exactly one entry, for the single question; saving the screening
        // step raises the status to 2.
        assertEquals(mapOf(3 to 5), work.applicationOf(USER, 301)!!.answers)
        assertEquals(2, work.applicationOf(USER, 301)!!.tcsStatus)
        assertEquals("", header.txtScreening.text.toString()) // the screening step is ticked
    }

    /**
     * The documents step, as my applications continues an application left there, for a worker whose Aadhaar
     * and PAN were verified in onboarding: the selfie is verified against the Aadhaar, Save completes the form.
     */
    @Test
    fun selfieOnTheDocumentsStepCompletesTheForm() = selfieCompletesTheForm(panShown = true)

    /** Where the server's permissions hide the PAN section, the form is completed without a PAN. */
    @Test
    fun withThePanSectionHiddenTheSelfieCompletesTheForm() = selfieCompletesTheForm(panShown = false)

    private fun selfieCompletesTheForm(panShown: Boolean) {
        val phone = "9000000041"
        // The login record and token mapping for USER's phone are replaced, so the server resolves
        // the token to this user.
        server.login.users[phone] = LoginState.User(USER, phone, 4, "EF41")
        server.login.tokens["token-$USER"] = phone
        server.onboarding.aadhaarVerified.add(USER)
        if (panShown) server.onboarding.panVerified.add(USER) else server.onboarding.panHidden.add(USER)
        // The Aadhaar front (1867), plus the PAN (1866) when its section is shown, are stored with
        // verified set to 1.
        server.onboarding.documents[USER] = (if (panShown) listOf(1867, 1866) else listOf(1867))
            .map { mutableMapOf<String, Any?>("document_type_id" to it, "verified" to 1) }.toMutableList()
        // tcsStatus 2 marks the profile and screening steps as already done, so only the documents
        // step remains.
        work.applications.add(WorkState.Application(USER, 301, "Pune", true, emptyMap(), 0L).apply { tcsStatus = 2 })
        Robolectric.setupContentProvider(AttendanceTest.Pictures::class.java, "media")
        // Granting these permissions up front means the selfie button goes straight to the camera
        // without a runtime permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // tcs_flow_page 2 opens the form directly on the documents page for job 301.
        val form = Robolectric.buildActivity(TCSFlowActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            TCSFlowActivity::class.java).putExtra("tcs_flow_page", 2).putExtra("job_id_intent", 301)).setup().get()
        val docs = FragmentTcsDocumentsBinding.bind(form.screen)
        // Save stays disabled after the profile is read, because no verified photo exists yet.
        await { !docs.txtSave.isEnabled } // once the profile is read: no verified photo yet

        docs.txtClickSelfie.performClick()
        val camera = shadowOf(form).nextStartedActivityForResult
        // Delivers the camera's result to the activity that started it, with the URI under the
        // "captured_photo_uri" extra.
        shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK,
            Intent().putExtra("captured_photo_uri", "content://media/external/images/media/7"))
        // The backend marks a selfie as verified whenever the user's Aadhaar is verified, so Save
        // becomes enabled and the verified badge shows.
        await { docs.txtSave.isEnabled }
        assertEquals(View.VISIBLE, docs.imgProfileVerified.visibility)
        docs.txtSave.performClick()
        val started = ArrayList<Intent>() // the camera, then my applications (nav 35)
        // The generateSequence drains the started intents until it reaches null; the collected
        // list keeps intents across await retries until one carries nav_screen 35.
        await { generateSequence { shadowOf(form).nextStartedActivity }.toCollection(started).any { it.getIntExtra("nav_screen", 0) == 35 } }
        // Completing the documents step raises the status to 3.
        assertEquals(3, work.applicationOf(USER, 301)!!.tcsStatus)
    }

    @Test
    fun noPincodeStopsTheSave() {
        val form = openForm()
        val profile = FragmentTcsProfileBinding.bind(form.screen)
        profile.nameAndBirthDate()
        // No pincode has been picked, so the save must stop on the client: a toast is shown, no
        // profile POST reaches the backend, and the profile fragment stays in place.
        profile.btnSave.performClick()
        toastShown("Please select your pincode first.")
        assertFalse(server.state.calls.contains("POST user/saveUserProfileDetail"))
        assertTrue(form.supportFragmentManager.findFragmentById(R.id.container) is TcsProfileDataFragment)
    }
}
