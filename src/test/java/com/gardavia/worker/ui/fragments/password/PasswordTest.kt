/*
 * Drives the worker's password screens under Robolectric against the CognitoRoutes pool and the
 * app server behind server, then checks the screen that opens, the dialog or toast shown, the
 * stored preferences and the pool's own record of passwords and tokens. setUp gives every test one
 * account, this phone with password "secret12", and a pool built on the current application.
 * passwordScreen hosts PasswordFragment for that phone, and type, click and signIn act on its
 * views by id. nextScreen and dialogMessage then wait for the outcome and read it.
 */
package com.gardavia.worker.ui.fragments.password

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.gardavia.eflex.Backend
import com.gardavia.eflex.R
import com.gardavia.eflex.backend.cognito
import com.gardavia.eflex.backend.login
import com.gardavia.eflex.cognito.AuthHelper
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.ui.activities.BaseActivity
import com.gardavia.eflex.ui.activities.login_onboarding.FreshInstall
import com.gardavia.eflex.ui.activities.login_onboarding.LoginOnBoardingActivity
import com.gardavia.eflex.ui.activities.login_onboarding.OnBoardingActivity
import com.gardavia.eflex.ui.fragments.WorkScreens
import com.gardavia.eflex.ui.fragments.change_password.ChangePasswordFragment
import com.gardavia.worker.ui.fragments.forgot_pass.ForgotPassword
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

/**
 * Password login, forgot and change password on the Cognito pool stand-in (CognitoRoutes). No screen
 * of the app opens PasswordFragment or ChangePasswordFragment yet, so they are shown in the activities
 * their siblings live in: the login screens' LoginOnBoardingActivity and NavigationActivity.
 */
@RunWith(RobolectricTestRunner::class)
class PasswordTest {

    /**
     * JUnit builds a new instance of the class for each test method, so each test gets its own
     * Backend.fresh() result.
     */
    private val server = Backend.fresh()
    private val phone = "9876501234"

    @Before
    fun setUp() {
        FreshInstall.reset()
        // The pool is kept for the process; build it on this test's application and drop the tokens the
        // SDK cached for this user in an earlier test.
        AuthHelper::class.java.getDeclaredField("userPool").apply { isAccessible = true }.set(null, null)
        AuthHelper.getPool().getUser(phone).signOut()
        // The JVM has no AndroidKeyStore, which the SDK's persistent token store encrypts with; keep tokens in memory.
        AuthHelper.getPool().setPersistenceEnabled(false)
        // The pool keeps only a salted verifier and never the password itself, so the tests check
        // a password with passwordIs instead of reading it back.
        server.cognito.setPassword(phone, "secret12")
        Backend.pushToken("push-$phone") // the session waits for the device's push token
    }

    /**
     * The "username" argument is the phone that setUp gave a password, so the screen signs in to
     * the account that exists in the pool.
     */
    private fun passwordScreen(): FragmentActivity =
        Robolectric.buildActivity(LoginOnBoardingActivity::class.java).setup().get().also {
            (it as BaseActivity).replaceFragment(PasswordFragment().apply { arguments = bundleOf("username" to phone) }, false)
            // Runs the replace transaction now, so the fragment's views can be found by id as soon
            // as this returns.
            it.supportFragmentManager.executePendingTransactions()
        }

    private fun FragmentActivity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun FragmentActivity.click(id: Int) = findViewById<View>(id).performClick()

    private fun FragmentActivity.signIn(password: String) {
        type(R.id.edtPassword, password)
        click(R.id.imgNext)
    }

    /**
     * The wait uses peekNextStartedActivity, which leaves the intent queued; nextStartedActivity
     * then removes it, so a second call waits for a later start. The result is null if the started
     * intent names no component.
     */
    private fun FragmentActivity.nextScreen(): String? {
        WorkScreens.await { shadowOf(this).peekNextStartedActivity() != null }
        return shadowOf(this).nextStartedActivity.component?.className
    }

    /**
     * This is null when the latest dialog is not an AlertDialog or is no longer showing, so a
     * dialog that was already dismissed never matches.
     */
    private fun dialogMessage(): CharSequence? = (ShadowDialog.getLatestDialog() as? AlertDialog)
        ?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text

