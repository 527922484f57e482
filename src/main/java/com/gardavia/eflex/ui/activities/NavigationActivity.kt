/*
 * Shows one screen per launch, chosen by the integer "nav_screen" extra. onCreate stores that code
 * and the intent, then navigateToScreen maps the code to a MainFragment and copies only that
 * screen's intent extras into a Bundle used as its arguments before adding it. Screens and this
 * activity share state through static Constants flags, which onCreate, some branches,
 * onBackPressed and onDestroy set or reset. Back presses are screened by the fragment shown in
 * R.id.container: some are blocked, some trigger side effects, and the activity finishes when the
 * back stack is empty. A helper checks the two location permissions and asks for them when either
 * is missing.
 */
package com.gardavia.eflex.ui.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.util.Log

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.gardavia.eflex.R
import com.gardavia.eflex.data.modal.event_model.ServiceAgreementCallback
import com.gardavia.eflex.data.modal.reponse.AvailableJobs
import com.gardavia.eflex.data.modal.reponse.VideoList
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.ui.fragments.MainFragment
import com.gardavia.eflex.ui.fragments.VideoPlayerFragment
import com.gardavia.eflex.ui.fragments.address_detail.AddressDetailFragment
import com.gardavia.eflex.ui.fragments.advance_payment.AdvancePaymentTermsFragment
import com.gardavia.eflex.ui.fragments.attendance.AttendanceCalendarFragment
import com.gardavia.eflex.ui.fragments.attendance.AttendanceClientFragment
import com.gardavia.eflex.ui.fragments.attendance.AttendanceOverViewFragment
import com.gardavia.eflex.ui.fragments.certificate.CertificateFragment
import com.gardavia.eflex.ui.fragments.help_video.FAQsFragment
import com.gardavia.eflex.ui.fragments.help_video.HelpVideoFragment
import com.gardavia.eflex.ui.fragments.idCard.IDCardFragment
import com.gardavia.eflex.ui.fragments.jobs.AppliedJobFragment
import com.gardavia.eflex.ui.fragments.jobs.JobCitySelectionFragment
import com.gardavia.eflex.ui.fragments.jobs.JobDetailFragment
import com.gardavia.eflex.ui.fragments.jobs.JobsListingFragment
import com.gardavia.eflex.ui.fragments.jobs.applicationScreening.ScreeningQuestionsFragment
import com.gardavia.eflex.ui.fragments.language_selection.LanguageFragment
import com.gardavia.eflex.ui.fragments.locality_seacrh.LocalitySearchFragment
import com.gardavia.eflex.ui.fragments.login.LoginFragment
import com.gardavia.eflex.ui.fragments.my_account.MyAccountFragment
import com.gardavia.eflex.ui.fragments.new_on_board.BasicDetailsFragment
import com.gardavia.eflex.ui.fragments.notification.NotificationFragment
import com.gardavia.eflex.ui.fragments.on_boarding.AgreementFragment
import com.gardavia.eflex.ui.fragments.on_boarding.BankDetailFragment
import com.gardavia.eflex.ui.fragments.on_boarding.ContactDetailFragment
import com.gardavia.eflex.ui.fragments.on_boarding.DocumentsFragment
import com.gardavia.eflex.ui.fragments.on_boarding.PersonalDetailFragment
import com.gardavia.eflex.ui.fragments.on_boarding.PolicyWebViewFragment
import com.gardavia.eflex.ui.fragments.on_boarding.WorkExpAndEduFragment
import com.gardavia.eflex.ui.fragments.payout_details.PayoutDetailsFragment
import com.gardavia.eflex.ui.fragments.profile.ProfileFragment
import com.gardavia.eflex.ui.fragments.ratecard.RateCardFragment
import com.gardavia.eflex.ui.fragments.referral.CongratulationRefferalFragment
import com.gardavia.eflex.ui.fragments.referral.EarningHistoryFragment
import com.gardavia.eflex.ui.fragments.referral.ContactFragment
import com.gardavia.eflex.ui.fragments.referral.ReffarEarnTabFragment
import com.gardavia.eflex.ui.fragments.referral.RefferalAterApplyFragment
import com.gardavia.eflex.ui.fragments.referral.ThanksUploadDocsFragment
import com.gardavia.eflex.ui.fragments.rewards.RewardsFragment
import com.gardavia.eflex.ui.fragments.service_agreement.AgreementTabFragment
import com.gardavia.eflex.ui.fragments.service_agreement.AntiBriberyDocumentFragment
import com.gardavia.eflex.ui.fragments.service_agreement.PoshPolicyFragment
import com.gardavia.eflex.ui.fragments.service_agreement.ServiceAgreementFragment
import com.gardavia.eflex.ui.fragments.service_agreement.ServiceAgreementList
import com.gardavia.eflex.ui.fragments.settings.DeleteAccountFragment
import com.gardavia.eflex.ui.fragments.settings.SettingsFragment
import com.gardavia.eflex.ui.fragments.task_fulfilment.TaskFilterFragment
import com.gardavia.eflex.ui.fragments.web_view.WebViewTaskFragment

