/*
 * Drives the phone-number and OTP login of LoginOnBoardingActivity under Robolectric against the
 * server from Backend.fresh(), then checks what was written to Preferences and to the server's
 * records. Each test builds the activity with screen(). toOtpScreen types the number, taps send
 * and blocks until OtpFragment is resumed in the container, so OTP entry always follows the send
 * step. The right and wrong codes come from server.login.lastOtp, which holds the code the server
 * issued for the phone, so nothing depends on a fixed OTP.
 */
package com.gardavia.eflex.ui.fragments.login

import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.gardavia.eflex.Backend
import com.gardavia.eflex.R
import com.gardavia.eflex.backend.login
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.ui.activities.login_onboarding.FreshInstall
import com.gardavia.eflex.ui.activities.login_onboarding.LoginOnBoardingActivity
import com.gardavia.eflex.ui.activities.login_onboarding.OnBoardingActivity
import com.gardavia.eflex.ui.fragments.otp.OtpFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Phone + OTP login from LoginOnBoardingActivity (LoginFragment → OtpFragment) against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {

    private val server = Backend.fresh()
    private val phone = "9876543210"

    @Before
    fun clearPrefs() {
        // Runs before every test, so each one starts from the state FreshInstall.reset() sets up;
        // the IS_LOGGED_IN and access_token checks read the same preferences.
        FreshInstall.reset()
    }

    private fun screen(): FragmentActivity = Robolectric.buildActivity(LoginOnBoardingActivity::class.java).setup().get()

    private fun FragmentActivity.click(id: Int) = findViewById<View>(id).performClick()

    /** Types the number, taps send OTP and waits for the OTP screen. */
    private fun FragmentActivity.toOtpScreen() {
        findViewById<EditText>(R.id.edtMobile).setText(phone)
        click(R.id.txtSendOtp)
        // The OTP screen replaces the login screen only after the send-OTP call answers, so this
        // polls until the fragment is resumed. Entering pinOtp earlier would find no such view.
        Backend.waitFor { (supportFragmentManager.findFragmentById(R.id.container) as? OtpFragment)?.isResumed == true }
    }

    @Test
    fun newUserLogsInWithTheOtpSent() {
        val activity = screen()
        activity.toOtpScreen()
        // lastOtp[phone] is filled by the send step in toOtpScreen, so this read must come after
        // it.
        activity.findViewById<EditText>(R.id.pinOtp).setText(server.login.lastOtp[phone])
        activity.click(R.id.txtVerifyOtp)
        Backend.waitFor { shadowOf(activity).peekNextStartedActivity() != null }

        // peekNextStartedActivity above only looks at the intent, while nextStartedActivity here
        // takes it off the queue.
        assertEquals(OnBoardingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(Preferences.prefs!!.getBoolean("IS_LOGGED_IN", false))
        // single() also fails if the server issued more or fewer than one token during the login.
        assertEquals(server.login.tokens.keys.single(), Preferences.prefs!!.getString("access_token", null))
        val user = server.login.users.getValue(phone)
        assertEquals(user.userId, Preferences.prefs!!.getInt("id", 0))
        assertEquals(Preferences.prefs!!.getString("access_token", null), user.bindToken)
        // The app version is recorded for the user who just logged in.
        Backend.waitFor { server.state.appVersions.isNotEmpty() }
        assertEquals(setOf(user.userId), server.state.appVersions.keys)
    }

    @Test
    fun wrongOtpIsRefusedAndStaysOnOtpScreen() {
        val activity = screen()
        activity.toOtpScreen()
        // Derives a code that differs from the sent one while keeping four digits: 1234 becomes
        // "1235", and 9999 wraps through 10000 % 10000 = 0 to "0000".
        val wrong = "%04d".format((server.login.lastOtp.getValue(phone).toInt() + 1) % 10000)
        activity.findViewById<EditText>(R.id.pinOtp).setText(wrong)
        activity.click(R.id.txtVerifyOtp)
        Backend.waitFor { ShadowToast.getTextOfLatestToast() == "The OTP entered is incorrect, please re-try." }

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is OtpFragment)
        assertFalse(Preferences.prefs!!.getBoolean("IS_LOGGED_IN", false))
        // A null peek means the failed verify started no activity.
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
    }

    @Test
    fun emptyOrShortNumberIsNotSent() {
        val activity = screen()
        activity.click(R.id.txtSendOtp)
        // The empty-number toast is read without waiting because validation happens on the click
        // itself.
        assertEquals("Please enter your mobile number", ShadowToast.getTextOfLatestToast())
        activity.findViewById<EditText>(R.id.edtMobile).setText("98765")
        activity.click(R.id.txtSendOtp)
        assertEquals("Please enter a correct mobile number", ShadowToast.getTextOfLatestToast())
        // An empty call log shows that neither refused number reached the server.
        assertTrue(server.state.calls.isEmpty())
    }
}
