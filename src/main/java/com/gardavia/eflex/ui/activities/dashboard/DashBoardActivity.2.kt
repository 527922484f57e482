package com.gardavia.eflex.ui.activities.dashboard

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.ui.onNavDestinationSelected
import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.gardavia.eflex.R
import com.gardavia.eflex.data.api.ApiModel
import com.gardavia.eflex.data.modal.JobScrollPage
import com.gardavia.eflex.data.modal.VideoData
import com.gardavia.eflex.data.modal.reponse.ActiveJob
import com.gardavia.eflex.data.modal.reponse.JobBannerData
import com.gardavia.eflex.databinding.ActivityDashboardBinding
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.activities.BaseActivity
import com.gardavia.eflex.ui.activities.NavigationActivity
import com.gardavia.eflex.ui.activities.TCSFlowActivity
import com.gardavia.eflex.ui.activities.youtube_player.YoutubePopupActivity
import com.gardavia.eflex.ui.fragments.on_boarding.OnBoardingModel
import com.gardavia.eflex.easypermissions.EasyPermissions
import org.greenrobot.eventbus.EventBus

class DashBoardActivity : BaseActivity(), EasyPermissions.PermissionCallbacks,
    View.OnClickListener {
    private val FILE_CHOOSER = 1211
    private val REQUEST_IMAGE_CAPTURE = 1111
    private var lastTime: Long = 0
    private lateinit var viewModel: DashBoardModel
    private lateinit var viewModelOnBoard: OnBoardingModel
    private lateinit var binding: ActivityDashboardBinding
    private var mNavController: NavController? = null
    private val REQUEST_CODE_LOCATION = 100
    private var mToken: String? = null
    private lateinit var apiViewModel: ApiModel
    private var mCurrentScreen: Int? = 0
    private var isGpsDialogShowed: Boolean? = false
    private var isPermDenyCalled: Boolean? = false
    private var mVideoUrl: String? = null
    private var mUserId: Int? = 0
    private var mAppliedForJobid: Int? = 0
    private var isMpa: Int? = 0
    private var ACTION = "com.location.tracker"


    /**
     * Dismissing a popup only marks it read; nothing is opened.
     */
    private val onCrossClick: (Int?) -> Unit = {
        viewModel.markPopupReadStatus(it)
    }
    /**
     * A non-empty mVideoUrl takes precedence over type and value: the video popup opens and the
     * navigation, URL and job actions are skipped. The popup is marked read first in both
     * branches.
     */
    private val onPosGoldClick: (String?, String?, String?, Int?, Int?) -> Unit =
        { type: String?, value: String?, jobBannerId: String?, popupType: Int?, popupTypeId: Int? ->
            viewModel.markPopupReadStatus(popupTypeId)
            if (!mVideoUrl.isNullOrEmpty()) {
                // The popup id travels with the video so the player screen can refer back to the
                // same popup.
                val customYoutubeVideo = VideoData(mVideoUrl, popupTypeId, "Ok")
                val intentYoutubePopup =
                    Intent(this@DashBoardActivity, YoutubePopupActivity::class.java)
                intentYoutubePopup.putExtra("YOUTUBE_DATA", customYoutubeVideo)
                startActivity(intentYoutubePopup)
            } else {
                // A null type, or a type matching no branch, does nothing beyond marking the popup
                // read.
                type?.let {
                    when (it) {
                        "navigate" -> {
                            // A null value, or a value matching no case, leaves the user on the
                            // dashboard.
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
                                        // Each nav_screen number selects the screen
                                        // NavigationActivity opens; the same number must be used
                                        // everywhere that screen is opened, e.g. 14 for bank
                                        // details here and in onUpdateBankClick.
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
                                        // The flag is set before selecting the payment tab so the
                                        // payment screen can read it when it opens.
                                        Constants.IS_INVOICE_PAGE = true
                                        // Selecting the bottom-nav menu item, rather than calling
                                        // navigate, keeps the highlighted tab in step with the
                                        // payment destination.
                                        mNavController?.let { controller ->
                                            binding.navView?.menu
                                                ?.findItem(R.id.navigation_payment)
                                                ?.onNavDestinationSelected(controller)
                                        }
                                    }
                                    "Document" -> {
                                        // The flag is set before the activity starts so the
                                        // document screen sees it on launch; uploadDoc does the
                                        // same for nav_screen 15.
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
                                        // Profile sets IS_GOLD_USER, while onEarnNowClick sets
                                        // REFERAL_PAGE_PROFILE for the same nav_screen 30, so the
                                        // flag decides which part of that screen is shown.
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
                            // A null value falls back to the fixed site address so the browser
                            // always gets a URL.
                            Utilities.openBrowser(
                                this@DashBoardActivity,
                                if (value == null) "https://www.site.example" else value
                            )
                        }
                        "jobDetails" -> {
                            // toInt throws NumberFormatException on a non-numeric value; a null
                            // value posts job id 0.
                            EventBus.getDefault()
                                .post(JobScrollPage(value?.toInt() ?: 0, popupType))
                        }
                        "jobListingScroll" -> {
                            // Posts the same event as jobDetails, so popupType is what
                            // distinguishes the two cases for the receiver.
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
     * The flag is cleared before leaving for the system location settings so the GPS dialog may be
     * shown again on return.
     */
    private val onLocationSetting = {
        isGpsDialogShowed = false
        val callGPSSettingIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        startActivity(callGPSSettingIntent)

    }

    /**
     * Declining still clears the flag, so the dialog can reappear later.
     */
    private val onNagLocationSetting = {
        isGpsDialogShowed = false
    }

    private val onOkClick = {
        signOut()
    }


    private val onUpdateBankClick = {
        Constants.IS_FROM_PROFILE = true
        val intent = Intent(this, NavigationActivity::class.java)
        intent.putExtra("nav_screen", 14)
        startActivity(intent)
    }
    /**
     * Re-runs the user status check after the bank prompt is dismissed, using the stored id with 0
     * when none is saved.
     */
    private val onCrossBankClick: () -> Unit = {
        // second parameter keeps its default value
        viewModelOnBoard.checkUserStatus(mToken, userId = Preferences.prefs?.getInt("id", 0))
    }
    /**
     * Extras are null when the matching job fields are missing; model is not used.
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

    private val onSubscribeClick: (String) -> Unit = {
        viewModel.whatsAppSubscribe(it, 1, Preferences.prefs?.getInt("id", 0))
    }

    private val uploadDoc: () -> Unit = {
        Constants.IS_FROM_PROFILE = true
        val intent = Intent(this, NavigationActivity::class.java)
        intent.putExtra("nav_screen", 15)
        startActivity(intent)
    }

    private val markAttendance: () -> Unit = {
        val intent = Intent(this, NavigationActivity::class.java)
        intent.putExtra("nav_screen", 47)
        startActivity(intent)
    }

    /**
     * Only banners whose configKey is "jobApply" start an application. configValue is parsed as
     * the job id and throws on non-numeric text; the id is kept in mAppliedForJobid before the
     * request is sent.
     */
    private val onJobApplyClick: (JobBannerData?) -> Unit = {

        if (it?.configKey == "jobApply") {
            mUserId = Preferences.prefs?.getInt("id", 0)
            mAppliedForJobid = it?.configValue?.toInt()
            apiViewModel.applyJob(mUserId, mToken, mAppliedForJobid?.toString())
        }
    }
    /**
     * Marks this banner read and then requests popup types again, so the next pending popup can
     * appear.
     */
    private val onJobCrossClick: (JobBannerData?) -> Unit = {
        GardaViaFirebaseAnalytics.clickOnCancelJobPopup(it?.jobId?.toString())
        mUserId = Preferences.prefs?.getInt("id", 0)
        viewModel.markJobPopupReadStatus(it?.jobBannerId, mUserId)
        viewModel.getPopupTypes(mUserId)
    }

    /**
     * Skipping the WhatsApp subscription moves on to the job popup, using whatever mUserId was
     * last stored.
     */
    private val onWhatsappCrossClick: () -> Unit = {
        GardaViaFirebaseAnalytics.skipWhatsappSub()
        apiViewModel.getJobPopup(mUserId)
    }
    private val onPosBtnClickCongratulation: (Int?) -> Unit = {
        apiViewModel.rejoinUsersNotification(it)
    }
    private val onCrossClickCongratulation: () -> Unit = {
    }


    private val onUpdateGstClick: (Int?, Int?, String?) -> Unit = { getId, gstStatus, gstNo ->
        viewModelOnBoard.saveGSTUpdate(getId, gstStatus, gstNo, userId)
    }
    private val onCrossGstClick: () -> Unit = {
    }

    private val onAlertNagClick: () -> Unit = {
    }

    /**
     * Opens this app's system details page, where the user can grant permissions after denying
     * them.
     */
    private val onAlertPosBtnClick: () -> Unit = {
        val intent = Intent()
        intent.action = ACTION_APPLICATION_DETAILS_SETTINGS
        val uri: Uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }
    private val onLocDialogClick: () -> Unit = { requestPermissions() }

    private val onPermissionSettings: () -> Unit = {
        val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", packageName, null)
        startActivity(intent)
    }

}
