package com.gardavia.eflex.ui.activities.dashboard

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.navigation.NavController
import androidx.navigation.ui.onNavDestinationSelected
import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.gardavia.eflex.R
import com.gardavia.eflex.data.api.ApiModel
import com.gardavia.eflex.data.modal.JobScrollPage
import com.gardavia.eflex.data.modal.reponse.ActiveJob
import com.gardavia.eflex.data.modal.reponse.JobBannerData
import com.gardavia.eflex.databinding.ActivityDashboardLeadGenBinding
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.activities.BaseActivity
import com.gardavia.eflex.ui.activities.NavigationActivity
import com.gardavia.eflex.ui.activities.TCSFlowActivity
import com.gardavia.eflex.ui.fragments.on_boarding.OnBoardingModel
import org.greenrobot.eventbus.EventBus

@Suppress("DEPRECATED_IDENTITY_EQUALS")
class DashBoardLeadGenActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityDashboardLeadGenBinding
    private var mNavController: NavController? = null
    private lateinit var viewModel: DashBoardModel
    private lateinit var viewModelOnBoard: OnBoardingModel
    private lateinit var apiViewModel: ApiModel
    private var mToken: String? = null
    private val REQUEST_CODE_LOCATION = 100
    private var isGpsDialogShowed: Boolean? = false
    private var isMpa: Int? = 0
    private val FILE_CHOOSER = 1211
    private val REQUEST_IMAGE_CAPTURE = 1111
    private var lastTime: Long? = 0
    private var mUserId: Int? = 0
    /**
     * Only the "jobApply" key starts an apply request; any other key is ignored.
     */
    private val onJobApplyClick: (JobBannerData?) -> Unit = {
        when (it?.configKey) {
            "jobApply" ->{
                mUserId = Preferences.prefs?.getInt("id", 0)
                // toInt() throws NumberFormatException if configValue is not a plain integer; a
                // null configValue gives a null job id rather than a crash.
                mAppliedForJobid = it?.configValue?.toInt()
                apiViewModel.applyJob(mUserId, mToken, mAppliedForJobid?.toString())

            }
        }
    }
    /**
     * Marks the banner read, then requests popup types again so the next pending popup, if any,
     * can be shown.
     */
    private val onJobCrossClick: (JobBannerData?) -> Unit = {
        val _id = it?.jobId
        Log.e("onJobCrossClick", "$_id :: true")
        mUserId = Preferences.prefs?.getInt("id", 0)
        viewModel.markJobPopupReadStatus(it?.jobBannerId,mUserId)
        viewModel.getPopupTypes(mUserId)
    }
    /**
     * Parameters are config key, config value, extra config, job id and popup id. The popup is
     * marked read before the key is acted on, so even "doNothing" and unknown keys dismiss it for
     * good.
     */
    private val onPosGoldClick: (String?, String?, String?, Int?, Int?) -> Unit =
        { configKey, configVal, configOther, jobId, popupId ->
            viewModel.markPopupReadStatus(popupId)
            when (configKey) {
                "jobApply", "doNothing" -> {
                }
                "jobListingScroll", "jobDetails" -> {
                    // Subscribers receive the scroll position parsed from configVal, falling back
                    // to 0 only when configVal is null; a non-numeric value throws here.
                    EventBus.getDefault().post(
                        JobScrollPage(
                            configVal?.toInt() ?: 0,
                            jobId
                        )
                    )
                }
                "openUrl" -> {
                    // A null configVal opens the fallback address instead of failing.
                    Utilities.openBrowser(
                        this,
                        configVal ?: "https://www.workplatform.example"
                    )
                }
                "navigate" -> {
                    // Matching is case-sensitive and exact; an unlisted value does nothing after
                    // the popup has been marked read.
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
                            // The flag is set before navigating so the payment destination can
                            // read it when it opens.
                            Constants.IS_INVOICE_PAGE = true
                            // Nothing happens if the nav controller has not been set yet.
                            mNavController?.let {
                                // Selecting through the bottom-nav menu item keeps the highlighted
                                // tab in step with the destination, unlike a bare navigate call.
                                binding.navView.menu.findItem(R.id.navigation_payment)?.onNavDestinationSelected(
                                    it
                                )
                            }
                        }
                        "Jobs" -> {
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
                            intent.putExtra("nav_screen", 14)
                            startActivity(intent)
                        }
                    }
                }

            }
        }
    /**
     * Clearing the flag lets the GPS prompt be shown again when the user comes back from settings.
     */
    private val onLocationSetting: () -> Unit = {
        isGpsDialogShowed = false
        val i = Intent(
            Settings.ACTION_LOCATION_SOURCE_SETTINGS
        )
        startActivity(i)
    }
    private val onNagLocationSetting: () -> Unit = {
        isGpsDialogShowed = false
    }
    /**
     * Request code 2011 is what the permission result callback must match for this request.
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
    private val onAlertNagClick: () -> Unit = {
    }
    /**
     * Opens this app's own settings page, the only route left once location permission has been
     * permanently denied.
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
    private val onOkClick: () -> Unit = {
        signOut()
    }
    /**
     * The flag marks that the bank screen (nav_screen 14) was reached from this prompt.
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
     * Dismissing the bank prompt re-checks user status instead of opening the bank screen.
     */
    private val onCrossBankClick: () -> Unit = {
        Log.e("onCrossBankClick", "true")
        viewModelOnBoard.checkUserStatus(mToken, null, Preferences.prefs?.getInt("id", 0))
    }
    private val onSubscribeClick: (String) -> Unit = {
        Log.e("onSubscribeClick", "$it :: true")
        viewModel.whatsAppSubscribe(it, 1, Preferences.prefs?.getInt("id", 0))
    }
    /**
     * Skipping the WhatsApp prompt moves on to fetching the job popup, so popups appear in
     * sequence.
     */
    private val onWhatsappCrossClick: () -> Unit = {
        Log.e("onWhatsappCrossClick", " :: true")
        GardaViaFirebaseAnalytics.skipWhatsappSub()
        apiViewModel.getJobPopup(mUserId)
    }

    private var mAppliedForJobid: Int? = 0
    private var mCurrentScreen: Int? = 0
    /**
     * The flag is set before launch so the profile screen (nav_screen 31) opens on the referral
     * section.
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
     * All extras may be null when the job or its nested details are missing; TCSFlowActivity must
     * tolerate absent values.
     */
    private val onJobClick: (ActiveJob?, Int?) -> Unit = { activeJob, jobPos ->
        val intent = Intent(this, TCSFlowActivity::class.java)
        intent.putExtra("tcs_flow_page", activeJob?.job_application_details?.tcsAppStatus)
        intent.putExtra("job_id_intent",activeJob?.job_detail?.jobId)
        intent.putExtra("job_city_intent",activeJob?.job_detail?.city)
        intent.putExtra("job_reapply_intent",activeJob?.job_detail?.reapply)
        startActivity(intent)
    }
    private val onPosBtnClickCongratulation: (Int?) -> Unit =
        {apiViewModel.rejoinUsersNotification(it) }
    private val onCrossClickCongratulation: () -> Unit = {
    }
}
