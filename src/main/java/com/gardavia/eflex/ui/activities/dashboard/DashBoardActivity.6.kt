package com.gardavia.eflex.ui.activities.dashboard

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.navigation.NavController
import androidx.navigation.ui.onNavDestinationSelected
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.gardavia.eflex.R
import com.gardavia.eflex.adapter.AppliedTCSJobAdapter
import com.gardavia.eflex.data.modal.EarningTab
import com.gardavia.eflex.data.modal.ViewLaterVideo
import com.gardavia.eflex.data.modal.reponse.ActiveJob
import com.gardavia.eflex.databinding.ActivityDashboardBinding
import com.gardavia.eflex.databinding.BottomsheetAppliedJobTcsBinding
import com.gardavia.eflex.easypermissions.EasyPermissions
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.ui.activities.BaseActivity
import com.gardavia.eflex.ui.activities.login_onboarding.LoginOnBoardingActivity
import com.gardavia.eflex.ui.fragments.on_boarding.OnBoardingModel
import java.util.ArrayList
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DashBoardActivity : BaseActivity(),
    EasyPermissions.PermissionCallbacks, View.OnClickListener {

    private lateinit var viewModel: DashBoardModel
    private lateinit var viewModelOnBoard: OnBoardingModel

    private lateinit var binding: ActivityDashboardBinding
    private var mNavController: NavController? = null
    private var mBottomDialogNotificationAction: BottomSheetDialog? = null
    private var myDialog: Dialog? = null
    private var mDLFilePath: String? = null
    private var mDLFileName: String? = null
    private var progressDL: ProgressBar? = null
    private var chDL: Chip? = null
    private var txtConfirm: AppCompatTextView? = null
    private var txtUpload: AppCompatTextView? = null
    private var mUserId: Int? = 0
    private var mToken: String? = null
    private var isProgress: Boolean = false
    private var mAppliedJobList: ArrayList<ActiveJob>? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun viewLaterClick(viewLater: ViewLaterVideo) {
        // A missing popup id is sent as 0.
        viewModel.markPopupReadStatus(viewLater.popupId?.toInt() ?: 0)
        binding.imgHelpTooltip.visibility = View.VISIBLE
        // The help tooltip is shown for 5000 ms and then hidden again.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.imgHelpTooltip.visibility = View.GONE
        }, 5000)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun earningTab(tab: EarningTab) {
        // Selection goes through the bottom nav menu item, so the highlighted tab follows the
        // destination. It is posted 100 ms later instead of running inside the event callback.
        Handler(Looper.getMainLooper()).postDelayed({
            mNavController?.let {
                binding.navView.menu.findItem(R.id.navigation_payment)
                    ?.onNavDestinationSelected(it)
            }
        }, 100)
    }

    fun launchEarningTab() {
        // This navigates directly without going through the menu item, unlike the posted selection
        // used for the event.
        mNavController?.navigate(R.id.navigation_payment)
    }

    fun launchProfile() {
        Handler(Looper.getMainLooper()).postDelayed({
            mNavController?.let {
                binding.navView.menu.findItem(R.id.navigation_profile)
                    ?.onNavDestinationSelected(it)
            }
        }, 100)
    }



    fun showAlertDialogForDl() {
        // custom dialog
        if (mBottomDialogNotificationAction == null || mBottomDialogNotificationAction?.isShowing != true) {
            // Any earlier DL dialog is dismissed before the field is replaced, so the old window
            // is not left attached and unreachable.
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
            // Re-entering while an upload is in progress shows the progress bar again on the
            // freshly built dialog.
            if (isProgress) {
                progressDL?.visibility = View.VISIBLE
            }
            // Removing the chip clears the chosen file name and swaps Confirm back to Upload, so
            // Confirm is only offered while a file is selected.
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
                // The user id is read from preferences at tap time rather than when the dialog
                // opened.
                mUserId = Preferences.prefs?.getInt("id", 0)
                viewModelOnBoard.uploadDoc(
                    null,
                    1870,
                    documentData = 0,
                    docNumber = mDLFileName,
                    mediaPath = mDLFilePath,
                    userId = mUserId,
                    mExpiryDate = null,
                    documentName = null,
                    onboardingStageId = null,
                    mToken
                )
            }
            myDialog?.show()
        }
    }



    private fun signOut() {
        // Session, user id, login and onboarding keys are all cleared before leaving, so the next
        // launch starts logged out.
        Preferences.prefs?.clearValue("OgSessionId")
        Preferences.prefs?.clearValue("user_id")
        Preferences.prefs?.clearValueInt("id")
        Preferences.prefs?.clearValue("IS_LOGGED_IN")
        Preferences.prefs?.clearValue("IS_GOOGLE_LOGGED_IN")
        Preferences.prefs?.clearValue("done_onboard")
        val intent = Intent(this, LoginOnBoardingActivity::class.java)
        // CLEAR_TASK with NEW_TASK drops the whole back stack, so Back cannot return to the
        // dashboard after sign out.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
            Intent.FLAG_ACTIVITY_NEW_TASK

        startActivity(intent)
        finish()
    }

    private val onJobClick = { mJob: ActiveJob, mPosition: Int ->

    }

    private fun showBottomSheetTCSApplication() {
        // The static flag is set before the sheet is shown, so the sheet appears at most once
        // while the flag stays true, even if it is dismissed right away.
        if (!Constants.IS_COMPLETE_TCS_FLOW) {
            val mBottomSheet = BottomSheetDialog(this, R.style.SheetDialog)
            val mBinding = BottomsheetAppliedJobTcsBinding.inflate(layoutInflater)
            mBottomSheet.setContentView(mBinding.root)
            // A null job list is replaced by an empty one, so the adapter always receives a list
            // and the field stays non-null afterwards.
            if (mAppliedJobList == null) {
                mAppliedJobList = arrayListOf()
            }
            val mLayoutManager = LinearLayoutManager(this)
            val mAdapter = AppliedTCSJobAdapter(mAppliedJobList, onJobClick)
            mBinding.recylerActiveJobs.layoutManager = mLayoutManager
            mBinding.recylerActiveJobs.adapter = mAdapter
            mBinding.txtMayBe.setOnClickListener { mBottomSheet.dismiss() }
            Constants.IS_COMPLETE_TCS_FLOW = true
            mBottomSheet.show()

        }
    }

}
