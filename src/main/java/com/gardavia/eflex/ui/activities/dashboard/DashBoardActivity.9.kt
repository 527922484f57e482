package com.gardavia.eflex.ui.activities.dashboard

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gardavia.eflex.R
import com.gardavia.eflex.data.modal.LocationPermnission
import com.gardavia.eflex.data.modal.reponse.UserProfile
import com.gardavia.eflex.databinding.ActivityDashboardBinding
import com.gardavia.eflex.databinding.BottomSheetDocumentsSignBinding
import com.gardavia.eflex.databinding.BottomSheetEligibiltyFormBinding
import com.gardavia.eflex.databinding.BottomSheetProfileCompletionBinding
import com.gardavia.eflex.easypermissions.EasyPermissions
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.activities.BaseActivity
import com.gardavia.eflex.ui.activities.NavigationActivity
import com.gardavia.eflex.utils.TrackingUtility
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

class DashBoardActivity : BaseActivity(), EasyPermissions.PermissionCallbacks, View.OnClickListener {

    private var mCoachMarkVisibility : Int? = null
    private var isPermDenyCalled: Boolean? = null
    private var bgServiceDialog: AlertDialog? = null
    private lateinit var binding: ActivityDashboardBinding

    private val REQUEST_CODE_LOCATION = 0

    /*
     * Function called after requestPermission if permission is accepted by user
     * */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        isPermDenyCalled = false
        if (requestCode == REQUEST_CODE_LOCATION) {
            // Background location is requested separately and only after foreground location has
            // been granted, and only when it is not already enabled.
            if (!TrackingUtility.isBackgroundLocationEnabled(this)) {
                requestBackgroundPermission()
            }
            // Subscribers are told about the granted permission before the shared flag is set, so
            // a handler that reads Constants.HAS_LOC_PERMISSION synchronously may still see the
            // old value.
            EventBus.getDefault().post(LocationPermnission(true))
            Constants.HAS_LOC_PERMISSION = true
        }
    }

    /*
     * Function called after requestPermission if permission is Denied by user
     * */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        isPermDenyCalled = true
        // Once the user has permanently denied, the system dialog can no longer appear, so the app
        // settings screen is opened for a manual grant instead.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri: Uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        } else {
            // A plain denial asks again, passing the denied flag on to requestPermissions.
            requestPermissions(isPermDenyCalled)
        }
    }

    private fun checkAutoStart() {
        val logTime = System.currentTimeMillis()
        var lastTime: Long? = Preferences.prefs?.getLong("is_auto_start_enabled", logTime)
        // lastTime defaults to the current time, so a missing key gives diffMs of 0, which is
        // treated like an expired interval and shows the prompt on first run.
        var diffMs=(logTime-lastTime!!)
        var diffDays = TimeUnit.MILLISECONDS.toDays(diffMs)
        // The prompt repeats once a day at most: it shows when no timestamp has been saved yet or
        // at least one whole day has passed since the user last tapped Yes.
        if(diffMs==0L || diffDays>=1L){

            for (intent in TrackingUtility.POWERMANAGER_INTENTS) if (packageManager.resolveActivity(
                    intent,
                    PackageManager.MATCH_DEFAULT_ONLY
                ) != null) {
                // The dialog is rebuilt only when none is showing, so several matching intents in
                // the loop do not stack dialogs on screen.
                if(bgServiceDialog==null || !bgServiceDialog!!.isShowing)
                    bgServiceDialog=AlertDialog.Builder(this).setMessage("On this device you must allow us to run services in background. If enabled please click cancel.")
                        .setPositiveButton(
                            "Yes"
                        ) { dialog, which ->
                            try {
                                // The timestamp is saved before launching the settings screen, so
                                // the daily wait starts even if startActivityForResult throws.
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
     * Restarts this activity with the same intent and no transition, so the screen reloads without
     * visible animation.
     */
    fun refresh() {
        val intent = intent
        // The zero transition is applied both before finish and before startActivity so that
        // neither the exit nor the entry animates.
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

            R.id.viewFaded, R.id.constraintRootDash -> {
                binding.recylerLangMenu.visibility = View.GONE
                binding.viewFaded.visibility = View.GONE
            }

            // The coach mark is marked as seen only while the stored value is still 0, so later
            // taps leave it unchanged.
            R.id.viewEmpty, R.id.txtNextMarks -> {
                mCoachMarkVisibility = Preferences.prefs?.getInt("caoch_visibility", 0)

                if (mCoachMarkVisibility != null && mCoachMarkVisibility == 0) {
                    Preferences.prefs?.saveValue("caoch_visibility", 1)
                }
                Log.e("showHideCoachMarks", "Click Dash")
            }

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
            // Below 50 percent the bar is tinted yellow; at 50 or more it keeps the default tint.
            // With 35, the bar shows 35 in yellow and the label reads "35%".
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
            // With no profile loaded the button does nothing and the sheet stays open.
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
        // The flag is set before the sheet is shown and is never cleared here, so any check on it
        // sees the popup as shown even after dismissal.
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
        // The visibility flag is cleared only through the fill-form button; dismissing the sheet
        // any other way leaves it true.
        Constants.IS_ELIGIBILITY_FORM_BOTTOM_SHEET_VISIBLE=true
        dialog.show()
    }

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
        // As with the eligibility sheet, only the start button clears this flag.
        Constants.IS_DOCUMENTS_BOTTOM_SHEET_VISIBLE=true
        dialog.show()
    }
}
