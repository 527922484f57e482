/*
 * Runs the main screen after login. It hosts the bottom-navigation tabs and turns server responses
 * and notifications into dialogs, tab switches and screen launches. onCreate reads the token and
 * user id from Preferences, registers with EventBus and attaches LiveData observers on three view
 * models. It then fires the first requests, and each response observer may chain the next request.
 * For example, the job popup leads to popup types, then popup contents, then a dialog whose
 * callbacks navigate. onResume repeats the permission, status and notification-routing work on
 * every return. A driving-licence dialog runs camera or file selection through permission results
 * and onActivityResult into getDocLink and then uploadDoc.
 */
package com.gardavia.eflex.ui.activities.dashboard

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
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
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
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
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException
import com.gardavia.eflex.R
import com.gardavia.eflex.adapter.AppliedTCSJobAdapter
import com.gardavia.eflex.adapter.LanguageMenuAdapter
import com.gardavia.eflex.data.api.ApiHelper
import com.gardavia.eflex.data.api.ApiModel
import com.gardavia.eflex.data.modal.CoachMark
import com.gardavia.eflex.data.modal.EarningTab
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
import com.gardavia.eflex.databinding.ActivityDashboardBinding
import com.gardavia.eflex.databinding.BottomSheetDocumentsSignBinding
import com.gardavia.eflex.databinding.BottomSheetEligibiltyFormBinding
import com.gardavia.eflex.databinding.BottomSheetProfileCompletionBinding
import com.gardavia.eflex.databinding.BottomsheetAppliedJobTcsBinding
import com.gardavia.eflex.easypermissions.EasyPermissions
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
import com.gardavia.eflex.ui.fragments.on_boarding.OnBoardingModel
import com.gardavia.eflex.utils.TrackingUtility
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import io.branch.referral.Branch
import java.io.File
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the EasyPermissions callbacks for the location request flow. Implements
 * View.OnClickListener for the header icons, overlay views and coach-mark views wired in
 * setListeners.
 */
