package com.gardavia.eflex.ui.activities.dashboard

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.ui.onNavDestinationSelected
import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.gardavia.eflex.R
import com.gardavia.eflex.data.api.ApiModel
import com.gardavia.eflex.data.modal.LaunchProfile
import com.gardavia.eflex.data.modal.RewardPageNav
import com.gardavia.eflex.data.modal.event_model.JobPage
import com.gardavia.eflex.data.modal.event_model.ProfilePhotoUpdated
import com.gardavia.eflex.databinding.ActivityDashboardLeadGenBinding
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.network_state.NetWorkManger
import com.gardavia.eflex.ui.activities.BaseActivity
import com.gardavia.eflex.ui.activities.NavigationActivity
import com.gardavia.eflex.ui.fragments.landing_page.LandingModel
import com.gardavia.eflex.ui.fragments.on_boarding.OnBoardingModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DashBoardLeadGenActivity : BaseActivity(), View.OnClickListener {

    private lateinit var binding: ActivityDashboardLeadGenBinding
    private lateinit var viewModelLandig: LandingModel
    private lateinit var viewModelOnBoard: OnBoardingModel
    private lateinit var apiViewModel: ApiModel
    private var mNavController: NavController? = null
    var isBackClicked = false
    private var mUserId: Int? = null
    private var mToken: String? = null

    private fun checkGpsStatus() {
        val locationManager = getSystemService(
            Context.LOCATION_SERVICE
        ) as LocationManager
        var isGpsEnabled = false
        var isNetworkEnabled = false
        // getSystemService may return null, so both providers default to disabled.
        if (locationManager != null) {
            isGpsEnabled =
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            isNetworkEnabled =
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }

        // Check if GPS or network is enabled
        if (isGpsEnabled || isNetworkEnabled) {
            // Location services are enabled
            Log.e("GpsStatus Status", "GPS enabled")
        } else {
            // Location services are disabled
            Log.e("GpsStatus Status", "GPS disabled")
            // Only the disabled state is written here. A previously saved false is not reset to
            // true when providers come back on.
            Preferences.prefs?.saveValue(Constants.IS_LOCATION_ENABLED, false)
        }
    }

    /**
     * Returns true only if coarse and fine location are both granted. Otherwise it requests them
     * and returns false; the grant result arrives later through the permission callback.
     */
    fun locationPermission(): Boolean {

        // Check if both ACCESS_COARSE_LOCATION and ACCESS_FINE_LOCATION permissions are granted
        return if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            true
        } else {
            // Request both permissions
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                2011
            )

            // Background location must be requested separately from foreground location on API 29
            // and above.
            if (Build.VERSION.SDK_INT >= 29) {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                    20111
                )
            }

            false
        }
    }

    /**
     * Back is pressed twice within 2000 ms to finish. super.onBackPressed runs first, so the first
     * press may already close the screen before the toast shows.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isBackClicked) {
            finish()
        }
        isBackClicked = true
        Utilities.showToast(this@DashBoardLeadGenActivity, getString(R.string.click_bak_again))
        // Resets the flag after 2 seconds, so a second press only counts inside that window.
        Handler(Looper.getMainLooper()).postDelayed({
            isBackClicked = false
        }, 2000)

    }

    /**
     * Links that arrive while this activity is already running come through here and are stored
     * for the next onResume to route.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    // Non-Branch deep link
        handleNonBranchLink(intent?.data)
    }

    /**
     * Both outcomes store page "4". A URI without an "action" parameter logs null and also takes
     * the failed branch.
     */
    private fun handleNonBranchLink(uri: Uri?) {
        if (uri != null) {
            // Extract data from query parameters if applicable
            val action = uri.getQueryParameter("action")
            Log.e("DeepLink Data","Custom link received: action = $action")
            if(action == "digilocker-success"){
                Preferences.prefs?.saveValue("page", "4")
                Log.e("DeepLink Data Success","Custom link received: action = $action")
            }else{
                Preferences.prefs?.saveValue("page", "4")
                Log.e("DeepLink Data Failed","Custom link received: action = $action")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val isLoggedIn =
            Preferences.prefs?.getBoolean("IS_LOGGED_IN", false)
        val isGoogleLoggedIn =
            Preferences.prefs?.getBoolean("IS_GOOGLE_LOGGED_IN", false)

        Log.e("OnResume", "Lead DashBoard")
        mUserId = Preferences.prefs?.getInt("id", 0)
        // These globals mark the lead dashboard as active for other screens that read them.
        Constants.IS_LEAD = true
        Constants.WHICH_DASHBOARD = 1

        checkGpsStatus()

        // Screen routing and data fetches run only for a normal login, not a Google login.
        if (isGoogleLoggedIn == false && isLoggedIn == true) {
            apiViewModel.fetchActiveJobList(userId, mToken)
            // IS_FROM_NAVIGATION skips the status check once after returning from navigation, then
            // resets, so the next resume checks again.
            if(!Constants.IS_FROM_NAVIGATION) {
                // The user status check is skipped while offline; it runs again on a later resume.
                if (!NetWorkManger.isDisconnected()) {
                    viewModelOnBoard.checkUserStatus(
                        mToken,
                        null,
                        Preferences.prefs?.getInt("id", 0)
                    )
                }
            }else{
                Constants.IS_FROM_NAVIGATION = false
            }

            var event = Preferences.prefs?.getString("page", null)
            val notificationEvent = Preferences.prefs?.getString("notification_event", "0")
            // A stored notification event takes priority over the "page" value; "page" is cleared
            // only when no notification event is pending, so a deep-link page survives until the
            // notification event has been handled.
            if (notificationEvent != "0" && notificationEvent != "") {
                event = notificationEvent
            }else{
                Preferences.prefs?.clearValue("page")
            }


            // Both "0" and an empty string mean no pending navigation. Only a real event opens
            // NavigationActivity.
            if (event != "0" && event != null && event.isNotEmpty()) {

                val intent = Intent(this, NavigationActivity::class.java)
                Constants.IS_FROM_PROFILE = true
                if(event == Constants.NOTIFICATION_BANK_PROOF
                    || event == Constants.NOTIFICATION_BANK_PROOF_RE_UPLOAD
                    || event == Constants.NOTIFICATION_BANK_DETAIL_UPDATE ){
                    intent.putExtra("nav_screen", 14)
                } else if(event == Constants.NOTIFICATION_DL_RE_UPLOAD){
                    intent.putExtra("nav_screen", 6)
                }else if(event == Constants.NOTIFICATION_DOCUMENT_RE_UPLOAD) {
                    Constants.IS_FROM_PROFILE = true
                    intent.putExtra("nav_screen", 15)
                } else if(event == Constants.NOTIFICATION_HELP_VIDEO){
                    mNavController?.navigate(R.id.navigation_help)
                } else if(event == Constants.NOTIFICATION_ADVANCE_SALARY){
                    intent.putExtra("nav_screen", 27)
                } else if(event == Constants.NOTIFICATION_REFFERAL_PAGE){
                    intent.putExtra("nav_screen", 21)
                } else if(event == Constants.NOTIFICATION_PERSONAL_DETAIL){
                    intent.putExtra("nav_screen", 4)
                }
                else if(event == Constants.NOTIFICATION_EXPERINCE){
                    intent.putExtra("nav_screen", 6)
                }
                else if(event == Constants.NOTIFICATION_CONTACT){
                    intent.putExtra("nav_screen", 17)
                }
                else if(event == Constants.NOTIFICATION_LEAD_ADDRESS){
                    intent.putExtra("nav_screen", 18)
                }

                else if(event == Constants.NOTIFICATION_REFERRAL_PAGE){
                    intent.putExtra("nav_screen", 21)
                }
                else if(event == Constants.NOTIFICATION_REWARD_PAGE){
                    intent.putExtra("nav_screen", 37)
                }
                else if(event == Constants.NOTIFICATION_APPLIED_JOB){
                    Constants.IS_FOR_APPLIED = true
                    Constants.IS_FROM_FORM_SUBMITTED = true
                    mNavController?.navigate(R.id.navigation_profile)
                }else if(event == Constants.NOTIFICATION_PAYOUT_DETAILS){
                    // A missing "jobId" falls back to "0", which becomes 0. A non-numeric stored
                    // value throws NumberFormatException here.
                    val jobId = Preferences.prefs?.getString("jobId", "0")?.toInt()
                    intent.putExtra("jobId",jobId)
                    intent.putExtra("deep_link_detail", true)
                    intent.putExtra("nav_screen", 40)
                }else if(event == Constants.NOTIFICATION_EARNING_PAGE){
                    if (mNavController != null) {
                        binding.navView.menu.findItem(R.id.navigation_payment)
                            ?.onNavDestinationSelected(mNavController!!)
                    }
                }else if(event == Constants.NOTIFICATION_MY_TASK_PAGE){
                    mNavController?.navigate(R.id.navigation_task_fulfilment)
                }
                // The notification event is cleared before the launch, so the same event does not
                // navigate again on the next onResume.
                Preferences.prefs?.clearValue("notification_event")
                // NavigationActivity is started for every non-empty event, including events
                // handled by in-place navigation that put no "nav_screen" extra on the intent.
                startActivity(intent)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun launchProfile(profile: LaunchProfile){
        Constants.REFERAL_PAGE_PROFILE = true
        // The 100 ms delay lets the event handler return before the new activity starts.
        Handler(Looper.getMainLooper()).postDelayed({
            val intent = Intent(this, NavigationActivity::class.java)
            intent.putExtra("nav_screen", 31)
            this.startActivity(intent)
        },100)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun fromRewards(rPage: RewardPageNav){
        if(rPage.page == 1){
            GardaViaFirebaseAnalytics.onEarningClickFromReward()
            // When page is 1, the earnings tab is selected through the menu item so the bottom bar
            // highlight matches. Any other page value opens jobs.
            Handler(Looper.getMainLooper()).postDelayed({
                // The check and the !! run inside the delayed block, when the controller may have
                // changed since the event arrived.
                if(mNavController != null) {
                    binding.navView.menu.findItem(R.id.navigation_payment)?.onNavDestinationSelected(mNavController!!)
                }
            }, 100)
        }else{
            GardaViaFirebaseAnalytics.onJobClickFromReward()
            Handler(Looper.getMainLooper()).postDelayed({
                mNavController?.navigate(R.id.navigation_jobs)
            },100)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun profilePhotoUpdated(profile : ProfilePhotoUpdated){
        // Reloads lead data so the new profile photo is shown; the user id falls back to 0 if none
        // is stored.
        viewModelLandig.fetchLeadData(Preferences.prefs?.getInt("id", 0), mToken)

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun jobPage(page: JobPage){
        jobPage()
    }

    fun jobPage(){
        mNavController?.navigate(R.id.navigation_jobs)
    }

}
