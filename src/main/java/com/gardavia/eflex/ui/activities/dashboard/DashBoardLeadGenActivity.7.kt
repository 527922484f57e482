package com.gardavia.eflex.ui.activities.dashboard

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.NavController
import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.freshchat.consumer.sdk.ConversationOptions
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatUser
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException
import com.google.android.material.chip.Chip
import com.gardavia.eflex.R
import com.gardavia.eflex.data.api.ApiModel
import com.gardavia.eflex.data.modal.RefreshJobs
import com.gardavia.eflex.data.modal.VideoData
import com.gardavia.eflex.data.modal.reponse.ActiveJob
import com.gardavia.eflex.data.modal.reponse.JobBannerData
import com.gardavia.eflex.data.modal.reponse.Languages
import com.gardavia.eflex.help.Dialogs
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.activities.BaseActivity
import com.gardavia.eflex.ui.activities.NavigationActivity
import com.gardavia.eflex.ui.activities.youtube_player.YoutubePopupActivity
import com.gardavia.eflex.ui.fragments.landing_page.LandingModel
import com.gardavia.eflex.ui.fragments.on_boarding.OnBoardingModel
import org.greenrobot.eventbus.EventBus

class DashBoardLeadGenActivity : BaseActivity(), View.OnClickListener {
    private lateinit var viewModelOnBoard: OnBoardingModel
    private lateinit var viewModelLandig: LandingModel
    private lateinit var viewModel: DashBoardModel
    private lateinit var apiViewModel: ApiModel
    private var mLangList: ArrayList<Languages>? = null
    private var mDLFilePath: String? = null
    private var mDLFileName: String? = null

    private var progressDL: ProgressBar? = null
    private var txtUpload: AppCompatTextView? = null
    private var txtConfirm: AppCompatTextView? = null
    private var chDL: Chip? = null
    private var notificationBadge: AppCompatTextView? = null
    private var myDialog: Dialog? = null
    private var isProgress = false

    private var mUserId: Int? = null
    private var mAppliedForJobid: Int? = null
    private var mNavController: NavController? = null
    private var mAppliedJobList: ArrayList<ActiveJob>? = null
    private var isMpa: Int? = null

    private val onJobApplyClick: (JobBannerData?) -> Unit
    private val onJobCrossClick: (JobBannerData?) -> Unit
    private val onPosGoldClick: (String?, String?, String?, Int?, Int?) -> Unit
    private val onOkClick: () -> Unit
    private val onSubscribeClick: (String?) -> Unit
    private val onWhatsappCrossClick: () -> Unit
    private val onPosBtnClickCongratulation: (Int?) -> Unit
    private val onCrossClickCongratulation: () -> Unit

