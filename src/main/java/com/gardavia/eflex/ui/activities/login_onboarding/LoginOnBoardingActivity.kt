/*
 * Shows the login screen by placing a LoginFragment in the layout on creation and asking for the
 * permission handled by Utilities.askPNPermission. Each time the screen comes back to the
 * foreground, it resets shared flags in Constants and removes stored preference keys.
 */
package com.gardavia.eflex.ui.activities.login_onboarding

import android.os.Bundle
import com.gardavia.eflex.R
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.activities.BaseActivity
import com.gardavia.eflex.ui.fragments.login.LoginFragment

class LoginOnBoardingActivity : BaseActivity() {
    private val PHONE_NUMBER_PICKER_REQUEST = 1
    private val SMS_VERIFICATION_REQUEST = 2
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_onboarding)
        addFragment(LoginFragment(), false)

        Utilities.askPNPermission(this)
    }

    /**
     * This runs on every resume, not only the first. Returning to this screen from elsewhere in
     * the app therefore resets IS_LEAD and IS_FROM_NAVIGATION and removes the saved work_type,
     * adhhar_verified and pan_verified values.
     */
    override fun onResume() {
        super.onResume()
        Constants.IS_LEAD = false
        Preferences.prefs?.saveValue("lang_page", false)
        Preferences.prefs?.clearValue("work_type")
        Preferences.prefs?.clearValue("adhhar_verified")
        Preferences.prefs?.clearValue("pan_verified")

        Preferences.prefs?.clearValue("is_add_task_label showed")


        Constants.IS_FROM_NAVIGATION = false


    }
}
