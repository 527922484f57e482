package com.gardavia.eflex.people

import android.widget.EditText
import com.gardavia.eflex.Backend
import com.gardavia.eflex.R
import com.gardavia.eflex.backend.onboarding
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.people.People.USER
import com.gardavia.eflex.people.People.people
import com.gardavia.eflex.people.People.waitForText
import com.gardavia.eflex.ui.activities.landing.LandingActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** J10 guest landing page and find job (LandingActivity). */
@RunWith(RobolectricTestRunner::class)
class LeadTest {
    private val server = Backend.fresh()

    @Before
    fun logIn() {
        People.logIn()
        Preferences.prefs!!.saveValue("role_type", 7)
    }

    private fun landing() = Robolectric.buildActivity(LandingActivity::class.java).setup().get()

    @Test
    fun landingSavesALeadThenFindJobListsTheCitysJobs() {
        val a = landing()
        Backend.waitFor { a.findViewById<EditText>(R.id.edtName) != null }
        a.findViewById<EditText>(R.id.edtName).setText("Kiran S")
        a.findViewById<EditText>(R.id.edtPincode).setText("560034")
        // The city search screen hands the chosen hub city back over EventBus.
        EventBus.getDefault().post("Bengaluru")
        a.findViewById<android.view.View>(R.id.txtSaveFinish).performClick()
        Backend.waitFor { server.onboarding.leads[USER] != null }
        assertEquals("Bengaluru", server.onboarding.leads[USER]!!["city"])
        waitForText(a, "Swiggy")
        Backend.waitFor { People.itemCount(a, R.id.recyclerSearchedJob) == 2 }
        assertTrue(People.rowTexts(a, R.id.recyclerSearchedJob, 1).contains("Zepto"))
    }

    @Test
    fun landingWithoutCityIsRefused() {
        val a = landing()
        Backend.waitFor { a.findViewById<EditText>(R.id.edtName) != null }
        a.findViewById<EditText>(R.id.edtName).setText("Kiran S")
        a.findViewById<android.view.View>(R.id.txtSaveFinish).performClick()
        assertEquals("Please select your city", ShadowToast.getTextOfLatestToast())
    }
}
