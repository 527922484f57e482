package com.gardavia.eflex.ui.activities.dashboard

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gardavia.eflex.R
import com.gardavia.eflex.data.modal.LocationPermnission
import com.gardavia.eflex.easypermissions.EasyPermissions
import com.gardavia.eflex.help.Dialogs
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.activities.BaseActivity
import com.gardavia.eflex.ui.fragments.on_boarding.OnBoardingModel
import com.gardavia.eflex.utils.TrackingUtility

import java.io.File

import org.greenrobot.eventbus.EventBus

class DashBoardActivity : BaseActivity(), EasyPermissions.PermissionCallbacks, View.OnClickListener {
    private lateinit var viewModelOnBoard: OnBoardingModel
    private var mUri: Uri? = null
    private var mDLFileName: String? = null
    private var isProgress: Boolean = false
    private var progressDL: ProgressBar? = null
    private var mBottomDialogNotificationAction: BottomSheetDialog? = null
    private val FILE_CHOOSER = 20
    private var contentValue: ContentValues? = null
    private val REQUEST_IMAGE_CAPTURE = 100
    private val REQUEST_CODE_LOCATION = 2011
    private var mToken: String? = null
    private var mUserId: Int? = null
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
            val bottomSheet =
                mBottomDialogNotificationAction?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout?
            bottomSheet?.background = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun checkStoragePermission(requestCode: Int): Boolean {
        // All three permissions must already be held; on denial the request goes out and false is
        // returned. The caller then relies on onRequestPermissionsResult with the same requestCode
        // to open the chooser.
        return if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
            checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
            checkSelfPermission(
                Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            true
        } else {
            requestPermissions(
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), requestCode
            )
            false
        }
    }

    /**
     * Camera capture needs CAMERA plus the media and storage permissions. The requestCode passed
     * here (1002) is what onRequestPermissionsResult uses to resume launchCamera().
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
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
        // Only grantResults[0] is checked. For 1001 that is READ_MEDIA_IMAGES and for 1002 it is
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
            val eventBus = EventBus.getDefault()
            eventBus?.post(LocationPermnission(true))
            Utilities.askPNPermission(this)
        }
    }

    private fun launchCamera() {
        // An empty MediaStore row is inserted first so the camera app writes the full-size image
        // to mUri. The result comes back under request code 1021 rather than
        // REQUEST_IMAGE_CAPTURE.
        contentValue = ContentValues()
        mUri = contentResolver?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValue)
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mUri)
        // 1021 is matched in onActivityResult, which reads the image back through mUri. mUri must
        // therefore still hold this capture's value when the result arrives.
        startActivityForResult(cameraIntent, 1021)
    }

    fun showFileChooserCV() {
        if (!Utilities.checkStoragePermission(this)) {
            return
        }
        val intent = Intent(Intent.ACTION_GET_CONTENT)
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
            Utilities.showToast(this, "Please install a File Manager.")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // The user id is reloaded on every result, and it defaults to 0 when the preference is
        // absent.
        mUserId = Preferences.getPrefs()?.getInt("id", 0)
        // REQUEST_IMAGE_CAPTURE (100) expects a thumbnail in the "data" extra. This branch is
        // checked before the later 100/200 branch, so a successful 100 result never reaches that
        // one.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            val extras = intent?.extras
            if (extras != null) {
                val bitmap = extras.get("data") as Bitmap?
                val file = Utilities.getFileFromBitmap(this, bitmap)
                // Integer division by 1048576 (bytes per MiB) floors the size, so a
                // 10,485,759-byte file gives 9 and passes, while a 10,485,760-byte file gives 10
                // and is rejected. A null file yields the string "null", which toInt() cannot
                // parse.
                if ((file?.length()?.div(1048576).toString().toInt()) < 10) {
                    mDLFileName = System.currentTimeMillis().toString() + "_" + getCurrentUserId()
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
                // The returned bitmap is discarded. This call only serves to throw into the catch
                // block if mUri cannot be read.
                MediaStore.Images.Media.getBitmap(contentResolver, mUri)
                val path = Utilities.getRealPathFromURI(this, mUri)
                val file = File(path ?: "")
                val size = file.length()
                // Whole mebibytes, rounded down: 5,500,000 bytes gives 5. If the path could not be
                // resolved, File("") has length 0, so the check passes with an empty file.
                val temp = size.div(1048576)
                if (temp.toString().toInt() < 10) {
                    mDLFileName = System.currentTimeMillis().toString() + "_" + getCurrentUserId()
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
                // Same rule as the camera branches, where 1024 * 1024 = 1048576. Files under 10
                // MiB are uploaded and anything larger shows the size toast.
                val temp = size / (1024 * 1024)
                if (temp < 10) {
                    // The upload name is the last path segment, so "/storage/x/doc.pdf" gives
                    // "doc.pdf". Camera captures instead get "<millis>_<user id>".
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
            if (requestCode == 200) {
                val prefs = Preferences.getPrefs()
                prefs?.saveValue("is_auto_start_enabled", System.currentTimeMillis())
            }
        }
    }

    private val onLocDialogClick: () -> Unit = {

    }

    private fun startLocTracking() {
        val workType = Preferences.getPrefs()?.getInt("work_type", 0)
        val time = Utilities.get24TimeFromMili(System.currentTimeMillis())
        var timeHour = 0
        if (time != null && time.contains(":")) {
            // The hour is taken from the 24-hour string before the first colon, so "14:05" gives
            // 14. If no colon is present, timeHour stays 0 and no prompt is shown.
            timeHour = time.split(":")[0].toInt()
        }
        // The location prompt is offered only between hours 7 and 23 inclusive.
        if (timeHour in 7..23) {
            requestPermissions(true)
        }
    }

    private fun requestPermissions(isPopup: Boolean = false) {
        // The explanatory dialog appears only when isPopup is true and location is not yet
        // granted. API 29+ asks the user for "all the time" access, while older versions ask for
        // plain location access.
        if (!TrackingUtility.hasLocationPermissions(this) && isPopup) {
            val msg = getString(R.string.locatiopn_popup_msg)
            var moreMsg = getString(R.string.allow_all_the_time)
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
        // The IS_BACKGROUND_DIALOG flag keeps a second dialog from stacking; the dismiss listener
        // clears it again. ACCESS_BACKGROUND_LOCATION exists only from API 29 (Q) onward.
        if (!Constants.IS_BACKGROUND_DIALOG && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val mandatory = Preferences.getPrefs()?.getInt("loc_mandtery", 0)
            val permissions = arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.dialog_box_allow_all_time)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // When "loc_mandtery" is 1 the dialog cannot be cancelled, so only the allow button
            // closes it.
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
            // The flag is set before show() so that any re-entry while the dialog is showing is
            // blocked.
            Constants.IS_BACKGROUND_DIALOG = true
            dialog.show()
        }

    }
}
