package com.gardavia.eflex.ui.activities.dashboard

import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.gardavia.eflex.R
import com.gardavia.eflex.adapter.AppliedTCSJobAdapter
import com.gardavia.eflex.data.modal.ViewLaterVideo
import com.gardavia.eflex.data.modal.event_model.ProfilePage
import com.gardavia.eflex.data.modal.reponse.ActiveJob
import com.gardavia.eflex.data.modal.reponse.UserProfile
import com.gardavia.eflex.databinding.ActivityDashboardLeadGenBinding
import com.gardavia.eflex.databinding.BottomSheetDocumentsSignBinding
import com.gardavia.eflex.databinding.BottomSheetEligibiltyFormBinding
import com.gardavia.eflex.databinding.BottomSheetProfileCompletionBinding
import com.gardavia.eflex.databinding.BottomsheetAppliedJobTcsBinding
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.activities.BaseActivity
import com.gardavia.eflex.ui.activities.login_onboarding.LoginOnBoardingActivity
import com.gardavia.eflex.ui.fragments.on_boarding.OnBoardingModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DashBoardLeadGenActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityDashboardLeadGenBinding
    private lateinit var viewModel: DashBoardModel
    private lateinit var viewModelOnBoard: OnBoardingModel
    private var isProgress: Boolean = false
    private var chDL: Chip? = null
    private var txtConfirm: AppCompatTextView? = null
    private var progressDL: ProgressBar? = null
    private var txtUpload: AppCompatTextView? = null
    private var myDialog: Dialog? = null
    private var mToken: String? = null
    private var mDLFilePath: String? = null
    private var mDLFileName: String? = null
    private var mBottomDialogNotificationAction: BottomSheetDialog? = null
    private var mAppliedJobList: ArrayList<ActiveJob>? = null
    private val onJobClick = { job: ActiveJob, pos: Int ->


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun viewLaterClick(viewLater: ViewLaterVideo) {
        Log.e("EventBus viewLater", "" + viewLater.popupId)
        binding!!.imgHelpTooltip.visibility = View.VISIBLE
        // A missing popupId is sent as 0.
        viewModel.markPopupReadStatus(viewLater.popupId?.toInt() ?: 0)
        // The tooltip shown above hides itself after 5000 ms.
        Handler(Looper.getMainLooper()).postDelayed({
            binding!!.imgHelpTooltip.visibility = View.GONE
        }, 5000)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun launchOnProfilePage(profile: ProfilePage) {
        // Launching the profile waits 100 ms after the event arrives rather than running inside
        // the event callback.
        Handler(Looper.getMainLooper()).postDelayed({
            launchProfile()
        }, 100)
    }

    fun showAlertDialogForDl() {
        // The DL dialog opens only when the notification-action sheet was never created or is not
        // showing, so the two never stack.
        if (mBottomDialogNotificationAction == null || mBottomDialogNotificationAction?.isShowing == false) {

            // Any earlier DL dialog is dismissed before a new one is built, so at most one is on
            // screen and the field references below always point at the current one.
            myDialog?.dismiss()
            myDialog = Dialog(this)
            myDialog!!.setContentView(R.layout.dialog_box_dl)

            myDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            txtConfirm = myDialog?.findViewById(R.id.txtConfirm)
            txtUpload = myDialog?.findViewById(R.id.txtUpload)
            progressDL = myDialog?.findViewById(R.id.progressDL)
            chDL = myDialog?.findViewById(R.id.chDl)
            // The dialog cannot be closed by back or an outside tap; it closes only when dismissed
            // in code.
            myDialog?.setCancelable(false)

            // isProgress survives a rebuild, so a dialog reopened during an upload shows the
            // spinner again.
            if (isProgress) {
                progressDL?.visibility = View.VISIBLE
            }

            // Removing the chosen file empties the file name and switches the buttons back from
            // Confirm to Upload.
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

            txtConfirm?.setOnClickListener {
                // Falls back to 0 when no "id" is stored, and is null when Preferences.prefs
                // itself is null.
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
        // With a null percentage the bar and label keep their layout defaults.
        if (profilePercentage != null) {
            // Only values below 50 turn the bar yellow, for example 49 is yellow and 50 keeps the
            // default tint.
            if (profilePercentage < 50) {
                dialogView.progressProfile.progressTintList =
                    ColorStateList.valueOf(getColor(R.color.progress_yellow))
            }
            dialogView.progressProfile.progressBackgroundTintList =
                ColorStateList.valueOf(getColor(R.color.grey_e6))
            dialogView.progressProfile.progress = profilePercentage
            dialogView.tvProfilePercentage.text = "$profilePercentage%"
        }


        dialogView.btnCompleteNow.setOnClickListener {
            // With a null profile this button does nothing and the sheet stays open.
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
        // The flag is set as soon as the sheet is shown, whichever button the user later taps.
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

    private fun showBottomSheetEligibilityForm() {
        // The flag keeps a second eligibility sheet from opening while one is up. It is cleared
        // only through Fill Form, so closing the sheet any other way keeps later calls suppressed.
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
     * The session keys are cleared before the login screen starts, so it opens as signed out.
     */
    private fun signOut() {
        Preferences.prefs?.clearValue("OgSessionId")
        Preferences.prefs?.clearValue("user_id")
        Preferences.prefs?.clearValueInt("id")
        Preferences.prefs?.clearValue("IS_LOGGED_IN")
        Preferences.prefs?.clearValue("IS_GOOGLE_LOGGED_IN")
        Preferences.prefs?.clearValue("done_onboard")
        val intent = Intent(this, LoginOnBoardingActivity::class.java)
        // Clearing the task removes this dashboard from the back stack, so back cannot return to
        // it.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()
    }


    private fun showBottomSheetTCSApplication() {
        // The applied-jobs sheet is shown at most once while the flag stays false, because the
        // flag is set below on every showing.
        if (!Constants.IS_COMPLETE_TCS_FLOW) {
            val bottomSheetDialog =
                BottomSheetDialog(this@DashBoardLeadGenActivity, R.style.SheetDialog)
            val dialogView = BottomsheetAppliedJobTcsBinding.inflate(layoutInflater)
            bottomSheetDialog.setContentView(dialogView.root)



            // A null list is replaced with an empty one so the adapter always gets a non-null
            // list.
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

}
