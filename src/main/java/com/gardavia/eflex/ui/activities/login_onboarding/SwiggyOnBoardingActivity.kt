/*
 * Hosts the Swiggy onboarding flow: it inflates the navigation layout, sets the shared Constants
 * flags for a Swiggy entry that does not come from the profile, and opens AgreementFragment as the
 * first screen.
 */
package com.gardavia.eflex.ui.activities.login_onboarding

import android.os.Bundle
import com.gardavia.eflex.R
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.ui.activities.BaseActivity
import com.gardavia.eflex.ui.fragments.MainFragment
import com.gardavia.eflex.ui.fragments.on_boarding.AgreementFragment

class SwiggyOnBoardingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_navigation)
        // The shared flags are set before the first fragment is added.
        Constants.IS_FROM_PROFILE = false
        Constants.IS_FOR_SWIGGY = true
        addFragment(AgreementFragment() as MainFragment, false)
    }

    override fun onResume() {
        super.onResume()
    }
}
