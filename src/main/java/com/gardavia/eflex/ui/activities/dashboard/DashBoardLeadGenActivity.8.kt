package com.gardavia.eflex.ui.activities.dashboard

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gardavia.eflex.R
import com.gardavia.eflex.data.modal.LocationPermnission
import com.gardavia.eflex.databinding.ActivityDashboardLeadGenBinding
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.activities.BaseActivity
import com.gardavia.eflex.ui.activities.NavigationActivity
import com.gardavia.eflex.ui.fragments.on_boarding.OnBoardingModel
import java.io.File
import org.greenrobot.eventbus.EventBus

/**
 * Dashboard that lets the user upload a document from the camera or from a picked image or PDF.
 * Files of 10 MiB or more are refused, and taps on notification, menu and coach-mark views are
 * routed from onClick.
 */
class DashBoardLeadGenActivity : BaseActivity(), View.OnClickListener {
    private val FILE_CHOOSER = 2
    private val REQUEST_IMAGE_CAPTURE = 1

    private lateinit var binding: ActivityDashboardLeadGenBinding
    private lateinit var viewModelOnBoard: OnBoardingModel
    private var mCoachMarkVisibility: Int? = null
    private var mBottomDialogNotificationAction: BottomSheetDialog? = null
    private var progressDL: ProgressBar? = null
    private var isProgress = false
    private var mDLFileName: String? = null
    private var mUri: Uri? = null
    private var contentValue: ContentValues? = null
    private var mToken: String? = null


    // open dialog for file chooser
    @SuppressLint("InflateParams")
    private fun showDialogForFileChoser() {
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

            txtClick?.setOnClickListener {
                // Dismisses the sheet before any permission prompt or camera launch, so it is not
                // left open behind them.
                mBottomDialogNotificationAction?.dismiss()
                if (checkPermission(1002)) launchCamera()
            }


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
            // Removes the container's default background so that only the inflated layout's own
            // background shows.
            parentLayout?.background = null
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun checkStoragePermission(requestCode: Int): Boolean {
        // Returns true only when every listed permission is already granted. Otherwise it requests
        // them all and returns false, and the action continues in onRequestPermissionsResult.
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
        // Same rule as checkStoragePermission, with CAMERA and READ_MEDIA_IMAGES added to the
        // checked and requested set.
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

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            2011 -> {
                // Posted for any result of 2011, whether or not the permission was granted.
                EventBus.getDefault()?.post(LocationPermnission(true))
                Utilities.askPNPermission(this)
            }
            2012 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.e("Allow", "2012 called")
            } else {
                Log.e("2012 Deny", "called")
            }
            // Only the first grant result is checked. 1001 and 1002 are the codes passed from the
            // sheet's chooser and camera taps, so granting here resumes the action the user
            // picked.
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

    private fun launchCamera() {
        contentValue = ContentValues()
        // Inserts an empty MediaStore row first so the camera writes the full-size photo into it.
        // mUri is kept so the 1021 branch of onActivityResult can read that same image back.
        mUri = contentResolver?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValue!!)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri)
        // Uses request code 1021, not REQUEST_IMAGE_CAPTURE, so the result is handled by the 1021
        // branch, which reads from mUri.
        startActivityForResult(intent, 1021)
    }

    fun showFileChooserCV() {
        // Checks storage permission again before launching, because this is also reached from the
        // permission callback and not only from checkStoragePermission.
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Falls back to 0 when no "id" has been saved.
        val mTalnetID = Preferences.prefs?.getInt("id", 0)
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            val extras = data?.extras
            if (extras != null) {
                val imageBitmap = extras["data"] as Bitmap?
                val mFile = Utilities.getFileFromBitmap(this, imageBitmap)
                var mFileSize = ""
                if (mFile != null) {
                    // Integer division gives whole MiB, rounded down. For example, 10,380,902
                    // bytes gives 9 and passes the check below, while 10,485,760 bytes gives 10
                    // and is rejected.
                    mFileSize = (mFile.length() / (1024 * 1024)).toString()
                }
                val value = Integer.parseInt(mFileSize)
                if (value < 10) {
                    // The upload name is the current millis, then "_", then the talent id. For
                    // example, 1234 and id 42 give "1234_42".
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
                // 1048576 is 1024 * 1024, so this is the same whole-MiB truncation as in the
                // thumbnail branch.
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
     * Restarts this screen with the intent that launched it. Zero transitions on both sides of
     * finish, together with NO_ANIMATION, keep the swap from showing.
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

            R.id.imgNotification -> {
                val i = Intent(this, NavigationActivity::class.java)
                // NavigationActivity picks its screen from "nav_screen". This screen sends 11 for
                // notifications and 31 for the profile or menu.
                i.putExtra("nav_screen", 11)
                this.startActivity(i)
            }

            R.id.viewFaded, R.id.rltRoot -> {
                binding.recylerLangMenu.visibility = View.GONE
                binding.viewFaded.visibility = View.GONE
            }

            R.id.viewEmpty, R.id.txtNextMarks -> {
                mCoachMarkVisibility =
                    Preferences.prefs?.getInt("caoch_visibility",0)

                // Only the first tap changes the stored value, from 0 to 1. Later taps leave it at
                // 1.
                if (mCoachMarkVisibility != null && mCoachMarkVisibility == 0) {
                    Preferences.prefs?.saveValue("caoch_visibility",1)
                }
                Log.e("showHideCoachMarks", "Click")

            }

            R.id.imgMenu, R.id.imgProfileOpt -> {
               
                val intentProfile = Intent(this,NavigationActivity::class.java)
                intentProfile.putExtra("nav_screen",31)
                startActivity(intentProfile)


               }
            }
        }
}
