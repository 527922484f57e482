/*
 * Sends a signed-in user either to a dashboard or to the BasicDetailsFragment form, based on
 * values already stored in Preferences. onCreate asks OnBoardingModel for the user's status, then
 * reads the stored completion flags and role to decide where to go. The observers attached first
 * write the status response back into Preferences. onResume asks for app-update info, and an alert
 * is shown when the server's version code is higher than the installed one. Leaving with back
 * needs a second press within two seconds.
 */
package com.gardavia.eflex.ui.activities.login_onboarding

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import com.gardavia.eflex.R
import com.gardavia.eflex.help.Dialogs
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.activities.BaseActivity
import com.gardavia.eflex.ui.activities.dashboard.DashBoardActivity
import com.gardavia.eflex.ui.activities.dashboard.DashBoardLeadGenActivity
import com.gardavia.eflex.ui.fragments.new_on_board.BasicDetailsFragment
import com.gardavia.eflex.ui.fragments.on_boarding.OnBoardingModel

class OnBoardingActivity : BaseActivity() {
    private lateinit var viewModelOnBoard: OnBoardingModel
    private var mToken: String? = null
    private var mRoleType: Int? = null
    private var isProfileDone: Int? = null
    private var isContactDone: Int? = null
    private var isBankDone: Int? = null
    private var isDocDone: Int? = null
    /**
     * This flag stays true for two seconds after the first back press. A second press inside that
     * window exits.
     */
    private var isBackClicked: Boolean = false
    private val onOkClick: () -> Unit = {}
    private var isOfferLetter: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activiy_on_boarding)
        viewModelOnBoard = ViewModelProvider(this).get(OnBoardingModel::class.java)

        // Observers are registered before the requests below, so their responses, errors and
        // loading state are handled.
        attachObservers()
        Constants.IS_FROM_PROFILE = false
        Constants.IS_FROM_PROFILE_LEAD = false
        Constants.IS_FROM_LEAD = false
        // When nothing is stored, id defaults to 0 and the token to an empty string, and both are
        // passed to checkUserStatus as they are.
        val id = Preferences.prefs?.getInt("id", 0)
        mToken = Preferences.prefs?.getString("access_token", "")
        viewModelOnBoard.checkUserStatus(mToken, null, id)
        // The completion flags are stored as ints, where 0 means not done. Only is_basic_done
        // affects the routing below.
        isProfileDone = Preferences.prefs?.getInt("is_basic_done", 0)
        isContactDone = Preferences.prefs?.getInt("is_contact_done", 0)
        isDocDone = Preferences.prefs?.getInt("is_doc_done", 0)
        isOfferLetter = Preferences.prefs?.getInt("is_offer_accepted", 0)
        isBankDone = Preferences.prefs?.getInt("is_bank_done", 0)
        // A role_type of 4 leads to DashBoardActivity. 4 is also the default when nothing is
        // stored.
        mRoleType = Preferences.prefs?.getInt("role_type", 4)
        Preferences.prefs?.getInt("is_mpa_worker", 0)

        Utilities.askPNPermission(this)

        // In both branches, the activity shows BasicDetailsFragment while is_basic_done is 0.
        // Otherwise it starts a dashboard and finishes itself. For example, role_type 2 with
        // is_basic_done 1 opens DashBoardLeadGenActivity.
        if (mRoleType != 4) {
            if (isProfileDone != 0) {
                startActivity(Intent(this, DashBoardLeadGenActivity::class.java))
                finish()
            } else {
                addFragment(BasicDetailsFragment(), false)
            }
        } else {
            if (isProfileDone != 0) {

                startActivity(Intent(this, DashBoardActivity::class.java))
                finish()

            } else {
                addFragment(BasicDetailsFragment(), false)
            }
        }


    }

    override fun onResume() {
        super.onResume()
        Preferences.prefs?.getString("access_token", "")
        // The request is made on every resume, so coming back from the background checks again for
        // a newer version.
        viewModelOnBoard.updateAppRequest()

    }


    override fun onBackPressed() {
        Log.e("back ", "true")
        // A press while the flag is still set falls through to the default back handling, which
        // closes the activity.
        if (isBackClicked) {
            super.onBackPressed()

            return
        } else {
            isBackClicked = true
            Utilities.showToast(this, "Caution! Clicking back again will exit you from the app.")
            // After two seconds the flag resets on the main thread. A later press shows the
            // warning again.
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                isBackClicked = false
            }, 2000)
        }
    }

    private fun attachObservers() {
        // Code 1000 saves the status fields. Code 1001 shows the inactive-user dialog. Any other
        // code is ignored.
        viewModelOnBoard.responseUserStatus.observe(this) {
            when (it.code) {
                1000 -> {
                    Log.e("Check User Staus", "OnBoard")

                    Preferences.prefs?.saveValue("yearly_income", it.response?.is_yearly_income ?: 0)
                    Preferences.prefs?.saveValue("verification_countdown",it.response?.verificationCountdown ?: 0)
                    var is_mpa = it.response?.isMpa ?: 0
                    // is_mpa_worker is written only when the value is positive, so a 0 leaves any
                    // earlier stored value in place.
                    if (is_mpa > 0) {
                        Preferences.prefs?.saveValue("is_mpa_worker", is_mpa)
                    }
                    // These three keys are the ones LoginOnBoardingActivity clears on resume. They
                    // are saved without a default.
                    Preferences.prefs?.saveValue("work_type", it.response?.worker_type)
                    Preferences.prefs?.saveValue("adhhar_verified", it.response?.aadhar_card)
                    Preferences.prefs?.saveValue("pan_verified", it.response?.pan_card)
                    Preferences.prefs?.saveValue(
                        "is_basic_done", it.response?.is_basic_detail_filled ?: 0
                    )

                    Preferences.prefs?.saveValue(
                        "is_contact_done", it.response?.is_address_detailed_filled ?: 0
                    )

                    Preferences.prefs?.saveValue(
                        "is_doc_done", it.response?.is_document_detail_filled ?: 0
                    )

                    Preferences.prefs?.saveValue(
                        "is_bank_done", it.response?.is_bank_detail_filled ?: 0
                    )

                    // The saved role_type is what the next onCreate reads to choose a dashboard.
                    Preferences.prefs?.saveValue("role_type", it.response?.user_role)

                }
                1001 -> {
                    // Show Account Deactivated Dialog

                    Dialogs.inactiveUserDialog(
                        this, false, onOkClick
                    )
                }
            }
        }
        viewModelOnBoard.responseAppUpdateResponse.observe(this) {
            if (it != null) {
                if (it.code != null) {
                    // An alert appears only when the code is 1000 and the server's version_code is
                    // greater than the installed one. For example, 42 against 40 shows it, and 40
                    // against 40 does not.
                    if (it.code != null && it.code == 1000) {
                        try {
                            var versionCode = 0;
                            val version_code = it.response?.content?.version_code ?: 0
                            // If the package lookup fails, the catch below prints the trace and no
                            // alert is shown.
                            versionCode = this.getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;

                            if (version_code > versionCode) {
                                // When absent, is_force_update defaults to false and update_msg to
                                // an empty string.
                                val is_force_update = it.response?.content?.is_force_update ?: false
                                val update_msg = it.response?.content?.update_msg ?: ""
                                Utilities.appUpdateAlert(this@OnBoardingActivity, is_force_update, update_msg)
                            }
                        } catch (e: PackageManager.NameNotFoundException) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        }
        viewModelOnBoard.getApiError().observe(this) {
            // The error value must not be null, because the !! would throw on null.
            Utilities.showToast(this, it!!)
        }

        viewModelOnBoard.isLoading().observe(this) {
            // The loader is shown only for true. False or null hides it.
            if (it == true) {
                Utilities.showLoader(this)
            } else {
                Utilities.hideLoader()
            }
        }


    }
}
