/*
 * Runs a bottom-navigation dashboard whose tabs come from a NavController, and turns server
 * responses, EventBus events and stored notification events into screens, popups and bottom
 * sheets. onCreate reads the token and user id from Preferences, attaches every LiveData observer,
 * registers with EventBus and, for a user logged in without Google, starts the popup, lead-data
 * and profile requests. onResume rechecks GPS, refreshes active jobs and user status, and routes
 * any pending page or notification event. Popups chain through observers: an empty job popup leads
 * to popup types, then to popup content. The dialog from showAlertDialogForDl shares its views and
 * file name and path fields with the camera, chooser and upload observers.
 */
package com.gardavia.eflex.ui.activities.dashboard

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.onNavDestinationSelected
import androidx.recyclerview.widget.LinearLayoutManager
import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.freshchat.consumer.sdk.ConversationOptions
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatUser
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException
import com.gardavia.eflex.R
import com.gardavia.eflex.adapter.AppliedTCSJobAdapter
import com.gardavia.eflex.adapter.LanguageMenuAdapter
import com.gardavia.eflex.data.api.ApiHelper
import com.gardavia.eflex.data.api.ApiModel
import com.gardavia.eflex.data.modal.CoachMark
import com.gardavia.eflex.data.modal.JobScrollPage
import com.gardavia.eflex.data.modal.LaunchProfile
import com.gardavia.eflex.data.modal.LocationPermnission
import com.gardavia.eflex.data.modal.RefreshJobs
import com.gardavia.eflex.data.modal.RewardPageNav
import com.gardavia.eflex.data.modal.VideoData
import com.gardavia.eflex.data.modal.ViewLaterVideo
import com.gardavia.eflex.data.modal.event_model.JobPage
import com.gardavia.eflex.data.modal.event_model.ProfilePage
import com.gardavia.eflex.data.modal.event_model.ProfilePhotoUpdated
import com.gardavia.eflex.data.modal.reponse.ActiveJob
import com.gardavia.eflex.data.modal.reponse.AvailableJobs
import com.gardavia.eflex.data.modal.reponse.JobBannerData
import com.gardavia.eflex.data.modal.reponse.Languages
import com.gardavia.eflex.data.modal.reponse.UserProfile
import com.gardavia.eflex.data.modal.request.LocationDataRequest
import com.gardavia.eflex.databinding.ActivityDashboardLeadGenBinding
import com.gardavia.eflex.databinding.BottomSheetDocumentsSignBinding
import com.gardavia.eflex.databinding.BottomSheetEligibiltyFormBinding
import com.gardavia.eflex.databinding.BottomSheetProfileCompletionBinding
import com.gardavia.eflex.databinding.BottomsheetAppliedJobTcsBinding
import com.gardavia.eflex.help.Dialogs
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.network_state.NetWorkManger
import com.gardavia.eflex.ui.activities.BaseActivity
import com.gardavia.eflex.ui.activities.NavigationActivity
import com.gardavia.eflex.ui.activities.TCSFlowActivity
import com.gardavia.eflex.ui.activities.login_onboarding.LoginOnBoardingActivity
import com.gardavia.eflex.ui.activities.youtube_player.YoutubePopupActivity
import com.gardavia.eflex.ui.fragments.landing_page.LandingModel
import com.gardavia.eflex.ui.fragments.on_boarding.OnBoardingModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import io.branch.referral.Branch
import java.io.File
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

// State fields used by the lead generation dashboard: API and view models,
// bindings, views, job and language lists, and the callback handlers for job,
// banner, location, bank and congratulation actions.
@Suppress("DEPRECATED_IDENTITY_EQUALS")
class DashBoardLeadGenActivity : BaseActivity(), View.OnClickListener {

    /**
     * Lateinit fields throw UninitializedPropertyAccessException if read before assignment, so
     * each must be set before any code path reads it; onCreate sets binding and the view models.
     * Fields that stay unset until a dialog, upload or response fills them are nullable.
     */
    private lateinit var binding: ActivityDashboardLeadGenBinding
    /**
     * The file chooser sheet built by showDialogForFileChoser; showAlertDialogForDl only builds
     * its dialog while this is null or not showing, so the two never open together.
     */
    private var mBottomDialogNotificationAction: BottomSheetDialog? = null
    /**
     * Set in onCreate from the nav host; until then it is null and every navigation call here goes
     * through ?. and is skipped.
     */
    private var mNavController: NavController? = null
    /**
     * MediaStore row created by launchCamera; the camera writes the full photo there and the 1021
     * result reads it back through this Uri.
     */
    private var mUri: Uri? = null
    /**
     * Access token read once in onCreate and passed unchanged to the API requests of this
     * activity; onResume does not reread it.
     */
    private var mToken: String? = null
    /**
     * Nullable, so null stays distinct from an explicit true or false; it starts false, the
     * value checkGpsStatus needs before it may show the GPS alert.
     */
    private var isGpsDialogShowed : Boolean? = false
    private var mSelectedLangID: Int? = null
    /**
     * Filled by the supported-languages observer, which clears and refills it on each success and
     * then saves the whole list locally.
     */
    private var mLangList: ArrayList<Languages>? = null
    /**
     * Built by the active-job observer from the filtered response; the TCS bottom sheet adapter is
     * given this same list object.
     */
    private var mAppliedJobList: ArrayList<ActiveJob>? = null
    private var mSelectedLang: String? = null
    /**
     * The DL dialog views are null until showAlertDialogForDl first runs, so the observers that
     * touch them through ?. do nothing before then.
     */
    private var txtConfirm : AppCompatTextView? = null
    /**
     * Starts at 0; onCreate loads the saved is_mpa_worker value and the user status observer
     * overwrites it, saving it only when positive, so this file never writes 0 back.
     */
    private  var isMpa: Int? = 0
    private var txtUpload : AppCompatTextView? = null
    private var mLangAdapter: LanguageMenuAdapter? = null
    private var notificationBadge: AppCompatTextView? = null
    private var mCurrentScreen: Int? = null
    /**
     * The DL dialog; each showAlertDialogForDl call dismisses the previous one before replacing
     * it, and the upload observers dismiss it on success.
     */
    private var myDialog : Dialog? = null
    /**
     * Empty ContentValues handed to the MediaStore insert in launchCamera, so the new image row
     * has only default columns.
     */
    private var contentValue : ContentValues? = null
    private var lastTime: Long? = null
    /**
     * True for 2000 ms after the first back press on the start screen; a second press inside that
     * window finishes the activity.
     */
    private var isBackClicked : Boolean = false
    private var mUserId: Int? = null
    /**
     * Link returned by the doc link request; sent as the file path by the confirm button of the DL
     * dialog.
     */
    private var mDLFilePath : String? = null
    /**
     * Name shown on the DL chip and sent with the upload: current millis plus "_" plus the user id
     * for camera images, or the last path segment for chosen files.
     */
    private var mDLFileName : String? = null
    /**
     * True while a doc link request is running, so a rebuilt DL dialog shows its progress bar
     * again; cleared on a doc link success or a custom API error.
     */
    private var isProgress: Boolean = false
    private var progressDL : ProgressBar? = null
    // Starts false, so coach-mark steps 1 and 2 stay hidden until job data arrives.
    private var isJobsAvailables: Boolean? = false
    /**
     * Stored when a job is applied for, so the apply response observer can log the job id after
     * the request returns.
     */
    private var mAppliedForJobid: Int? = null
    /**
     * Coach-mark step stored under the "caoch_visibility" key: 0 to 2 show one mark each, and 3 or
     * more hide the overlay.
     */
    private var mCoachMarkVisibility : Int? = null
    private lateinit var viewModel: DashBoardModel
    private lateinit var viewModelLandig : LandingModel
    private lateinit var viewModelOnBoard: OnBoardingModel
    private lateinit var apiViewModel: ApiModel
    private val REQUEST_CODE_LOCATION: Int = 100
    /**
     * REQUEST_IMAGE_CAPTURE results carry a thumbnail bitmap in the "data" extra and FILE_CHOOSER
     * results a content Uri; launchCamera uses 1021 for full-size camera results.
     */
    private val REQUEST_IMAGE_CAPTURE: Int = 1
    private val FILE_CHOOSER: Int = 2

    private var chDL:Chip? = null

    /**
     * The handlers below are assigned where they are declared, so each is ready before it is
     * passed to a dialog or adapter.
     */