    @Test
    fun workerLogsInWithThePasswordSet() {
        val activity = passwordScreen()
        activity.signIn("secret12")

        assertEquals(OnBoardingActivity::class.java.name, activity.nextScreen())
        assertTrue(Preferences.prefs!!.getBoolean("IS_LOGGED_IN", false))
        val token = Preferences.prefs!!.getString("access_token", null)
        assertEquals(phone, server.cognito.accessTokens[token])
        assertEquals(token, server.login.users.getValue(phone).bindToken)
    }

    @Test
    fun wrongPasswordIsRefused() {
        val activity = passwordScreen()
        activity.signIn("secret13")

        // The app shows its own incorrect_pass string here, not the pool's raw "Incorrect username
        // or password." that the change-password screen shows later in this file.
        WorkScreens.await { dialogMessage() == activity.getString(R.string.incorrect_pass) }
        assertFalse(Preferences.prefs!!.getBoolean("IS_LOGGED_IN", false))
        // peek is used so that the check does not take an intent off the queue.
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
    }

    @Test
    fun forgotPasswordTakesTheCodeSentAndTheNewPasswordWorks() {
        val activity = passwordScreen()
        activity.click(R.id.txtForgotPassword)
        activity.supportFragmentManager.executePendingTransactions()
        // The forgot-password link replaces PasswordFragment in R.id.container with ForgotPassword
        // in the same activity.
        val forgot = activity.supportFragmentManager.findFragmentById(R.id.container) as ForgotPassword
        // The screen can submit once the pool's answer (the code went out) has reached it.
        val continuation = ForgotPassword::class.java.getDeclaredField("mForgotPasswordContinuation").apply { isAccessible = true }
        WorkScreens.await { continuation.get(forgot) != null }

        // This is the code the pool recorded for the phone when ForgotPassword was called, which
        // is also what its printed SMS line shows.
        activity.type(R.id.edtOtp, server.cognito.resetCodes.getValue(phone))
        activity.type(R.id.edtNewPass, "newpass34")
        activity.type(R.id.edtConfPass, "newpass34")
        activity.click(R.id.txtChangePass)
        WorkScreens.toastShown("Password changed!")
        // After the toast the flow returns to PasswordFragment in the same activity, which is why
        // signIn can be called again on it.
        WorkScreens.await { activity.supportFragmentManager.findFragmentById(R.id.container) is PasswordFragment }

        activity.signIn("newpass34")
        assertEquals(OnBoardingActivity::class.java.name, activity.nextScreen())
        // The reset replaced the verifier, so the old password no longer checks out.
        assertFalse(server.cognito.passwordIs(phone, "secret12"))
    }

    @Test
    fun changePasswordNeedsTheCurrentOne() {
        // The test signs in first because the pool serves ChangePassword only for an access token
        // it issued. nextScreen also takes the OnBoardingActivity intent off the queue.
        passwordScreen().apply { signIn("secret12"); nextScreen() }
        val screen = WorkScreens.host(ChangePasswordFragment())
        screen.type(R.id.edtCurrentPass, "notmypass")
        screen.type(R.id.edtNewPass, "newpass34")
        screen.type(R.id.edtConfPass, "newpass34")
        screen.click(R.id.txtChangePass)
        // ChangePassword reaches the user as the pool's own NotAuthorizedException message, unlike
        // the login's incorrect_pass string.
        WorkScreens.await { dialogMessage() == "Incorrect username or password." }
        // A refused change leaves the stored verifier as it was.
        assertTrue(server.cognito.passwordIs(phone, "secret12"))

        // Only the current-password field is typed again; the new and confirm fields still hold
        // "newpass34" from the first attempt.
        screen.type(R.id.edtCurrentPass, "secret12")
        screen.click(R.id.txtChangePass)
        // The toast text differs from the forgot-password flow's "Password changed!"; it has no
        // exclamation mark.
        WorkScreens.toastShown("Password changed")
        assertTrue(server.cognito.passwordIs(phone, "newpass34"))
    }
}
