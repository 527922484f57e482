package com.gardavia.eflex.ui.fragments.on_boarding

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gardavia.eflex.R
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.fragments.MainFragment
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DocumentsFragment : MainFragment(), View.OnClickListener {

    private val REQUEST_IMAGE_CAPTURE: Int = 0
    private lateinit var viewModelOnBoard: OnBoardingModel

    private var mDocId: Int? = null

    private var routingNumber = ""
    private var accountTitle = ""
    private var accountNumber = ""

    private var isButtonHided = false
    private var panNumber: String? = null
    private val FILE_CHOOSER: Int = 0
    private var mToken: String? = null

    private var panDob: String? = null
    private var mFilePath: String? = null
    private var mFileName: String? = null

    private var mUri: Uri? = null
    private var contentValue: ContentValues? = null
    private var isDocUploading: Boolean = false

    private fun showInfo(isAadhar: Boolean?) {
        activity?.let {
            val view: View = it.layoutInflater.inflate(R.layout.bottom_sheet_document_info, null)
            val bottomSheetDialog = BottomSheetDialog(it)
            // The sheet height is two thirds of the screen height.
            val screenHeight = (Utilities.getHeight(it) / 1.5).toInt()

            val imgCross = view.findViewById<AppCompatImageView>(R.id.imgCross)
            val txtAadharTitle = view.findViewById<AppCompatTextView>(R.id.txtAadharTitle)
            val txtAadharInfo = view.findViewById<AppCompatTextView>(R.id.txtAadharInfo)
            val txtAddressTitle = view.findViewById<AppCompatTextView>(R.id.txtAddressTitle)
            val txtAddressInfo = view.findViewById<AppCompatTextView>(R.id.txtAddressInfo)

            // Only an explicit true shows the Aadhar text; null or false shows the address text.
            if (isAadhar == true) {
                txtAadharTitle?.visibility = View.VISIBLE
                txtAadharInfo?.visibility = View.VISIBLE
                txtAddressTitle?.visibility = View.GONE
                txtAddressInfo?.visibility = View.GONE
            } else {
                txtAadharTitle?.visibility = View.GONE
                txtAadharInfo?.visibility = View.GONE
                txtAddressTitle?.visibility = View.VISIBLE
                txtAddressInfo?.visibility = View.VISIBLE
            }
            imgCross.setOnClickListener {
                bottomSheetDialog.dismiss()
            }
            bottomSheetDialog.setContentView(view, ViewGroup.LayoutParams(MATCH_PARENT, screenHeight))
            bottomSheetDialog.show()
        }
    }

    fun showFileChooserCV() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "application/pdf"))
        // CATEGORY_OPENABLE limits results to content that can be opened as a stream.
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        try {
            startActivityForResult(
                Intent.createChooser(intent, "Select a File to Upload"),
                FILE_CHOOSER
            )
        } catch (ex: android.content.ActivityNotFoundException) {
            Utilities.showToast(activity, "Please install a File Manager.")
        }
    }

    fun checkStoragePermission(requestCode: Int): Boolean {
        // From Android 13 (TIRAMISU) the broad storage permissions give no media access, so
        // READ_MEDIA_IMAGES is asked for instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (activity?.checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                getActivity()?.let {
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.READ_MEDIA_IMAGES
                        ), requestCode
                    )
                }
                // Returning false means the caller waits for onRequestPermissionsResult to carry
                // on instead of acting now.
                return false
            } else return true
        } else { // lower API level(version) phone
            if (activity?.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                activity?.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                return true
            } else {
                getActivity()?.let {
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ), requestCode
                    )
                }
                return false
            }
        }
    }

    fun checkPermission(requestCode: Int): Boolean {
        // The grant check covers only CAMERA and the two storage permissions, while the request
        // also asks for READ_MEDIA_IMAGES.
        if (activity?.checkSelfPermission(Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED &&
            activity?.checkSelfPermission(Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED &&
            activity?.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED &&
            activity?.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            return true
        } else {
            getActivity()?.let {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ), requestCode
                )
            }
            return false
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Only the first entry of grantResults is checked. For 1002 that is CAMERA, and for
            // 1001 it is the first storage permission asked for.
            1001, 1002 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.e("Allow", "called")
                // 1001 comes from the "choose" option and 1002 from the "click" option in
                // showDialogForFileChoser.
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
        // An empty ContentValues row is inserted in MediaStore so the camera app has a content Uri
        // to write the full-size photo into. The same Uri is read again in the 1021 result.
        mUri = getActivity()?.contentResolver?.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValue
        )
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri)
        // Code 1021 is handled in onActivityResult, which resolves mUri to a path and compresses
        // it.
        startActivityForResult(intent, 1021)
    }


    private fun showDialogForFileChoser() {
        try {
            val view = activity?.layoutInflater?.inflate(R.layout.bottom_sheet_choser, null)
            val mBottomDialogNotificationAction =
                activity?.let { BottomSheetDialog(it, R.style.SheetDialog) } // here R.style.SheetDialog is custom style of bottom sheet
            if (view != null) {
                mBottomDialogNotificationAction?.setContentView(view)
            }
            mBottomDialogNotificationAction?.show()
            val txt_click = view?.findViewById<AppCompatTextView>(R.id.txtClick)
            val txt_chose = view?.findViewById<AppCompatTextView>(R.id.txtChose)
            val txt_close = view?.findViewById<AppCompatTextView>(R.id.txtClose)

            txt_click?.setOnClickListener {
                mBottomDialogNotificationAction?.dismiss()
                // ask for the camera permission, then launch the camera once it is granted
                if (checkPermission(1002)) {
                    launchCamera()
                }
            }
            txt_chose?.setOnClickListener {
                mBottomDialogNotificationAction?.dismiss()
                if (checkStoragePermission(1001)) {
                    showFileChooserCV()
                }
            }

            txt_close?.setOnClickListener {
                mBottomDialogNotificationAction?.dismiss()
            }

            // this line making background transparent, because bottomsheet has default background so to remove it we have write this
            // And to make your customiseView transparent
            val bottomSheet: FrameLayout? =
                mBottomDialogNotificationAction?.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            // Clearing the background of the sheet's container lets the custom layout's own shape
            // show through.
            bottomSheet?.background = null
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun performCrop(picUri: String) {
        try {
            val cropIntent = Intent("com.android.camera.action.CROP")
            // The path is wrapped as a file Uri; an empty string gives a Uri for an empty path.
            cropIntent.setDataAndType(Uri.fromFile(File(picUri)), "image/*")
            cropIntent.putExtra("crop", "true")
            // A 1:1 aspect ratio at 280 by 280 pixels keeps the inline result small enough to pass
            // back through the Intent.
            cropIntent.putExtra("aspectX", 1)
            cropIntent.putExtra("aspectY", 1)
            cropIntent.putExtra("outputX", 280)
            cropIntent.putExtra("outputY", 280)
            cropIntent.putExtra("return-data", true)
            startActivityForResult(cropIntent, 1012)
        } catch (ae: ActivityNotFoundException) {
            val toast =
                Toast.makeText(
                    activity,
                    "your device doesn't support the crop action!",
                    Toast.LENGTH_SHORT
                )
            toast.show()
        }
    }

     private fun showFialedErr(msg: String? = null) {
        binding.snackErr.root.visibility = View.VISIBLE
        binding.snackErr.txtTitle.text = "OCR Failed"
        binding.snackErr.txtDetail.text = msg ?: "Please re-upload the documents"
        // The error banner closes itself after 5 seconds by clicking its own close button, so it
        // uses the same close logic as a user tap.
        android.os.Handler().postDelayed({
            binding.snackErr.ivCloseErr.performClick()
        }, 5000)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 0 is shared with the file chooser, so a chooser result whose extras lack a
        // bitmap returns here through the elvis operator and never reaches the branch further
        // down.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            val extras: Bundle = data?.extras ?: return
            val imageBitmap = extras.get("data") as Bitmap?
            val file = Utilities.getFileFromBitmap(activity, imageBitmap)
            // Bytes are divided by 1048576 with integer division, so the size is in whole
            // megabytes rounded down; a 10.9 MB file gives 10 and a 9.9 MB file gives 9.
            val fileSize = file?.length()?.div(1048576)
            // A null file gives the string "null" here, and toInt on it throws
            // NumberFormatException.
            if (fileSize.toString().toInt() < 10) {
                mFileName = System.currentTimeMillis().toString() + "_" + getUserId()
                performCrop(data?.getStringExtra("picturePath") ?: "")
            } else {
                Utilities.showToast(activity, getString(R.string.file_size))
            }
        } else if (requestCode == 1021 && resultCode == Activity.RESULT_OK) {
            Utilities.showLoader(activity)
            val extras = data?.extras
            try {
                val realPath = Utilities.getRealPathFromURI(activity, mUri)
                compressImage(File(realPath ?: ""))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (requestCode == FILE_CHOOSER && resultCode == Activity.RESULT_OK) {
            Utilities.showLoader(activity)
            val fileUri = data?.data
            Log.e("Work Experience", "File Uri: $fileUri")
            mFilePath = Utilities.getFilePathForN(fileUri, activity)
            if (mFilePath != null) {
                val file = File(mFilePath!!)
                // fileUri is not null here, because getFilePathForN returned a path for it.
                val mimeType = activity?.contentResolver?.getType(fileUri!!)
                Log.e("File type", "" + mimeType)
                // Images are re-encoded before upload, while PDFs go straight to the size check
                // and upload. Other types are only logged, and the loader shown above stays on.
                if (mimeType != null && mimeType.startsWith("image/")) {
                    compressImage(file)
                } else if (mimeType == "application/pdf") {
                    handleFileAfterCompression(file)
                } else {
                    Log.e("File Type", "Unsupported file type")
                }
            }
        } else if (requestCode == 1012 && resultCode == Activity.RESULT_OK) {
            // Get the bitmap from the result data
            val extras = data?.extras
            // The crop activity returns the bitmap inline because "return-data" was set to true
            // when the crop was started.
            val croppedBitmap = extras?.getParcelable<Bitmap>("data")

            // Update the appropriate ImageView
            binding.imgFAdhaar.setImageBitmap(croppedBitmap)
        }
    }

    // Function to compress image using CoroutineScope
    private fun compressImage(imageFile: File) {
        isDocUploading = true
        // The scope is not tied to the fragment lifecycle, so the block may still run after the
        // view is gone; requireContext then throws.
        CoroutineScope(Dispatchers.Main).launch {
            val compressedImageFile = withContext(Dispatchers.IO) {
                // re-encode the image as JPEG into the cache folder to shrink the upload
                val bitmap = BitmapFactory.decodeFile(imageFile.path)
                // The "compressed_" prefix keeps the source file apart from the output, and
                // reusing a name overwrites the earlier cached copy.
                val output = File(requireContext().cacheDir, "compressed_" + imageFile.name)
                // Quality 80 trades some detail for a smaller JPEG; use closes the stream even
                // when compress fails.
                FileOutputStream(output).use { bitmap?.compress(Bitmap.CompressFormat.JPEG, 80, it) }
                output
            }
            // This runs on the main dispatcher after the IO block, because
            // handleFileAfterCompression touches views.
            handleFileAfterCompression(compressedImageFile)
        }
    }

    // Function to handle the file after compression
    private fun handleFileAfterCompression(file: File?) {
        // A null file counts as size 0 and still passes the check, so getDocLink is then called
        // with a null file.
        val fileSize = file?.length()?.div(1048576) ?: 0
        // Only files under 10 whole megabytes are sent; for example 10485759 bytes gives 9 and is
        // accepted, while 10485760 bytes gives 10 and is refused.
        if (fileSize < 10) {
            // The name comes from the last path segment of the chosen file, not the compressed
            // copy; after a camera capture mFilePath may still hold an earlier pick or be null.
            mFileName = mFilePath?.split("/")?.last()
            // The save button stays hidden and isButtonHided records it, so showButtons can
            // restore it once the upload step is over.
            binding.btnSaveContinue.visibility = View.GONE
            isButtonHided = true
            viewModelOnBoard.getDocLink(getUserId(), mDocId, file, false, mToken)
        } else {
            Utilities.showToast(activity, getString(R.string.file_size))
        }
    }


    private fun showButtons() {
        // The button is not brought back when the screen was opened from the profile.
        if (isButtonHided && Constants.IS_FROM_PROFILE.not()) {
            isButtonHided = false
            binding.btnSaveContinue.visibility = View.VISIBLE
        }
    }

    private fun handlePanOcr(isVisible: Boolean?, isVerified: Boolean? = false) {
        if (isVisible == true) {
            // The action buttons appear only when the document is known to be unverified; null
            // leaves them as they are.
            if (isVerified == false) {
                binding.lnrPanBtn.visibility = View.VISIBLE
            }
            binding.edtPan.visibility = View.VISIBLE
            binding.edtPName.visibility = View.VISIBLE
            binding.imgPan.visibility = View.VISIBLE
        } else {
            binding.lnrPanBtn.visibility = View.GONE
            binding.edtPan.visibility = View.GONE
            binding.edtPName.visibility = View.GONE
            binding.imgPan.visibility = View.GONE
        }
    }

    private fun handleAadharOcr(isVisible: Boolean?, isVerifed: Boolean? = false) {
        if (isVisible == true) {
            // A null isVerifed leaves the re-upload tag and buttons in their current state.
            if (isVerifed == false) {
                binding.txtReuploadVerifyTag.visibility = View.VISIBLE
                binding.lnrAadharBtn.visibility = View.VISIBLE
            }

            binding.edtAadhar.visibility = View.VISIBLE
            binding.edtAName.visibility = View.VISIBLE
            binding.imgFAdhaar.visibility = View.VISIBLE
            binding.imgBAdhaar.visibility = View.VISIBLE

        } else {
            binding.txtReuploadVerifyTag.visibility = View.GONE
            binding.lnrAadharBtn.visibility = View.GONE
            binding.edtAadhar.visibility = View.GONE
            binding.edtAName.visibility = View.GONE
            binding.imgFAdhaar.visibility = View.GONE
            binding.imgBAdhaar.visibility = View.GONE
        }
    }

}