import org.greenrobot.eventbus.EventBus

class NavigationActivity : BaseActivity() {

    /**
     * Screen code from the intent, 0 until set. Codes with no branch in navigateToScreen (0, 3, 39
     * or anything above 51) add no fragment, so the activity shows an empty container.
     */
    private var mScreen: Int = 0
    private var mIntent: Intent? = null
    /**
     * Filled only when the screen code is 1, from the "youtube_response" extra.
     */
    private var mYoutubeVideoResponse: VideoList? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_navigation)
        // These statics are written before any fragment exists, so every screen opened here sees
        // NOTIFICATION_TYPE as "0" and IS_FROM_NAVIGATION as true.
        Constants.NOTIFICATION_TYPE = "0"
        Constants.IS_FROM_NAVIGATION = true
        mIntent = intent
        // Without a "nav_screen" extra no fragment is added, and onBackPressed then finds no
        // current fragment and a back-stack count of 0, which leads to finish().
        if (mIntent != null && mIntent!!.hasExtra("nav_screen")) {
            mScreen = mIntent!!.getIntExtra("nav_screen", 0)
            if (mScreen == 1) {
                mYoutubeVideoResponse = mIntent?.getParcelableExtra("youtube_response")
            }
            navigateToScreen()
        } else {
            onBackPressed()
        }
    }

    // Picks the fragment for the requested screen and hands the intent extras on to it
    private fun navigateToScreen() {
        // One Bundle serves every branch. Each branch puts only its own keys, and a screen with no
        // extras still gets this empty bundle as arguments.
        val bundle = Bundle()
        var nextFragment: MainFragment? = null
        when (mScreen) {
            1 -> {
                nextFragment = VideoPlayerFragment()
                // The hasExtra guard keeps the key out of the bundle when the intent lacks it,
                // rather than storing a null string.
                if (mIntent?.hasExtra(Constants.VIDEO_URL) == true) {
                    bundle.putString(
                        Constants.VIDEO_URL,
                        mIntent?.getStringExtra(Constants.VIDEO_URL)
                    )
                }
            }

            2 -> {
                nextFragment = RateCardFragment()
            }

            4 -> {
                nextFragment = PersonalDetailFragment()
            }

            5 -> {
                nextFragment = ServiceAgreementFragment()
                // Only agreement_project_id decides whether all five agreement keys are copied.
                // Any of the other four missing from the intent are stored as null.
                if (mIntent?.hasExtra("agreement_project_id") == true) {
                    bundle.putString(
                        "agreement_project_name",
                        mIntent?.getStringExtra("agreement_project_name")
                    )
                    bundle.putString("agreement_sign", mIntent?.getStringExtra("agreement_sign"))
                    bundle.putString("agreement_part_id", mIntent?.getStringExtra("agreement_part_id"))
                    bundle.putString("agreement_project_id", mIntent?.getStringExtra("agreement_project_id"))
                    bundle.putString("agreement_acceptance", mIntent?.getStringExtra("agreement_acceptance"))
                }
            }

            6 -> {
                nextFragment = WorkExpAndEduFragment()
            }

            7 -> {
                nextFragment = JobsListingFragment()
                if (mIntent?.hasExtra("vertical_data") == true) {
                    bundle.putParcelable("vertical_data", mIntent?.getParcelableExtra<Parcelable>("vertical_data"))
                    // The coordinates are copied only alongside vertical_data. A missing
                    // coordinate, or a null intent through the elvis, becomes 0.0.
                    bundle.putDouble("current_lng", mIntent?.getDoubleExtra("current_lng", 0.0) ?: 0.0)
                    bundle.putDouble("current_lat", mIntent?.getDoubleExtra("current_lat", 0.0) ?: 0.0)
                }
            }

            8 -> {
                nextFragment = PoshPolicyFragment()
                // posh_project_id alone gates the five posh_ keys. The rest go in as null when
                // absent.
                if (mIntent?.hasExtra("posh_project_id") == true) {
                    bundle.putString("posh_sign", mIntent?.getStringExtra("posh_sign"))
                    bundle.putString("posh_part_id", mIntent?.getStringExtra("posh_part_id"))
                    bundle.putString("posh_project_id", mIntent?.getStringExtra("posh_project_id"))
                    bundle.putString("posh_acceptance", mIntent?.getStringExtra("posh_acceptance"))
                    bundle.putString("posh_project_name", mIntent?.getStringExtra("posh_project_name"))
                }
            }

            9 -> {
                nextFragment = FAQsFragment()
            }

            10 -> {
                nextFragment = AntiBriberyDocumentFragment()
                // Uses the same agreement_project_id guard and project keys as screen 5, but
                // passes sign and acceptance under the anti_bribery_ names.
                if (mIntent?.hasExtra("agreement_project_id") == true) {
                    bundle.putString("agreement_project_name", mIntent?.getStringExtra("agreement_project_name"))
                    bundle.putString("anti_bribery_sign", mIntent?.getStringExtra("anti_bribery_sign"))
                    bundle.putString("agreement_part_id", mIntent?.getStringExtra("agreement_part_id"))
                    bundle.putString("agreement_project_id", mIntent?.getStringExtra("agreement_project_id"))
                    bundle.putString(
                        "anti_bribery_acceptance",
                        mIntent?.getStringExtra("anti_bribery_acceptance")
                    )
                }
            }

            11 -> {
                nextFragment = NotificationFragment()
            }

            12 -> {
                nextFragment = ContactFragment()
            }

            13 -> {
                nextFragment = AgreementFragment()
            }

            14 -> {
                nextFragment = BankDetailFragment()
            }

            15 -> {
                nextFragment = DocumentsFragment()
            }

            16 -> {
                nextFragment = WebViewTaskFragment()
                if (mIntent?.hasExtra("WEB_URL") == true) {
                    bundle.putString("WEB_URL", mIntent?.getStringExtra("WEB_URL"))
                }
            }

            17 -> {
                nextFragment = ContactDetailFragment()
            }

            18 -> {
                nextFragment = AddressDetailFragment()
            }

            19 -> {
                // Opens the same DocumentsFragment as screen 15, but sets the static IS_LEAD first
                // so the fragment can tell the two apart. Nothing in this class sets IS_LEAD back
                // to false.
                Constants.IS_LEAD = true
                nextFragment = DocumentsFragment()
            }

            20 -> {
                nextFragment = BasicDetailsFragment()
            }

            21 -> {
                nextFragment = ReffarEarnTabFragment()
            }

            22 -> {
                nextFragment = CongratulationRefferalFragment()
            }

            23 -> {
                nextFragment = ThanksUploadDocsFragment()
            }

            24 -> {
                nextFragment = RefferalAterApplyFragment()
            }

            25 -> {
                nextFragment = AgreementTabFragment()
            }

            26 -> {
                nextFragment = JobCitySelectionFragment()
            }

            27 -> {
                nextFragment = AdvancePaymentTermsFragment()
                if (mIntent?.hasExtra("invoice_id") == true) {
                    // A present but non-int invoice_id, or a null intent, falls back to 0.
                    bundle.putInt("invoice_id", mIntent?.getIntExtra("invoice_id", 0) ?: 0)
                }
            }

            28 -> {
                nextFragment = HelpVideoFragment()
            }
            29 -> {
                nextFragment = LanguageFragment()
            }
            // Codes 30 and 31 both open ProfileFragment with an empty bundle, so the fragment
            // cannot tell which code was used.
            30 -> {
                nextFragment = ProfileFragment()
            }
            31 -> {
                nextFragment = ProfileFragment()
            }

            32 -> {
                nextFragment = PolicyWebViewFragment()
            }

            33 -> {
                nextFragment = PayoutDetailsFragment()
                if (mIntent?.hasExtra("JOB_DATA") == true) {
                    bundle.putParcelable("JOB_DATA", mIntent?.getParcelableExtra<AvailableJobs>("JOB_DATA"))
                }
            }
            34 -> {
                nextFragment = LocalitySearchFragment()
            }
            35 -> {
                nextFragment = AppliedJobFragment()
            }

            36 -> {
                nextFragment = EarningHistoryFragment()
            }

            37 -> {
                nextFragment = RewardsFragment()
            }
            38 -> {
                nextFragment = TaskFilterFragment()
                // The two filter extras are checked separately. Either, both or neither may reach
                // TaskFilterFragment, and the Serializable is passed on as the same object type.
                if (mIntent?.hasExtra("SELECTED_FIELDS") == true) {
                    bundle.putSerializable("SELECTED_FIELDS", mIntent?.getSerializableExtra("SELECTED_FIELDS"))
                }
                if (mIntent?.hasExtra("FILTER_TABS") == true) {
                    bundle.putString("FILTER_TABS", mIntent?.getStringExtra("FILTER_TABS"))
                }
            }
            40 -> {
                nextFragment = JobDetailFragment()
                // Each of the six job-detail extras is copied only when present, so the fragment
                // sees a missing key instead of a 0 or false default. For example, an intent with
                // only jobId=42 yields a bundle holding just jobId=42.
                if (mIntent?.hasExtra("jobId") == true) {
                    bundle.putInt("jobId", mIntent?.getIntExtra("jobId", 0) ?: 0)
                }
                if (mIntent?.hasExtra("job_eligible_intent") == true) {
                    bundle.putInt("job_eligible_intent", mIntent?.getIntExtra("job_eligible_intent", 0) ?: 0)
                }
                if (mIntent?.hasExtra("job_question_intent") == true) {
                    bundle.putInt("job_question_intent", mIntent?.getIntExtra("job_question_intent", 0) ?: 0)
                }
                if (mIntent?.hasExtra(Constants.CURRENT_CITY) == true) {
                    bundle.putString(Constants.CURRENT_CITY, mIntent?.getStringExtra(Constants.CURRENT_CITY))
                }
                if (mIntent?.hasExtra("F_APPLIED") == true) {
                    bundle.putBoolean("F_APPLIED", mIntent?.getBooleanExtra("F_APPLIED", false) ?: false)
                }
                if (mIntent?.hasExtra("deep_link_detail") == true) {
                    bundle.putBoolean("deep_link_detail", mIntent?.getBooleanExtra("deep_link_detail", false) ?: false)
                }
            }

            41 -> {
                nextFragment = SettingsFragment()
            }

            42 -> {
                nextFragment = DeleteAccountFragment()
            }

            43 -> {
                nextFragment = MyAccountFragment()
                if (mIntent?.hasExtra("user_profile") == true) {
                    // The profile Serializable is handed on untouched, under the same key name.
                    bundle.putSerializable("user_profile", mIntent?.getSerializableExtra("user_profile"))
                }
            }

            44 -> {
                nextFragment = CertificateFragment()
            }

            45 -> {
                nextFragment = IDCardFragment()
            }

            46 -> {
                nextFragment = ServiceAgreementList()
            }

            47 -> {
                nextFragment = AttendanceClientFragment()
            }

            48 -> {
                nextFragment = AttendanceOverViewFragment()
                // Screens 48 and 49 both receive the client/process object under the same
                // "attendance_client_process" key.
                if (mIntent?.hasExtra("attendance_client_process") == true) {
                    bundle.putSerializable(
                        "attendance_client_process",
                        mIntent?.getSerializableExtra("attendance_client_process")
                    )
                }
            }

            49 -> {
                nextFragment = AttendanceCalendarFragment()
                if (mIntent?.hasExtra("attendance_client_process") == true) {
                    bundle.putSerializable("attendance_client_process", mIntent?.getSerializableExtra("attendance_client_process"))
                }
            }
            50 -> {
                nextFragment = ScreeningQuestionsFragment()
                if (mIntent?.hasExtra("job_id_intent") == true) {
                    // Inside let the intent is non-null, so getIntExtra's own default of 0 applies
                    // without an elvis.
                    mIntent?.let {
                        bundle.putInt("job_id_intent", it.getIntExtra("job_id_intent", 0))
                    }
                }
                if (mIntent?.hasExtra("job_reapply_intent") == true) {
                    mIntent?.let {
                        bundle.putInt("job_reapply_intent", it.getIntExtra("job_reapply_intent", 0))
                    }
                }
                if (mIntent?.hasExtra("job_attempt_intent") == true) {
                    mIntent?.let {
                        bundle.putInt("job_attempt_intent", it.getIntExtra("job_attempt_intent", 0))
                    }
                }
                if (mIntent?.hasExtra("job_city_intent") == true) {
                    mIntent?.let {
                        // The city is put only when getStringExtra returns a non-null string, so a
                        // key present with a null value is skipped.
                        it.getStringExtra("job_city_intent")?.let { it1 ->
                            bundle.putString("job_city_intent",
                                it1
                            )
                        }
                    }
                }

            }

            51 -> {
                nextFragment = LoginFragment()
            }

            else -> {}
        }
        // Arguments are attached before addFragment, because a fragment's arguments are meant to
        // be set before it is added to the manager.
        if (nextFragment != null) {
            nextFragment?.arguments = bundle
        }
        if (nextFragment != null) {
            addFragment(nextFragment!!, false)
        }
    }

    override fun onBackPressed() {
        //Check For Current Fragment
        val mCurrentFragment = supportFragmentManager.findFragmentById(R.id.container)

        // The count is read before super.onBackPressed pops anything. It therefore reflects the
        // stack as it was when back was pressed.
        val mFragments = supportFragmentManager.backStackEntryCount
        Log.e("frag count", supportFragmentManager.backStackEntryCount.toString())

        // Returns early without calling super, so back does nothing on this screen.
        if (mCurrentFragment is PolicyWebViewFragment) {
            return
        }
        // Back is ignored on AgreementFragment unless either profile flag is set. With both false
        // the press is swallowed.
        if (mCurrentFragment is AgreementFragment) {
            if (!(Constants.IS_FROM_PROFILE || Constants.IS_FROM_PROFILE_LEAD)) {
                return
            }
        }
        if (mCurrentFragment is ServiceAgreementFragment) {
            // Posts ServiceAgreementCallback(false) on the default EventBus before the fragment is
            // popped, so any registered subscriber hears about it first.
            EventBus.getDefault().post(ServiceAgreementCallback(false))
        }
        if (mCurrentFragment is JobDetailFragment) {
            // Drops the stored "utm_campaign" value when leaving job detail. If prefs is null the
            // safe call skips it.
            Preferences.prefs?.clearValue("utm_campaign")
        }

        // When the flow came from applying to a job, BACK_FROM_APPLY records which step was left:
        // 2 for documents and 1 for address. Otherwise it is left unchanged.
        if (mCurrentFragment is DocumentsFragment || mCurrentFragment is AddressDetailFragment) {
            if (Constants.IS_FROM_APPLY_JOB) {
                if (mCurrentFragment is DocumentsFragment) {
                    Constants.BACK_FROM_APPLY = 2
                } else if (mCurrentFragment is AddressDetailFragment) {
                    Constants.BACK_FROM_APPLY = 1
                }
            }
        }

        // With an empty back stack the activity finishes. super.onBackPressed still runs after
        // finish().
        if (mFragments == 0) {
            finish()
        }
        super.onBackPressed()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Only IS_FROM_PROFILE is reset here. IS_FROM_NAVIGATION, IS_LEAD and BACK_FROM_APPLY keep
        // whatever values they hold when the activity is destroyed.
        Log.e("Navigation destroy", "Called")
        Constants.IS_FROM_PROFILE = false
    }

    /**
     * Returns true only when coarse and fine location are both granted. Otherwise it asks for both
     * under request code 5012 and returns false at once, so the caller learns the user's answer
     * only later through the permission result callback.
     */
    fun loactionPermission(): Boolean {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        } else {
            ActivityCompat.requestPermissions(
                this, arrayOf<String>(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ), 5012
            )
            return false
        }
    }

}
