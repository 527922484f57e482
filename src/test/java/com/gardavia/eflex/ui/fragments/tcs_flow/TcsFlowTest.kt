package com.gardavia.eflex.ui.fragments.tcs_flow

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import com.gardavia.eflex.Backend
import com.gardavia.eflex.R
import com.gardavia.eflex.backend.PeopleState
import com.gardavia.eflex.backend.WorkState
import com.gardavia.eflex.data.modal.reponse.VerticalData
import com.gardavia.eflex.databinding.ActivityTcsDataCollectionFlowBinding
import com.gardavia.eflex.databinding.FragmentJobListingBinding
import com.gardavia.eflex.databinding.FragmentPreferredPincodesBinding
import com.gardavia.eflex.databinding.FragmentTcsProfileBinding
import com.gardavia.eflex.databinding.FragmentTcsScreeningBinding
import com.gardavia.eflex.ui.activities.PreferredPincodeActivity
import com.gardavia.eflex.ui.activities.TCSFlowActivity
import com.gardavia.eflex.ui.fragments.WorkScreens.USER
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.ZoneOffset

@RunWith(RobolectricTestRunner::class)
class TcsFlowTest {

    private val server = Backend.fresh()
    private val work get() = server.state.store("work") { WorkState() }
    private val people get() = server.state.store("people") { PeopleState() }

    @Before
    fun setUp() = logInWorker()

    /** The activity [from] started last, created as Android creates it. */
    private fun <T : AppCompatActivity> next(from: AppCompatActivity, type: Class<T>): T {
        await { shadowOf(from).peekNextStartedActivity() != null }
        return Robolectric.buildActivity(type, shadowOf(from).nextStartedActivity).setup().get()
    }

    /** Ticks the drop-down row at [position] of one of the form's spinners once its list arrived. */
    private fun Spinner.pick(position: Int) {
        await { adapter != null && adapter.count > position }
        adapter.getDropDownView(position, null, this).findViewById<View>(R.id.cbName).performClick()
    }

    /** Applying for the TCS partner's job in the listing opens the form, as the app does. */
    private fun openForm(): TCSFlowActivity {
        val list = open(navIntent(7).putExtra("vertical_data",
            VerticalData(category = 3, verticalName = "IT Services", jobCount = 1, city = "Pune")))
        FragmentJobListingBinding.bind(list.screen).layoutMainJobData.rvJobListing.row(0)
            .findViewById<View>(R.id.txtApplyBtn).performClick()
        return next(list, TCSFlowActivity::class.java).also { form -> // once it shows the saved profile and its lists
            await { FragmentTcsProfileBinding.bind(form.screen).spinnerQualifications.adapter != null }
        }
    }

    /** Types the name and picks the date of birth 15/06/1995 in the form's date dialog. */
    private fun FragmentTcsProfileBinding.nameAndBirthDate() {
        edtFullName.setText("Asha Patil")
        txtDateOfBirth.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(1995, 5, 15)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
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
        pins.edtSearchPincode.setText("5600")
        pins.recyclerPincode.row(0).findViewById<View>(R.id.txtItemName).performClick()
        pins.txtSave.performClick()
        await { profile.atvPinCodes.text.toString() == "560001" }
        profile.spinnerLanguage.pick(0)
        profile.spinnerAssets.pick(1)
        profile.spinnerQualifications.pick(2)
        profile.btnSave.performClick()

        await { form.supportFragmentManager.findFragmentById(R.id.container) is TCSScreeningQuestionsFragment }
        val saved = people.profiles[USER]!!
        assertEquals("Asha Patil", saved["fullName"])
        assertEquals("560001", saved["pincodes"])
        assertEquals(LocalDate.of(1995, 6, 15).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli(), saved["dateOfBirth"])
        assertEquals(listOf("English", "Smartphone", "Graduate"), listOf(saved["language"], saved["assets"], saved["qualification"]))
        assertEquals(1, work.applicationOf(USER, 301)!!.tcsStatus)
        val header = ActivityTcsDataCollectionFlowBinding.bind(form.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        assertEquals("", header.txtProfile.text.toString()) // the profile step is ticked

        val screening = FragmentTcsScreeningBinding.bind(form.screen)
        val question = screening.rvQuestions.row(0)
        assertFalse(screening.txtNext.isEnabled) // until the mandatory question is answered
        answer(question, 1) // "Yes"
        await { screening.txtNext.isEnabled }
        screening.txtNext.performClick()
        await { form.supportFragmentManager.findFragmentById(R.id.container) is TCSDocumentsFragment }
        assertEquals(mapOf(3 to 5), work.applicationOf(USER, 301)!!.answers)
        assertEquals(2, work.applicationOf(USER, 301)!!.tcsStatus)
        assertEquals("", header.txtScreening.text.toString()) // the screening step is ticked
    }

    @Test
    fun noPincodeStopsTheSave() {
        val form = openForm()
        val profile = FragmentTcsProfileBinding.bind(form.screen)
        profile.nameAndBirthDate()
        profile.btnSave.performClick()
        toastShown("Please select your pincode first.")
        assertFalse(server.state.calls.contains("POST user/saveUserProfileDetail"))
        assertTrue(form.supportFragmentManager.findFragmentById(R.id.container) is TcsProfileDataFragment)
    }
}
