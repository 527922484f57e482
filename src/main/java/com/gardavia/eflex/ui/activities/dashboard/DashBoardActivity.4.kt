package com.gardavia.eflex.ui.activities.dashboard

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.ui.onNavDestinationSelected
import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.gardavia.eflex.R
import com.gardavia.eflex.data.api.ApiModel
import com.gardavia.eflex.data.modal.CoachMark
import com.gardavia.eflex.data.modal.LaunchProfile
import com.gardavia.eflex.data.modal.RewardPageNav
import com.gardavia.eflex.data.modal.event_model.JobPage
import com.gardavia.eflex.data.modal.event_model.ProfilePage
import com.gardavia.eflex.data.modal.event_model.ProfilePhotoUpdated
import com.gardavia.eflex.databinding.ActivityDashboardBinding
import com.gardavia.eflex.easypermissions.EasyPermissions
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.network_state.NetWorkManger
import com.gardavia.eflex.ui.activities.BaseActivity
import com.gardavia.eflex.ui.activities.NavigationActivity
import com.gardavia.eflex.ui.fragments.on_boarding.OnBoardingModel
import com.gardavia.eflex.utils.TrackingUtility
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DashBoardActivity : BaseActivity(), EasyPermissions.PermissionCallbacks,View.OnClickListener {

    private lateinit var binding : ActivityDashboardBinding
    private lateinit var viewModel:DashBoardModel
    private lateinit var viewModelOnBoard:OnBoardingModel
    private lateinit var apiViewModel:ApiModel
    private var mNavController: NavController? = null
    private var mToken: String? = null
    private var mUserId: Int? = null
    private var isGpsDialogShowed:Boolean? = null
    private var mCoachMarkVisibility:Int? = null
    internal var isPermDenyCalled: Boolean? = false
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        intent?.data?.let { uri ->
            handleNonBranchLink(uri) // Handle non-Branch links

        }

    }

    // Function to handle non-Branch deep links
    private fun handleNonBranchLink(uri: Uri) {
        val action = uri.getQueryParameter("action")
        Log.e("DeepLink Data","Custom link received: action = $action")

        // Stores "4" under "page" for every deep link, whatever the action. The next onResume
        // reads it as a notification type and routes on it.
        Preferences.getPrefs()?.saveValue("page", "4")
        // Handle based on the action parameter
        if (action == "digilocker-success"){
            Log.e("DeepLink Data Success","Custom link received: action = $action")

        } else {
            Log.e("DeepLink Data Failed","Custom link received: action = $action")
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume of the dashboard clears IS_LEAD and resets WHICH_DASHBOARD to 0.
        Constants.IS_LEAD=false
        locationPermission()
        Log.e("OnResume","DashBoard")

        // The active job list is requested on every resume, before the user id field below is
        // refreshed from preferences.
        apiViewModel.fetchActiveJobList(getUserId(),mToken)

        mUserId = Preferences.getPrefs()?.getInt("id", 0)
        Constants.WHICH_DASHBOARD = 0
        var location = 0
        if (TrackingUtility.hasLocationPermissions(this)) {
            Constants.HAS_LOC_PERMISSION = true
            checkGpsStatus()
            location = 1
        }
        if(!NetWorkManger.isDisconnected) {
            var background = 0

            if (TrackingUtility.isBackgroundLocationEnabled(this)) {
                background = 1
            }

            // Reports 1 only when isGpsDialogShowed is explicitly false. While it is still null
            // the value sent is 0.
            val gps = if (isGpsDialogShowed == false) 1 else 0


            // Returning from city search skips the count, permission and app update calls for one
            // resume. The flag is then reset so the next resume sends them again.
            if (!Constants.IS_FROM_CITY_SEARCH) {
                viewModel.getNotificationCount(mUserId, mToken)
                viewModel.saveDevicePermission(mUserId, background, location, gps, 0)

                viewModelOnBoard.updateAppRequest()
            } else {
                Constants.IS_FROM_CITY_SEARCH = false
            }
        }
        // A resume that follows a return from NavigationActivity skips the user status check once
        // and clears the flag.
        if (!Constants.IS_FROM_NAVIGATION){
            if (!NetWorkManger.isDisconnected) {
                viewModelOnBoard.checkUserStatus(mToken, null, Preferences.getPrefs()?.getInt("id", 0))
            }
        }else{
            Constants.IS_FROM_NAVIGATION=false
        }
        isPermDenyCalled = false

        // -----------FOR NOTIFICATION-----------------//
        var notiType = Preferences.getPrefs()?.getString("page", null)

        var notificationEvent = Preferences.getPrefs()?.getString("notification_event", "0")
        // A non-empty "notification_event" other than "0" overrides the saved "page" value, and
        // "page" is kept for this pass. Otherwise "page" is cleared now, so the value read above
        // is acted on only once.
        if (notificationEvent != "0" && notificationEvent != ""){
            notiType = notificationEvent
        }else{
            Preferences.getPrefs()?.clearValue("page")
        }
        Log.e("ON Resume Noti_type", "" + (notiType ?: ""))
        // Types such as help, earning, applied job and task navigate inside this activity without
        // a "nav_screen" extra. NavigationActivity is still started for every non-empty type other
        // than "0".
        if (notiType != "0" && !notiType.isNullOrEmpty()) {
            val intent_dialog = Intent(this, NavigationActivity::class.java)
            Constants.IS_FROM_PROFILE = true
            if (notiType == Constants.NOTIFICATION_BANK_PROOF || notiType == Constants.NOTIFICATION_BANK_PROOF_RE_UPLOAD || notiType == Constants.NOTIFICATION_BANK_DETAIL_UPDATE){
                intent_dialog.putExtra("nav_screen",14)
            }else if(notiType == Constants.NOTIFICATION_DL_RE_UPLOAD){
                intent_dialog.putExtra("nav_screen", 6)
            }else if(notiType == Constants.NOTIFICATION_DOCUMENT_RE_UPLOAD){
                Constants.IS_FROM_PROFILE = true
                intent_dialog.putExtra("nav_screen", 15)
            }else if (notiType == Constants.NOTIFICATION_HELP_VIDEO){
                mNavController?.navigate(R.id.navigation_help)
            }else if(notiType == Constants.NOTIFICATION_REFFERAL_PAGE){
                intent_dialog.putExtra("nav_screen", 21)
            }else if(notiType == Constants.NOTIFICATION_PERSONAL_DETAIL){
                intent_dialog.putExtra("nav_screen",4)
            }else if(notiType == Constants.NOTIFICATION_CONTACT){
                intent_dialog.putExtra("nav_screen",17)
            }else if(notiType == Constants.NOTIFICATION_LEAD_ADDRESS){
                intent_dialog.putExtra("nav_screen",18)
            }else if(notiType == Constants.NOTIFICATION_REWARD_PAGE){
                intent_dialog.putExtra("nav_screen",37)
            }else if(notiType == Constants.NOTIFICATION_REFERRAL_PAGE){
                intent_dialog.putExtra("nav_screen",21)
            }else if(notiType == Constants.NOTIFICATION_PAYOUT_DETAILS){
                val selectedRefferelId = Preferences.getPrefs()?.getString("jobId", "0")
                // This throws NumberFormatException if the stored "jobId" is not a plain integer.
                // A missing value falls back to "0", which gives 0.
                intent_dialog.putExtra("jobId",selectedRefferelId?.toInt())
                intent_dialog.putExtra("deep_link_detail",true)
                intent_dialog.putExtra("nav_screen",40)
            }else if (notiType == Constants.NOTIFICATION_EARNING_PAGE){
                mNavController?.let {
                    val navView: BottomNavigationView = binding.navView
                    // Selecting through the bottom navigation menu item, rather than calling
                    // navigate directly, keeps the highlighted tab in step with the destination.
                    navView.menu.findItem(R.id.navigation_payment)?.onNavDestinationSelected(it)
                }
            }else if (notiType == Constants.NOTIFICATION_APPLIED_JOB){
                Constants.IS_FOR_APPLIED = true
                Constants.IS_FROM_FORM_SUBMITTED=true
                mNavController?.navigate(R.id.navigation_profile)
            }else if (notiType == Constants.NOTIFICATION_MY_TASK_PAGE){
                mNavController?.let {
                    val navView: BottomNavigationView = binding.navView
                    navView.menu.findItem(R.id.navigation_task_fulfilment)?.onNavDestinationSelected(it)
                }
            }else if (notiType == Constants.NOTIFICATION_ATTENDANCE){
                intent_dialog.putExtra("nav_screen", 47)
            }

            // Only the event key is cleared here. "page" was either cleared above or is left to be
            // read again on the next resume.
            Preferences.getPrefs()?.clearValue("notification_event")
            startActivity(intent_dialog)

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun launchProfile(profile: LaunchProfile) {
        Constants.REFERAL_PAGE_PROFILE=true
        val activity = this
        // Starting the screen 100 ms later on the main looper lets the event delivery finish
        // before the activity switch.
        Handler(Looper.getMainLooper()).postDelayed({
            run {
                val intent_dialog = Intent(activity, NavigationActivity::class.java)
                intent_dialog.putExtra("nav_screen", 30)
                startActivity(intent_dialog)
            }
        }, 100)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun launchOnProfilePage(profile:ProfilePage){
        val activity=this
        Handler(Looper.getMainLooper()).postDelayed({run {
            activity.launchProfile()
        }},100)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun jobPage(page:JobPage){
        mNavController?.navigate(R.id.navigation_jobs)
    }

    fun jobPage(){
        mNavController?.navigate(R.id.navigation_jobs)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun fromRewards(rPage: RewardPageNav){
        // Any page value other than 1 opens the jobs tab, and 1 selects the payment tab. Each
        // choice logs its own analytics event first.
        if (rPage?.page != 1){
            GardaViaFirebaseAnalytics.onJobClickFromReward()
            val activity=this
            Handler(Looper.getMainLooper()).postDelayed({run {
                mNavController?.navigate(R.id.navigation_jobs)
            }},100)
        } else {
            GardaViaFirebaseAnalytics.onEarningClickFromReward()
            val activity=this
            Handler(Looper.getMainLooper()).postDelayed({run {
                activity.mNavController?.let {
                    val navView: BottomNavigationView = activity.binding.navView
                    navView.menu.findItem(R.id.navigation_payment)?.onNavDestinationSelected(it)
                }
            }},100)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun profilepHotoUpdated(profile: ProfilePhotoUpdated) {
        Constants.IS_GST_POPUP_FOR=0
        apiViewModel.getWorker(Preferences.getPrefs()?.getInt("id", 0),isForCurrentLocation = false,token = mToken)
    }

    private var isJobsAvailables:Boolean? = null



    @Subscribe(threadMode = ThreadMode.MAIN)
    fun coachMarks(data: CoachMark) {
        Log.e("JobData", data.jobData?.toString() ?: "")
        val job  = data.jobData
        mCoachMarkVisibility = Preferences.getPrefs()?.getInt("caoch_visibility", 0)
        if (job != null){
            // Coach marks are set up only while the stored visibility counter is below 3. A
            // missing counter counts as 0.
            if ((mCoachMarkVisibility ?: 0) < 3){
                setJobDataToCoachMark(job)
                isJobsAvailables =true
            } else {
                isJobsAvailables =false
            }
        } else {
            isJobsAvailables =false
        }
        // This flag is set whether or not job data arrived. isJobsAvailables tells which case
        // occurred.
        Constants.COACH_MARKS_NEED_TO_SHOW = true
        Constants.HAS_LOC_PERMISSION
    }




}