    private val onJobApplyClick: (JobBannerData?) -> Unit = {
        when (it?.configKey) {
            "jobApply" ->{
                // The user id is reread from Preferences at click time rather than trusting the
                // value loaded in onCreate.
                mUserId = Preferences.prefs?.getInt("id", 0)
                mAppliedForJobid = it?.configValue?.toInt()
                apiViewModel.applyJob(mUserId, mToken, mAppliedForJobid?.toString())

            }
        }
    }
    /**
     * Dismissing the job popup marks its banner read and then asks for popup types, so the popup
     * chain continues to the next popup.
     */
    private val onJobCrossClick: (JobBannerData?) -> Unit = {
        val _id = it?.jobId
        Log.e("onJobCrossClick", "$_id :: true")
        mUserId = Preferences.prefs?.getInt("id", 0)
        viewModel.markJobPopupReadStatus(it?.jobBannerId,mUserId)
        viewModel.getPopupTypes(mUserId)
    }
    /**
     * Every key first marks the popup read by its popupId; the key then picks the action. Example:
     * key "navigate" with value "Rewards" opens NavigationActivity with nav_screen 37, while
     * "jobApply" and "doNothing" only mark it read.
     */
    private val onPosGoldClick: (String?, String?, String?, Int?, Int?) -> Unit =
        { configKey, configVal, configOther, jobId, popupId ->
            viewModel.markPopupReadStatus(popupId)
            when (configKey) {
                "jobApply", "doNothing" -> {
                }
                "jobListingScroll", "jobDetails" -> {
                    // configVal becomes the scroll position through toInt, 0 when it is null, and
                    // travels with the job id to whichever subscriber handles JobScrollPage.
                    EventBus.getDefault().post(
                        JobScrollPage(
                            configVal?.toInt() ?: 0,
                            jobId
                        )
                    )
                }
                "openUrl" -> {
                    // A null configVal falls back to the fixed default address.
                    Utilities.openBrowser(
                        this,
                        configVal ?: "https://www.workplatform.example"
                    )
                }
                "navigate" -> {
                    when (configVal) {
                        "Rate_card" -> {
                            val intent =
                                Intent(this, NavigationActivity::class.java)
                            intent.putExtra("nav_screen", 2)
                            startActivity(intent)
                        }
                        "Rewards" -> {
                            val intent =
                                Intent(this, NavigationActivity::class.java)
                            intent.putExtra("nav_screen", 37)
                            startActivity(intent)
                        }
                        "Referral_earning" -> {
                            val intent =
                                Intent(this, NavigationActivity::class.java)
                            intent.putExtra("nav_screen", 36)
                            startActivity(intent)
                        }
                        "Earning", "Invoice" -> {
                            // The flag is set before the payment tab is selected, so it is already
                            // true when that destination starts.
                            Constants.IS_INVOICE_PAGE = true
                            mNavController?.let {
                                // onNavDestinationSelected navigates as if the bottom tab were
                                // tapped; nothing happens when the controller is null or the menu
                                // has no such item.
                                binding.navView.menu.findItem(R.id.navigation_payment)?.onNavDestinationSelected(
                                    it
                                )
                            }
                        }
                        "Jobs" -> {
                            // The jobs tab is reached by navigating in place, without starting
                            // another activity.
                            mNavController?.navigate(R.id.navigation_jobs)
                        }
                        "Document" -> {
                            val intent =
                                Intent(this, NavigationActivity::class.java)
                            intent.putExtra("nav_screen", 19)
                            startActivity(intent)
                        }
                        "Profile" -> {
                            val intent =
                                Intent(this, NavigationActivity::class.java)
                            intent.putExtra("nav_screen", 31)
                            startActivity(intent)
                        }
                        "Referral" -> {
                            val intent =
                                Intent(this, NavigationActivity::class.java)
                            intent.putExtra("nav_screen", 21)
                            startActivity(intent)
                        }
                        "Bank_detail" -> {
                            val intent =
                                Intent(this, NavigationActivity::class.java)
                            // The same screen number that onUpdateBankClick opens.
                            intent.putExtra("nav_screen", 14)
                            startActivity(intent)
                        }
                    }
                }

            }
        }
    /**
     * Clearing isGpsDialogShowed lets checkGpsStatus show the alert again on the next onResume,
     * which follows the return from system location settings.
     */
    private val onLocationSetting: () -> Unit = {
        isGpsDialogShowed = false
        Constants.REQUEST_LOCATION_SETTING = true
        val i = Intent(
            Settings.ACTION_LOCATION_SOURCE_SETTINGS
        )
        startActivity(i)
    }
    /**
     * Declining only resets the flag, so the alert comes back on the next onResume while GPS stays
     * off.
     */
    private val onNagLocationSetting: () -> Unit = {
        isGpsDialogShowed = false
    }
    /**
     * Uses request code 2011, the same as locationPermission, so its result takes the 2011 path in
     * onRequestPermissionsResult.
     */
    private val onAlertAllowBtnClick: () -> Unit = {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            2011
        )
    }
    private val onAlertNagClick: () -> Unit = NagClickAction
    /**
     * Opens this app's details page in system settings; Uri.fromParts builds a "package:" Uri from
     * the package name.
     */
    private val onAlertPosBtnClick: () -> Unit = {
        Log.e("permission onPosClick", "true")
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        )
        val uri = Uri.fromParts("package", this.packageName, null)
        intent.data = uri
        startActivity(intent)
    }
    /**
     * Handed to the inactive-user dialog shown for response code 1001, so confirming it signs out.
     */
    private val onOkClick: () -> Unit = {
        signOut()
    }
    /**
     * Sets IS_FROM_PROFILE before opening screen 14, the same number the "Bank_detail" popup
     * action uses.
     */
    private val onUpdateBankClick: () -> Unit = {
        Log.e("onUpdateBankClick", "true")
        Constants.IS_FROM_PROFILE = true
        val intent =
            Intent(this, NavigationActivity::class.java)
        intent.putExtra("nav_screen", 14)
        startActivity(intent)
    }
    /**
     * Closing the bank prompt rechecks user status; the result is handled by the
     * responseUserStatus observer.
     */
    private val onCrossBankClick: () -> Unit = {
        Log.e("onCrossBankClick", "true")
        viewModelOnBoard.checkUserStatus(mToken, null, Preferences.prefs?.getInt("id", 0))
    }
    /**
     * Subscribes the number given by the dialog with 1 as the second argument;
     * responseWhatsappSubscribed then requests the job popup.
     */
    private val onSubscribeClick: (String?) -> Unit = {
        Log.e("onSubscribeClick", "$it :: true")
        viewModel.whatsAppSubscribe(it, 1, Preferences.prefs?.getInt("id", 0))
    }
    /**
     * Skipping also requests the job popup, so both choices in the WhatsApp dialog move the popup
     * chain on.
     */
    private val onWhatsappCrossClick: () -> Unit = {
        Log.e("onWhatsappCrossClick", " :: true")
        GardaViaFirebaseAnalytics.skipWhatsappSub()
        apiViewModel.getJobPopup(mUserId)
    }

    /**
     * Opens the same screen 31 as the profile icon, with REFERAL_PAGE_PROFILE set first.
     */
    private val onEarnNowClick: () -> Unit = {
        Log.e("onEarnNowClick", "true")
        Constants.REFERAL_PAGE_PROFILE = true
        val intent =
            Intent(this, NavigationActivity::class.java)
        intent.putExtra("nav_screen", 31)
        startActivity(intent)
    }
    /**
     * Opens TCSFlowActivity for the tapped job: its tcsAppStatus becomes the start page, and job
     * id, city and reapply flag follow as extras, null when absent.
     */
    private val onJobClick: (ActiveJob?, Int?) -> Unit = { activeJob, jobPos ->
        val intent = Intent(this, TCSFlowActivity::class.java)
        intent.putExtra("tcs_flow_page", activeJob?.job_application_details?.tcsAppStatus)
        intent.putExtra("job_id_intent",activeJob?.job_detail?.jobId)
        intent.putExtra("job_city_intent",activeJob?.job_detail?.city)
        intent.putExtra("job_reapply_intent",activeJob?.job_detail?.reapply)
        startActivity(intent)
    }
    /**
     * The argument is the assign id found by the active-job observer; a 1000 response sets
     * IS_FOR_APPLIED and selects the profile tab.
     */
    private val onPosBtnClickCongratulation: (Int?) -> Unit =
        {apiViewModel.rejoinUsersNotification(it) }
    private val onCrossClickCongratulation: () -> Unit = CongratulationCrossAction

    // The camera writes to mUri, so it is kept across a recreation while the camera app is open.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("capture_uri", mUri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restoring the capture Uri here, before any result is delivered, lets a 1021 camera
        // result after recreation still find the file.
        savedInstanceState?.let {
            mUri = it.getParcelable("capture_uri")
        }
        binding = ActivityDashboardLeadGenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // All four view models are scoped to this activity through ViewModelProvider(this), so
        // they survive rotation with their LiveData.
        viewModel = ViewModelProvider(this).get(DashBoardModel::class.java)
        viewModelOnBoard = ViewModelProvider(this).get(OnBoardingModel::class.java)

        viewModelLandig = ViewModelProvider(this).get(LandingModel::class.java)
        apiViewModel = ViewModelProvider(this).get(ApiModel::class.java)

        // Both flags are read before the write below, so if IS_LOGGED_IN was false this launch
        // skips the request block further down even though it is saved true now.
        val isLoggedIn = Preferences.prefs?.getBoolean("IS_LOGGED_IN", false)
        val isGoogleLoggedIn = Preferences.prefs?.getBoolean("IS_GOOGLE_LOGGED_IN", false)
        if (isGoogleLoggedIn == false) {
            Preferences.prefs?.saveValue("IS_LOGGED_IN", true)
        }
        // May be null when no token is stored; it is passed on unchanged.
        mToken = Preferences.prefs?.getString("access_token", null)

        // Mark onboarding as complete after login
        Preferences.prefs?.saveValue("done_onboard", true)


        // Clear the logged-out flag
        Preferences.prefs?.saveValue("logged_out", false)
        userId = Preferences.prefs?.getInt("id", 0)


        // Observers are attached before any request below is issued, with this activity as
        // lifecycle owner, so they stop when it is destroyed.
        attachObservers()
        mUserId = Preferences.prefs?.getInt("id", 0)

        // The cast throws if the layout has no NavHostFragment with this id.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        mNavController = navHostFragment.navController

        // The isRegistered check avoids the EventBus exception on registering the same subscriber
        // twice; onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Links bottom-navigation taps to the NavController and keeps the selected item in step
        // with the current destination.
        mNavController?.let { NavigationUI.setupWithNavController(binding.navView, it) }

        supportActionBar?.title = null
        // A positive stored value hides the payment tab; 0 or a missing value leaves it visible.
        isMpa = Preferences.prefs?.getInt("is_mpa_worker", 0)
        if ((isMpa ?: 0)>0){
            binding.navView.menu.findItem(R.id.navigation_payment)?.isVisible = false
        }

        // The result is ignored here; the call only starts the permission request when permissions
        // are missing.
        locationPermission()

        setListeners()
        // The network observer and the requests below run only for a user logged in without
        // Google, judged by the flags read at the top.
        if (isGoogleLoggedIn == false && isLoggedIn == true) {
            // Status 0 posts a no-internet notification; status 1 cancels in-app notifications and
            // uploads any locally stored location points.
            NetWorkManger.networkStatus.observe(this, Observer {
                it?.let {
                    when (it) {
                        0 -> {
                            Utilities.createNotification(
                                this, getString(R.string.no_internet),
                                getString(R.string.check_internet)
                            )
                        }
                        1 -> {
                            Utilities.cancelAllInAppNotification()
                            if(Constants.IS_FROM_NAVIGATION){

                            }else{
                            }
                            // The stored list is copied into a request object and its preference
                            // cleared before the upload is enqueued, so the request sends the
                            // copy.
                            val locationList = LocationDataRequest()
                            val locationsListLocal = Utilities.getLocationListLocal()
                            if (!locationsListLocal.isNullOrEmpty()) {
                                locationList.addAll(locationsListLocal)
                                Preferences.prefs?.clearValue("location_list_data")
                                updateLocationData(locationList)

                            }


                        }
                    }
                }
            })

            // After a language update the flag suppresses the notification and job popup requests
            // for this one start, then resets itself.
            if(!Constants.IS_UPDATE_LANG){
                viewModel.findNotificationByTemplateName()
                apiViewModel.getJobPopup(userId = mUserId)
            }else{
                Constants.IS_UPDATE_LANG = false
            }

            // The lead data response drives the bottom-nav profile picture, the chat setup or the
            // agreement screen in responseGetUserDetail.
            viewModelLandig.fetchLeadData(
                Preferences.prefs?.getInt("id", 0),
                mToken
            )


            apiViewModel.getUserProfileById(userId)

            // Get profile and Set current user as identity for Branch
            // getInstance is null until Branch.getAutoInstance has set the SDK up; then this is skipped.
            Branch.getInstance()?.setIdentity(mUserId.toString())

        }
        // Languages are fetched on every create, whatever the login state.
        viewModelOnBoard.fetchLanglist(mToken, false)
    }


    /**
     * Loads the profile photo as a circle-cropped bitmap into the profile tab icon; a null or
     * failing URL shows the default profile icon.
     */
    private fun setProfilePicToBottomNav(imgUrl: String?) {
        val nvbItemView: BottomNavigationView = findViewById<BottomNavigationView>(R.id.nav_view)!!
        // Clearing the tint list lets the photo keep its colours; it applies to every item icon in
        // the bar, not only the profile one.
        nvbItemView.itemIconTintList = null
        val targetMenuItem = nvbItemView.menu.findItem(R.id.navigation_profile)
        val options = RequestOptions.circleCropTransform().placeholder(R.drawable.ic_profile_menu)
        // Glide is tied to the application context, so the load is not cancelled with this
        // activity's lifecycle.
        Glide.with(applicationContext).asBitmap()
            .load(imgUrl)
            .placeholder(R.drawable.ic_profile_menu)
            .error(R.drawable.ic_profile_menu)
            .apply(options)
            .into(
                ProfilePicTarget(targetMenuItem, this)
            )
    }


    /**
     * Each view sends its clicks to onClick, which picks the action from the view id.
     */
    private fun setListeners() {
        binding.imgNotification.setOnClickListener(this)
        binding.imgTranslate.setOnClickListener(this)

        binding.imgProfileOpt.setOnClickListener(this)
        binding.imgMenu.setOnClickListener(this)
        binding.rltRoot.setOnClickListener(this)
        binding.viewFaded.setOnClickListener(this)
        // Coach marks binding
        binding.incCoachMarks.txtNextMarks.setOnClickListener(this)
        binding.incCoachMarks.viewEmpty.setOnClickListener(this)
    }


    /**
     * Sends cached location points through the Retrofit service directly, with the token reread
     * from Preferences; LocationUpdateCallback handles the reply.
     */
    fun updateLocationData(locationList: LocationDataRequest) {
        Log.e("updateLocationData", "Dashboard")
        val service = ApiHelper.service
        val token = Preferences.prefs?.getString("access_token", null)
        Preferences.prefs?.getInt("id", 0)
        service.updateLocationDataList(
            token,
            locationList
        ).enqueue(LocationUpdateCallback())
    }

    /**
     * Records a disabled state only when both GPS and network providers are off, and separately
     * shows the settings alert whenever GPS alone is off.
     */
    private fun checkGpsStatus() {
        val locationManager = getSystemService(
            Context.LOCATION_SERVICE
        ) as LocationManager
        var isGpsEnabled = false
        var isNetworkEnabled = false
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
            // Only false is written here; a later enabled check does not write true back.
            Preferences.prefs?.saveValue(Constants.IS_LOCATION_ENABLED, false)
        }
        // Apart from recording the state above, a disabled GPS provider also brings up the alert
        // that leads to the location settings.
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Example: GPS off and network on leaves the preference untouched but still shows the
        // alert, once, until a button resets isGpsDialogShowed.
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER) && isGpsDialogShowed == false) {
            isGpsDialogShowed = true
            Dialogs.showAlert(
                this,
                getString(R.string.trun_on_location),
                getString(R.string.settings),
                onLocationSetting,
                onNagLocationSetting
            )
        }
    }


    /**
     * Resetting these shared flags lets the next dashboard instance show the bank and app update
     * dialogs again.
     */
    override fun onDestroy() {
        super.onDestroy()
        Log.e("onDestroy called", "Dashboard")
        Constants.bankDialogNeedToShow = true
        Constants.appUpdateDialogVisible = false

        // Matches the register in onCreate, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Returns true only when both fine and coarse location are granted; otherwise it requests them
     * and returns false at once, and the answer arrives later in onRequestPermissionsResult.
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

            // On API 29 and above, background location is requested right after the foreground
            // pair under 20111, which has no case in onRequestPermissionsResult.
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
     * Back on a tab above the start one goes back to it. On the start tab, back is pressed twice
     * within 2000 ms to finish: the first press only shows the toast.
     */
    override fun onBackPressed() {
        // When an enabled OnBackPressedCallback exists, such as one a fragment registered, super
        // gives it the press and the double-press rule is skipped.
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            super.onBackPressed()
            return
        }
        if (isBackClicked) {
            super.onBackPressed()
            finish()
            return
        }
        isBackClicked = true
        Utilities.showToast(this@DashBoardLeadGenActivity, getString(R.string.click_bak_again))
        // Posted on the main looper, so the reset runs on the same thread that reads the flag.
        Handler(Looper.getMainLooper()).postDelayed({
            isBackClicked = false
        }, 2000)

    }

    /**
     * Only the data Uri of the new intent is used; the activity's own intent is left as it was.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    // Non-Branch deep link
        handleNonBranchLink(intent?.data)
    }

    /**
     * Both outcomes store page "4"; only the log differs, and onResume then reads "page" back as
     * the pending event.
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

    /**
     * Runs after onCreate and after each return to the activity, so the checks and the event
     * routing below repeat every time.
     */
    override fun onResume() {
        super.onResume()
        val isLoggedIn =
            Preferences.prefs?.getBoolean("IS_LOGGED_IN", false)
        val isGoogleLoggedIn =
            Preferences.prefs?.getBoolean("IS_GOOGLE_LOGGED_IN", false)

        Log.e("OnResume", "Lead DashBoard")
        mUserId = Preferences.prefs?.getInt("id", 0)
        // The dashboard flags are set on every resume, so other screens see this dashboard as
        // current whenever it is in front.
        Constants.IS_LEAD = true
        Constants.WHICH_DASHBOARD = 1

        // Runs on every resume, whatever the login state.
        checkGpsStatus()

        if (isGoogleLoggedIn == false && isLoggedIn == true) {
            // The active-job observer may show the TCS sheet or the congratulation dialog from
            // this result.
            apiViewModel.fetchActiveJobList(userId, mToken)
            // IS_FROM_NAVIGATION skips the user status check for one resume and then resets, so
            // coming back from NavigationActivity does not refetch it.
            if(!Constants.IS_FROM_NAVIGATION) {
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

            // A notification event overrides the stored page unless it is "0" or empty. Example:
            // page "4" with notification_event "0" gives event "4" and clears "page".
            var event = Preferences.prefs?.getString("page", null)
            val notificationEvent = Preferences.prefs?.getString("notification_event", "0")
            if (notificationEvent != "0" && notificationEvent != "") {
                event = notificationEvent
            }else{
                Preferences.prefs?.clearValue("page")
            }


            // Nothing is routed for a null, empty or "0" event.
            if (event != "0" && event != null && event.isNotEmpty()) {

                val intent = Intent(this, NavigationActivity::class.java)
                // IS_FROM_PROFILE is set for every event before matching, even for events that
                // only navigate in place.
                Constants.IS_FROM_PROFILE = true
                // The three bank events share screen 14; DL re-upload and experience both use 6,
                // and both referral constants use 21.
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
                    // Help, applied job, earning and my task navigate inside this activity and add
                    // no "nav_screen" extra.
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
                    // The stored job id string is parsed with toInt, which throws
                    // NumberFormatException on a non-numeric value; a missing key gives 0.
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
                // The notification event is cleared after handling; "page" was cleared above only
                // when no notification event was pending.
                Preferences.prefs?.clearValue("notification_event")
                // NavigationActivity is started only for events that put a "nav_screen" extra on
                // the intent; events handled by in-place navigation do not launch it.
                if (intent.hasExtra("nav_screen")) startActivity(intent)
            }
        }
    }

    /**
     * Opens NavigationActivity screen 31 after a 100 ms delay, with REFERAL_PAGE_PROFILE set
     * first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun launchProfile(profile: LaunchProfile){
        Constants.REFERAL_PAGE_PROFILE = true
        Handler(Looper.getMainLooper()).postDelayed({
            val intent = Intent(this, NavigationActivity::class.java)
            intent.putExtra("nav_screen", 31)
            this.startActivity(intent)
        },100)
    }

    /**
     * Page 1 selects the payment tab and any other value the jobs tab, each after logging its
     * analytics event and a 100 ms delay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun fromRewards(rPage: RewardPageNav){
        if(rPage.page == 1){
            GardaViaFirebaseAnalytics.onEarningClickFromReward()
            Handler(Looper.getMainLooper()).postDelayed({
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

    /**
     * Refetching lead data refreshes the bottom-nav photo through responseGetUserDetail, which can
     * also open the agreement screen or chat.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun profilePhotoUpdated(profile : ProfilePhotoUpdated){
        viewModelLandig.fetchLeadData(Preferences.prefs?.getInt("id", 0), mToken)

    }

    /**
     * The event overload and the plain jobPage both navigate to the jobs tab, so other code can
     * call it directly too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun jobPage(page: JobPage){
        jobPage()
    }

    fun jobPage(){
        mNavController?.navigate(R.id.navigation_jobs)
    }

    /**
     * Selects the profile tab in place after 100 ms, unlike the LaunchProfile event, which opens
     * NavigationActivity screen 31.
     */
    fun launchProfile() {
        Handler(Looper.getMainLooper()).postDelayed({
            mNavController?.let { navController ->
                binding.navView.menu.findItem(R.id.navigation_profile)?.onNavDestinationSelected(navController)
            }
        }, 100)
    }

    /**
     * Fills the coach job card and sets isJobsAvailables true only when job data is present and
     * the stored step is below 3. Example: step 3 with data gives false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun coachMarks(data: CoachMark) {
        Log.e("JobData Lead", data.jobData?.toString() ?: "")
        mCoachMarkVisibility = Preferences.prefs?.getInt("caoch_visibility", 0)

        isJobsAvailables = if (data.jobData != null) {
            if ((mCoachMarkVisibility ?: 0) < 3) {
                setJobDataToCoachMark(data.jobData)
                true
            } else false

        } else false
        Log.e("showHideCoachMarks", "EventBus")
    }

    /**
     * Steps 0, 1 and 2 show the location, job and apply marks; with isFromClick true the shown
     * step also advances the stored step by one.
     */
    private fun showHideCoachMarks(isFromClick: Boolean? = false) {
        Log.e("isFromClick", isFromClick?.toString() ?: "")
        mCoachMarkVisibility = Preferences.prefs?.getInt("caoch_visibility", 0)
        when (mCoachMarkVisibility) {
            0 -> {
                binding.incCoachMarks.txtNextMarks.text = "Next >"
                binding.incCoachMarks.constraintRootMarks.visibility = View.VISIBLE
                binding.incCoachMarks.constraintLocationMark.visibility = View.VISIBLE
                binding.incCoachMarks.constraintJobMark.visibility = View.INVISIBLE
                binding.incCoachMarks.constraintApplyMark.visibility = View.INVISIBLE
                if (isFromClick == true) {
                    Preferences.prefs?.saveValue("caoch_visibility", 1)
                }
            }

            1 -> {
                // Without job data steps 1 and 2 hide the whole overlay and return before saving,
                // so the stored step stays where it was.
                if (isJobsAvailables == false) {
                    binding.incCoachMarks.constraintRootMarks.visibility = View.GONE
                    return
                }
                binding.incCoachMarks.txtNextMarks.text = "Next >"
                binding.incCoachMarks.constraintRootMarks.visibility = View.VISIBLE
                binding.incCoachMarks.constraintLocationMark.visibility = View.INVISIBLE
                binding.incCoachMarks.constraintJobMark.visibility = View.VISIBLE
                binding.incCoachMarks.constraintApplyMark.visibility = View.INVISIBLE
                if (isFromClick == true) {
                    Preferences.prefs?.saveValue("caoch_visibility", 2)
                }
            }

            2 -> {
                if (isJobsAvailables == false) {
                    binding.incCoachMarks.constraintRootMarks.visibility = View.GONE
                    return
                }
                // The last shown step labels the button "Done >"; saving 3 makes every later call
                // hide the overlay.
                binding.incCoachMarks.txtNextMarks.text = "Done >"
                binding.incCoachMarks.constraintRootMarks.visibility = View.VISIBLE
                binding.incCoachMarks.constraintLocationMark.visibility = View.INVISIBLE
                binding.incCoachMarks.constraintJobMark.visibility = View.INVISIBLE
                binding.incCoachMarks.constraintApplyMark.visibility = View.VISIBLE
                if (isFromClick == true) {
                    Preferences.prefs?.saveValue("caoch_visibility", 3)
                }
            }

            else -> {
                binding.incCoachMarks.constraintRootMarks.visibility = View.GONE
            }
        }
    }

    /**
     * Fills the coach job card from one job; views are only hidden here, so a later call with
     * fuller data does not show them again.
     */
    @SuppressLint("DefaultLocale")
    private fun setJobDataToCoachMark(data: AvailableJobs?) {
        Utilities.setImageByGlideRounded(
            this@DashBoardLeadGenActivity,
            data?.logo,
            binding.incCoachMarks.layoutJobcard.imgIcon
        )

        // An applied job shows the status text and hides the checkbox.
        if (data?.isApplied == 1) {
            binding.incCoachMarks.layoutJobcard.txtJobStatus.visibility = View.VISIBLE
            binding.incCoachMarks.layoutJobcard.chkBox.visibility = View.GONE
        }
        binding.incCoachMarks.layoutJobcard.txtJobNameCity.text = "${data?.jobRole}, ${data?.hubAddress}"

        // distanceCluster is used when positive, otherwise distance. Example: 3.456 gives "3.46
        // kms " plus the location string; both null or 0 hide the distance view.
        if ((data?.distanceCluster
                ?: 0.0) > 0
        ) {
            // String.format uses the default locale, so the decimal separator follows the device
            // language.
            val formattedNumber = String.format("%.2f", data?.distanceCluster)
            binding.incCoachMarks.layoutJobcard.txtJobDistance.text =
                formattedNumber + " kms " + resources?.getString(R.string.from_your_loc)
        } else {
            if ((data?.distance
                    ?: 0.0) > 0
            ) {
                val formattedNumber = String.format("%.2f", data?.distance)
                binding.incCoachMarks.layoutJobcard.txtJobDistance.text =
                    formattedNumber + " kms " + resources?.getString(R.string.from_your_loc)
            } else {
                binding.incCoachMarks.layoutJobcard.txtJobDistance.visibility = View.GONE

            }

        }

        // A null jobType counts as 0 and shows the shift time row; 1 shows a fixed weekend label,
        // 2 a date from the millis value, and other values leave the views as they are.
        when (data?.jobType ?: 0) {
            0 -> {
                binding.incCoachMarks.layoutJobcard.lnrDateTime.visibility = View.GONE
                binding.incCoachMarks.layoutJobcard.txtJobTime.visibility = View.VISIBLE

            }

            1 -> {
                binding.incCoachMarks.layoutJobcard.txtDate.text = "Fri - Sat - Sun"
                binding.incCoachMarks.layoutJobcard.lnrDateTime.visibility = View.VISIBLE
                binding.incCoachMarks.layoutJobcard.txtJobTime.visibility = View.GONE

            }

            2 -> {
                binding.incCoachMarks.layoutJobcard.txtDate.text =
                    Utilities.convertMiliesToDayMonth(data?.singleDayDate ?: 0L)
                binding.incCoachMarks.layoutJobcard.txtJobTime.visibility = View.GONE
                binding.incCoachMarks.layoutJobcard.lnrDateTime.visibility = View.VISIBLE

            }


        }
        // Shown only when the hourly earning is positive. Example: 150 gives the sign in the
        // string, 150, "/" and the hour string.
        val earningPerHour = data?.earningPerHour ?: 0
        if (earningPerHour > 0) {
            binding.incCoachMarks.layoutJobcard.txtAmount.text = "\u20b9 $earningPerHour" + "/" + resources?.getString(R.string.hour)
        }

        // Both shift ends are needed; each is formatted two ways, one for the time row and one for
        // the date row.
        if (!data?.shiftStartTime.isNullOrEmpty()
            && !data?.shiftEndTime.isNullOrEmpty()
        ) {
            val time =
                Utilities.convertTimeInAmPm(data?.shiftStartTime)
                    .toString() + " - " + Utilities.convertTimeInAmPm(
                    data?.shiftEndTime
                )

            val time2 =
                Utilities.convertTimeAmPm(data?.shiftStartTime)
                    .toString() + " - " + Utilities.convertTimeAmPm(
                    data?.shiftEndTime
                )
            binding.incCoachMarks.layoutJobcard.txtTime.text = time2
            binding.incCoachMarks.layoutJobcard.txtJobTime.text = time

        } else {
            binding.incCoachMarks.layoutJobcard.txtJobTime.visibility = View.GONE
        }
    }

    /**
     * Shows the help tooltip for 5000 ms and marks the popup read; a null popupId counts as 0, and
     * a non-numeric one makes toInt throw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun viewLaterClick(viewLater: ViewLaterVideo) {
        Log.e("EventBus viewLater", "" + viewLater.popupId)
        binding!!.imgHelpTooltip.visibility = View.VISIBLE
        viewModel.markPopupReadStatus(viewLater.popupId?.toInt() ?: 0)
        Handler(Looper.getMainLooper()).postDelayed({
            binding!!.imgHelpTooltip.visibility = View.GONE
        }, 5000)
    }

    /**
     * Adds 100 ms on top of the 100 ms delay inside launchProfile, so the profile tab opens after
     * about 200 ms.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun launchOnProfilePage(profile: ProfilePage) {
        Handler(Looper.getMainLooper()).postDelayed({
            launchProfile()
        }, 100)
    }

    /**
     * Builds the DL upload dialog only while the chooser sheet is not showing; the previous dialog
     * is dismissed and its views are replaced, so the observers update the newest dialog.
     */
    fun showAlertDialogForDl() {
        if (mBottomDialogNotificationAction == null || mBottomDialogNotificationAction?.isShowing == false) {

            myDialog?.dismiss()
            myDialog = Dialog(this)
            myDialog!!.setContentView(R.layout.dialog_box_dl)

            myDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            txtConfirm = myDialog?.findViewById(R.id.txtConfirm)
            txtUpload = myDialog?.findViewById(R.id.txtUpload)
            progressDL = myDialog?.findViewById(R.id.progressDL)
            chDL = myDialog?.findViewById(R.id.chDl)
            // Not cancelable, so the dialog closes only when an upload observer dismisses it on
            // success.
            myDialog?.setCancelable(false)

            // A doc link request still in flight shows the progress bar on the new dialog.
            if (isProgress) {
                progressDL?.visibility = View.VISIBLE
            }

            // Closing the chip returns the dialog to its upload state and clears the file name.
            chDL?.setOnCloseIconClickListener {
                chDL?.text = ""
                chDL?.visibility = View.GONE
                txtUpload?.visibility = View.VISIBLE
                txtConfirm?.visibility = View.GONE
                mDLFileName = ""
            }

            txtUpload?.setOnClickListener {
                showDialogForFileChoser()
            }

            // Confirm sends the stored link and name with document type 1870; the reply arrives in
            // responseUploadDoc.
            txtConfirm?.setOnClickListener {
                val userId = Preferences.prefs?.getInt("id", 0)

                viewModelOnBoard.uploadDoc(
                    null,
                    1870,
                    0,
                    mDLFileName,
                    mDLFilePath,
                    userId,
                    null,
                    null,
                    null,
                    mToken
                )

            }
            myDialog?.show()
        }
    }

    /**
     * Example: 40 percent turns the bar yellow and shows "40%"; 50 or more keeps the default tint,
     * and a null percentage leaves the bar untouched.
     */
    private fun showBottomSheet(userProfile: UserProfile?, profilePercentage: Int?) {
        val bottomSheetDialog = BottomSheetDialog(this, R.style.SheetDialog)
        val dialogView = BottomSheetProfileCompletionBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(dialogView.root)

        userProfile?.profilePic?.let {
            Utilities.setImageByGlideRounded(
                this,
                it,
                dialogView.ivProfilePic
            )
        }
        if (profilePercentage != null) {
            if (profilePercentage < 50) {
                dialogView.progressProfile.progressTintList =
                    ColorStateList.valueOf(getColor(R.color.progress_yellow))
            }
            dialogView.progressProfile.progressBackgroundTintList =
                ColorStateList.valueOf(getColor(R.color.grey_e6))
            dialogView.progressProfile.progress = profilePercentage
            dialogView.tvProfilePercentage.text = "$profilePercentage%"
        }


        // Complete Now does nothing while userProfile is null; otherwise it logs, selects the
        // profile tab and closes the sheet.
        dialogView.btnCompleteNow.setOnClickListener {
            if (userProfile != null) {
                GardaViaFirebaseAnalytics.onProfileCompleteClick()
                launchProfile()
                bottomSheetDialog.dismiss()
            }
        }
        dialogView.tvMayBeLater.setOnClickListener {
            GardaViaFirebaseAnalytics.onProfileMayBeLaterClick()
            bottomSheetDialog.dismiss()
        }
        // The flag is set as the sheet is shown and is not cleared by this method.
        Constants.IS_COMPLETE_PROFILE_POPUP = true
        bottomSheetDialog.show()
    }


    private fun showBottomSheetEligibility(userProfile: UserProfile?) {
        val bottomSheetDialog = BottomSheetDialog(this, R.style.SheetDialog)
        val dialogView = BottomSheetEligibiltyFormBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(dialogView.root)

        dialogView.txtFillForm.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.show()
    }

    /**
     * The shared flag keeps the sheet from stacking; only the fill-form tap resets it, so a sheet
     * closed any other way leaves it true and later calls show nothing.
     */
    private fun showBottomSheetEligibilityForm() {
        if (!Constants.IS_ELIGIBILITY_FORM_BOTTOM_SHEET_VISIBLE) {
            val bottomSheetDialog = BottomSheetDialog(this, R.style.SheetDialog)
            val dialogView = BottomSheetEligibiltyFormBinding.inflate(layoutInflater)
            bottomSheetDialog.setContentView(dialogView.root)

            dialogView.txtFillForm.setOnClickListener {
                Constants.IS_ELIGIBILITY_FORM_BOTTOM_SHEET_VISIBLE = false
                Constants.IS_FROM_FORM_SUBMITTED = true
                launchProfile()
                bottomSheetDialog.dismiss()
            }
            Constants.IS_ELIGIBILITY_FORM_BOTTOM_SHEET_VISIBLE = true
            bottomSheetDialog.show()
        }

    }

    private fun showBottomSheetDocumentsSign(userProfile: UserProfile?) {
        val bottomSheetDialog = BottomSheetDialog(this, R.style.SheetDialog)
        val dialogView = BottomSheetDocumentsSignBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(dialogView.root)

        dialogView.txtStart.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.show()

    }

    /**
     * Clears the session keys and starts login with CLEAR_TASK and NEW_TASK, which removes every
     * activity of the task, then finishes this one.
     */
    private fun signOut() {
        Preferences.prefs?.clearValue("OgSessionId")
        Preferences.prefs?.clearValue("user_id")
        Preferences.prefs?.clearValueInt("id")
        Preferences.prefs?.clearValue("IS_LOGGED_IN")
        Preferences.prefs?.clearValue("IS_GOOGLE_LOGGED_IN")
        Preferences.prefs?.clearValue("done_onboard")
        val intent = Intent(this, LoginOnBoardingActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }


    /**
     * Shown only while IS_COMPLETE_TCS_FLOW is false; setting it true keeps later active-job
     * responses from showing the sheet again until it is reset.
     */
    private fun showBottomSheetTCSApplication() {
        if (!Constants.IS_COMPLETE_TCS_FLOW) {
            val bottomSheetDialog =
                BottomSheetDialog(this@DashBoardLeadGenActivity, R.style.SheetDialog)
            val dialogView = BottomsheetAppliedJobTcsBinding.inflate(layoutInflater)
            bottomSheetDialog.setContentView(dialogView.root)



            // The adapter needs a non-null list, so an empty one is created when no jobs have been
            // stored yet.
            if (mAppliedJobList == null) {
                mAppliedJobList = ArrayList()
            }
            val layoutManager = LinearLayoutManager(this)
            val adapter = AppliedTCSJobAdapter(mAppliedJobList!!, onJobClick)
            dialogView.recylerActiveJobs.layoutManager = layoutManager
            dialogView.recylerActiveJobs.adapter = adapter
            dialogView.txtMayBe.setOnClickListener {
                bottomSheetDialog.dismiss()

            }
            Constants.IS_COMPLETE_TCS_FLOW = true
            bottomSheetDialog.show()
        }
    }

    private fun attachObservers() {
        // Each observer below is bound to this activity's lifecycle, so LiveData delivers its
        // latest value when the activity becomes active.
        apiViewModel.responseLanguage.observe(this) { response ->
            if (response != null && response.code == 1000) {
                Preferences.prefs?.clearValue("selected_lang_id")
            }
        }
        // A successful apply clears the campaign value, logs the stored user and job ids, and
        // posts RefreshJobs so job lists reload.
        apiViewModel.responseApplyJobs.observe(this) { response ->
            if (response != null && response.code == 1000) {
                Preferences.prefs?.clearValue("utm_campaign")
                Utilities.showToast(this, "Job applied successfully.")
                GardaViaFirebaseAnalytics.applyJobs(
                    mUserId?.toString(),
                    mAppliedForJobid?.toString(),
                    "Popup"
                )
                EventBus.getDefault().post(RefreshJobs(true))
            }
        }
        // Code 1000 sets IS_FOR_APPLIED before selecting the profile tab.
        apiViewModel.responseRejoinUserTcs.observe(this) { response ->
            if (response.code == 1000) {
                Constants.IS_FOR_APPLIED = true
                launchProfile()
            }
        }
        // Only the first job popup is shown; an empty or failed response asks for popup types
        // instead, and a null one does nothing.
        apiViewModel.responseJobPopup.observe(this) { resonse ->
            if (resonse != null) {
                if (resonse.code == 1000 &&
                    resonse.response != null && resonse.response.isNotEmpty()
                ) {
                    Dialogs.showAlertDialogJobPopUp(
                        this,
                        resonse.response?.get(0),
                        onJobApplyClick,
                        onJobCrossClick
                    )
                } else {
                    viewModel.getPopupTypes(mUserId)
                }
            }
        }
        apiViewModel.responseUserProfile.observe(this, ObserverAdapter(ProfileResponseHandler))
        apiViewModel.responseRewardBanner.observe(this) { response ->
            when (response.code) {

            }
        }

        // A successful count also starts the app update check, whose answer arrives in
        // responseAppUpdateResponse.
        viewModel.responseNotificationsCount.observe(this) { response ->
            if (response != null) {
                if (response.code == 1000) {
                    viewModelOnBoard.updateAppRequest()
                    // The count string is parsed with toInt, 0 when null; a positive count shows
                    // the badge.
                    if ((response.response?.toInt() ?: 0) > 0) {
                        notificationBadge?.visibility = View.VISIBLE
                        notificationBadge?.text = "  "
                    } else {
                        notificationBadge?.visibility = View.GONE
                    }
                } else if (response.code == 1001) {
                    // 1001 shows the inactive-user dialog whose button signs out; 1005 signs out
                    // after a toast.
                    Dialogs.inactiveUserDialog(this, true, onOkClick)
                } else if (response.code == 1005) {
                    Utilities.showToast(this, "Your session has expired, Please login again.")
                    signOut()
                }
            }
        }
        viewModel.responseReferEarnTemplete.observe(this) { response ->
            if (response != null && response.code == 1000) {
                // The referral amount defaults to 500 when the response has none.
                Preferences.prefs?.saveValue("refer_amt", response.response?.amount ?: 500)
                Preferences.prefs?.saveValue("refer_MSG", response.response?.message)
            }
        }
        viewModel.responseMarkPopupStatus.observe(this) { response ->

        }
        viewModel.responseMarkJobPopupStatus.observe(this) { response ->

        }
        viewModel.responseWhatsappSubscription.observe(this) { response ->
            if (response != null && response.code == 1000) {
                // A non-null, non-zero permission skips the dialog and continues to the job popup.
                // Example: permission 0 shows the subscribe dialog.
                if (response.response?.permission != null && response.response?.permission != 0) {
                    apiViewModel.getJobPopup(mUserId)
                } else {
                    Dialogs.showAlertForWhatsapp(
                        this,
                        response.response?.whatsappNumber,
                        onSubscribeClick, onWhatsappCrossClick
                    )
                }
            }
        }
        viewModel.responseWhatsappSubscribed.observe(this) { response ->
            if (response != null && response.code == 1000) {
                // A successful subscription continues the popup chain and saves the dialog flag,
                // whatever the message says.
                apiViewModel.getJobPopup(mUserId)
                Preferences.prefs?.saveValue("whatsapp_subscribe_dialog", true)

                // The message is compared with "SUCCESS" ignoring case; any other value shows the
                // failure toast.
                val isSuccessResponse = response != null && response.response != null &&
                        response.response.message != null &&
                        response.response?.message.equals("SUCCESS", true)
                if (isSuccessResponse) {
                    Utilities.showToast(
                        this, getString(R.string.whatsapp_subscribe_on) +
                                response.response?.whatsappNumber
                    )
                    GardaViaFirebaseAnalytics.subscribeWhatsapp(response.response?.whatsappNumber)
                } else {
                    Utilities.showToast(this, "Invalid user. WhatsApp subscription failed")
                }
            }
        }
        viewModel.responseGetPopupTypes.observe(this) { response ->
            if (response != null && response.code == 1000) {
                // Without videos, all popups are saved and content is requested for the first one
                // whose page is "Dashboard"; the loop stops there.
                if (response.videoResponse == null || response.videoResponse.isEmpty()) {
                    Utilities.savePopupData(response.response)
                    for (i in 0 until (response.response?.size ?: 0)) {
                        if (response.response?.get(i)?.page != null
                            && response.response?.get(i)?.page == "Dashboard"
                        ) {
                            viewModel.getPopupContents(
                                Preferences.prefs?.getInt("id", 0),
                                response.response?.get(i)?.templateId
                            )
                            break
                        }
                    }
                } else {
                    // With videos, only the first one is opened, in YoutubePopupActivity.
                    val youtubeData = VideoData(
                        url = response.videoResponse[0].youtubeVideoUrl,
                        popupId = response.videoResponse[0].popupId,
                        btn = null,
                        title = response.videoResponse[0].title,
                        msg = response.videoResponse[0].message
                    )
                    val intent = Intent(this, YoutubePopupActivity::class.java)
                    intent.putExtra("YOUTUBE_DATA", youtubeData)
                    this.startActivity(intent)
                }
            }
        }
        viewModel.responseGetPopupContent.observe(this) { response ->
            if (response != null && response.code == 1000) {
                // Popup type "3" gives the small dialog and "4" the congratulation one; any other
                // type, null included, gives the HTML dialog.
                if (response.response?.popupType == "3") {
                    Dialogs.smallPopupDialog(
                        this, response.response.button,
                        response.response.imageUrl, response.response.popupImageUrl,
                        response.response.clickAction,
                        response.response.configKey,
                        response.response.configValue,
                        response.response.popupId,
                        response.response.templateId, onPosGoldClick
                    )
                } else if (response.response?.popupType == "4") {
                    Dialogs.congoPopupDialog(
                        this, response.response?.button,
                        response.response?.imageUrl,
                        response.response?.popupImageUrl,
                        response.response?.clickAction,
                        response.response?.configKey,
                        response.response?.configValue,
                        response.response?.popupId,
                        response.response?.templateId, onPosGoldClick
                    )
                } else {
                    Dialogs.congoGoldDialog(
                        this, response.response?.htmlText, response.response?.button,
                        response.response?.imageUrl,
                        response.response?.clickAction,
                        response.response?.configKey,
                        response.response?.configValue,
                        response.response?.popupImageUrl,
                        response.response?.popupId,
                        response.response?.templateId,
                        response.response?.jobType, false, onPosGoldClick
                    )
                }
            }
        }
        // The list is rebuilt on each non-empty success; an empty or failed response leaves the
        // previous list in place.
        apiViewModel.responseActiveJobList.observe(this) { response ->
            var isRejoin: Int? = 0
            if (response != null && response.code == 1000) {
                if (response.response != null && response.response.isNotEmpty()) {
                    if (mAppliedJobList == null) {
                        mAppliedJobList = ArrayList()
                    } else {
                        mAppliedJobList?.clear()
                    }
                    for (k in 0 until response.response.size) {
                        // Example: an entry with companyId 214, applicationStatus 20 and
                        // tcsAppStatus 2 is kept; tcsAppStatus 3 or applicationStatus 35 drops it.
                        if (response.response[k].job_detail?.companyId == 214 &&
                            response.response[k].job_application_details?.applicationStatus != 35 &&
                            ((response.response[k].job_application_details?.tcsAppStatus ?: 0) < 3)
                        ) {
                            mAppliedJobList?.add(response.response[k])
                        }
                        if (response.response[k].job_application_details != null &&
                            response.response[k].job_application_details!!.isRejoin == 1
                        ) {
                            // When several entries are rejoins, the assign id of the last one
                            // wins.
                            isRejoin = response.response[k].job_application_details?.assign_id
                        }
                    }
                    if (mAppliedJobList.isNullOrEmpty()) {
                        // The congratulation dialog needs an empty list, a positive rejoin id and
                        // the jobs tab as current destination; a non-empty list shows the TCS
                        // sheet instead.
                        if ((isRejoin ?: 0) > 0 && mNavController != null && mNavController?.currentDestination != null &&
                            mNavController?.currentDestination?.id == R.id.navigation_jobs
                        ) {
                            Dialogs.congratulationDialog(
                                this,
                                onPosBtnClickCongratulation,
                                isRejoin,
                                onCrossClickCongratulation
                            )
                        }
                    } else {
                        showBottomSheetTCSApplication()
                    }
                }
            }
        }
        viewModelOnBoard.responseUserStatus.observe(this) { response ->
            if (response != null) {
                if (response.code == 1000) {
                    Preferences.prefs?.saveValue(
                        "verification_countdown",
                        response.response?.verificationCountdown ?: 0
                    )
                    Preferences.prefs?.saveValue(
                        "yearly_income",
                        response.response?.is_yearly_income ?: 0
                    )
                    Preferences.prefs?.saveValue(
                        "Profile_percentage",
                        response.response?.profilePercentage ?: 0
                    )
                    // isMpa is saved only when positive, matching the check in onCreate that hides
                    // the payment tab.
                    isMpa = response.response?.isMpa ?: 0
                    if ((isMpa ?: 0) > 0) {
                        Preferences.prefs?.saveValue("is_mpa_worker", isMpa)
                    }

                    if ((response.response?.tcsApplicationStatus == 24 ||
                                response.response?.tcsApplicationStatus == 26) &&
                        !Constants.IS_COMPLETE_PROFILE_POPUP &&
                        !Constants.IS_DOCUMENTS_BOTTOM_SHEET_VISIBLE
                    ) {
                    }

                    Preferences.prefs?.saveValue(
                        "is_UPLOADED_aj_user",
                        response.response?.is_uploaded_worker ?: 0
                    )
                    Preferences.prefs?.saveValue("work_type", response.response?.worker_type)

                    // users with role 4 are sent to the regular dashboard
                    if (response.response?.user_role == 4) {
                        GardaViaFirebaseAnalytics.isThisWorker()
                        startActivity(Intent(this, DashBoardActivity::class.java))
                        finish()
                    }
                } else if (response.code == 1001) {
                    // Same inactive-user dialog as for the notification count.
                    Dialogs.inactiveUserDialog(this, true, onOkClick)
                }
            }
        }
        viewModelOnBoard.responseSupportedLanguages.observe(this) { response ->
            if (response != null) {
                if (response.code == 1000) {
                    if (mLangList == null)
                        mLangList = ArrayList()
                    else
                        mLangList?.clear()

                    // A null content saves an empty list after the clear above.
                    if (response.response != null && response.response.content != null) {
                        mLangList?.addAll(response.response.content)
                    }
                    Utilities.saveAllLangListLocal(mLangList)
                }
            }
        }
        // Both upload responses give the same toast and dismiss the DL dialog on success.
        viewModelOnBoard.responsePersonalDetail.observe(this) { response ->
            if (response != null) {
                if (response.code == 1000) {
                    Utilities.showToast(this, "DL uploaded.")
                    if (myDialog != null) {
                        myDialog!!.dismiss()
                    }
                }
            }
        }
        viewModelOnBoard.responseGetDocLink.observe(this) { response ->
            if (response != null) {
                // The returned link becomes the upload path, and the dialog swaps the upload
                // button for the named chip and confirm.
                if (response.code == 1000) {
                    isProgress = false
                    progressDL?.visibility = View.GONE
                    mDLFilePath = response.response
                    chDL?.visibility = View.VISIBLE
                    txtConfirm?.visibility = View.VISIBLE
                    txtUpload?.visibility = View.GONE
                    chDL?.text = mDLFileName
                }
            }
        }
        viewModelOnBoard.responseUploadDoc.observe(this) { response ->
            if (response != null) {
                if (response.code == 1000) {
                    Utilities.showToast(this, "DL uploaded.")
                    if (myDialog != null) {
                        myDialog!!.dismiss()
                    }
                }
            }
        }
        viewModelOnBoard.responseAppUpdateResponse.observe(this) { response ->
            if (response != null && response.code == 1000) {
                try {
                    // Example: an available code of 42 with 40 installed shows the update alert; a
                    // missing code counts as 0 and shows nothing.
                    val availableCode = response.response?.content?.version_code ?: 0
                    val pInfo = packageManager.getPackageInfo(packageName, 0)
                    // versionCode is the deprecated int form of the installed version.
                    val currentCode = pInfo.versionCode
                    if (availableCode > currentCode) {
                        Constants.IS_UPDATE_DIALOG_DISPLAYED = true
                        Utilities.appUpdateAlert(
                            this,
                            response.response?.content?.is_force_update ?: false,
                            response.response?.content?.update_msg ?: ""
                        )
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
            }
        }
        viewModelLandig.responseGetUserDetail.observe(this) { response ->
            if (response != null && response.code == 1000) {
                if (response.response != null) {
                    setProfilePicToBottomNav(response.response.profilePhoto)
                    // The chat flag is cleared before the chat setup, so it runs for one response
                    // only.
                    if (Constants.IS_FOR_CHAT) {
                        Constants.IS_FOR_CHAT = false
                        val freshcahat = Freshchat.getInstance(this)
                        val six: FreshchatUser = freshcahat.user
                        // The trimmed name is split on single spaces and the first two parts are
                        // used. Example: "A B C" gives first "A" and last "B", and "A  B" gives
                        // last "".
                        val arr = response.response.fullName?.trim()?.split(" ")

                        if (response.response.fullName?.trim().toString()
                                .contains(" ") && arr != null
                        ) {
                            // A name without a space becomes the first name with " " as last name.
                            six.firstName = arr[0]
                            six.lastName = arr[1]
                        } else {
                            six.firstName = response.response.fullName?.trim()
                            six.lastName = " "
                        }

                        // The phone number is set with "+91" as its country code.
                        six.setPhone("+91", response.response.phoneNumber)
                        // Freshchat can throw MethodNotAllowedException when setting the user or
                        // its properties; it is printed and the flow continues.
                        try {
                            freshcahat.user = six
                        } catch (e: MethodNotAllowedException) {
                            e.printStackTrace()
                        }
                        val userProperties: MutableMap<String, String> =
                            HashMap()
                        userProperties["User Type"] = "Worker"
                        userProperties["Gender"] = "${response.response.gender ?: ""}"
                        userProperties["User Id"] = "${response.response.userId?.toString() ?: ""}"
                        userProperties["Lead Id"] =
                            "${response.response.leadId?.toString() ?: ""}"
                        try {
                            Freshchat.getInstance(this).userProperties = userProperties
                        } catch (e: MethodNotAllowedException) {
                            e.printStackTrace()
                        }
                        val tags: MutableList<String> = ArrayList()
                        tags.add("Og_worker")
                        val friendlyTags = "GardaVia Support"
                        val options = ConversationOptions()
                            .filterByTags(tags, friendlyTags)
                        // identifyUser gets the user id as a string, or "" when null, and null as
                        // restore id.
                        Freshchat.getInstance(this)
                            .identifyUser(userId?.toString() ?: "", null)
                        Freshchat.showConversations(this, options)
                    } else {
                        // A null or 0 agreement_acceptance opens screen 13 with the agreement and
                        // lead flags set.
                        if ((response.response.agreement_acceptance ?: 0) == 0) {
                            Constants.IS_FROM_UPDATE_AGGREMENT = true
                            Constants.IS_FROM_LEAD = true
                            val intent = Intent(this, NavigationActivity::class.java)
                            intent.putExtra("nav_screen", 13)
                            startActivity(intent)
                        }
                    }
                }
            }
        }
        // A custom error returns the DL dialog to its upload state, like closing the chip, and
        // stops its progress bar.
        viewModelOnBoard.apiErrorCustom.observe(this) { error ->
            if (error != null){
                Utilities.showToast(this, error)
                isProgress = false
                progressDL?.visibility = View.GONE
                chDL?.text = ""
                chDL?.visibility = View.GONE
                txtUpload?.visibility = View.VISIBLE
                txtConfirm?.visibility = View.GONE
                mDLFileName = ""
            }
        }
        viewModelOnBoard.apiError.observe(this, { error ->
            if (error != null)
                Utilities.showToast(this, error)
        })
        // Both view models drive the same showLoader and hideLoader pair.
        viewModelOnBoard.isLoading().observe(this, { error ->
            if (error == true)
                Utilities.showLoader(this)
            else
                Utilities.hideLoader()
        })
        apiViewModel.apiError.observe(this, { error ->
            if (error != null)
                Utilities.showToast(this, error)
        })
        apiViewModel.isLoading().observe(this, { error ->
            if (error == true)
                Utilities.showLoader(this)
            else
                Utilities.hideLoader()
        })
    }

    // open dialog for file chooser
    @SuppressLint("InflateParams")
    private fun showDialogForFileChoser() {
        // Creates a new chooser sheet each call and keeps it in the field, so showAlertDialogForDl
        // can see it is showing.
        try {
            val inflater = layoutInflater
            val mBottomView = inflater?.inflate(R.layout.bottom_sheet_choser, null)

            mBottomDialogNotificationAction = BottomSheetDialog(this, R.style.SheetDialog)
            if (mBottomView != null) {
                mBottomDialogNotificationAction?.setContentView(mBottomView)
            }
            mBottomDialogNotificationAction?.show()

            // triggered for camera
            val txtClick: AppCompatTextView? = mBottomView?.findViewById(R.id.txtClick)

            // triggered for gallary/pdf
            val txtChose: AppCompatTextView? = mBottomView?.findViewById(R.id.txtChose)

            // triggered for close
            val txtClose: AppCompatTextView? = mBottomView?.findViewById(R.id.txtClose)

            // With permission already held the camera opens at once; otherwise the 1002 result in
            // onRequestPermissionsResult opens it when the first result is granted.
            txtClick?.setOnClickListener {
                mBottomDialogNotificationAction?.dismiss()
                if (checkPermission(1002)) launchCamera()
            }


            // Same for the file chooser under request code 1001.
            txtChose?.setOnClickListener {
                mBottomDialogNotificationAction?.dismiss()
                if (checkStoragePermission(1001)) showFileChooserCV()
            }

            txtClose?.setOnClickListener {
                mBottomDialogNotificationAction?.dismiss()
            }

            // clear the default background of the bottom sheet container
            val parentLayout = mBottomDialogNotificationAction?.findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            // With the container background removed, only the inflated layout's own background is
            // drawn.
            parentLayout?.background = null
        } catch (ex: Exception) {
            // Any exception while building the sheet is printed and the sheet may stay partly set
            // up.
            ex.printStackTrace()
        }
    }

    /**
     * On API 33 and above only READ_MEDIA_IMAGES is checked; below that both external storage
     * permissions are. A false return means a request was made and the answer comes later.
     */
    fun checkStoragePermission(requestCode: Int): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) return true
            requestPermissions(arrayOf(Manifest.permission.READ_MEDIA_IMAGES), requestCode)
            return false
        }
        return if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        ) {
            true
        } else {
            requestPermissions(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), requestCode
            )
            false
        }
    }

    fun checkPermission(requestCode: Int): Boolean {
        // Same rule as checkStoragePermission, with CAMERA added to the checked and requested set,
        // and READ_MEDIA_IMAGES as well on API 33 and above.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            ) return true
            requestPermissions(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), requestCode
            )
            return false
        }
        return if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(
                Manifest.permission.READ_MEDIA_IMAGES
            )
            == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            == PackageManager.PERMISSION_GRANTED
        ) {
            true
        } else {
            requestPermissions(
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), requestCode
            )
            false
        }
    }

    /**
     * Location results post LocationPermnission whatever the user chose and then ask for
     * notification permission.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            2011 -> {
                EventBus.getDefault()?.post(LocationPermnission(true))
                Utilities.askPNPermission(this)
            }
            2012 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.e("Allow", "2012 called")
            } else {
                Log.e("2012 Deny", "called")
            }
            // Only the first grant result is read. Example: a 1002 request on API 32 with CAMERA
            // granted and storage denied still launches the camera, since CAMERA comes first
            // there.
            1001, 1002 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.e("Allow", "called")
                if (requestCode == 1001) {
                    showFileChooserCV()
                } else {
                    launchCamera()
                }
            } else {
                Log.e("Deny", "called")
            }
        }
    }

    /**
     * Inserts an empty image row and has the camera write the full-size photo to it; the result
     * returns under 1021 and reads mUri.
     */
    private fun launchCamera() {
        contentValue = ContentValues()
        mUri = contentResolver?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValue!!)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri)
        startActivityForResult(intent, 1021)
    }

    fun showFileChooserCV() {
        if (!Utilities.checkStoragePermission(this)) return
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "application/pdf"))
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        try {
            startActivityForResult(
                Intent.createChooser(intent, "Select a File to Upload"),
                FILE_CHOOSER
            )
        } catch (ex: ActivityNotFoundException) {
            Utilities.showToast(this, "Please install a File Manager.")
        }
    }

    /**
     * Each branch turns the picked or captured file into a doc link request for type 1870 when its
     * size in whole megabytes is below 10.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val mTalnetID = Preferences.prefs?.getInt("id", 0)
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            val extras = data?.extras
            if (extras != null) {
                val imageBitmap = extras["data"] as Bitmap?
                val mFile = Utilities.getFileFromBitmap(this, imageBitmap)
                var mFileSize = ""
                if (mFile != null) {
                    // Size is in whole megabytes by integer division. Example: 9.9 MB gives 9 and
                    // passes, 10.2 MB gives 10 and is rejected.
                    mFileSize = (mFile.length() / (1024 * 1024)).toString()
                }
                val value = Integer.parseInt(mFileSize)
                if (value < 10) {
                    // Camera files are named with the current millis, "_" and the user id.
                    mDLFileName = System.currentTimeMillis().toString() + "_" + mTalnetID
                    progressDL?.visibility = View.VISIBLE
                    isProgress = true
                    viewModelOnBoard.getDocLink(
                        mTalnetID, 1870,
                        mFile, false, mToken, true
                    )
                } else {
                    Utilities.showToast(this, getString(R.string.file_size))
                }
            }
        } else if (requestCode == 1021 && resultCode == Activity.RESULT_OK) {
            data?.extras
            try {
                val file: File?
                MediaStore.Images.Media.getBitmap(contentResolver, mUri)
                val realPathFromURI = Utilities.getRealPathFromURI(this, mUri)
                file = File(realPathFromURI ?: "")
                // 1048576 bytes is one megabyte, so the same whole-megabyte rule applies here.
                val fileSize = (file?.length()?.div(1048576)).toString()
                val mSize = Integer.parseInt(fileSize)
                if (mSize < 10) {
                    mDLFileName = System.currentTimeMillis().toString() + "_" + mTalnetID
                    progressDL?.visibility = View.VISIBLE
                    isProgress = true
                    viewModelOnBoard.getDocLink(
                        mTalnetID, 1870,
                        file, false, mToken, true
                    )
                } else {
                    Utilities.showToast(this, getString(R.string.file_size))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (requestCode == FILE_CHOOSER && resultCode == Activity.RESULT_OK) {
            val selectedFileUriAadhar = data?.data
            Log.e("Work Experience", "File Uri: $selectedFileUriAadhar")
            val picPathAadhar = Utilities.getFilePathForN(selectedFileUriAadhar, this)
            if (picPathAadhar != null) {
                val file = File(picPathAadhar)
                val fileSize = (file?.length()?.div(1048576)).toString()
                val mSize = Integer.parseInt(fileSize)
                if (mSize < 10) {

                    // Dynamic Set File Name
                    val split = picPathAadhar.split("/".toRegex()).toTypedArray()
                    // The chosen file keeps its own name, the last path segment. Example:
                    // ".../docs/id.pdf" gives "id.pdf".
                    mDLFileName = split[split.size - 1]
                    progressDL?.visibility = View.VISIBLE
                    isProgress = true
                    viewModelOnBoard.getDocLink(
                        mTalnetID, 1870,
                        file, false, mToken, true
                    )
                } else {
                    Utilities.showToast(this, getString(R.string.file_size))
                }
            }
        }
    }

    /**
     * Restarts this activity with its own intent; overridePendingTransition(0, 0) and
     * FLAG_ACTIVITY_NO_ANIMATION suppress the animations of both the finish and the restart.
     */
    fun refresh(){
        val intent = intent
        overridePendingTransition(0, 0)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        finish()
        overridePendingTransition(0, 0)
        startActivity(intent)
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            // The notification icon opens NavigationActivity screen 11.
            R.id.imgNotification -> {
                val i = Intent(this, NavigationActivity::class.java)
                i.putExtra("nav_screen", 11)
                this.startActivity(i)
            }

            // Tapping the faded view or the root hides the language menu and its shade.
            R.id.viewFaded, R.id.rltRoot -> {
                binding.recylerLangMenu.visibility = View.GONE
                binding.viewFaded.visibility = View.GONE
            }

            // Tapping the coach marks advances the stored step only from 0 to 1; later steps are
            // left to showHideCoachMarks.
            R.id.viewEmpty, R.id.txtNextMarks -> {
                mCoachMarkVisibility =
                    Preferences.prefs?.getInt("caoch_visibility",0)

                if (mCoachMarkVisibility != null && mCoachMarkVisibility == 0) {
                    Preferences.prefs?.saveValue("caoch_visibility",1)
                }
                Log.e("showHideCoachMarks", "Click")

            }

            // The menu and profile icons both open NavigationActivity screen 31.
            R.id.imgMenu, R.id.imgProfileOpt -> {
               
                val intentProfile = Intent(this,NavigationActivity::class.java)
                intentProfile.putExtra("nav_screen",31)
                startActivity(intentProfile)


               }
            }
        }
}