    /**
     * Wires every LiveData observer this screen uses; each is bound to this activity's lifecycle,
     * so callbacks stop once it is destroyed. Across these handlers, code 1000 is the success
     * case, and anything else is ignored unless a branch below handles it.
     */
    private fun attachObservers() {
        apiViewModel.responseLanguage.observe(this) { response ->
            if (response != null && response.code == 1000) {
                Preferences.prefs?.clearValue("selected_lang_id")
            }
        }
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
        apiViewModel.responseRejoinUserTcs.observe(this) { response ->
            if (response.code == 1000) {
                Constants.IS_FOR_APPLIED = true
                launchProfile()
            }
        }
        // An empty popup list is not an error here. It falls through to the generic popup types
        // request, so the job popup is shown first and the other popups only when there is no job
        // to offer.
        apiViewModel.responseJobPopup.observe(this) { resonse ->
            if (resonse != null) {
                if (resonse.code == 1000 &&
                    resonse.response != null && resonse.response.isNotEmpty()
                ) {
                    // Only the first job in the list is offered. Any further entries in the
                    // response are never shown.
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
        apiViewModel.responseUserProfile.observe(this) { }
        apiViewModel.responseRewardBanner.observe(this) { response ->
            when (response.code) {

            }
        }

        viewModel.responseNotificationsCount.observe(this) { response ->
            if (response != null) {
                if (response.code == 1000) {
                    viewModelOnBoard.updateAppRequest()
                    // A null or non-numeric-free null count becomes 0, which hides the badge. The
                    // badge text is blank on purpose, so it works as a dot rather than a number.
                    if ((response.response?.toInt() ?: 0) > 0) {
                        notificationBadge?.visibility = View.VISIBLE
                        notificationBadge?.text = "  "
                    } else {
                        notificationBadge?.visibility = View.GONE
                    }
                } else if (response.code == 1001) {
                    // Code 1001 marks an inactive user, and code 1005 marks an expired session,
                    // which signs the user out.
                    Dialogs.inactiveUserDialog(this, true, onOkClick = onOkClick)
                } else if (response.code == 1005) {
                    Utilities.showToast(this, "Your session has expired, Please login again.")
                    signOut()
                }
            }
        }
        viewModel.responseReferEarnTemplete.observe(this) { response ->
            if (response != null && response.code == 1000) {
                // The refer amount falls back to 500 when the template carries no amount.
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
                // A null permission and a permission of 0 both mean not subscribed, and lead to
                // the subscribe prompt. Any other value skips the prompt and goes straight on to
                // the job popup.
                if (response.response?.permission != null && response.response?.permission != 0) {
                    apiViewModel.getJobPopup(mUserId)
                } else {
                    Dialogs.showAlertForWhatsapp(
                        this,
                        response.response?.whatsappNumber,
                        onSubscribeClick = onSubscribeClick, onCrossClick = onWhatsappCrossClick
                    )
                }
            }
        }
        viewModel.responseWhatsappSubscribed.observe(this) { response ->
            if (response != null && response.code == 1000) {
                // The job popup is requested and the dialog flag saved even when the message is
                // not SUCCESS. Only the toast and the analytics event depend on that message.
                apiViewModel.getJobPopup(mUserId)
                Preferences.prefs?.saveValue("whatsapp_subscribe_dialog", true)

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
                // A video popup takes priority over everything else. When videoResponse has
                // entries, only its first element opens the player, and the Dashboard template
                // lookup is skipped.
                if (response.videoResponse == null || response.videoResponse.isEmpty()) {
                    Utilities.savePopupData(response.response)
                    // Only the first popup whose page is "Dashboard" has its content fetched; the
                    // break stops any later matches. If none matches, nothing is requested.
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
                    val youtubeData = VideoData(
                        popupVideoUrl = response.videoResponse[0].youtubeVideoUrl,
                        popupId = response.videoResponse[0].popupId,
                        templeteId = null,
                        title = response.videoResponse[0].title,
                        message = response.videoResponse[0].message
                    )
                    val intent = Intent(this, YoutubePopupActivity::class.java)
                    intent.putExtra("YOUTUBE_DATA", youtubeData)
                    this.startActivity(intent)
                }
            }
        }
        viewModel.responseGetPopupContent.observe(this) { response ->
            if (response != null && response.code == 1000) {
                // popupType is compared as a string. "3" gives the small popup, "4" gives the
                // congo popup, and any other value, including null, falls through to the gold
                // dialog.
                if (response.response?.popupType == "3") {
                    Dialogs.smallPopupDialog(
                        this, response.response.button,
                        response.response.imageUrl, response.response.popupImageUrl,
                        response.response.clickAction,
                        response.response.configKey,
                        response.response.configValue,
                        response.response.popupId,
                        response.response.templateId, onPosGoldClick = onPosGoldClick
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
                        response.response?.templateId, onPosGoldClick = onPosGoldClick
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
                        response.response?.jobType, false, onPosGoldClick = onPosGoldClick
                    )
                }
            }
        }
        apiViewModel.responseActiveJobList.observe(this) { response ->
            var isRejoin: Int? = 0
            if (response != null && response.code == 1000) {
                if (response.response != null && response.response.isNotEmpty()) {
                    // The list is reused and cleared on each emission, so entries never pile up
                    // across refreshes.
                    if (mAppliedJobList == null) {
                        mAppliedJobList = ArrayList()
                    } else {
                        mAppliedJobList?.clear()
                    }
                    for (k in 0 until response.response.size) {
                        // An application is kept only when all three hold: companyId is 214,
                        // applicationStatus is not 35, and tcsAppStatus (treated as 0 when null)
                        // is below 3. Take the values 214, 20 and 2: that entry is kept. With 214,
                        // 35 and 0 it is not.
                        if (response.response[k].job_detail?.companyId == 214 &&
                            response.response[k].job_application_details?.applicationStatus != 35 &&
                            ((response.response[k].job_application_details?.tcsAppStatus ?: 0) < 3)
                        ) {
                            mAppliedJobList?.add(response.response[k])
                        }
                        if (response.response[k].job_application_details != null &&
                            response.response[k].job_application_details!!.isRejoin == 1
                        ) {
                            isRejoin = response.response[k].job_application_details?.assign_id
                        }
                    }
                    // A pending application from the filter above takes precedence, and opens the
                    // bottom sheet. The rejoin congratulation appears only when no such
                    // application exists and the jobs tab is the current destination.
                    if (mAppliedJobList.isNullOrEmpty()) {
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
                    // A null isMpa is stored as 0. The preference is written only for positive
                    // values, so an earlier positive flag is never cleared here.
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
                    Dialogs.inactiveUserDialog(this, true, onOkClick = onOkClick)
                }
            }
        }
        viewModelOnBoard.responseSupportedLanguages.observe(this) { response ->
            if (response != null) {
                if (response.code == 1000) {
                    // The list is replaced on each success. A missing content field saves an empty
                    // list instead of keeping the previous one.
                    if (mLangList == null)
                        mLangList = ArrayList()
                    else
                        mLangList?.clear()

                    if (response.response != null && response.response.content != null) {
                        mLangList?.addAll(response.response.content)
                    }
                    Utilities.saveAllLangListLocal(mLangList)
                }
            }
        }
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
                if (response.code == 1000) {
                    // Once the document link returns, the upload state switches over: the progress
                    // bar and upload prompt are hidden, the chip shows the chosen file name, and
                    // the confirm action becomes visible. mDLFilePath holds the returned link for
                    // the later confirm step.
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
                    // A missing version_code counts as 0, so it never triggers the update alert.
                    // The IS_UPDATE_DIALOG_DISPLAYED flag is set only when the alert is actually
                    // shown.
                    val availableCode = response.response?.content?.version_code ?: 0
                    val pInfo = packageManager.getPackageInfo(packageName, 0)
                    // versionCode is read rather than the long version code, so codes above Int
                    // range are not compared correctly.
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
                    // IS_FOR_CHAT is reset before the chat opens, so a later user detail response
                    // falls through to the agreement check instead of reopening chat.
                    if (Constants.IS_FOR_CHAT) {
                        Constants.IS_FOR_CHAT = false
                        val freshcahat = Freshchat.getInstance(this)
                        val six: FreshchatUser = freshcahat.user
                        // The full name is split on single spaces. Only the first two parts are
                        // used, so "A B C" gives first name "A" and last name "B". Consecutive
                        // spaces produce an empty last name.
                        val arr = response.response.fullName?.trim()?.split(" ")

                        if (response.response.fullName?.trim().toString()
                                .contains(" ") && arr != null
                        ) {
                            six.firstName = arr[0]
                            six.lastName = arr[1]
                        } else {
                            six.firstName = response.response.fullName?.trim()
                            // The last name is a single space, not empty, when the name has no
                            // space in it.
                            six.lastName = " "
                        }

                        // The phone number is always registered with the +91 country code.
                        six.setPhone("+91", response.response.phoneNumber)
                        try {
                            freshcahat.user = six
                        } catch (e: MethodNotAllowedException) {
                            e.printStackTrace()
                        }
                        val userProperties: MutableMap<String, String> =
                            HashMap()
                        userProperties["User Type"] = "Worker"
                        // Null profile fields are sent as empty strings, since the property map
                        // holds non-null strings only.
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
                        Freshchat.getInstance(this)
                            .identifyUser(getLoggedInUserId()?.toString() ?: "", null)
                        Freshchat.showConversations(this, options)
                    } else {
                        // A null agreement_acceptance counts as not accepted, and opens the
                        // agreement screen (nav_screen 13) with both the lead and update flags
                        // set.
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
        // A custom API error resets the DL upload UI to its initial state: the upload prompt is
        // shown again, confirm is hidden, and the chosen file name is cleared.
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
        // Both view models drive the same shared loader. Whichever one reports false last hides
        // the loader, even while the other is still loading.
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

}
