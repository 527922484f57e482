package com.gardavia.eflex.ui.activities.dashboard

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.NavController
import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.freshchat.consumer.sdk.ConversationOptions
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException
import com.google.android.material.chip.Chip
import com.gardavia.eflex.R
import com.gardavia.eflex.data.api.ApiModel
import com.gardavia.eflex.data.modal.RefreshJobs
import com.gardavia.eflex.data.modal.VideoData
import com.gardavia.eflex.data.modal.reponse.ActiveJob
import com.gardavia.eflex.data.modal.reponse.Languages
import com.gardavia.eflex.databinding.ActivityDashboardBinding
import com.gardavia.eflex.help.Dialogs
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.activities.BaseActivity
import com.gardavia.eflex.ui.activities.NavigationActivity
import com.gardavia.eflex.ui.activities.youtube_player.YoutubePopupActivity
import com.gardavia.eflex.ui.fragments.on_boarding.OnBoardingModel
import com.gardavia.eflex.utils.TrackingUtility
import com.gardavia.eflex.easypermissions.EasyPermissions
import org.greenrobot.eventbus.EventBus

/**
 * Dashboard screen; attachObservers wires every view-model response to UI, preferences and
 * navigation, so each observer runs on the main thread while the activity is at least started.
 */
class DashBoardActivity : BaseActivity(), View.OnClickListener,
    EasyPermissions.PermissionCallbacks {
    private lateinit var binding: ActivityDashboardBinding
    private lateinit var viewModelOnBoard: OnBoardingModel
    private lateinit var apiViewModel: ApiModel
    private lateinit var viewModel: DashBoardModel
    private var notificationBadge: AppCompatTextView? = null
    private var mLangList: ArrayList<Languages>? = null
    private var myDialog: Dialog? = null
    private var chDL: Chip? = null
    /**
     * Invoked from the attendance alert: re-fetches user status with TYPE_COMMON and posts true so
     * the profile bottom sheet sees verification as done. postValue makes it safe to call from any
     * thread.
     */
    private val markAttendance = {
        viewModelOnBoard.getUserStatus(mUserId, TYPE_COMMON)
        ProfileBottomSheetDataModel.demoVerifCompleted.postValue(true)
    }
    /**
     * Set false again once the document link arrives or a custom error comes back, together with
     * hiding progressDL.
     */
    private var isProgress = false
    private var progressDL: ProgressBar? = null
    private var txtConfirm: AppCompatTextView? = null
    private var txtUpload: AppCompatTextView? = null
    private var mNavController: NavController? = null
    private var mVideoUrl: String? = null
    private var mDLFilePath: String? = null
    private var mDLFileName: String? = null
    private var mAppliedForJobid: Int? = null
    private var isMpa: Int? = null
    private var mUserId: Int? = null
    private var mAppliedJobList: ArrayList<ActiveJob>? = null

    // Observes the view models' LiveData and reacts to the API responses.
    private fun attachObservers() {
        // Only code 1000 acts: it flags the profile flow as opened for an applied job before
        // launching it, so the flag must be set first. Any other code is ignored.
        apiViewModel.responseRejoinUserTcs.observe(this) {
            when (it.code) {
                1000 -> {
                    Constants.IS_FOR_APPLIED = true
                    launchProfile()
                }
            }
        }
        apiViewModel.responseActiveJobList.observe(this) {
            when (it.code) {
                1000 -> {
                    if (!it.response.isNullOrEmpty()) {
                        // Holds the assign_id of the last job whose application has isRejoin == 1;
                        // later matches overwrite earlier ones. It stays 0 when there is none.
                        var assignId: Int? = 0
                        // The list is reused across responses, so it is cleared rather than
                        // appended to; otherwise jobs from an older response would stay in it.
                        if (mAppliedJobList == null) {
                            mAppliedJobList = arrayListOf()
                        } else {
                            mAppliedJobList?.clear()
                        }
                        for (i in 0 until it.response.size) {
                            // A job is kept only when companyId is 214, applicationStatus is not
                            // 35 and tcsAppStatus is below 3. A missing companyId or tcsAppStatus
                            // counts as 0, so a job with no tcsAppStatus passes that check.
                            if ((it.response[i].job_detail?.companyId ?: 0) == 214 &&
                                it.response[i].job_application_details?.applicationStatus != 35 &&
                                (it.response[i].job_application_details?.tcsAppStatus ?: 0) < 3
                            ) {
                                mAppliedJobList?.add(it.response[i])
                            }

                            if (it.response[i].job_application_details?.isRejoin == 1) {
                                assignId = it.response[i].job_application_details?.assign_id
                            }
                        }
                        // The application bottom sheet takes priority. The congratulation dialog
                        // shows only when no job was kept, a rejoin assign_id above 0 was found,
                        // and the jobs tab is the current destination.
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
        apiViewModel.responseUserProfile.observe(this) {
            when (it.code) {
                1000 -> {
                }
            }
        }
        viewModel.responseReferEarnTemplete.observe(this) {
            when (it?.code) {
                1000 -> {
                    // When the server sends no amount, 500 is saved as the default referral
                    // amount.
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
        apiViewModel.responseJobPopup.observe(this) {
            when (it?.code) {
                1000 -> {
                    if (!it.response.isNullOrEmpty()) {
                        // The job popup appears only when location permission is already held;
                        // without it nothing is shown and popup types are not requested either.
                        if (TrackingUtility.hasLocationPermissions(this)) {
                            Dialogs.showAlertDialogJobPopUp(
                                this,
                                it.response[0],
                                onJobApplyClick,
                                onJobCrossClick
                            )
                        }
                    } else {
                        // An empty job popup list falls through to the generic popup types. Any
                        // non-1000, non-null response does the same in the else branch below.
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
                    // After a successful language change the locally chosen id is dropped.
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
        viewModelOnBoard.responseSupportedLanguages.observe(this) {
            when (it?.code) {
                1000 -> {
                    // As with the job list, the language list is reused and cleared so that the
                    // saved copy matches only the latest response.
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
        viewModel.responseGetPopupTypes.observe(this) {
            when (it?.code) {
                1000 -> {
                    // A video popup wins: only the first video entry is used and the other popups
                    // are skipped. Otherwise the popup list is saved and the content is requested
                    // for each entry whose page is "Dashboard".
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
                                // The content request uses the stored "id" preference (0 when it
                                // is absent), not mUserId.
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

        viewModel.responseGetPopupContent.observe(this) {
            when (it?.code) {
                1000 -> {
                    // The video URL is kept for later use by the click handlers. popupType "2",
                    // "3" and "4" each pick a dialog, and any other value, including null, uses
                    // the gold dialog.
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

        viewModelOnBoard.responseUserStatus.observe(this) {
            it?.let { response ->
                when (response.code) {
                    1000 -> {
                        // Values are compared with 1 and not with truthiness, so a null field
                        // counts as "not done". Only one document alert shows: both missing, then
                        // PAN only, then Aadhaar back only.
                        if (response.response?.markAttendance == 1) {
                            Dialogs.showAlertForAttedance(this, markAttendance)
                        }
                        Preferences.prefs?.saveValue(
                            "verification_countdown",
                            response.response?.verificationCountdown ?: 0
                        );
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
                        // is_mpa_worker is written only when it is positive, so a 0 from the
                        // server never clears an earlier positive value.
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

                        // Statuses 3, 6 and 8 set INACTIVE_USER to true. Other statuses never
                        // reset it to false here.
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
                            // tcsApplicationStatus 9 opens the documents-sign sheet unless the
                            // complete-profile popup or the eligibility sheet is already on
                            // screen, which keeps sheets from stacking.
                            9 -> {
                                if (!Constants.IS_COMPLETE_PROFILE_POPUP &&
                                    !Constants.IS_ELIGIBILITY_FORM_BOTTOM_SHEET_VISIBLE
                                ) {
                                    showBottomSheetDocumentsSign()
                                }
                            }
                        }
                    }
                    // Code 1001 shows the inactive-user dialog, and 1005 signs the user out.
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
                        // versionCode is the legacy integer version. An update alert appears only
                        // when the server's version_code is strictly greater; for example 42
                        // against an installed 41 prompts, and 41 does not. A missing server value
                        // counts as 0 and never prompts.
                        val version: Int? = pInfo.versionCode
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
                        if ((it.response?.toInt() ?: 0) > 0) { //// Notification Count
                            notificationBadge?.visibility = View.VISIBLE
                            // The badge shows only as a marker with blank text; the count itself
                            // is not displayed. A non-numeric response string would throw on
                            // toInt.
                            notificationBadge?.text = "  "
                        } else {
                            notificationBadge?.visibility = View.GONE
                        }
                    }
                    1001 -> {

                        Dialogs.inactiveUserDialog(this, true, onOkClick)
                    }
                    1005 -> {
                        Utilities.showToast(this, getString(R.string.session_expired))
                        signOut()
                    }
                }
            }
        }
        viewModelOnBoard.responseGetDocLink.observe(this) {
            it?.let {
                when (it.code) {
                    1000 -> {
                        isProgress = false
                        progressDL?.visibility = View.GONE
                        // The returned link is stored as the uploaded file path, and the UI
                        // switches from "upload" to "confirm" with the file name on the chip.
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
                        // In Kotlin, ?: binds tighter than >, so this reads as (mpa_id ?: 0) > 0,
                        // the same rule as isMpa above.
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

                        // IS_FOR_CHAT is consumed once: it is reset before the chat is opened, so
                        // a later worker response takes the normal path.
                        if (Constants.IS_FOR_CHAT) {
                            Constants.IS_FOR_CHAT = false
                            val freshchatUser = Freshchat.getInstance(this).user
                            freshchatUser?.firstName = it.response?.content?.get(0)?.firstName
                            freshchatUser?.lastName = it.response?.content?.get(0)?.lastName
                            // The phone number is stored with country code "91".
                            freshchatUser?.setPhone("91", it.response?.content?.get(0)?.phoneNumber)
                            try {
                                // Freshchat may refuse the user or property update with
                                // MethodNotAllowedException. It is logged, and the conversation
                                // still opens.
                                Freshchat.getInstance(this).user = freshchatUser
                            } catch (e: MethodNotAllowedException) {
                                e.printStackTrace()
                            }
                            val properties: MutableMap<String, String> = HashMap()
                            properties["User Type"] = "Worker"
                            properties["Gender"] = it.response?.content?.get(0)?.gender ?: ""
                            properties["User Id"] = it.response?.content?.get(0)?.userId?.toString() ?: ""
                            properties["Worker Id"] = getWorkerId()?.toString() ?: ""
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
                            // A worker that is both uploaded and marked as aj, and has not
                            // accepted the privacy policy (treated as 0 when missing), is sent to
                            // navigation screen 32.
                            if ((it.response?.content?.get(0)?.is_uploaded_worker ?: 0) == 1 && (it.response?.content?.get(0)?.is_aj_worker
                                    ?: 0) == 1
                            ) {
                                if ((it.response?.content?.get(0)?.privacyPolicyAccepted ?: 0) == 0) {
                                    val intent = Intent(this, NavigationActivity::class.java)
                                    intent.putExtra("nav_screen", 32)
                                    startActivity(intent)
                                }
                            }
                            // The GST check runs only for workers with a bank account number. A
                            // null isGst asks for the GST update (only with location permission).
                            // isGst 1 with no GST number marks popup kind 1. isGst 0 with
                            // isYearlyIncome 1 or 2 marks popup kind 2.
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

        viewModel.responseWhatsappSubscription.observe(this) {
            var isSuccess = false
            if (it?.code == 1000) {
                isSuccess = true
            }

            if (isSuccess) {
                // A missing or 0 permission counts as not subscribed and shows the WhatsApp
                // prompt. Otherwise the flow moves straight on to the job popup, which puts the
                // job popup after the WhatsApp step.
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

        viewModel.responseWhatsappSubscribed.observe(this) {
            when (it?.code) {
                1000 -> {
                    // The job popup is requested and the dialog is marked as handled whatever the
                    // message says. Success is shown only when the message equals "SUCCESS",
                    // ignoring case.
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

        viewModelOnBoard.apiError.observe(this, {
            if (it != null)
                Utilities.showToast(this, it)
        })

        apiViewModel.apiError.observe(this, {
            if (it != null)
                Utilities.showToast(this, it)
        })

        // A custom error resets the document upload UI to its starting state and clears the chosen
        // file name, so a retry starts fresh.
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

        // Both view models drive the same shared loader. A false from one hides the loader even
        // while the other is still loading.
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

}