class DashBoardActivity : BaseActivity(), EasyPermissions.PermissionCallbacks,
    View.OnClickListener {

    /**
     * The four lateinit properties are assigned in onCreate before attachObservers and before any
     * request. A callback that reached them earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var apiViewModel: ApiModel
    private lateinit var viewModel: DashBoardModel
    private lateinit var viewModelOnBoard: OnBoardingModel
    private lateinit var binding: ActivityDashboardBinding

    /**
     * Stays null until onCreate takes it from the NavHostFragment. Every navigation call uses ?.,
     * so calls made before then do nothing.
     */
    private var mNavController: NavController? = null
    /**
     * Holds the camera-or-file chooser sheet. showAlertDialogForDl will not rebuild the licence
     * dialog while this sheet is showing.
     */
    private var mBottomDialogNotificationAction: BottomSheetDialog? = null
    private var lastTime: Long? = null
    /**
     * The chDL, txtUpload, txtConfirm and progressDL views belong to myDialog. They are looked up
     * again each time showAlertDialogForDl builds the dialog. Observers reach them through ?., so
     * updates before the first build are ignored.
     */
    private var chDL: Chip? = null

    private var mCurrentScreen: Int? = null
    /**
     * Set to true when a file is sent to getDocLink. Set back to false when the link arrives or a
     * custom error is observed. A dialog rebuilt in between shows its spinner again.
     */
    private var isProgress: Boolean = false
    /**
     * This flag and isPermDenyCalled are nullable Booleans, so they have three states: null (not
     * yet decided), true and false. Checks must treat null separately from false. Both start as
     * false, the value checkGpsStatus needs before it may show the GPS alert.
     */
    private var isGpsDialogShowed: Boolean? = false
    /**
     * Set to true in onPermissionsDenied and reset in onResume and onPermissionsGranted.
     * onPermissionsDenied passes it to requestPermissions as isPopup, so an ordinary denial brings
     * back the explanation dialog.
     */
    private var isPermDenyCalled: Boolean? = false
    /**
     * The MediaStore row that launchCamera creates for the full-size photo. The request-code 1021
     * branch of onActivityResult reads it back.
     */
    private var mUri: Uri? = null
    private var txtUpload: AppCompatTextView? = null
    /**
     * Set by the first back press. A second press within two seconds exits.
     */
    private var isBackClicked: Boolean = false
    private var txtConfirm: AppCompatTextView? = null
    /**
     * The notification-count observer sets its visibility through ?., so nothing changes while it
     * is null.
     */
    private var notificationBadge: AppCompatTextView? = null
    private var myDialog: Dialog? = null
    private var progressDL: ProgressBar? = null

    /**
     * Read from the "access_token" preference in onCreate and passed to most API calls as is,
     * including null.
     */
    private var mToken: String? = null
    /**
     * Read again from the "id" preference in onCreate, onResume, onActivityResult and several
     * popup callbacks, defaulting to 0 when the key is missing.
     */
    private var mUserId: Int? = null
    /**
     * Written by onJobApplyClick so that the apply-job observer can report the same job id to
     * analytics after the response arrives.
     */
    private var mAppliedForJobid: Int? = null
    private var mLangAdapter: LanguageMenuAdapter? = null

    /**
     * Created once, then cleared and refilled by the supported-languages observer before being
     * saved locally.
     */
    private var mLangList: ArrayList<Languages>? = null

    private var bgServiceDialog: AlertDialog? = null
    private var bgLocPermissionDialog: AlertDialog? = null

    /**
     * Used as the request code for a capture that returns a thumbnail bitmap in the "data" extra.
     * onActivityResult checks this case first.
     */
    private val REQUEST_IMAGE_CAPTURE = 100
    /**
     * The request code used by showFileChooserCV. Its result arrives as a content URI that
     * onActivityResult resolves to a path.
     */
    private val FILE_CHOOSER = 20
    // Same code as LOCATION_PERMISSION, which onRequestPermissionsResult answers.
    private val REQUEST_CODE_LOCATION = 2011

    /**
     * The name shown on the chip and sent to uploadDoc. For camera captures it is built as
     * "<current millis>_<userId>". For picked files it is the last path segment. It becomes ""
     * when the chip is closed or a custom error arrives.
     */
    private var mDLFileName: String? = null
    /**
     * Holds the link returned by getDocLink, not a local path. Confirm sends it to uploadDoc.
     */
    private var mDLFilePath: String? = null

    /**
     * An empty ContentValues, so the inserted MediaStore row gets only default columns.
     */
    private var contentValue: ContentValues? = null

    /**
     * Read from "is_mpa_worker" in onCreate. A positive value hides the payment tab.
     */
    private var isMpa: Int? = null
    private var ACTION = "com.location.tracker"
    /**
     * Set by the popup-content observer before each popup dialog is shown. onPosGoldClick checks
     * it first, so a popup with a video URL opens the player whatever its click type.
     */
    private var mVideoUrl: String? = null

    /**
     * Stays null until a CoachMark event arrives. It becomes true only when job data came with the
     * event and the stored coach step was below 3.
     */
    private var isJobsAvailables: Boolean? = null
    /**
     * The same list instance is filled by the active-job observer and handed to
     * AppliedTCSJobAdapter. A later refill therefore changes the adapter's data without calling
     * notify.
     */
    private var mAppliedJobList: ArrayList<ActiveJob>? = null

    //CoachMark
    private var mCoachMarkVisibility: Int? = null

    private var mSelectedLang: String? = null
    private var mSelectedLangID: Int? = null

    /**
     * One callback instance serves every updateLocationData call.
     */
    private val locationUpdateCallback = LocationUpdateCallback()

    /*Call Back Interface*/

    /**
     * Each callback is assigned where it is declared, so it is ready before any dialog or adapter
     * that invokes it is shown.
     */

    private val onCrossClick: (Int?) -> Unit = {
        viewModel.markPopupReadStatus(it)
    }
    /**
     * Passed to all four content popups. It first marks the popup read, then either plays
     * mVideoUrl or dispatches on type and value. For example, ("navigate", "Rate_card") starts
     * NavigationActivity with nav_screen 2. An unknown value, a null type or a null value does
     * nothing beyond the read mark.
     */
    private val onPosGoldClick: (String?, String?, String?, Int?, Int?) -> Unit =
        { type: String?, value: String?, jobBannerId: String?, popupType: Int?, popupTypeId: Int? ->
            viewModel.markPopupReadStatus(popupTypeId)
            if (!mVideoUrl.isNullOrEmpty()) {
                // Uses the same "YOUTUBE_DATA" extra key as the popup-types observer, so
                // YoutubePopupActivity reads both paths the same way.
                val customYoutubeVideo = VideoData(mVideoUrl, popupTypeId, "Ok")
                val intentYoutubePopup =
                    Intent(this@DashBoardActivity, YoutubePopupActivity::class.java)
                intentYoutubePopup.putExtra("YOUTUBE_DATA", customYoutubeVideo)
                startActivity(intentYoutubePopup)
            } else {
                type?.let {
                    when (it) {
                        "navigate" -> {
                            value?.let {
                                when (value) {
                                    "Jobs" -> {
                                        mNavController?.navigate(R.id.navigation_jobs)
                                    }
                                    "Rate_card" -> {
                                        val intentProfile = Intent(
                                            this@DashBoardActivity,
                                            NavigationActivity::class.java
                                        )
                                        intentProfile.putExtra("nav_screen", 2)
                                        startActivity(intentProfile)
                                    }
                                    "Bank_detail" -> {
                                        val intentProfile = Intent(
                                            this@DashBoardActivity,
                                            NavigationActivity::class.java
                                        )
                                        intentProfile.putExtra("nav_screen", 14)
                                        startActivity(intentProfile)
                                    }
                                    "Invoice", "Earning" -> {
                                        // Sets the shared invoice flag before switching tabs. The
                                        // tab is selected through its menu item with NavigationUI.
                                        // Nothing happens while the controller is null or the menu
                                        // lacks the payment item.
                                        Constants.IS_INVOICE_PAGE = true
                                        mNavController?.let { controller ->
                                            binding.navView?.menu
                                                ?.findItem(R.id.navigation_payment)
                                                ?.onNavDestinationSelected(controller)
                                        }
                                    }
                                    "Document" -> {
                                        // Raises the shared IS_FROM_PROFILE flag before
                                        // NavigationActivity starts, just as the document upload
                                        // callback does.
                                        Constants.IS_FROM_PROFILE = true
                                        val intentProfile = Intent(
                                            this@DashBoardActivity,
                                            NavigationActivity::class.java
                                        )
                                        intentProfile.putExtra("nav_screen", 15)
                                        startActivity(intentProfile)
                                    }
                                    "Referral" -> {
                                        val intentProfile =
                                            Intent(this, NavigationActivity::class.java)
                                        intentProfile.putExtra("nav_screen", 21)
                                        startActivity(intentProfile)
                                    }
                                    "Profile" -> {
                                        Constants.IS_GOLD_USER = true
                                        val intentProfile =
                                            Intent(this, NavigationActivity::class.java)
                                        intentProfile.putExtra("nav_screen", 30)
                                        startActivity(intentProfile)
                                    }
                                    "Rewards" -> {
                                        val intentProfile =
                                            Intent(this, NavigationActivity::class.java)
                                        intentProfile.putExtra("nav_screen", 37)
                                        startActivity(intentProfile)
                                    }
                                    "Referral_earning" -> {
                                        val intentProfile =
                                            Intent(this, NavigationActivity::class.java)
                                        intentProfile.putExtra("nav_screen", 36)
                                        startActivity(intentProfile)
                                    }
                                }
                            }
                        }

                        "openUrl" -> {
                            // A null value falls back to a fixed default address.
                            Utilities.openBrowser(
                                this@DashBoardActivity,
                                if (value == null) "https://www.site.example" else value
                            )
                        }
                        "jobDetails" -> {
                            // Parses value with toInt, and a null value posts 0. Both job types
                            // post the same JobScrollPage event with popupType, and subscribers
                            // elsewhere act on it.
                            EventBus.getDefault()
                                .post(JobScrollPage(value?.toInt() ?: 0, popupType))
                        }
                        "jobListingScroll" -> {
                            EventBus.getDefault()
                                .post(JobScrollPage(value?.toInt() ?: 0, popupType))
                        }
                        "jobApply" -> {

                        }
                    }
                }
            }

        }

    /**
     * Clears the shown flag before opening the system location settings. The checkGpsStatus call
     * in the next onResume can then warn again if GPS is still off.
     */
    private val onLocationSetting = {
        isGpsDialogShowed = false
        val callGPSSettingIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        startActivity(callGPSSettingIntent)

    }

    /**
     * Declining also clears the flag, so the GPS alert returns on the next resume while GPS stays
     * off.
     */
    private val onNagLocationSetting = {
        isGpsDialogShowed = false
    }

    /**
     * Used by the inactive-user dialogs that appear on a 1001 code. It signs out and restarts at
     * login.
     */
    private val onOkClick = {
        signOut()
    }


    private val onUpdateBankClick = {
        Constants.IS_FROM_PROFILE = true
        val intent = Intent(this, NavigationActivity::class.java)
        intent.putExtra("nav_screen", 14)
        startActivity(intent)
    }
    private val onCrossBankClick: () -> Unit = {
        // second parameter keeps its default value
        viewModelOnBoard.checkUserStatus(mToken, userId = Preferences.prefs?.getInt("id", 0))
    }
    /**
     * Given to AppliedTCSJobAdapter. It copies the chosen job's TCS status, id, city and reapply
     * value into TCSFlowActivity extras. Fields that are null on the job become null extras.
     */
    private val onJobClick: (ActiveJob?, Int?) -> Unit = { getId, model ->
        val intentProfile = Intent(this, TCSFlowActivity::class.java)
        intentProfile.putExtra("tcs_flow_page", getId?.job_application_details?.tcsAppStatus)
        intentProfile.putExtra("job_id_intent", getId?.job_detail?.jobId)
        intentProfile.putExtra("job_city_intent", getId?.job_detail?.city)
        intentProfile.putExtra("job_reapply_intent", getId?.job_detail?.reapply)
        startActivity(intentProfile)
    }
    private val onEarnNowClick: () -> Unit = {
        Constants.REFERAL_PAGE_PROFILE = true
        val intentProfile = Intent(this, NavigationActivity::class.java)
        intentProfile.putExtra("nav_screen", 30)
        startActivity(intentProfile)
    }

    /**
     * The WhatsApp dialog calls this with the entered number. The subscription result arrives in
     * the responseWhatsappSubscribed observer.
     */
    private val onSubscribeClick: (String?) -> Unit = {
        viewModel.whatsAppSubscribe(it, 1, Preferences.prefs?.getInt("id", 0))
    }

    /**
     * Used by the PAN/Aadhaar reminder alerts. It sets IS_FROM_PROFILE and opens
     * NavigationActivity on nav_screen 15.
     */
    private val uploadDoc: () -> Unit = {
        Constants.IS_FROM_PROFILE = true
        val intent = Intent(this, NavigationActivity::class.java)
        intent.putExtra("nav_screen", 15)
        startActivity(intent)
    }

    /**
     * Used by the attendance alert shown when the user-status response has markAttendance 1.
     */
    private val markAttendance: () -> Unit = {
        val intent = Intent(this, NavigationActivity::class.java)
        intent.putExtra("nav_screen", 47)
        startActivity(intent)
    }

    /**
     * Acts only when the banner's configKey is "jobApply". It then takes configValue as the job
     * id, stores it in mAppliedForJobid and applies. The outcome is handled by the
     * responseApplyJobs observer.
     */
    private val onJobApplyClick: (JobBannerData?) -> Unit = {

        if (it?.configKey == "jobApply") {
            mUserId = Preferences.prefs?.getInt("id", 0)
            mAppliedForJobid = it?.configValue?.toInt()
            apiViewModel.applyJob(mUserId, mToken, mAppliedForJobid?.toString())
        }
    }
    /**
     * Dismissing the job popup marks it read and then requests popup types. This continues the
     * same chain the job-popup observer starts when no job popup exists.
     */
    private val onJobCrossClick: (JobBannerData?) -> Unit = {
        GardaViaFirebaseAnalytics.clickOnCancelJobPopup(it?.jobId?.toString())
        mUserId = Preferences.prefs?.getInt("id", 0)
        viewModel.markJobPopupReadStatus(it?.jobBannerId, mUserId)
        viewModel.getPopupTypes(mUserId)
    }

    /**
     * Skipping the WhatsApp offer moves on to the job popup, just as a successful subscription
     * does.
     */
    private val onWhatsappCrossClick: () -> Unit = {
        GardaViaFirebaseAnalytics.skipWhatsappSub()
        apiViewModel.getJobPopup(mUserId)
    }
    /**
     * Receives the assignId passed to congratulationDialog. The rejoin response then arrives at
     * responseRejoinUserTcs, which opens the profile tab on code 1000.
     */
    private val onPosBtnClickCongratulation: (Int?) -> Unit = {
        apiViewModel.rejoinUsersNotification(it)
    }
    private val onCrossClickCongratulation: () -> Unit = CrossClickCongratulationAction


    /**
     * Forwards the dialog's id, GST status and number together with userId. The save result is
     * observed on responseSaveGSTFlag.
     */
    private val onUpdateGstClick: (Int?, Int?, String?) -> Unit = { getId, gstStatus, gstNo ->
        viewModelOnBoard.saveGSTUpdate(getId, gstStatus, gstNo, userId)
    }
    private val onCrossGstClick: () -> Unit = CrossGstClickAction

    private val onAlertNagClick: () -> Unit = AlertNagClickAction

    private val onAlertPosBtnClick: () -> Unit = {
        val intent = Intent()
        intent.action = ACTION_APPLICATION_DETAILS_SETTINGS
        val uri: Uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }
    /**
     * Calls requestPermissions with isPopup false, so it skips the explanation dialog. It then
     * either asks the system for location or moves to the background step.
     */
    private val onLocDialogClick: () -> Unit = { requestPermissions() }

    private val onPermissionSettings: () -> Unit = {
        val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", packageName, null)
        startActivity(intent)
    }


    /**
     * Sends a batch of cached location points with the stored access token. It is called from the
     * network observer when connectivity returns.
     */
    fun updateLocationData(request: LocationDataRequest) {
        val service = ApiHelper.getService()
        val token = Preferences.prefs?.getString("access_token", null)
        Preferences.prefs?.getInt("id", 0)
        val call = service.updateLocationDataList(token, request)
        // enqueue runs the call asynchronously, and locationUpdateCallback receives the result on
        // completion.
        call.enqueue(locationUpdateCallback)
    }






    /**
     * Warns only when the GPS provider is off and no alert is pending. The flag stays true until
     * one of the alert's buttons clears it. onResume calls this on every resume, yet only one
     * alert is shown at a time. Example: GPS off, flag false, then the alert shows and the flag
     * becomes true. The next resume shows nothing until the user answers.
     */
    private fun checkGpsStatus() {
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            if (isGpsDialogShowed == false) {
                isGpsDialogShowed = true
                Dialogs.showAlert(this, getString(R.string.trun_on_location), getString(R.string.settings), onLocationSetting, onNagLocationSetting)
            }
        }
    }
    // The camera writes to mUri, so it is kept across a recreation while the camera app is open.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("capture_uri", mUri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mUri is restored before anything else, so a capture result delivered to a recreated
        // activity can still find its image row.
        savedInstanceState?.let {
            mUri = it.getParcelable("capture_uri")
        }
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Marks the session as logged in and onboarded and clears the logged-out marker whenever
        // the dashboard opens.
        Preferences.prefs?.saveValue("IS_LOGGED_IN", true)
        // ViewModelProvider(this) returns the same instances after a configuration change, so
        // responses to requests already in flight are still observed.
        viewModel = ViewModelProvider(this).get(DashBoardModel::class.java)
        apiViewModel = ViewModelProvider(this).get(ApiModel::class.java)
        viewModelOnBoard = ViewModelProvider(this).get(OnBoardingModel::class.java)
        mToken = Preferences.prefs?.getString("access_token", null)
        userId = Preferences.prefs?.getInt("id", 0)
        Preferences.prefs?.saveValue("done_onboard", true)
        Preferences.prefs?.saveValue("logged_out", false)
        // EventBus throws if the same subscriber registers twice, so the check guards against a
        // repeated onCreate on an instance that is still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mUserId = Preferences.prefs?.getInt("id", 0)

        // Observers are attached before the first requests below.
        attachObservers()
        // The bottom bar is linked to the NavController here. setListeners later replaces its
        // item-selected listener with one that navigates by item id.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        mNavController = navHostFragment.navController

        val navView: BottomNavigationView = binding.navView
        mNavController?.let {
            NavigationUI.setupWithNavController(navView, it)
        }

        Constants.IS_FROM_PROFILE_LEAD = false

        // Elvis binds tighter than >, so the check below reads (isMpa ?: 0) > 0. A stored 3 hides
        // the payment tab, and a missing key gives 0 and keeps it.
        isMpa = Preferences.prefs?.getInt("is_mpa_worker", 0)

        // MPA workers don't see the payment tab
        if (isMpa ?: 0 > 0) {
            val navMenu = binding.navView.menu
            navMenu?.findItem(R.id.navigation_payment)?.isVisible = false
        }


        // Resets the GST marker before getWorker. The worker observer may then set it to 1 or 2.
        Constants.IS_GST_POPUP_FOR = 0

        Log.e("DashBoard", "called")
        // The worker response sets the header and bottom-nav photos, several preferences and
        // possibly the GST dialog.
        apiViewModel.getWorker(Preferences.prefs?.getInt("id", 0), false, mToken)
        apiViewModel.getUserProfileById(userId)
        // Status 1 means connected: it clears in-app notifications, refreshes languages and
        // uploads cached locations. return@Observer then leaves the lambda so the 0 check is
        // skipped. Status 0 posts a no-internet notification, and other values are ignored.
        NetWorkManger.getNetworkStatus().observe(this, Observer {
            it?.let {
                if (it == 1) {
                    Utilities.cancelAllInAppNotification()
                    viewModelOnBoard.fetchLanglist(mToken, false)

                    // Upload location data cached while offline
                    val liItems = LocationDataRequest()
                    // The cached points are copied into the request and the preference is cleared
                    // before the upload, so a later reconnect does not send the same batch again.
                    val items = Utilities.getLocationListLocal()
                    if (items?.isNotEmpty()==true) {
                        liItems.addAll(items)
                        Preferences.prefs?.clearValue("location_list_data")
                        updateLocationData(liItems)
                    }
                    return@Observer
                }
            }

            it?.let {
                if (it == 0) {
                    Utilities.createNotification(this@DashBoardActivity, getString(R.string.no_internet),getString(R.string.check_internet))
                }
            }
        })

        // Starts the popup chain: job popup first, then popup types, then popup contents.
        apiViewModel.getJobPopup(mUserId)
        viewModel.fetchLocTrackingInterval(mToken)
        viewModel.findNotificationByTemplateName()


        setListeners()

        // getInstance is null until Branch.getAutoInstance has set the SDK up; then this is skipped.
        Branch.getInstance()?.setIdentity(mUserId.toString())

    }

    /**
     * Clearing the tint list keeps the loaded photo in its own colours instead of the menu tint.
     * Glide loads a circle-cropped bitmap and hands it to BottomNavProfileTarget for the profile
     * item. The profile drawable stands in while loading and when loading fails.
     */
    private fun setProfilePicToBottomNav(igmUrl: String?) {
        val navView: BottomNavigationView = findViewById<BottomNavigationView>(R.id.nav_view)!!
        navView.itemIconTintList = null
        val menu = navView.menu
        val navigationProfile = menu.findItem(R.id.navigation_profile)
        Glide.with(applicationContext).asBitmap().load(igmUrl)
                .placeholder(R.drawable.ic_profile_menu)
                .error(R.drawable.ic_profile_menu)
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.ic_profile_menu))
                .into(BottomNavProfileTarget(navigationProfile,this))
    }

    /**
     * Every header, overlay and coach-mark view goes to onClick. The item-selected listener here
     * takes the place of the one NavigationUI installed in onCreate.
     */
    private fun setListeners() {
        binding.imgNotification.setOnClickListener(this)
        binding.imgTranslate.setOnClickListener(this)
        binding.imgProfileOpt.setOnClickListener(this)
        binding.imgMenu.setOnClickListener(this)
        binding.constraintRootDash.setOnClickListener(this)
        binding.viewFaded.setOnClickListener(this)
        binding.incCoachMarks.txtNextMarks.setOnClickListener(this)
        binding.incCoachMarks.viewEmpty?.setOnClickListener(this)
        // Each known item returns true so the bar marks it selected, and unknown items return
        // false. Only the task tab checks the current destination, so tapping it again does not
        // navigate. The other tabs call navigate on every tap.
        binding.navView?.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_jobs -> {
                    mNavController?.navigate(R.id.navigation_jobs)
                    true
                }

                R.id.navigation_task_fulfilment -> {
                    if (mNavController?.currentDestination?.id == R.id.navigation_task_fulfilment)
                    {
                        true
                    } else {
                        mNavController?.navigate(R.id.navigation_task_fulfilment)
                        true
                    }
                }

                R.id.navigation_payment -> {
                    mNavController?.navigate(R.id.navigation_payment)
                    true
                }

                R.id.navigation_help -> {
                    mNavController?.navigate(R.id.navigation_help)
                    true
                }
                R.id.navigation_profile -> {
                    mNavController?.navigate(R.id.navigation_profile)
                    true
                }else ->{
                    false
                }
            }
        }
    }

    /**
     * Resets the shared dialog flags in Constants so the next dashboard instance can show those
     * dialogs again. It also unregisters from EventBus, which onCreate registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        Constants.bankDialogNeedToShow=true
        Constants.appUpdateDialogVisible=false
        Constants.IS_CONGO_DIALOG = false
        EventBus.getDefault().unregister(this)

    }
    override fun onBackPressed() {
        // Back on a tab above the start one goes back to it.
        if (onBackPressedDispatcher.hasEnabledCallbacks()) {
            super.onBackPressed()
            return
        }
        // Example: a press at 0 ms shows the toast, and a second press at 1500 ms finishes the
        // activity. A press after the 2000 ms reset only shows the toast again.
        if (isBackClicked) {
            super.onBackPressed()
            finish()
            return
        }
        isBackClicked = true
        Utilities.showToast(this, getString(R.string.click_bak_again))
        // Reset the double-back flag after two seconds
        Handler(Looper.getMainLooper()).postDelayed({
            isBackClicked = false
        }, 2000)
    }


    companion object {
        /**
         * LOCATION_PERMISSION is the code onRequestPermissionsResult matches as 2011. The
         * background request uses its own code.
         */
        const val  LOCATION_PERMISSION = 2011
        const val  BACKGROUND_LOCATION_PERMISSION = 20111
    }

     /**
      * Returns true only when both coarse and fine location are held. Otherwise it requests them
      * and returns false. From Android 10 it also requests background location. onResume calls it
      * on every resume.
      */
     fun locationPermission(): Boolean {

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return true
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), LOCATION_PERMISSION)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION) , BACKGROUND_LOCATION_PERMISSION)
            }
        }

        return false
    }




    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Only an intent that carries a data URI is handled here.
        intent?.data?.let { uri ->
            handleNonBranchLink(uri) // Handle non-Branch links

        }

    }

    // Function to handle non-Branch deep links
    private fun handleNonBranchLink(uri: Uri) {
        // Reads the "action" query parameter, which is null when absent.
        val action = uri.getQueryParameter("action")
        Log.e("DeepLink Data","Custom link received: action = $action")

        // Every custom link stores "4" as the pending page, whatever its action. The notification
        // routing in the next onResume picks that value up.
        Preferences.getPrefs()?.saveValue("page", "4")
        // Handle based on the action parameter
        if (action == "digilocker-success"){
            Log.e("DeepLink Data Success","Custom link received: action = $action")

        } else {
            Log.e("DeepLink Data Failed","Custom link received: action = $action")
        }
    }

    /**
     * Runs on every return to the screen. It checks permissions and GPS, reports device
     * permissions, checks user status and routes any pending notification page.
     */
    override fun onResume() {
        super.onResume()
        Constants.IS_LEAD=false
        locationPermission()
        Log.e("OnResume","DashBoard")

        // The active-job response may open the applied-TCS sheet or the rejoin congratulation
        // dialog.
        apiViewModel.fetchActiveJobList(userId,mToken)

        mUserId = Preferences.getPrefs()?.getInt("id", 0)
        Constants.WHICH_DASHBOARD = 0
        // location, background and gps are sent as 0/1 values to saveDevicePermission.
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

            // gps is 1 only when no GPS alert is pending. Example: permission held and GPS off, so
            // checkGpsStatus just set the flag and gps is 0. With GPS on the flag stays false and
            // gps is 1.
            val gps = if (isGpsDialogShowed == false) 1 else 0


            // IS_FROM_CITY_SEARCH skips the count, permission and app-update calls once and is
            // cleared here, so the next resume sends them again.
            if (!Constants.IS_FROM_CITY_SEARCH) {
                viewModel.getNotificationCount(mUserId, mToken)
                viewModel.saveDevicePermission(mUserId, background, location, gps, 0)

                viewModelOnBoard.updateAppRequest()
            } else {
                Constants.IS_FROM_CITY_SEARCH = false
            }
        }
        // IS_FROM_NAVIGATION likewise skips a single user-status check and is then cleared.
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

        // A stored notification_event other than "0" or "" overrides the page value. Otherwise the
        // page preference is cleared after being read. Example: page "x" with event "0" gives
        // notiType "x" and clears page.
        var notificationEvent = Preferences.getPrefs()?.getString("notification_event", "0")
        if (notificationEvent != "0" && notificationEvent != ""){
            notiType = notificationEvent
        }else{
            Preferences.getPrefs()?.clearValue("page")
        }
        Log.e("ON Resume Noti_type", "" + (notiType ?: ""))
        // Types such as help, earning, applied job and task navigate inside this activity without
        // a "nav_screen" extra. NavigationActivity is started for every other non-empty type
        // other than "0".
        if (notiType != "0" && !notiType.isNullOrEmpty()) {
            // The intent is built before the type is known. It is started only for types not
            // handled by tab navigation within this activity.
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
                // The stored "jobId" string, default "0", is converted with toInt and passed as an
                // Int extra.
                val selectedRefferelId = Preferences.getPrefs()?.getString("jobId", "0")
                intent_dialog.putExtra("jobId",selectedRefferelId?.toInt())
                intent_dialog.putExtra("deep_link_detail",true)
                intent_dialog.putExtra("nav_screen",40)
            }else if (notiType == Constants.NOTIFICATION_EARNING_PAGE){
                mNavController?.let {
                    val navView: BottomNavigationView = binding.navView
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

            // The event override is cleared once a pending type has been routed, so the same event
            // is not handled on the next resume.
            Preferences.getPrefs()?.clearValue("notification_event")
            if (notiType != Constants.NOTIFICATION_HELP_VIDEO && notiType != Constants.NOTIFICATION_EARNING_PAGE &&
                notiType != Constants.NOTIFICATION_APPLIED_JOB && notiType != Constants.NOTIFICATION_MY_TASK_PAGE) {
                startActivity(intent_dialog)
            }

        }

    }

    /**
     * Sets the referral-profile flag and opens NavigationActivity on nav_screen 30 after a 100 ms
     * delay on the main looper.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun launchProfile(profile: LaunchProfile) {
        Constants.REFERAL_PAGE_PROFILE=true
        val activity = this
        Handler(Looper.getMainLooper()).postDelayed({
            run {
                val intent_dialog = Intent(activity, NavigationActivity::class.java)
                intent_dialog.putExtra("nav_screen", 30)
                startActivity(intent_dialog)
            }
        }, 100)
    }

    /**
     * Waits 100 ms and then calls launchProfile(), which waits another 100 ms. The profile tab is
     * therefore selected about 200 ms after the event.
     */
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
        // Any page other than 1, including null, goes to the jobs tab. Page 1 selects the payment
        // tab through its menu item. Each path logs its own analytics event and waits 100 ms
        // first.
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
        apiViewModel.getWorker(Preferences.getPrefs()?.getInt("id", 0), false, mToken)
    }




    /**
     * Fills the coach-mark job card and marks jobs as available only when the event carries job
     * data and the stored step is below 3. Example: step 3 with job data sets isJobsAvailables to
     * false. In every case the shared show flag is raised.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun coachMarks(data: CoachMark) {
        Log.e("JobData", data.jobData?.toString() ?: "")
        val job  = data.jobData
        mCoachMarkVisibility = Preferences.getPrefs()?.getInt("caoch_visibility", 0)
        if (job != null){
            if ((mCoachMarkVisibility ?: 0) < 3){
                setJobDataToCoachMark(job)
                isJobsAvailables =true
            } else {
                isJobsAvailables =false
            }
        } else {
            isJobsAvailables =false
        }
        Constants.COACH_MARKS_NEED_TO_SHOW = true
        Constants.HAS_LOC_PERMISSION
    }





    private fun showHideCoachMarks(isFromClick: Boolean?) {
        Constants.COACH_MARKS_NEED_TO_SHOW = false
        mCoachMarkVisibility =
            Preferences.prefs?.getInt("caoch_visibility", 0)

        // The stored step picks the mark to show: 0 location, 1 job, 2 apply, anything else hides them
        when (mCoachMarkVisibility) {
            0 -> {
                binding.incCoachMarks.txtNextMarks.text = "Next >"
                binding.incCoachMarks.constraintRootMarks.visibility = View.VISIBLE
                binding.incCoachMarks.constraintLocationMark.visibility =
                    View.VISIBLE
                binding.incCoachMarks.constraintJobMark.visibility = View.INVISIBLE
                binding.incCoachMarks.constraintApplyMark.visibility = View.INVISIBLE
                if (isFromClick == true) {
                    Preferences.prefs?.saveValue(
                        "caoch_visibility", 1
                    )
                }
            }

            1 -> {
                if (isJobsAvailables == false) {
                    binding.incCoachMarks.constraintRootMarks.visibility = View.GONE
                } else {
                    binding.incCoachMarks.txtNextMarks.text = "Next >"
                    binding.incCoachMarks.constraintRootMarks.visibility = View.VISIBLE
                    binding.incCoachMarks.constraintLocationMark.visibility =
                        View.INVISIBLE
                    binding.incCoachMarks.constraintJobMark.visibility = View.VISIBLE
                    binding.incCoachMarks.constraintApplyMark.visibility = View.INVISIBLE
                    if (isFromClick == true) {
                        Preferences.prefs?.saveValue(
                            "caoch_visibility", 2
                        )
                    }
                }
            }

            2 -> {
                if (isJobsAvailables == false) {
                    binding.incCoachMarks.constraintRootMarks.visibility = View.GONE
                } else {
                    binding.incCoachMarks.txtNextMarks.text = "Done >"
                    binding.incCoachMarks.constraintRootMarks.visibility = View.VISIBLE
                    binding.incCoachMarks.constraintLocationMark.visibility =
                        View.INVISIBLE
                    binding.incCoachMarks.constraintJobMark.visibility = View.INVISIBLE
                    binding.incCoachMarks.constraintApplyMark.visibility = View.VISIBLE
                    if (isFromClick == true) {
                        Preferences.prefs?.saveValue(
                            "caoch_visibility", 3
                        )
                    }
                }
            }

            else -> {
                binding.incCoachMarks.constraintRootMarks.visibility = View.GONE
            }
        }
    }

    /**
     * Fills the coach-mark card from a job: logo, role and hub, distance, schedule, hourly pay and
     * shift times. Views for fields that are absent are hidden or left as they were.
     */
    private fun setJobDataToCoachMark(data: AvailableJobs?) {
        Utilities.setImageByGlideRounded(
            this,
            data?.logo,
            binding.incCoachMarks.layoutJobcard.imgIcon
        )

        if (data?.isApplied == 1) {
            binding.incCoachMarks.layoutJobcard.txtJobStatus.visibility =
                View.VISIBLE
            binding.incCoachMarks.layoutJobcard.chkBox.visibility = View.GONE
        }
        binding.incCoachMarks.layoutJobcard.txtJobNameCity.text =
            "${data?.jobRole}, ${data?.hubAddress}"
        // distanceCluster wins when positive, otherwise distance. Values are formatted to two
        // decimals, so 3.456 shows as "3.46 kms". With neither positive, the distance text is made
        // invisible.
        if ((data?.distanceCluster ?: 0.0) > 0.0) {
            val distance = String.format("%.2f", data?.distanceCluster)
            binding.incCoachMarks.layoutJobcard.txtJobDistance.text =
                "${distance} kms " + resources?.getString(R.string.from_your_loc)
        } else if ((data?.distance ?: 0.0) > 0.0) {
            val distance = String.format("%.2f", data?.distance)
            binding.incCoachMarks.layoutJobcard.txtJobDistance.text =
                "${distance} kms " + resources?.getString(R.string.from_your_loc)
        } else {
            binding.incCoachMarks.layoutJobcard.txtJobDistance.visibility =
                View.INVISIBLE
        }

        // jobType 0 shows the time row. jobType 1 shows a fixed weekend label. jobType 2 shows the
        // single-day date, where a missing date becomes 0L. Other values change nothing here, and
        // null counts as 0.
        when (data?.jobType ?: 0) {
            0 -> {
                binding.incCoachMarks.layoutJobcard.lnrDateTime.visibility =
                    View.GONE
                binding.incCoachMarks.layoutJobcard.txtJobTime.visibility =
                    View.VISIBLE
            }
            1 -> {
                val weekDays = "Fri - Sat - Sun"
                binding.incCoachMarks.layoutJobcard.txtDate.text = weekDays
                binding.incCoachMarks.layoutJobcard.lnrDateTime.visibility =
                    View.VISIBLE
                binding.incCoachMarks.layoutJobcard.txtJobTime.visibility =
                    View.GONE
            }


            2 -> {
                binding.incCoachMarks.layoutJobcard.txtDate.text =
                    Utilities.convertMiliesToDayMonth(data?.singleDayDate ?: 0L)
                binding.incCoachMarks.layoutJobcard.txtJobTime.visibility =
                    View.GONE
                binding.incCoachMarks.layoutJobcard.lnrDateTime.visibility =
                    View.VISIBLE
            }
        }
        // The amount text is set only for a positive hourly rate. For example, 120 shows "₹ 120/"
        // followed by the hour string.
        if ((data?.earningPerHour ?: 0) > 0) {
            binding.incCoachMarks.layoutJobcard.txtAmount?.text =
                ("₹ ${data?.earningPerHour ?: 0}/" + resources?.getString(R.string.hour))
        }
        val startTime =
            data?.shiftStartTime
        val endTime =
            data?.shiftEndTime
        // Both shift times must be non-empty. Two formats are built from them: one for txtTime and
        // one for txtJobTime. Otherwise txtJobTime is hidden, even if jobType 0 made it visible
        // above.
        if (data != null && !startTime.isNullOrEmpty() && !endTime.isNullOrEmpty()) {

            val jobTimeSlot =

                (Utilities.convertTimeInAmPm(data.shiftStartTime) +
                        " - " +

                        Utilities.convertTimeInAmPm(data.shiftEndTime))
            val time =
                Utilities.convertTimeAmPm(data.shiftStartTime) + " - " + Utilities.convertTimeAmPm(

                    data.shiftEndTime
                )
            binding.incCoachMarks.layoutJobcard.txtTime.text = time
            binding.incCoachMarks.layoutJobcard.txtJobTime.text = jobTimeSlot
        } else {
            binding.incCoachMarks.layoutJobcard.txtJobTime.visibility =
                View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun viewLaterClick(viewLater: ViewLaterVideo) {
        // popupId is converted with toInt, and null gives 0. The help tooltip then shows for 5000
        // ms.
        viewModel.markPopupReadStatus(viewLater.popupId?.toInt() ?: 0)
        binding.imgHelpTooltip.visibility = View.VISIBLE
        Handler(Looper.getMainLooper()).postDelayed({
            binding.imgHelpTooltip.visibility = View.GONE
        }, 5000)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun earningTab(tab: EarningTab) {
        // Waits 100 ms and then selects the payment item through NavigationUI. launchEarningTab
        // below instead calls navigate directly.
        Handler(Looper.getMainLooper()).postDelayed({
            mNavController?.let {
                binding.navView.menu.findItem(R.id.navigation_payment)
                    ?.onNavDestinationSelected(it)
            }
        }, 100)
    }

    fun launchEarningTab() {
        mNavController?.navigate(R.id.navigation_payment)
    }

    /**
     * Selects the profile tab through its menu item after 100 ms. It is a no-op while the
     * controller is null.
     */
    fun launchProfile() {
        Handler(Looper.getMainLooper()).postDelayed({
            mNavController?.let {
                binding.navView.menu.findItem(R.id.navigation_profile)
                    ?.onNavDestinationSelected(it)
            }
        }, 100)
    }



    /**
     * Builds a fresh non-cancelable licence upload dialog and dismisses any earlier one. It shows
     * only when the chooser sheet is absent or hidden. When an upload is in progress, the spinner
     * reappears in the new dialog.
     */
    fun showAlertDialogForDl() {
        // custom dialog
        if (mBottomDialogNotificationAction == null || mBottomDialogNotificationAction?.isShowing != true) {
            if (myDialog != null) {
                myDialog?.dismiss()
            }
            myDialog = Dialog(this)
            myDialog?.setContentView(R.layout.dialog_box_dl)
            myDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            txtConfirm = myDialog?.findViewById(R.id.txtConfirm)
            txtUpload = myDialog?.findViewById(R.id.txtUpload)
            progressDL = myDialog?.findViewById(R.id.progressDL)
            chDL = myDialog?.findViewById(R.id.chDl)
            myDialog?.setCancelable(false)
            if (isProgress) {
                progressDL?.visibility = View.VISIBLE
            }
            // Closing the chip puts the dialog back to its state before selection: upload visible,
            // confirm hidden and an empty file name.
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

            // Confirm becomes visible only after the doc-link response has set mDLFilePath. The
            // responseUploadDoc observer dismisses the dialog on success.
            txtConfirm?.setOnClickListener {
                mUserId = Preferences.prefs?.getInt("id", 0)
                viewModelOnBoard.uploadDoc(
                    null,
                    1870,
                    0,
                    mDLFileName,
                    mDLFilePath,
                    mUserId,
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
     * Clears the session and onboarding preferences. CLEAR_TASK with NEW_TASK empties the back
     * stack, so back cannot return to the dashboard after login opens.
     */
    private fun signOut() {
        Preferences.prefs?.clearValue("OgSessionId")
        Preferences.prefs?.clearValue("user_id")
        Preferences.prefs?.clearValueInt("id")
        Preferences.prefs?.clearValue("IS_LOGGED_IN")
        Preferences.prefs?.clearValue("IS_GOOGLE_LOGGED_IN")
        Preferences.prefs?.clearValue("done_onboard")
        val intent = Intent(this, LoginOnBoardingActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
            Intent.FLAG_ACTIVITY_NEW_TASK

        startActivity(intent)
        finish()
    }

    private fun showBottomSheetTCSApplication() {
        // IS_COMPLETE_TCS_FLOW is set when the sheet is shown and is not reset here, so the sheet
        // appears at most once while that flag stays true.
        if (!Constants.IS_COMPLETE_TCS_FLOW) {
            val mBottomSheet = BottomSheetDialog(this, R.style.SheetDialog)
            val mBinding = BottomsheetAppliedJobTcsBinding.inflate(layoutInflater)
            mBottomSheet.setContentView(mBinding.root)
            if (mAppliedJobList == null) {
                mAppliedJobList = arrayListOf()
            }
            val mLayoutManager = LinearLayoutManager(this)
            // The adapter receives mAppliedJobList itself, and a row tap goes to onJobClick.
            val mAdapter = AppliedTCSJobAdapter(mAppliedJobList, onJobClick)
            mBinding.recylerActiveJobs.layoutManager = mLayoutManager
            mBinding.recylerActiveJobs.adapter = mAdapter
            mBinding.txtMayBe.setOnClickListener { mBottomSheet.dismiss() }
            Constants.IS_COMPLETE_TCS_FLOW = true
            mBottomSheet.show()

        }
    }


    // Observes the view models' LiveData and reacts to the API responses.
    private fun attachObservers() {
        apiViewModel.responseRejoinUserTcs.observe(this) {
            when (it.code) {
                1000 -> {
                    Constants.IS_FOR_APPLIED = true
                    launchProfile()
                }
            }
        }
        // Rebuilds mAppliedJobList from each non-empty active-job list. If it ends non-empty, the
        // TCS sheet takes priority. Otherwise the congratulation dialog shows only when a rejoin
        // assign id was found and the jobs tab is current.
        apiViewModel.responseActiveJobList.observe(this) {
            when (it.code) {
                1000 -> {
                    if (!it.response.isNullOrEmpty()) {
                        var assignId: Int? = 0
                        if (mAppliedJobList == null) {
                            mAppliedJobList = arrayListOf()
                        } else {
                            mAppliedJobList?.clear()
                        }
                        for (i in 0 until it.response.size) {
                            // Example: companyId 214, applicationStatus 12 and tcsAppStatus 2 is
                            // kept. The same job with tcsAppStatus 3, or with applicationStatus
                            // 35, is left out. A null tcsAppStatus counts as 0.
                            if ((it.response[i].job_detail?.companyId ?: 0) == 214 &&
                                it.response[i].job_application_details?.applicationStatus != 35 &&
                                (it.response[i].job_application_details?.tcsAppStatus ?: 0) < 3
                            ) {
                                mAppliedJobList?.add(it.response[i])
                            }

                            // The loop keeps overwriting assignId, so the last rejoin entry in the
                            // list wins.
                            if (it.response[i].job_application_details?.isRejoin == 1) {
                                assignId = it.response[i].job_application_details?.assign_id
                            }
                        }
                        if (!mAppliedJobList.isNullOrEmpty()) {
                            showBottomSheetTCSApplication()
                        } else if ((assignId ?: 0) > 0 && mNavController?.currentDestination?.id == R.id.navigation_jobs) {
                            Dialogs.congratulationDialog(
                                this,
                                onPosBtnClickCongratulation,
                                assignId,
                                onCrossClickCongratulation
                            )
                        }
                    }
                }
            }
        }
        // Code 1000 with a profile stores the completion percentage (see UserProfileHandler).
        apiViewModel.responseUserProfile.observe(this, ObserverFunctionAdapter(UserProfileHandler))
        viewModel.responseReferEarnTemplete.observe(this) {
            when (it?.code) {
                1000 -> {
                    // A missing amount is stored as 500. The message is stored as received,
                    // including null.
                    Preferences.prefs?.saveValue("refer_amt", it.response?.amount ?: 500)
                    Preferences.prefs?.saveValue("refer_MSG", it.response?.message)
                }
            }
        }

        apiViewModel.responseRewardBanner.observe(this) {
            when (it.code) {
                1000 -> {
                    if (!it.response.isNullOrEmpty()) {
                    }
                }
            }
        }
        // A non-empty list shows only its first entry, and only while location permission is held.
        // Without permission nothing follows. An empty list, or any non-1000 response, moves on to
        // the popup-types request.
        apiViewModel.responseJobPopup.observe(this) {
            when (it?.code) {
                1000 -> {
                    if (!it.response.isNullOrEmpty()) {
                        if (TrackingUtility.hasLocationPermissions(this)) {
                            Dialogs.showAlertDialogJobPopUp(
                                this,
                                it.response[0],
                                onJobApplyClick,
                                onJobCrossClick
                            )
                        }
                    } else {
                        viewModel.getPopupTypes(mUserId)
                    }
                }
                else -> {
                    if (it != null) {
                        viewModel.getPopupTypes(mUserId)
                    }
                }
            }
        }


        apiViewModel.responseLanguage.observe(this) {
            when (it?.code) {
                1000 -> {
                    // A successful language update clears the stored selected language id.
                    Preferences.prefs?.clearValue("selected_lang_id")
                }
            }
        }
        viewModelOnBoard.responseSaveGSTFlag.observe(this) {
            when (it?.code) {
                1000 -> {
                    GardaViaFirebaseAnalytics.onGstPopupSubmitClick()
                }
            }
        }
        // The supported-languages list replaces the previous contents and is saved for use
        // elsewhere.
        viewModelOnBoard.responseSupportedLanguages.observe(this) {
            when (it?.code) {
                1000 -> {
                    if (mLangList == null) {
                        mLangList = arrayListOf()
                    } else {
                        mLangList?.clear()
                    }
                    it.response?.content?.let { content -> mLangList?.addAll(content) }
                    Utilities.saveAllLangListLocal(mLangList)
                }
            }
        }
        // On success it clears the stored campaign marker, confirms with a toast, logs the
        // application with the popup as source and posts RefreshJobs(true) for job lists to
        // reload.
        apiViewModel.responseApplyJobs.observe(this) {
            it?.let {
                when (it.code) {
                    1000 -> {
                        Preferences.prefs?.clearValue("utm_campaign")
                        Utilities.showToast(
                            this,
                            resources?.getString(R.string.jobs_applied_successfully) ?: ""
                        )
                        GardaViaFirebaseAnalytics.applyJobs(
                            mUserId?.toString(), mAppliedForJobid?.toString(), "Popup"
                        )
                        EventBus.getDefault().post(RefreshJobs(true))
                    }
                }
            }
        }
        // A video entry takes priority, and only the first one is opened. Otherwise the popup list
        // is saved, and each entry whose page equals "Dashboard" triggers its own content request.
        // equals on a null page gives false. Two Dashboard entries therefore lead to two content
        // responses and two dialogs.
        viewModel.responseGetPopupTypes.observe(this) {
            when (it?.code) {
                1000 -> {
                    if (!it.videoResponse.isNullOrEmpty()) {
                        val youtubeVideoData = VideoData(
                            it.videoResponse[0].youtubeVideoUrl,
                            it.videoResponse[0].popupId,
                            null,
                            it.videoResponse[0].title,
                            it.videoResponse[0].message
                        )

                        val intent = Intent(this, YoutubePopupActivity::class.java)
                        intent.putExtra("YOUTUBE_DATA", youtubeVideoData)
                        startActivity(intent)
                    } else {
                        Utilities.savePopupData(it.response)
                        val mPopList = it.response
                        for (i in 0 until (mPopList?.size ?: 0)) {
                            if (mPopList?.get(i)?.page.equals("Dashboard")) {
                                val userId = Preferences.prefs?.getInt("id", 0)
                                viewModel.getPopupContents(userId, mPopList?.get(i)?.templateId)
                            }
                        }
                    }
                }
            }
        }

        viewModel.responseMarkPopupStatus.observe(this) { }

        viewModel.responseMarkJobPopupStatus.observe(this) { }

        // Stores the first content entry's typeValue as "track_interval". An empty list keeps
        // whatever value was stored before.
        viewModel.responseTrackingInterval.observe(this) {
            when (it?.code) {
                1000 -> {
                    if (!it.response?.content.isNullOrEmpty()) {
                        Preferences.prefs?.saveValue(
                            "track_interval",
                            it.response?.content?.get(0)?.typeValue
                        )
                    }
                }
            }
        }

        // mVideoUrl is replaced before the dialog opens, so onPosGoldClick sees this popup's URL,
        // including null. popupType "2", "3" or "4" picks a matching dialog. Any other value,
        // including null, uses congoGoldDialog. Its flag is true for the Earning and
        // Referral_earning actions.
        viewModel.responseGetPopupContent.observe(this) {
            when (it?.code) {
                1000 -> {
                    mVideoUrl = it.response?.youtubeVideoUrl
                    when (it.response?.popupType) {
                        "2" -> {
                            Dialogs.paymentBottomDialog(this,
                                it.response?.htmlText,
                                it.response?.button,
                                it.response?.imageUrl,
                                it.response?.clickAction,
                                it.response?.configKey,
                                it.response?.configValue,
                                it.response?.popupId,
                                it.response?.templateId,
                                it.response?.jobType, onPosGoldClick, onCrossClick
                            )
                        }
                        "3" -> {
                            Dialogs.smallPopupDialog(
                                this,
                                it.response?.button,
                                it.response?.imageUrl,
                                it.response?.popupImageUrl,
                                it.response?.clickAction,
                                it.response?.configKey,
                                it.response?.configValue,
                                it.response?.popupId,
                                it.response?.templateId, onPosGoldClick
                            )
                        }
                        "4" -> {
                            Dialogs.congoPopupDialog(
                                this,
                                it.response?.button,
                                it.response?.imageUrl,
                                it.response?.popupImageUrl,
                                it.response?.clickAction,
                                it.response?.configKey,
                                it.response?.configValue,
                                it.response?.popupId,
                                it.response?.templateId, onPosGoldClick
                            )
                        }
                        else -> {
                            Dialogs.congoGoldDialog(
                                this,
                                it.response?.htmlText,
                                it.response?.button,
                                it.response?.imageUrl,
                                it.response?.clickAction,
                                it.response?.configKey,
                                it.response?.configValue,
                                it.response?.popupImageUrl,
                                it.response?.popupId,
                                it.response?.templateId,
                                it.response?.jobType,
                                it.response?.clickAction == "Earning" ||
                                        it.response?.clickAction == "Referral_earning",
                                onPosGoldClick
                            )
                        }
                    }
                }
            }
        }

        // Code 1000 shows any attendance or document reminders and copies profile and verification
        // fields into preferences. It may also open the documents-sign sheet. Code 1001 shows the
        // inactive-user dialog, and 1005 signs out at once.
        viewModelOnBoard.responseUserStatus.observe(this) {
            it?.let { response ->
                when (response.code) {
                    1000 -> {
                        if (response.response?.markAttendance == 1) {
                            Dialogs.showAlertForAttedance(this, markAttendance)
                        }
                        Preferences.prefs?.saveValue(
                            "verification_countdown",
                            response.response?.verificationCountdown ?: 0
                        );
                        // != 1 also matches null. Example: pan_card 1 and aadhaar_back 0 skip the
                        // first two checks and show the Aadhaar message. Both missing shows one
                        // combined message instead of two.
                        if (response.response?.pan_card != 1 && response.response?.aadhaar_back != 1) {
                            Dialogs.showAlertForDocument(
                                this,
                                "Please submit your PAN and Aadhaar card for verification and reduce tax deduction from your salary",
                                false, null, null, uploadDoc
                            )
                        } else if (response.response?.pan_card != 1) {
                            Dialogs.showAlertForDocument(
                                this,
                                "Please submit your PAN for verification and reduce tax deduction from your salary",
                                false, null, null, uploadDoc
                            )
                        } else if (response.response?.aadhaar_back != 1) {
                            Dialogs.showAlertForDocument(
                                this,
                                "Please submit your Aadhaar card for verification and reduce tax deduction from your salary",
                                false, null, null, uploadDoc
                            )
                        }
                        Preferences.prefs?.saveValue(
                            "Profile_percentage",
                            response.response?.profilePercentage ?: 0
                        );
                        Preferences.prefs?.saveValue(
                            "yearly_income", response.response?.is_yearly_income ?: 0
                        )
                        // is_mpa_worker is written only for a positive value, so this observer
                        // never lowers a stored positive flag back to 0.
                        if ((response.response?.isMpa ?: 0) > 0) {
                            Preferences.prefs?.saveValue(
                                "is_mpa_worker", response.response?.isMpa ?: 0
                            );
                        }
                        Preferences.prefs?.saveValue("work_type", response.response?.worker_type)
                        Preferences.prefs?.saveValue("adhhar_verified", response.response?.aadhar_card)
                        Preferences.prefs?.saveValue(
                            "profile_photo_verified", response.response?.profile_photo_verified
                        )
                        Preferences.prefs?.saveValue("pan_verified", response.response?.pan_card)
                        Preferences.prefs?.saveValue("is_basic_done", response.response?.is_basic_detail_filled ?: 0)
                        Preferences.prefs?.saveValue(
                            "is_contact_done",
                            response.response?.is_address_detailed_filled ?: 0
                        )
                        Preferences.prefs?.saveValue("is_doc_done", response.response?.is_document_detail_filled ?: 0)
                        Preferences.prefs?.saveValue("is_bank_done", response.response?.is_bank_detail_filled ?: 0)
                        Preferences.prefs?.saveValue(
                            "is_UPLOADED_aj_user", response.response?.is_uploaded_worker ?: 0
                        )
                        Preferences.prefs?.saveValue("role_type", response.response?.user_role)

                        // Status 3, 6 or 8 sets INACTIVE_USER to true. Nothing in this observer
                        // ever sets it back to false.
                        if (response.response?.user_status == 3 ||
                            response.response?.user_status == 6 ||
                            response.response?.user_status == 8
                        ) {
                            Preferences.prefs?.saveValue("INACTIVE_USER", true)
                        }

                        when (response.response?.tcsApplicationStatus) {
                            24, 26 -> {
                                if (!Constants.IS_COMPLETE_PROFILE_POPUP) {
                                    if (Constants.IS_DOCUMENTS_BOTTOM_SHEET_VISIBLE) {
                                    }
                                }
                            }
                            // Status 9 opens the documents-sign sheet unless the
                            // profile-completion popup or the eligibility sheet is flagged as
                            // shown.
                            9 -> {
                                if (!Constants.IS_COMPLETE_PROFILE_POPUP &&
                                    !Constants.IS_ELIGIBILITY_FORM_BOTTOM_SHEET_VISIBLE
                                ) {
                                    showBottomSheetDocumentsSign()
                                }
                            }
                        }
                    }
                    1001 -> {
                        Dialogs.inactiveUserDialog(this, true, onOkClick)
                    }
                    1005 -> {
                        signOut()
                    }
                }
            }
        }

        viewModelOnBoard.responseAppUpdateResponse.observe(this) {
            when (it?.code) {
                1000 -> {
                    try {
                        val pInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
                        val version: Int? = pInfo.versionCode
                        // Compares the server version_code with the installed versionCode.
                        // Example: server 42 and installed 40 shows the update alert, with the
                        // force flag defaulting to false. A missing server value gives 0 and no
                        // alert.
                        if ((it.response?.content?.version_code ?: 0) > (version ?: 0)) {
                            Constants.IS_UPDATE_DIALOG_DISPLAYED = true
                            Utilities.appUpdateAlert(
                                this,
                                it.response?.content?.is_force_update ?: false,
                                it.response?.content?.update_msg ?: ""
                            )
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                    }
                }
            }
        }

        viewModel.responseNotificationsCount.observe(this) {
            it?.let {
                when (it.code) {
                    1000 -> {
                        // The count is converted with toInt. Any count above zero shows the badge
                        // with blank text rather than the number.
                        if ((it.response?.toInt() ?: 0) > 0) { //// Notification Count
                            notificationBadge?.visibility = View.VISIBLE
                            notificationBadge?.text = "  "
                        } else {
                            notificationBadge?.visibility = View.GONE
                        }
                    }
                    1001 -> {

                        Dialogs.inactiveUserDialog(this, true, onOkClick)
                    }
                    // An expired session shows a toast before signOut, unlike the silent sign-out
                    // in the user-status observer.
                    1005 -> {
                        Utilities.showToast(this, getString(R.string.session_expired))
                        signOut()
                    }
                }
            }
        }
        // A successful link ends the progress state, keeps the returned link for confirm and shows
        // the chip with the file name in place of the upload button.
        viewModelOnBoard.responseGetDocLink.observe(this) {
            it?.let {
                when (it.code) {
                    1000 -> {
                        isProgress = false
                        progressDL?.visibility = View.GONE
                        mDLFilePath = it.response
                        chDL?.visibility = View.VISIBLE
                        txtConfirm?.visibility = View.VISIBLE
                        txtUpload?.visibility = View.GONE
                        chDL?.text = mDLFileName
                    }

                }
            }
        }
        viewModelOnBoard.responsePersonalDetail.observe(this) {
            it?.let {
                when (it.code) {
                    1000 -> {
                        Utilities.showToast(this, "DL uploaded.")
                        myDialog?.dismiss()
                    }

                }
            }
        }
        viewModelOnBoard.responseUploadDoc.observe(this) {
            it?.let {
                when (it.code) {
                    1000 -> {
                        Utilities.showToast(this, "DL uploaded.")
                        myDialog?.dismiss()
                    }

                }
            }
        }
        // Uses only the first worker in the content list. It sets both profile images and saves
        // several flags. It then either opens chat, when IS_FOR_CHAT is set, or runs the
        // privacy-policy and GST checks.
        apiViewModel.responseWorker.observe(this) {
            when (it?.code) {
                1000 -> {
                    if (!it.response?.content.isNullOrEmpty()) {
                        Utilities.setImageByGlideRounded(
                            this,
                            it.response?.content?.get(0)?.profilePhoto,
                            binding.imgProfileOpt,
                            R.drawable.ic_profile_opt
                        )
                        // As in onCreate, this reads (mpa_id ?: 0) > 0, so only a positive id is
                        // stored.
                        if (it.response?.content?.get(0)?.mpa_id ?: 0 > 0) {
                            Preferences.prefs?.saveValue(
                                "is_mpa_worker", it.response?.content?.get(0)?.mpa_id ?: 0
                            )
                        }
                        setProfilePicToBottomNav(it.response?.content?.get(0)?.profilePhoto)
                        Preferences.prefs?.saveValue(
                            "aj_detailed_filled",
                            it.response?.content?.get(0)?.is_detailed_filled ?: 0
                        )
                        Preferences.prefs?.saveValue(
                            "client_agreement_accepted",
                            it.response?.content?.get(0)?.offer_letter_acceptance ?: 0
                        )
                        Preferences.prefs?.saveValue(
                            "on_board_month_year",
                            it.response?.content?.get(0)?.workerInsertedOn ?: 0L
                        )
                        Preferences.prefs?.saveValue(
                            "super_user",
                            it.response?.content?.get(0)?.superWorker
                        )
                        Preferences.prefs?.saveValue(
                            "IS_TERM_ACCEPTED", it.response?.content?.get(0)?.advanceTerms
                        )

                        if (Constants.IS_FOR_CHAT) {
                            // The chat flag is cleared first, so later worker responses, such as
                            // one after a photo update, do not open the conversation again.
                            Constants.IS_FOR_CHAT = false
                            val freshchatUser = Freshchat.getInstance(this).user
                            freshchatUser?.firstName = it.response?.content?.get(0)?.firstName
                            freshchatUser?.lastName = it.response?.content?.get(0)?.lastName
                            freshchatUser?.setPhone("91", it.response?.content?.get(0)?.phoneNumber)
                            // Freshchat can throw MethodNotAllowedException for these calls. It is
                            // caught and printed, so the conversation screen still opens.
                            try {
                                Freshchat.getInstance(this).user = freshchatUser
                            } catch (e: MethodNotAllowedException) {
                                e.printStackTrace()
                            }
                            val properties: MutableMap<String, String> = HashMap()
                            properties["User Type"] = "Worker"
                            properties["Gender"] = it.response?.content?.get(0)?.gender ?: ""
                            properties["User Id"] = it.response?.content?.get(0)?.userId?.toString() ?: ""
                            properties["Worker Id"] = workerId?.toString() ?: ""
                            try {
                                Freshchat.getInstance(this).setUserProperties(properties)
                            } catch (e: MethodNotAllowedException) {
                                e.printStackTrace()
                            }
                            val tags: MutableList<String> = ArrayList()
                            tags.add("Og_worker")
                            val filteredViewTitle = "Example Support"
                            val conversationOptions =
                                ConversationOptions().filterByTags(tags, filteredViewTitle)
                            Freshchat.getInstance(this).identifyUser(mUserId?.toString() ?: "", null)
                            Freshchat.showConversations(this, conversationOptions)

                        } else {
                            // Only workers with both is_uploaded_worker and is_aj_worker equal to
                            // 1 who have not accepted the privacy policy are sent to nav_screen
                            // 32.
                            if ((it.response?.content?.get(0)?.is_uploaded_worker ?: 0) == 1 && (it.response?.content?.get(0)?.is_aj_worker
                                    ?: 0) == 1
                            ) {
                                if ((it.response?.content?.get(0)?.privacyPolicyAccepted ?: 0) == 0) {
                                    val intent = Intent(this, NavigationActivity::class.java)
                                    intent.putExtra("nav_screen", 32)
                                    startActivity(intent)
                                }
                            }
                            // These checks run only when an account number is present. A null
                            // isGst opens the GST dialog, but only while location permission is
                            // held. isGst 1 with no number sets the marker to 1. isGst 0 with
                            // yearly income 1 or 2 sets it to 2. Any other case leaves the marker
                            // as reset earlier, usually 0.
                            if (!it.response?.content?.get(0)?.accountNumber.isNullOrEmpty()) {
                                if (it.response?.content?.get(0)?.isGst == null) {
                                    if (TrackingUtility.hasLocationPermissions(this)) {
                                        Dialogs.showAlertDialogForGSTUpdate(
                                            this, onUpdateGstClick,
                                            onCrossGstClick
                                        )
                                    }
                                } else {

                                    if (it.response?.content?.get(0)?.isGst == 1 &&
                                        it.response?.content?.get(0)?.gstNumber.isNullOrEmpty()
                                    ) {
                                        Constants.IS_GST_POPUP_FOR = 1 // for gst number
                                    } else if (it.response?.content?.get(0)?.isYearlyIncome == 1 ||
                                        it.response?.content?.get(0)?.isYearlyIncome == 2
                                    ) {
                                        if (it.response?.content?.get(0)?.isGst == 0) {
                                            Constants.IS_GST_POPUP_FOR = 2 // for valid income
                                        }
                                    }
                                }
                            }
                            Preferences.prefs?.saveValue(
                                "employer_id", it.response?.content?.get(0)?.workerId
                            )
                        }
                    }
                }
            }
        }

        // Only code 1000 acts. A null or 0 permission shows the subscribe dialog, and any other
        // value skips straight to the job popup.
        viewModel.responseWhatsappSubscription.observe(this) {
            var isSuccess = false
            if (it?.code == 1000) {
                isSuccess = true
            }

            if (isSuccess) {
                if (it.response?.permission == null || it.response.permission == 0) {
                    Dialogs.showAlertForWhatsapp(
                        this, it.response?.whatsappNumber,
                        onSubscribeClick, onWhatsappCrossClick
                    )
                } else {
                    apiViewModel.getJobPopup(mUserId)
                }
            }


        }

        // A 1000 response always continues to the job popup and stores that the dialog was
        // handled. The toast and analytics depend on the message equalling "SUCCESS", ignoring
        // case.
        viewModel.responseWhatsappSubscribed.observe(this) {
            when (it?.code) {
                1000 -> {
                    apiViewModel.getJobPopup(mUserId)
                    Preferences.prefs?.saveValue("whatsapp_subscribe_dialog", true)

                    var isSuccess = false
                    if (it?.response?.message?.equals("SUCCESS", ignoreCase = true) == true) {
                        isSuccess = true
                    }
                    if (isSuccess) {
                        Utilities.showToast(
                            this,
                            getString(R.string.whatsapp_subscribe_on) + it.response.whatsappNumber
                        )
                        GardaViaFirebaseAnalytics.subscribeWhatsapp(
                            it.response.whatsappNumber
                        )
                    } else {
                        Utilities.showToast(this, "Invalid user. WhatsApp subscription failed")
                    }
                }
            }
        }

        // Errors from either view model are shown as a toast. Null values are ignored.
        viewModelOnBoard.apiError.observe(this, {
            if (it != null)
                Utilities.showToast(this, it)
        })

        apiViewModel.apiError.observe(this, {
            if (it != null)
                Utilities.showToast(this, it)
        })

        // A custom upload error also resets the licence dialog to its state before selection, so
        // the user can pick a file again.
        viewModelOnBoard.apiErrorCustom.observe(this, {
            if (it != null) {
                Utilities.showToast(this, it)
                isProgress = false
                progressDL?.visibility = View.GONE
                chDL?.text = ""
                chDL?.visibility = View.GONE
                txtUpload?.visibility = View.VISIBLE
                txtConfirm?.visibility = View.GONE
                mDLFileName = ""
            }
        })

        // Both view models drive the same global loader. Whichever emits last decides whether it
        // shows.
        viewModelOnBoard.isLoading().observe(this, {
            if (it == true) {
                Utilities.showLoader(this)
            } else {
                Utilities.hideLoader()
            }
        })

        apiViewModel.isLoading().observe(this, {
            if (it == true) {
                Utilities.showLoader(this)
            } else {
                Utilities.hideLoader()
            }
        })
    }


    /**
     * Offers camera, file selection or close. Each action first dismisses the sheet, then runs at
     * once if its permissions are held. Otherwise onRequestPermissionsResult continues it under
     * code 1002 or 1001. Any exception while building the sheet is printed, and no sheet appears.
     */
    private fun showDialogForFileChoser() {
        try {
            val dialogView: View? = this.layoutInflater?.inflate(R.layout.bottom_sheet_choser, null)
            mBottomDialogNotificationAction =
                BottomSheetDialog(this, R.style.SheetDialog)
            dialogView?.let {
                mBottomDialogNotificationAction?.setContentView(it)
            }
            mBottomDialogNotificationAction?.show()
            val txtClick = dialogView?.findViewById<AppCompatTextView>(R.id.txtClick)
            val txtChose = dialogView?.findViewById<AppCompatTextView>(R.id.txtChose)
            val txtClose = dialogView?.findViewById<AppCompatTextView>(R.id.txtClose)
            txtClick?.setOnClickListener {
                mBottomDialogNotificationAction?.dismiss()
                if (checkPermission(1002)) {
                    launchCamera()
                }
            }
            txtChose?.setOnClickListener {
                mBottomDialogNotificationAction?.dismiss()
                if (checkStoragePermission(1001)) {
                    showFileChooserCV()
                }
            }
            txtClose?.setOnClickListener {
                mBottomDialogNotificationAction?.dismiss()
            }
            // Clearing the material sheet container's background lets the inflated layout's own
            // background show.
            val bottomSheet =
                mBottomDialogNotificationAction?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout?
            bottomSheet?.background = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun checkStoragePermission(requestCode: Int): Boolean {
        // The storage permissions, plus media images from Android 13, must already be held; on
        // denial the request goes out and false is
        // returned. The caller then relies on onRequestPermissionsResult with the same requestCode
        // to open the chooser.
        return if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
            checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
            (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || checkSelfPermission(
                Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED)
        ) {
            true
        } else {
            requestPermissions(
                arrayOf(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), requestCode
            )
            false
        }
    }

    /**
     * All four permissions must be held, whatever the Android version. Otherwise all four are
     * requested under requestCode and false is returned.
     */
    fun checkPermission(requestCode: Int): Boolean {
        return if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(
                Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            true
        } else {
            requestPermissions(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), requestCode
            )
            false
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions receives every result as well, and it calls back onPermissionsGranted or
        // onPermissionsDenied for the requests it made.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
        // Only grantResults[0] is checked. For 1001 that is READ_MEDIA_IMAGES (READ_EXTERNAL_STORAGE
        // below Android 13) and for 1002 it is
        // CAMERA, so the action can run even when the storage permissions later in the array were
        // denied.
        if (requestCode == 1002 || requestCode == 1001) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (requestCode == 1001) {
                    showFileChooserCV()
                } else {
                    launchCamera()
                }
            } else {
                Log.e("Deny", "called")
            }
        } else if (requestCode == 2011) {
            // Any 2011 result posts LocationPermnission(true), whatever the grant results. It then
            // asks for the notification permission.
            val eventBus = EventBus.getDefault()
            eventBus?.post(LocationPermnission(true))
            Utilities.askPNPermission(this)
        }
    }

    /**
     * Inserts an empty MediaStore image row and asks the camera to write the full-size photo there
     * through EXTRA_OUTPUT. onActivityResult then reads it under code 1021 using mUri.
     */
    private fun launchCamera() {
        contentValue = ContentValues()
        mUri = contentResolver?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValue)
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mUri)
        startActivityForResult(cameraIntent, 1021)
    }

    fun showFileChooserCV() {
        // Returns without any message when the Utilities storage check fails.
        if (!Utilities.checkStoragePermission(this)) {
            return
        }
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        // A wildcard type together with EXTRA_MIME_TYPES limits the choice to images and PDFs.
        // CATEGORY_OPENABLE asks only for content that can be opened as a stream.
        intent.type = "*/*"
        intent.putExtra(
            Intent.EXTRA_MIME_TYPES, arrayOf(
                "image/*",
                "application/pdf"
            )
        )
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        try {
            startActivityForResult(
                Intent.createChooser(intent, "Select a File to Upload"),
                FILE_CHOOSER
            )
        } catch (ex: ActivityNotFoundException) {
            // Shown when no activity can handle the chooser intent.
            Utilities.showToast(this, "Please install a File Manager.")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // The user id is read again because this callback may arrive in an activity recreated
        // while the camera or picker was open.
        mUserId = Preferences.getPrefs()?.getInt("id", 0)
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            val extras = intent?.extras
            if (extras != null) {
                val bitmap = extras.get("data") as Bitmap?
                val file = Utilities.getFileFromBitmap(this, bitmap)
                // Integer division by 1048576 (bytes per MiB) floors the size, so a
                // 10,485,759-byte file gives 9 and passes, while a 10,485,760-byte file gives 10
                // and is rejected. A null file stops here.
                if ((file?.length()?.div(1048576) ?: return) < 10) {
                    mDLFileName = System.currentTimeMillis().toString() + "_" + userId
                    progressDL?.visibility = View.VISIBLE
                    isProgress = true

                    viewModelOnBoard.getDocLink(
                        (this.mUserId),
                        1870,
                        file, false, mToken, true
                    )
                } else {
                    Utilities.showToast(this, getString(R.string.file_size));
                }
            }

        } else if (requestCode == 1021 && resultCode == Activity.RESULT_OK) {
            val bundle: Bundle? = intent?.extras
            try {
                MediaStore.Images.Media.getBitmap(contentResolver, mUri)
                val path = Utilities.getRealPathFromURI(this, mUri)
                val file = File(path ?: "")
                val size = file.length()
                val temp = size.div(1048576)
                // size is in whole MiB. Example: a 7,340,032-byte photo gives 7 and is sent to
                // getDocLink, while 12 MiB shows the size toast.
                if (temp.toString().toInt() < 10) {
                    mDLFileName = System.currentTimeMillis().toString() + "_" + userId
                    progressDL?.visibility = View.VISIBLE
                    isProgress = true
                    viewModelOnBoard.getDocLink(
                        (this.mUserId),
                        1870,
                        file, false, mToken, true
                    )
                } else {
                    Utilities.showToast(this, getString(R.string.file_size));
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (requestCode == FILE_CHOOSER && resultCode == Activity.RESULT_OK) {
            val uri = intent?.data
            val filePath = Utilities.getFilePathForN(uri, this)
            if (filePath != null) {
                val file = File(filePath)
                val size = file.length()
                // (1024 * 1024) is 1048576, the same limit as the other branches. A 9.9 MiB file
                // gives 9 and is accepted.
                val temp = size / (1024 * 1024)
                if (temp < 10) {
                    // The displayed name is the last segment after splitting on "/". For example,
                    // "/storage/docs/licence.pdf" gives "licence.pdf".
                    mDLFileName = filePath.split("/".toRegex()).toTypedArray()[filePath.split("/".toRegex()).toTypedArray().size - 1]
                    progressDL?.visibility = View.VISIBLE
                    isProgress = true
                    viewModelOnBoard.getDocLink(
                        (this.mUserId),
                        1870,
                        file, false, mToken, true
                    )
                } else {
                    Utilities.showToast(this, getString(R.string.file_size));
                }
            }
        } else if (requestCode == 100 || requestCode == 200) {
            // Code 200 records the time the user came back from an auto-start settings screen as
            // "is_auto_start_enabled".
            if (requestCode == 200) {
                val prefs = Preferences.getPrefs()
                prefs?.saveValue("is_auto_start_enabled", System.currentTimeMillis())
            }
        }
    }


    private fun startLocTracking() {
        val workType = Preferences.getPrefs()?.getInt("work_type", 0)
        val time = Utilities.get24TimeFromMili(System.currentTimeMillis())
        var timeHour = 0
        if (time != null && time.contains(":")) {
            timeHour = time.split(":")[0].toInt()
        }
        if (timeHour in 7..23) {
            requestPermissions(true)
        }
    }

    /**
     * Takes one of three paths. While location is missing and isPopup is true, it shows the
     * explanation dialog whose button calls back with isPopup false. With location held, it moves
     * to the background step. Otherwise it asks through EasyPermissions under
     * REQUEST_CODE_LOCATION.
     */
    private fun requestPermissions(isPopup: Boolean = false) {
        if (!TrackingUtility.hasLocationPermissions(this) && isPopup) {
            val msg = getString(R.string.locatiopn_popup_msg)
            var moreMsg = getString(R.string.allow_all_the_time)
            // Below Android 10 the system has no separate "all the time" choice, so the plainer
            // allow text is used.
            if (Build.VERSION.SDK_INT < 29) {
                moreMsg = getString(R.string.allow_location)
            }
            Dialogs.showAlertDialogLocSettings(
                this,
                msg,
                getString(R.string.got_it),
                moreMsg,
                onLocDialogClick
            )
        } else if (TrackingUtility.hasLocationPermissions(this)) {
            Constants.HAS_LOC_PERMISSION = true
            if (!TrackingUtility.isBackgroundLocationEnabled(this)) {
                requestBackgroundPermission()
            }

        } else {
            if (Build.VERSION.SDK_INT >= 29) {
                EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.need_to_acccept_location),
                    REQUEST_CODE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            } else {
                EasyPermissions.requestPermissions(
                    this,
                    getString(R.string.need_to_acccept_location),
                    REQUEST_CODE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            }
        }
    }

    private fun requestBackgroundPermission() {
        // IS_BACKGROUND_DIALOG keeps two of these dialogs from stacking and is cleared on dismiss.
        // Only Android 10 and later get the dialog, because that is where background location
        // became a separate permission.
        if (!Constants.IS_BACKGROUND_DIALOG && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val mandatory = Preferences.getPrefs()?.getInt("loc_mandtery", 0)
            val permissions = arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.dialog_box_allow_all_time)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // A stored "loc_mandtery" of 1 makes the dialog non-cancelable, so only the allow
            // button closes it.
            if (mandatory == 1) {
                dialog.setCancelable(false)
            }
            val btnAllow = dialog.findViewById<AppCompatTextView>(R.id.txtAllow)
            dialog.setOnDismissListener { Constants.IS_BACKGROUND_DIALOG = false }
            btnAllow?.setOnClickListener {
                requestPermissions(
                    permissions,
                    11411
                )
                dialog.dismiss()
            }
            Constants.IS_BACKGROUND_DIALOG = true
            dialog.show()
        }

    }

    /*
     * Function called after requestPermission if permission is accepted by user
     * */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        isPermDenyCalled = false
        // For the location request it moves on to background permission when needed, then tells
        // subscribers that location was granted.
        if (requestCode == REQUEST_CODE_LOCATION) {
            if (!TrackingUtility.isBackgroundLocationEnabled(this)) {
                requestBackgroundPermission()
            }
            EventBus.getDefault().post(LocationPermnission(true))
            Constants.HAS_LOC_PERMISSION = true
        }
    }

    /*
     * Function called after requestPermission if permission is Denied by user
     * */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        isPermDenyCalled = true
        // A permanent denial opens the app's settings page, because the system will no longer show
        // the prompt. Otherwise isPermDenyCalled is now true, so the explanation dialog appears
        // again. Its button asks once more, and this repeats until the user grants or permanently
        // denies.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri: Uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        } else {
            requestPermissions(isPermDenyCalled == true)
        }
    }

    private fun checkAutoStart() {
        val logTime = System.currentTimeMillis()
        var lastTime: Long? = Preferences.prefs?.getLong("is_auto_start_enabled", logTime)
        var diffMs=(logTime-lastTime!!)
        var diffDays = TimeUnit.MILLISECONDS.toDays(diffMs)
        if(diffMs==0L || diffDays>=1L){

            for (intent in TrackingUtility.POWERMANAGER_INTENTS) if (packageManager.resolveActivity(
                    intent,
                    PackageManager.MATCH_DEFAULT_ONLY
                ) != null) {
                if(bgServiceDialog==null || !bgServiceDialog!!.isShowing)
                    bgServiceDialog=AlertDialog.Builder(this).setMessage("On this device you must allow us to run services in background. If enabled please click cancel.")
                        .setPositiveButton(
                            "Yes"
                        ) { dialog, which ->
                            try {
                                Preferences.prefs?.saveValue(
                                    "is_auto_start_enabled",
                                    System.currentTimeMillis()
                                )
                                startActivityForResult(intent, 200)
                            } catch (e: Exception) {
                                Log.e("TAG", e.message!!)
                            }
                        }
                        .setNegativeButton("Cancel") { dialog, which ->
                            dialog?.dismiss()
                        }
                        .show()
            }
        }
    }

    /**
     * Restarts this activity with its current intent. The transitions are set to 0 and
     * NO_ANIMATION is added, so the screen reloads without a visible animation.
     */
    fun refresh() {
        val intent = intent
        overridePendingTransition(0, 0)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        finish()
        overridePendingTransition(0, 0)
        startActivity(intent)
    }
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgNotification -> {
                val intent1 = Intent(this, NavigationActivity::class.java)
                intent1.putExtra("nav_screen", 11)
                startActivity(intent1)
            }

            // Tapping the faded overlay or the root hides the language menu and the overlay
            // together.
            R.id.viewFaded, R.id.constraintRootDash -> {
                binding.recylerLangMenu.visibility = View.GONE
                binding.viewFaded.visibility = View.GONE
            }

            // A coach-mark tap moves the stored step from 0 to 1 only. Other steps are left
            // unchanged here.
            R.id.viewEmpty, R.id.txtNextMarks -> {
                mCoachMarkVisibility = Preferences.prefs?.getInt("caoch_visibility", 0)

                if (mCoachMarkVisibility != null && mCoachMarkVisibility == 0) {
                    Preferences.prefs?.saveValue("caoch_visibility", 1)
                }
                Log.e("showHideCoachMarks", "Click Dash")
            }

        // The menu and profile icons both open NavigationActivity on nav_screen 30.
        R.id.imgMenu, R.id.imgProfileOpt -> {
                val intent2 = Intent(this, NavigationActivity::class.java)
                intent2.putExtra("nav_screen", 30)
                startActivity(intent2)
            }
        }
    }

    private fun showBottomSheetProfile(userProfile:UserProfile?,profilePercentage: Int?) {
        val dialog = BottomSheetDialog(this, R.style.SheetDialog)
        val binding = BottomSheetProfileCompletionBinding.inflate(this.layoutInflater)
        dialog.setContentView(binding.root)

        if (userProfile?.profilePic != null) {
            Utilities.setImageByGlideRounded(this, userProfile.profilePic, binding.ivProfilePic)
        }

        if(profilePercentage!=null){
            if(profilePercentage<50){
                binding.progressProfile.progressTintList =
                    ColorStateList.valueOf(this.getColor(R.color.progress_yellow))
            }
            binding.progressProfile.progressBackgroundTintList =
                ColorStateList.valueOf(this.getColor(R.color.grey_e6))
            binding.progressProfile.progress = profilePercentage
            binding.tvProfilePercentage.text = profilePercentage.toString()+"%"
        }

        binding.btnCompleteNow.setOnClickListener {
            if(userProfile!=null) {
                GardaViaFirebaseAnalytics.onProfileCompleteClick()
                launchProfile()
                dialog.dismiss()
            }
        }
        binding.tvMayBeLater.setOnClickListener {
            GardaViaFirebaseAnalytics.onProfileMayBeLaterClick()
            dialog.dismiss()
        }
        Constants.IS_COMPLETE_PROFILE_POPUP = true
        dialog.show()
    }


    private fun showBottomSheetEligibilityForm() {
        val dialog = BottomSheetDialog(this, R.style.SheetDialog)
        val binding = BottomSheetEligibiltyFormBinding.inflate(this.layoutInflater)
        dialog.setContentView(binding.root)
        binding.txtFillForm.setOnClickListener {
            Constants.IS_ELIGIBILITY_FORM_BOTTOM_SHEET_VISIBLE=false
            Constants.IS_FROM_FORM_SUBMITTED = true
            launchProfile()
            dialog.dismiss()
        }
        Constants.IS_ELIGIBILITY_FORM_BOTTOM_SHEET_VISIBLE=true
        dialog.show()
    }

    /**
     * Marks the documents sheet as visible when shown. Only the start button clears that flag, and
     * it also sets the document-sign source flag before opening the profile tab.
     */
    private fun showBottomSheetDocumentsSign() {
        val dialog = BottomSheetDialog(this, R.style.SheetDialog)
        val binding = BottomSheetDocumentsSignBinding.inflate(this.layoutInflater)
        dialog.setContentView(binding.root)
        binding.txtStart.setOnClickListener {
            Constants.IS_DOCUMENTS_BOTTOM_SHEET_VISIBLE=false
            Constants.IS_FROM_FORM_DOC_SIGN = true
            launchProfile()
            dialog.dismiss()
        }
        Constants.IS_DOCUMENTS_BOTTOM_SHEET_VISIBLE=true
        dialog.show()
    }
}
