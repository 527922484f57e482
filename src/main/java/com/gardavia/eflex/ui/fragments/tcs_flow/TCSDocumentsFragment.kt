/*
 * Runs the documents page of the TCS flow, where the user uploads front Aadhaar, back Aadhaar and
 * PAN files and a selfie, reviews the OCR results and verifies them. An upload button sets mDocId
 * to pick the slot; the system camera, file chooser or CameraActivity then returns a file, images
 * are compressed, and OnBoardingModel.getDocLink returns a link that the responseGetDocLink
 * observer passes to uploadDoc or saveLeadProfilePic. Upload responses start OCR for back Aadhaar
 * and PAN, and the OCR results fill the fields that the verify buttons send. Server state loads as
 * a chain (getPanStatus, then getUserDoc, then getUserProfileById), and each step recomputes
 * whether Save is enabled.
 */
package com.gardavia.eflex.ui.fragments.tcs_flow

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gardavia.eflex.R
import com.gardavia.eflex.data.api.ApiModel
import com.gardavia.eflex.data.modal.event_model.ProfilePhotoUpdated
import com.gardavia.eflex.data.modal.reponse.GetUserDoc
import com.gardavia.eflex.databinding.FragmentTcsDocumentsBinding
import com.gardavia.eflex.help.Dialogs
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.activities.NavigationActivity
import com.gardavia.eflex.ui.activities.TCSFlowActivity
import com.gardavia.eflex.ui.fragments.MainFragment
import com.gardavia.eflex.ui.fragments.camera.CameraActivity
import com.gardavia.eflex.ui.fragments.on_boarding.OnBoardingModel

import id.zelory.compressor.Compressor

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

class TCSDocumentsFragment : MainFragment(), View.OnClickListener {

    /**
     * Backing field for the view binding, set in onCreateView. The binding getter throws while it
     * is null, so the observers attached in onCreate can only touch views once the view exists.
     */
    private var _binding: FragmentTcsDocumentsBinding? = null
    private val binding: FragmentTcsDocumentsBinding
        get() = _binding!!
    /**
     * Request code matched in onActivityResult for a result that carries a "data" bitmap and a
     * "picturePath" extra, which leads on to the crop step.
     */
    private val REQUEST_IMAGE_CAPTURE = 121

    /**
     * Request code for the system file chooser opened by showFileChooserCV, matched again in
     * onActivityResult.
     */
    private val FILE_CHOOSER = 1212
    /**
     * File name sent with uploadDoc. handleFileAfterCompression sets it to the last path segment
     * of mFilePath.
     */
    private var mFileName: String? = null
    /**
     * Local path resolved from a file chooser result. It is only assigned in the FILE_CHOOSER
     * branch of onActivityResult.
     */
    private var mFilePath: String? = null
    /**
     * Job id from the "job_id_intent" argument, sent when the page is saved.
     */
    private var mJobId: Int? = null
    /**
     * Trimmed Aadhaar number captured when the front Aadhaar upload starts, then sent along with
     * uploadDoc.
     */
    private var mAadhar: String? = null
    private var mUid: String? = null
    /**
     * Access token read from preferences in onViewCreated and passed to every OnBoardingModel call
     * that needs it.
     */
    private var mToken: String? = null
    /**
     * Existing server record id sent with uploadDoc. It is picked in the responseGetDocLink
     * observer from the slot in mDocId.
     */
    private var mDocumentId: Int? = null
    /**
     * Set just before getOcrDetails so that the responseOcrDetails observer knows whether to fill
     * the PAN section (true) or the Aadhaar section (false).
     */
    private var isOcrForPan: Boolean = false
    private var mPanOcrName: String? = null
    private var mPanOcrNum: String? = null
    private var mAadhaarOcrName: String? = null
    private var mAadhaarOcrNum: String? = null
    private var mAadharName: String? = null
    private var mPanNumber: String? = null
    private var mPanName: String? = null
    /**
     * Tells the responseDocVerification observer which document the result belongs to. The PAN
     * verify button sets it to true and verifyAadhar sets it to false.
     */
    private var isVerForPan: Boolean = false
    /**
     * OTP dialog handed in through verifyAadhar. It is dismissed on a successful verification or
     * on an apiViewModel error.
     */
    private var mOtpDialog: Dialog? = null

    /**
     * First permissionValue from the PAN status response. Above 0 shows the PAN section; null or 0
     * lets Save skip the PAN check.
     */
    private var mPanStatus: Int? = null
    /**
     * Incremented once for every document found by getUserDoc and every successful upload.
     */
    private var mDocCount: Int? = 0
    /**
     * Aadhaar verification status from the server. Only the value 1 counts as verified for Save.
     */
    private var isAadharVerified: Int? = 0
    /**
     * PAN verification status. It can become null from the user status response, which keeps Save
     * disabled while the PAN section is shown.
     */
    private var isPanVerified: Int? = 0
    /**
     * Selfie verification status. Only the value 1 counts as verified for Save.
     */
    private var isProfileVerified: Int? = 0
    private var isAadhar: Boolean? = false
    private var isAadharBack: Boolean? = false
    private var isPan: Boolean? = false
    /**
     * Slot of the upload in progress, as set by the buttons: 1867 for front Aadhaar, 1929 for back
     * Aadhaar, 1866 for PAN. The getDocLink and uploadDoc observers branch on it, and it is saved
     * across recreation.
     */
    private var mDocId: Int? = null
    /**
     * reupload_doc value from the server. When it is 1, a successful upload reloads the document
     * list.
     */
    private var isAadharReupload: Int? = 0
    /**
     * When true, a getDocLink result goes to saveLeadProfilePic instead of uploadDoc, and a
     * granted 1002 permission result opens CameraActivity instead of the system camera.
     */
    private var isForProfilePhoto: Boolean? = false
    private var isNorthEast: Boolean? = false
    /**
     * Server record id of the existing front Aadhaar, reused when the front is uploaded again.
     */
    private var mDocumentIdAdhar: Int? = null
    /**
     * Server record id of the existing back Aadhaar, reused when the back is uploaded again.
     */
    private var mDocumentIdAdharBack: Int? = null
    /**
     * Request id passed to verifyAadhar. It is reset to an empty string before each new OTP
     * attempt.
     */
    private var mAadharReqId: String? = null
    /**
     * OCR id of the Aadhaar, taken from either the stored document or a fresh OCR result, and
     * passed to the consent dialog and to verification.
     */
    private var mAadhaarOcrID: String? = null
    /**
     * OCR id of the PAN, sent with the PAN verify request.
     */
    private var mPanOcrId: String? = null
    /**
     * Target of the system camera capture, and also the URI of the selfie returned by
     * CameraActivity.
     */
    private var mUri: Uri? = null
    private var contentValue: ContentValues? = null
    /**
     * Links used by the three download buttons, filled from the document list.
     */
    private var mAadharLink: String? = null
    private var mAadharBackLink: String? = null
    private var mPanLink: String? = null

    /**
     * Messages for rejected documents, built in the responseGetDoc observer.
     */
    private var adhaarReason: String? = null
    private var panReason: String? = null

    /**
     * When true, the PAN section is not opened automatically, so a rejected Aadhaar section stays
     * expanded.
     */
    private var isAadhaarRejected: Boolean = false
    private var isPANRejected: Boolean = false
    private var isButtonHided: Boolean = false
    private var isFrontAadhaar: Boolean? = false
    private var isBackAadhaar: Boolean? = false

    private lateinit var viewModelOnBoard: OnBoardingModel
    private lateinit var apiViewModel: ApiModel

    /**
     * Keeps the loader showing from the start of compression until the upload finishes or fails.
     * See compressImage.
     */
    private var isDocUploading = false

    // The camera writes to mUri, so it is kept across a recreation while the camera app is open.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("capture_uri", mUri)
        // mDocId is only stored when it is non-null, because a Bundle cannot hold a null Int.
        // onCreate checks containsKey for the same reason.
        mDocId?.let { outState.putInt("capture_doc_id", it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These values are restored before the observers attach, so a camera result that arrives
        // after recreation still finds the image URI and the slot it belongs to.
        savedInstanceState?.let {
            mUri = it.getParcelable("capture_uri")
            if (it.containsKey("capture_doc_id")) {
                mDocId = it.getInt("capture_doc_id")
            }
        }
        //keeping the keyboard hidden when the screen opens
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // Both ViewModels are scoped to this fragment, so they live as long as the fragment and
        // not the activity.
        apiViewModel = ViewModelProvider(this).get(ApiModel::class.java)
        viewModelOnBoard = ViewModelProvider(this).get(OnBoardingModel::class.java)
        // Observers use the fragment as lifecycle owner and are attached once per fragment
        // instance. They write to binding, so their responses are expected only after
        // onCreateView.
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTcsDocumentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getInt returns 0 when the key is missing, so mJobId becomes 0 in that case, not null.
        arguments?.let { mJobId = it.getInt("job_id_intent") }
        setListeners()
        mToken = Preferences.getPrefs()?.getString("access_token", "")
        // Starts the two loads. The PAN status observer then requests getUserDoc, and the document
        // observer requests the profile, so Save is recomputed at each step.
        viewModelOnBoard.getAadharPan(userId)
        viewModelOnBoard.getPanStatus(mToken)


        // The edit icons show a download icon. Tapping one downloads the stored link for that
        // document.
        binding.imgFEdit.setImageResource(R.drawable.ic_download_doc)
        binding.imgBEdit.setImageResource(R.drawable.ic_download_doc)
        binding.imgPanEdit.setImageResource(R.drawable.ic_download_doc)

    }



    /**
     * Works like an accordion. If the target section is open, it is closed and both arrows are
     * reset. Otherwise both sections are closed and the target is opened with its own arrow
     * pointing up. Example: with PAN open, tapping the Aadhaar header hides constPan, shows
     * constAdhaar and sets the Aadhaar arrow to ic_drop_up.
     */
    private fun showHideViews(constrnt: View?, imgIcon: AppCompatImageView?) {
        if (constrnt?.visibility == View.VISIBLE) {
            constrnt.visibility = View.GONE
            binding.imgPanDropDown.setImageResource(R.drawable.ic_drop_down)
            binding.imgAdhaarDropDown.setImageResource(R.drawable.ic_drop_down)
        } else {
            binding.constAdhaar.visibility = View.GONE
            binding.constPan.visibility = View.GONE
            constrnt?.visibility = View.VISIBLE
            imgIcon?.setImageResource(R.drawable.ic_drop_up)

        }
    }

    /**
     * Routes every listed view to onClick, which tells them apart by view id.
     */
    private fun setListeners() {
        binding.txtClickSelfie.setOnClickListener(this)
        binding.txtSave.setOnClickListener(this)
        binding.txtUploadPan.setOnClickListener(this)
        binding.txtUploadFAdhaar.setOnClickListener(this)
        binding.imgFEdit.setOnClickListener(this)
        binding.imgBEdit.setOnClickListener(this)
        binding.imgPanEdit.setOnClickListener(this)
        binding.txtUploadBAdhaar.setOnClickListener(this)
        binding.constraintAdhaar.setOnClickListener(this)
        binding.constraintPan.setOnClickListener(this)
        binding.txtAadharReUpload.setOnClickListener(this)
        binding.txtPanReUpload.setOnClickListener(this)
        binding.txtAadharVerify.setOnClickListener(this)
        binding.txtPanVerify.setOnClickListener(this)
        binding.snackErr.ivCloseErr.setOnClickListener(this)
        binding.snackSuccess.ivClose.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.constraintAdhaar -> showHideViews(binding.constAdhaar, binding.imgAdhaarDropDown)

            R.id.constraintPan -> showHideViews(binding.constPan, binding.imgPanDropDown)


            R.id.imgAadharInfo -> showInfo(true)
            // Saves page 3 of the flow for this job. The success is handled by the
            // responseSaveTcsDataFlowPage observer, which leaves the flow.
            R.id.txtSave -> apiViewModel.saveTcsDataFlowPage(
                mJobId,
                3,
                userId

            )

            R.id.imgFEdit -> {
                Utilities.showToast(
                    activity,
                    getString(R.string.adhaar_front_downloading_started)
                )
                // Downloads whatever front Aadhaar link the last document load stored. The file is
                // named after the user id.
                Utilities.downloadAnyFile(
                    activity,
                    mAadharLink,
                    "Aadhaar_front_$userId")
            }

            R.id.txtUploadFAdhaar -> {
                // The number is captured before the file is picked, because uploadDoc sends
                // mAadhar with the front upload.
                mAadhar = binding.edtAadhar.text?.toString()?.trim()
                // mDocId has to be set before the chooser opens, because every later result
                // (camera, chooser, link, upload) reads it to find the slot.
                mDocId = 1867
                showDialogForFileChoser()
            }

            R.id.imgBEdit -> {
                Utilities.showToast(
                    activity,
                    getString(R.string.adhaar_back_downlaoding_started)
                )
                Utilities.downloadAnyFile(
                    activity,
                    mAadharBackLink,
                    "Aadhaar_back_$userId"
                )
            }

            R.id.txtUploadBAdhaar -> {
                // Only the slot is set here; the back upload does not send an Aadhaar number typed
                // in the field.
                mDocId = 1929
                showDialogForFileChoser()
            }

            R.id.imgPanEdit -> {
                Utilities.showToast(activity, getString(R.string.pan_downloading_started))
                Utilities.downloadAnyFile(
                    activity,
                    mPanLink,
                    "PAN_$userId"
                )
            }

            R.id.txtUploadPan -> {
                mDocId = 1866
                showDialogForFileChoser()
            }

            // The selfie uses CameraActivity. If permissions are missing, the 1002 permission
            // result opens it later because isForProfilePhoto is already true.
            R.id.txtClickSelfie -> {
                isForProfilePhoto = true
                if(checkPermission(1002)){
                    val intent = Intent(requireContext(), CameraActivity::class.java)
                    cameraActivityLauncher.launch(intent)
                }
            }

            // Clears the Aadhaar fields and previews and hides the whole OCR block. The new files
            // then come through the upload buttons.
            R.id.txtAadharReUpload -> {
                binding.edtAadhar.setText("")
                binding.edtAName.setText("")
                binding.imgFAdhaar.visibility = View.GONE
                binding.imgBAdhaar.visibility = View.GONE
                binding.imgFAdhaar.setImageResource(0)
                binding.imgBAdhaar.setImageResource(0)
                handleAadharOcr(false)
            }

            R.id.txtPanReUpload -> {
                binding.edtPan.setText("")
                binding.edtPName.setText("")
                binding.imgPan.visibility = View.GONE
                binding.imgPan.setImageResource(0)
                handlePanOcr(false)
            }

            R.id.txtAadharVerify -> {
                // Clears the request id so verification starts from a fresh OTP request.
                mAadharReqId = ""
                generateAadhaarOtp()
            }

            R.id.txtPanVerify -> {
                isVerForPan = true
                // Sends the OCR values, not the text in the PAN fields.
                viewModelOnBoard.verifyPAN(mPanOcrNum, mPanOcrName, userId, mPanOcrId)
            }

            R.id.ivCloseErr -> binding.snackErr.root.visibility = View.GONE

            R.id.ivClose -> binding.snackSuccess.root.visibility = View.GONE

        }
    }

    /**
     * Shows a bottom sheet that contains either the Aadhaar text or the address text, chosen by
     * isAadhar. Its height is the screen height divided by 1.5, so 1920 px gives a sheet of 1280
     * px.
     */
    private fun showInfo(isAadhar: Boolean?) {
        activity?.let { fragActivity ->
            val view = fragActivity.layoutInflater.inflate(R.layout.bottom_sheet_document_info, null)
            val bottomSheetDialog = BottomSheetDialog(fragActivity!!)
            //sheet height is two thirds of the screen height
            val dialogHeight = (Utilities.getHeight(activity) / 1.5).toInt()
            view?.apply {
                val imgCross = findViewById<AppCompatImageView>(R.id.imgCross)
                //header
                val txtAadharTitle = findViewById<AppCompatTextView>(R.id.txtAadharTitle)
                val txtAadharInfo = findViewById<AppCompatTextView>(R.id.txtAadharInfo)
                //footer
                val txtAddressTitle = findViewById<AppCompatTextView>(R.id.txtAddressTitle)
                val txtAddressInfo = findViewById<AppCompatTextView>(R.id.txtAddressInfo)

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

                imgCross?.setOnClickListener { bottomSheetDialog.dismiss() }
                //setting and showing dialog
                bottomSheetDialog.setContentView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight))
                bottomSheetDialog.show()
            }
        }
    }

    fun showFileChooserCV() {
        //allowing to select images and PDFs only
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
            Utilities.showToast(activity, "Please install a File Manager.")
        }
    }

    /**
     * On API 33 and later only READ_MEDIA_IMAGES is checked; below that, both WRITE and
     * READ_EXTERNAL_STORAGE are checked. It returns true only when access is already granted.
     * Otherwise it asks for it and returns false, and onRequestPermissionsResult picks up the
     * flow. With no activity the check is not equal to GRANTED, so it returns false without
     * asking.
     */
    fun checkStoragePermission(requestCode: Int): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (activity?.checkSelfPermission(android.Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                if (activity != null) requestPermissions(
                    arrayOf(
                        android.Manifest.permission.READ_MEDIA_IMAGES
                    ), requestCode
                )
                return false
            } else {
                return true
            }
        }
        if (activity?.checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
            || activity?.checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
        ) {
            if (activity != null) requestPermissions(
                arrayOf(
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE
                ), requestCode
            )
            return false
        } else {
            return true
        }

    }

    /**
     * Returns true only when the camera and storage permissions are already granted. Otherwise it
     * asks for all four under requestCode, and the result handler checks only the first entry,
     * CAMERA.
     */
    fun checkPermission(requestCode: Int): Boolean {
        if (activity?.checkSelfPermission(android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
            || activity?.checkSelfPermission(android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
            || activity?.checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
            || activity?.checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
        ) {
            if (activity != null) requestPermissions(
                arrayOf(
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.READ_MEDIA_IMAGES,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE
                ), requestCode
            )
            return false
        } else {
            return true
        }

    }

    // after the permissions are granted we continue with the file chooser or the camera
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked. For 1001 that is READ_MEDIA_IMAGES or
        // WRITE_EXTERNAL_STORAGE; for 1002 it is CAMERA. A grant for 1001 opens the chooser, and a
        // grant for 1002 opens CameraActivity or the system camera depending on isForProfilePhoto.
        // A denial is only logged.
        when (requestCode) {
            1001, 1002 -> {
                    if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    { Log.e("Allow","called")
                        if (requestCode == 1001) {
                            showFileChooserCV()
                        } else if(isForProfilePhoto == true) {
                            val intent = Intent(requireContext(), CameraActivity::class.java)
                            cameraActivityLauncher.launch(intent)
                        } else {
                            launchCamera()
                        }
                } else {Log.e("Deny","called") }
            }

        }
    }

    private fun launchCamera() {

        // Inserts an empty MediaStore row to get a URI the camera app can write the full-size
        // image to. The result comes back under 1021 and is read back from mUri.
        val values = ContentValues()
        contentValue = values
        mUri = activity?.contentResolver?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValue)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri)
        startActivityForResult(intent, 1021)
    }

    /**
     * Shows the camera, choose and close options in a bottom sheet. Each option dismisses the
     * sheet before acting, and any exception while building it is only printed.
     */
    private fun showDialogForFileChoser() {
        var bottomDialog: BottomSheetDialog? = null
        try {
            val choser = activity?.layoutInflater?.inflate(R.layout.bottom_sheet_choser, null)
            bottomDialog =
                activity?.let { BottomSheetDialog(it, R.style.SheetDialog) }
            choser?.let { bottomDialog?.setContentView(it) }
            bottomDialog?.show()

            val txtClick = choser?.findViewById<AppCompatTextView>(R.id.txtClick)
            val txtChose = choser?.findViewById<AppCompatTextView>(R.id.txtChose)
            val txtClose = choser?.findViewById<AppCompatTextView>(R.id.txtClose)

            txtClick?.setOnClickListener {
                // Cleared so that a delayed 1002 permission result opens the system camera for the
                // selected slot and not the selfie camera.
                isForProfilePhoto = false
                bottomDialog?.dismiss()
                if (checkPermission(1002)) {
                    launchCamera()
                }

            }
            txtChose?.setOnClickListener {
                bottomDialog?.dismiss()
                if (checkStoragePermission(1001)) {
                    showFileChooserCV()
                }
            }
            txtClose?.setOnClickListener { bottomDialog?.dismiss() }
            // Removes the default background of the Material sheet container, so only the inflated
            // layout's own background shows.
            val bottomSheetInternal =
                bottomDialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout?
            bottomSheetInternal?.background = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Asks an external crop activity for a 1:1 crop of the file at picUri, scaled to 280 x 280.
     * Because return-data is true, the bitmap comes back in the "data" extra under request 1012. A
     * device without such an activity gets a toast.
     */
    private fun performCrop(picUri: String) {
        try {
            val cropIntent = Intent("com.android.camera.action.CROP")
            val f = File(picUri)
            val contentUri: Uri = Uri.fromFile(f)
            cropIntent.setDataAndType(contentUri, "image/*")
            cropIntent.putExtra("crop", "true")
            cropIntent.putExtra("aspectX", 1)
            cropIntent.putExtra("aspectY", 1)
            cropIntent.putExtra("outputX", 280)
            cropIntent.putExtra("outputY", 280)
            cropIntent.putExtra("return-data", true)
            startActivityForResult(cropIntent, 1012)
        } catch (anfe: ActivityNotFoundException) {
            val errorMessage = "your device doesn't support the crop action!"
            val toast: Toast = Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT)
            toast.show()
        }
    }

    /**
     * Registered as a property initializer, so the launcher exists before the fragment starts, as
     * the Activity Result API requires. CameraActivity returns the URI string under
     * "captured_photo_uri". The photo is previewed and then sent to getDocLink with document type
     * 8. isForProfilePhoto is still true, so the link ends up in saveLeadProfilePic.
     */
    private val cameraActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val uri = result.data?.getStringExtra("captured_photo_uri")
                if (uri != null) {
                    mUri = Uri.parse(uri)
                    try {
                        val bitmap = MediaStore.Images.Media.getBitmap(activity?.contentResolver, mUri)
                        Utilities.setImageByGlideRounded(activity, bitmap, binding.imgProfile)
                        val imagePath = Utilities.getRealPathFromURI(activity, mUri)
                        val leadPicFile = File(imagePath ?: "")
                        // This is a separate spinner from the shared loader. The profile picture
                        // observer hides it.
                        binding.progressBarLoading.visibility = View.VISIBLE
                        viewModelOnBoard.getDocLink(userId, 8, leadPicFile, false, mToken)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            data?.extras?.let { extras ->
                val bitmapImage = extras.get("data") as Bitmap
                // Size in whole MiB, using integer division by 1048576. A 9.9 MiB file gives 9 and
                // passes; a 10 MiB file gives 10 and is rejected. If the bitmap cannot be written
                // to a file, the method returns.
                val maxSize = Utilities.getFileFromBitmap(activity, bitmapImage)?.length()?.div(1048576) ?: return
                if (maxSize < 10) {
                    mFileName = "${System.currentTimeMillis()}_$userId"
                    performCrop(data?.getStringExtra("picturePath") ?: "")
                } else {
                    Utilities.showToast(activity, getString(R.string.file_size))
                }
            }
        } else if (requestCode == 1021 && resultCode == Activity.RESULT_OK) {
            // The loader goes up before compression. compressImage sets isDocUploading so that the
            // loader stays up through the upload.
            Utilities.showLoader(activity)
            data?.extras
            try {
                // mUri is the row created in launchCamera, or the one restored in onCreate after
                // recreation.
                val imagePath = Utilities.getRealPathFromURI(activity, mUri)
                val leadPicFile = File(imagePath ?: "")
                compressImage(leadPicFile)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (requestCode == FILE_CHOOSER && resultCode == Activity.RESULT_OK) {
            Utilities.showLoader(activity)
            val uri = data?.data
            Log.e("Work Experience", "File Uri: $uri")
            // Resolves the content URI to a readable local path. A null path ends with a toast and
            // the loader hidden.
            val path: String? = Utilities.getFilePathForN(uri, activity)
            mFilePath = path
            if (path != null) {
                val file = File(path)
                val mimeType = activity?.contentResolver?.getType(uri!!)
                Log.e("File type", "$mimeType")

                // Images are compressed before upload, PDFs are uploaded as they are, and other
                // types hide the loader and show a message.
                if (mimeType != null && mimeType.startsWith("image/")) { // Applying compression to images
                    compressImage(file)
                } else if (mimeType == "application/pdf") { // Check if the selected file is a PDF
                    handleFileAfterCompression(file)
                } else {
                    Log.e("File Type", "Unsupported file type")
                    Utilities.hideLoader()
                    Utilities.showToast(activity, "Unsupported file type")
                }
            } else {
                Utilities.hideLoader()
                Utilities.showToast(activity, "Unable to read the selected file")
            }
        }
        else if (requestCode == 1012 && resultCode == Activity.RESULT_OK) {
            // The cropped bitmap from performCrop is only shown in the front Aadhaar preview.
            val selectedBitmap: Bitmap? = data?.extras?.getParcelable("data")
            binding.imgFAdhaar.setImageBitmap(selectedBitmap)
        }
    }

    private fun compressImage(imageFile: File) {
        // This flag is set before compression starts. While it is true, the apiViewModel loading
        // observer does not hide the loader, so the spinner stays up until the upload response or
        // responseGetDoc clears the flag.
        isDocUploading = true
        val context = requireContext()
        // The scope is not tied to the fragment lifecycle. That is why isAdded is checked after
        // the IO step, and why the flag and loader are cleared when the fragment is no longer
        // added.
        CoroutineScope(Dispatchers.Main).launch {
            val compressedImageFile = withContext(Dispatchers.IO) {
                Compressor.compress(context, imageFile)
            }
            if (!isAdded) {
                isDocUploading = false
                Utilities.hideLoader()
                return@launch
            }
            handleFileAfterCompression(compressedImageFile)
        }
    }

    /**
     * Checks the size again with the same integer MiB rule, and a null file counts as 0. It then
     * requests an upload link for the mDocId slot; the responseGetDocLink observer continues the
     * upload. Example: mFilePath "/storage/docs/pan.pdf" gives the file name "pan.pdf", and a null
     * mFilePath gives a null name.
     */
    private fun handleFileAfterCompression(imageCompressedFile: File?) {
        val maxSize = (imageCompressedFile?.length() ?: 0L) / 1048576
        if (maxSize < 10) {
            mFileName = mFilePath?.split(Regex("/"))?.toTypedArray()?.last()
            isButtonHided = true
            viewModelOnBoard.getDocLink(
                userId,
                mDocId,
                imageCompressedFile,
                false,
                mToken
            )
        }
        else {
            // Clears the upload flag before hiding the loader; otherwise the loading observer
            // would keep the loader up.
            isDocUploading = false
            Utilities.hideLoader()
            Utilities.showToast(activity, getString(R.string.file_size))
        }
    }

    /**
     * true shows the PAN fields and preview. The verify buttons appear only when isVerified is
     * exactly false, so a verified PAN shows only the fields. false hides everything, including
     * the buttons.
     */
    private fun handlePanOcr(isVisible: Boolean?, isVerified: Boolean? = false) {
        if (isVisible == true) {
            if(isVerified == false) binding.lnrPanBtn.visibility = View.VISIBLE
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

    /**
     * Same rule as handlePanOcr for Aadhaar: the re-upload tag and buttons appear only when
     * isVerifed is exactly false, and false hides the fields, both previews and the buttons.
     */
    private fun handleAadharOcr(isVisible: Boolean?, isVerifed: Boolean? = false) {
        if (isVisible == true) {
          if(isVerifed == false) {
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

    private fun checkAllDocUploadedAndVerified() {
        // Save is enabled only when all three values equal exactly 1. A null value or any other
        // status keeps it disabled. The PAN counts only while its section is shown (mPanStatus
        // above 0), since the user cannot upload one otherwise.
        binding.txtSave.isEnabled = isAadharVerified == 1 && (isPanVerified == 1 || (mPanStatus ?: 0) <= 0) && isProfileVerified == 1
    }

    private fun attachObservers() {
        // On success the response is opened in the browser.
        apiViewModel.responseDigilockerVerification.observe(this) {
            if (it?.code == 1000) {
                activity?.let { act ->
                    Utilities.launchBrowser(act, it?.response)
                }
            }
        }

        apiViewModel.responseSaveTcsDataFlowPage.observe(this) {
            if (it?.code == 1000) {
                (activity as TCSFlowActivity).updatePageStatus(3)
                GardaViaFirebaseAnalytics.tcsFlowCompleted()
                val intent = Intent(activity, NavigationActivity::class.java)
                intent.putExtra("nav_screen", 35)
                startActivity(intent)
                activity?.finish()
            }
        }
        viewModelOnBoard.responseUploadLeadProfilePic.observe(this){
            if(it?.code == 1000){
                // A null response, or Aadhaar not verified, counts as a plain upload. With Aadhaar
                // verified, an unmatched photo and upload_count 1 asks for a retry, while
                // upload_count 2 or more hides the selfie button and opens a dialog whose OK
                // finishes the activity. Any other case marks the profile verified and recomputes
                // Save.
                if (it.response == null) {
                    Utilities.showSuccessToast(activity, "Your profile photo has been uploaded.")
                } else if (it.response.aadhar_verified == 1) {
                    if (it.response.profile_photo_verified == 0 && it.response.upload_count < 2 && it.response.aadhar_verified == 1) {
                        Utilities.showToast(activity, "Your profile photo does not match your Aadhaar. Re-upload to confirm again")
                    } else if (it.response.profile_photo_verified == 0 && it.response.upload_count >= 2) {
                        //Manual verification
                        binding.txtClickSelfie.visibility = View.GONE
                        Dialogs.showGeneralDialog(activity, "Ok", "Your profile photo does not match your Aadhaar. Your admin will now be verifying your photo manually.", 2, 0L, onGeneralDailogClick)
                    } else {
                        //Matching and verified
                        binding.txtClickSelfie.visibility = View.GONE
                        binding.viewOutlinePhoto.visibility = View.VISIBLE
                        binding.imgProfileVerified.visibility = View.VISIBLE
                        isProfileVerified = 1
                        Utilities.showSuccessToast(activity, "Congratulations! Your profile has been verified")
                        checkAllDocUploadedAndVerified()
                    }
                } else {
                    Utilities.showSuccessToast(activity, "Your profile photo has been uploaded.")
                }
                isForProfilePhoto = false
                binding.progressBarLoading.visibility = View.GONE
                // The event is posted on every success branch, including the unmatched ones.
                EventBus.getDefault().post(ProfilePhotoUpdated(true))
            }
        }
        viewModelOnBoard.responseGetDocLink.observe(this) {
            if (it?.code == 1000) {
                if (isForProfilePhoto == true) {
                    // The flag is cleared after use, so the next getDocLink result goes to
                    // uploadDoc.
                    viewModelOnBoard.saveLeadProfilePic(userId ?: 0, it.response, mToken)
                    isForProfilePhoto = false
                } else {
                    // Picks the server document id for the slot being uploaded. 1867 and 1929 map
                    // to the ids stored from getUserDoc, so an upload for an existing front or
                    // back Aadhaar reuses its record. For any other mDocId, no existing record id
                    // is sent.
                    when (mDocId) {
                        1867 -> mDocumentId = mDocumentIdAdhar
                        1929 -> mDocumentId = mDocumentIdAdharBack
                        else -> mDocumentId = null

                    }
                    // it.response is the link returned by getDocLink. Its success is handled by
                    // the responseUploadDoc observer.
                    viewModelOnBoard.uploadDoc(
                        mDocumentId, mDocId, 0, mFileName, it.response, userId, mAadhar, mUid, null, mToken
                    )
                }
            }

        }
        apiViewModel.responseUserProfile.observe(this) {
            if (it.code == 1000 && it.response != null) {
                if (!it.response.profilePic.isNullOrEmpty()) {
                    Utilities.setImageByGlideRounded(
                        activity,
                        it.response.profilePic,
                        binding.imgProfile
                    )
                }
               // Copied as the server sends it. Only 1 enables Save. This observer ends the load
               // chain started in onViewCreated.
               isProfileVerified = it.response.profileVerified
               if(it.response.profileVerified == 1){
                   binding.txtClickSelfie.visibility = View.GONE
                   binding.viewOutlinePhoto.visibility = View.VISIBLE
                   binding.imgProfileVerified.visibility = View.VISIBLE
               }
                checkAllDocUploadedAndVerified()
            }
        }
        viewModelOnBoard.responsePanStatus.observe(this) {
            if (it?.code == 1000) {
                // An empty list gives null, which is treated as 0, so the PAN section is not shown
                // and Save does not wait for a PAN.
                mPanStatus = it.response?.firstOrNull()?.permissionValue
                viewModelOnBoard.getUserDoc(userId, mToken)
                if((mPanStatus ?: 0) > 0)  binding.constraintPan.visibility = View.VISIBLE
            }
        }
        viewModelOnBoard.responseAdharPanNumber.observe(this) {
            if (it?.code == 1000) {
                binding.edtAadhar.setText(it?.response?.aadhar ?: "")
                // The Aadhaar field is locked once the server already holds a number.
                if(!it?.response?.aadhar.isNullOrEmpty()) binding.edtAadhar.isEnabled = false
            }
        }

        viewModelOnBoard.responseGetDoc.observe(this) { it ->
            if (it?.code == 1000) {
                // Both statuses are reset to 0 before the loop, so a document that is not in the
                // list counts as unverified.
                isDocUploading = false
                isPanVerified = 0
                isAadharVerified = 0
                val docs = it?.response?.content
                var mDoc: GetUserDoc? = null
                for (i in 0 until (docs?.size ?: 0)) {
                    mDoc = docs?.get(i)
                    when (mDoc?.document_type_id) {
                        1867 -> {
                            mAadhaarOcrName = mDoc?.ocr_name
                            mAadhaarOcrNum = mDoc?.ocr_card_number
                            mAadhaarOcrID = mDoc?.ocr_id?.toString()
                            binding.edtAadhar.setText(mAadhaarOcrNum)
                            binding.edtAName.setText(mAadhaarOcrName)
                            // The reason is chosen by precedence: a DOB error, then a name error,
                            // which overwrites it, then both together give the combined string,
                            // and a non-empty server reason replaces them all. Example: DOB status
                            // 2, name status 2 and an empty server reason give
                            // name_dob_error_adhaar.
                            val isDobError =  mDoc?.dob_verification_status == 2
                            if (isDobError) adhaarReason = activity?.resources?.getString(R.string.dob_error_adhaar)
                            val isNameError = mDoc?.name_verification_status == 2
                            if(isNameError) adhaarReason = activity?.resources?.getString(R.string.name_error_adhaar)
                            if(isDobError && isNameError) adhaarReason = activity?.resources?.getString(R.string.name_dob_error_adhaar)
                            //If server returns some reason we will show
                            if(!mDoc?.doc_rejection_reason.isNullOrEmpty()) adhaarReason = mDoc?.doc_rejection_reason
                            mDocCount = (mDocCount ?: 0) + 1
                            isAadhar = true
                            isAadharReupload = mDoc?.reupload_doc ?: 0
                            mDocumentIdAdhar = mDoc?.document_id
                            mAadharLink = mDoc?.file_path
                            isFrontAadhaar = true
                            binding.imgFAdhaar.visibility = View.VISIBLE
                            Utilities.setImageByGlideDoc(activity, mAadharLink, binding.imgFAdhaar)
                            // The OCR block is shown only when both the stored name and number are
                            // present; otherwise both previews are hidden.
                            if (!mAadhaarOcrName.isNullOrEmpty() && !mAadhaarOcrNum.isNullOrEmpty()) {
                                handleAadharOcr(true, mDoc?.verified == 1)
                            } else {
                                handleAadharOcr(false)
                                binding.imgFAdhaar.visibility = View.GONE
                                binding.imgBAdhaar.visibility = View.GONE
                            }
                           // The back Aadhaar entry sets this again, so with both sides present
                           // the entry that comes later in the list decides the value.
                           isAadharVerified = mDoc?.verified ?: 0
                            when(mDoc?.verified) {
                                3 -> {
                                    isAadhaarRejected = true
                                    // performClick goes through onClick and showHideViews, so it
                                    // toggles the Aadhaar section open if it was closed.
                                    binding.constraintAdhaar.performClick()
                                    binding.imgAadharSuccess.visibility = View.VISIBLE
                                    binding.imgAadharSuccess.setImageResource(R.drawable.ic_info_red)
                                }
                                1 -> {
                                    isAadhaarRejected = false
                                    binding.imgAadharSuccess.visibility = View.VISIBLE
                                    binding.imgAadharSuccess.setImageResource(R.drawable.ic_tick_green_circle)
                                    binding.imgFEdit.visibility = View.VISIBLE
                                    binding.imgBEdit.visibility = View.VISIBLE
                                    binding.edtAName.isEnabled = false
                                    binding.edtAadhar.isEnabled = false
                                    binding.edtAName.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.rectangle_box_disabled) }
                                    binding.edtAadhar.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.rectangle_box_disabled) }
                                }
                                else -> {
                                    binding.imgAadharSuccess.visibility = View.VISIBLE
                                    binding.imgAadharSuccess.setImageResource(R.drawable.ic_info_red)
                                }

                            }
                        }
                        1929 -> {
                            mDocCount = (mDocCount ?: 0) + 1
                            isAadhar = true
                            isAadharBack = true
                            mAadhaarOcrName = mDoc?.ocr_name
                            mAadhaarOcrNum = mDoc?.ocr_card_number
                            mAadhaarOcrID = mDoc?.ocr_id?.toString()
                            binding.edtAadhar.setText(mAadhaarOcrNum)
                            binding.edtAName.setText(mAadhaarOcrName)
                            Log.e("Adhaar Back type",mDoc?.file_mime_type ?: "Null")
                            isAadharReupload = mDoc?.reupload_doc ?: 0
                            mDocumentIdAdharBack = mDoc?.document_id
                            mAadharBackLink = mDoc?.file_path
                            isBackAadhaar = true
                            Utilities.setImageByGlideDoc(activity, mAadharBackLink, binding.imgBAdhaar)
                            isAadharVerified = mDoc?.verified ?: 0
                            if (mDoc?.verified == 1) {
                                binding.imgAadharSuccess.visibility = View.VISIBLE
                                binding.imgAadharSuccess.setImageResource(R.drawable.ic_tick_green_circle)
                                binding.imgFEdit.visibility = View.VISIBLE
                                binding.imgBEdit.visibility =  View.VISIBLE
                                binding.imgFAdhaar.visibility = View.VISIBLE
                                binding.imgBAdhaar.visibility = View.VISIBLE
                            }
                        }
                        1866 -> {
                            mPanOcrName = mDoc?.ocr_name ?: ""
                            mPanOcrNum = mDoc?.ocr_card_number ?: ""
                            mPanOcrId = mDoc?.ocr_id?.toString() ?: ""
                            binding.edtPan.setText(mPanOcrNum)
                            binding.edtPName.setText(mPanOcrName)
                            isPan = true
                            mDocCount = (mDocCount ?: 0) + 1
                            val isDobError =  mDoc?.dob_verification_status == 2
                            if(isDobError) panReason = activity?.resources?.getString(R.string.dob_error_in_pan)
                            val isNameError =  mDoc?.name_verification_status == 2
                            if(isNameError) panReason = activity?.resources?.getString(R.string.name_in_pan)
                            if(isDobError && isNameError) panReason = activity?.resources?.getString(R.string.name_dob_error_in_pan)
                            //If server returns some reason we will show
                            if(!mDoc?.doc_rejection_reason.isNullOrEmpty()) panReason = mDoc?.doc_rejection_reason
                            mPanLink = mDoc?.file_path
                            binding.imgPan.visibility = View.VISIBLE
                            Utilities.setImageByGlideDoc(activity, mPanLink, binding.imgPan)
                            if (!mPanOcrName.isNullOrEmpty() && !mPanOcrNum.isNullOrEmpty()) {
                                handlePanOcr(true, mDoc?.verified == 1)
                            } else {
                                handlePanOcr(false)
                                binding.imgPan.visibility = View.GONE
                            }
                            isPanVerified = mDoc?.verified ?: 0
                            when(mDoc?.verified) {
                                3 -> {
                                    isPANRejected = true
                                    // Opening PAN would collapse the Aadhaar section, so this is
                                    // skipped when an Aadhaar entry processed earlier was marked
                                    // rejected.
                                    if (!isAadhaarRejected) binding.constraintPan.performClick()
                                    binding.imgPanSuccess.visibility = View.VISIBLE
                                    binding.imgPanSuccess.setImageResource(R.drawable.ic_info_red)
                                }
                                1 -> {
                                    binding.imgPanEdit.visibility = View.VISIBLE
                                    isPANRejected = false
                                    binding.imgPanSuccess.visibility = View.VISIBLE
                                    binding.imgPanSuccess.setImageResource(R.drawable.ic_tick_green_circle)
                                }
                                else -> {
                                    binding.imgPanSuccess.visibility = View.VISIBLE
                                    binding.imgPanSuccess.setImageResource(R.drawable.ic_info_red)
                                }
                            }

                        }
                    }
                }
                // Next step of the load chain; the profile observer recomputes Save.
                apiViewModel.getUserProfileById(userId, false)

            }
        }

        viewModelOnBoard.responseUploadDoc.observe(this) {
            if (it?.code == 1000) {
                Utilities.showToast(activity, "File uploaded.")
                isDocUploading = false
                // Clearing the flag before hideLoader lets the loader close after the multi-step
                // upload.
                Utilities.hideLoader()
                // The front Aadhaar upload only updates its preview. The back and PAN uploads set
                // isOcrForPan first and then request OCR for that slot.
                when (mDocId) {
                    1867 -> {
                        binding.txtAdhaarStatus.visibility = View.GONE
                        isAadhar = true
                        isFrontAadhaar = true
                        mDocCount = (mDocCount ?: 0) + 1
                        binding.imgFAdhaar.visibility = View.VISIBLE
                        Utilities.setImageByGlideDoc(
                            activity,
                            it?.response?.file_path,
                            binding.imgFAdhaar
                        )
                    }
                    1929 -> {
                        binding.txtAdhaarStatus.visibility = View.GONE
                        isBackAadhaar = true
                        isAadharBack = true
                        mDocCount = (mDocCount ?: 0) + 1
                        binding.imgBAdhaar.visibility = View.VISIBLE
                        Utilities.setImageByGlideDoc(
                            activity,
                            it?.response?.file_path,
                            binding.imgBAdhaar
                        )
                        isOcrForPan = false
                        viewModelOnBoard.getOcrDetails(userId, mDocId?.toString())
                    }
                    1866 -> {
                        binding.txtPanStatus.visibility = View.GONE
                        isPan = true
                        mDocCount = (mDocCount ?: 0) + 1
                        binding.imgPan.visibility = View.VISIBLE
                        Utilities.setImageByGlideDoc(activity, it?.response?.file_path, binding.imgPan)
                        isOcrForPan = true
                        viewModelOnBoard.getOcrDetails(userId, mDocId?.toString())
                    }
                }
                // With reupload_doc at 1, the whole document list is loaded again after the
                // upload.
                if(isAadharReupload == 1) viewModelOnBoard.getUserDoc(userId, mToken)
            }
        }

        viewModelOnBoard.responseOcrDetails.observe(this) {
            if (it?.code == 1000) {
                if (isOcrForPan) {
                    GardaViaFirebaseAnalytics.onPanOcr()
                    handlePanOcr(true, false)
                    mPanOcrName = it.response?.name_on_card ?: ""
                    mPanOcrNum = it.response?.card_number ?: ""
                    mPanOcrId = it.response?.ocr_id ?: ""
                    // A missing number or name hides that field and the verify buttons and shows
                    // the OCR error bar.
                    if(!mPanOcrNum.isNullOrEmpty()) binding.edtPan.setText(mPanOcrNum) else {
                        binding.edtPan.visibility = View.GONE
                        binding.lnrPanBtn.visibility = View.GONE
                        showFialedErr()
                    }
                    if(!mPanOcrName.isNullOrEmpty()) binding.edtPName.setText(mPanOcrName) else {
                        binding.edtPName.visibility = View.GONE
                        binding.lnrPanBtn.visibility = View.GONE
                        showFialedErr()
                    }
                    //if both not empty show doc
                    if((mPanOcrName?.isNotEmpty() != false && mPanOcrNum?.isEmpty() != true))  binding.imgPan.visibility = View.VISIBLE else binding.imgPan.visibility = View.GONE
                } else  {
                    GardaViaFirebaseAnalytics.onAadharOcr()
                        handleAadharOcr(true, false)
                        mAadhaarOcrName = it.response?.name_on_card ?: ""
                        mAadhaarOcrNum = it.response?.card_number ?: ""
                        mAadhaarOcrID = it.response?.ocr_id ?: ""
                        //Aadhar name will can be editable if not fetched from ocr
                        if(!mAadhaarOcrName.isNullOrEmpty()) binding.edtAName.setText(mAadhaarOcrName) else {
                            binding.edtAName.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.rectangle_box_black) }
                            binding.edtAName.isEnabled = true
                            showFialedErr("Please add your Aadhaar details manually")
                        }
                        //Aadhar num  will can be editable if not fetched from ocr
                        if(!mAadhaarOcrNum.isNullOrEmpty()) binding.edtAadhar.setText(mAadhaarOcrNum) else {
                            binding.edtAadhar.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.rectangle_box_black) }
                            binding.edtAadhar.isEnabled = true
                            showFialedErr("Please add your Aadhaar details manually")

                        }
                        //As we have made it safe input the button wlil be visible
                        handleAadharOcr(true, false)
                }
            }
        }

        viewModelOnBoard.responseOTP.observe(this) {
            if (it?.code == 1000) {
                Utilities.showSuccessToast(activity, "Document Verified successfully.")
                binding.imgAadharSuccess.visibility = View.VISIBLE
                binding.imgAadharSuccess.setImageResource(R.drawable.ic_tick_green_circle)
                binding.lnrAadharBtn.visibility = View.GONE
                binding.txtReuploadVerifyTag.visibility = View.GONE
                binding.edtAName.isEnabled = false
                binding.edtAadhar.isEnabled = false
                binding.edtAName.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.rectangle_box_disabled) }
                binding.edtAadhar.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.rectangle_box_disabled) }
            }
             else if (it?.code == 1002) {
                // Code 1002 shows the server status. A status containing "Already Sent" is
                // replaced with the retry message; any other code is ignored.
                var msg = it?.response?.status ?: "Something went wrong with server, please try after sometime."

                if (msg.contains("Already Sent")) msg = "Please re-try after 1 minute."
                Utilities.showToast(activity, msg)
            }
        }
        //Document verification (PAN or Aadhaar)
        viewModelOnBoard.responseDocVerification.observe(this) {
            if (it?.code == 1000) {
                mOtpDialog?.dismiss()
                // Reloads the user status, whose observer refreshes the stored flags and
                // recomputes Save.
                viewModelOnBoard.checkUserStatus(mToken, userId = userId)
                if (isVerForPan) {
                    Utilities.showSuccessToast(activity, "Document Verified successfully.")
                    GardaViaFirebaseAnalytics.onPanVerification()
                    binding.lnrPanBtn.visibility = View.GONE
                    binding.imgPanSuccess.visibility = View.VISIBLE
                    binding.imgPanSuccess.setImageResource(R.drawable.ic_tick_green_circle)
                } else {//Adhar verification
            // A null field becomes "0". toInt expects a numeric string.
            val data: String = it?.response?.isProfileVerified ?: "0"
                    if (data.toInt() == 1) {
                        binding.snackSuccess.root.visibility = View.VISIBLE
                        binding.snackSuccess.txtDetail.visibility = View.GONE
                        binding.snackSuccess.txtTitle.text = "Congratulations! Your profile has been verified"
                        // The success bar closes itself after 5 seconds by clicking its close
                        // icon, which goes through onClick.
                        Handler().postDelayed({
                            binding.snackSuccess.ivClose.performClick()
                        }, 5000)
                    } else {
                        Utilities.showSuccessToast(activity, "Document Verified successfully.")
                    }
                    GardaViaFirebaseAnalytics.onAadharVerification()
                    binding.imgAadharSuccess.visibility = View.VISIBLE
                    binding.imgAadharSuccess.setImageResource(R.drawable.ic_tick_green_circle)
                    binding.lnrAadharBtn.visibility = View.GONE
                    binding.txtReuploadVerifyTag.visibility = View.GONE
                    binding.edtAName.isEnabled = false
                    binding.edtAadhar.isEnabled = false
                    binding.edtAName.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.rectangle_box_disabled) }
                    binding.edtAadhar.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.rectangle_box_disabled) }
                    // The profile is reloaded after an Aadhaar verification, so its observer
                    // updates the selfie state and Save.
                    apiViewModel.getUserProfileById(userId, false)
                }

            }
            else if (it?.code == 1002) {
                val msg = it?.response?.message
                    ?: "Something went wrong with server, please try after sometime."
                Utilities.showToast(activity, msg)
            }
        }

        viewModelOnBoard.responseUserStatus.observe(this) {
            if (it?.code == 1000) {
                isPanVerified = it?.response?.pan_card
                isProfileVerified = it?.response?.profile_photo_verified
                isAadharVerified = it?.response?.aadhar_card ?: 0
                // The status values are also saved to preferences under these keys for other
                // screens. Null values are passed on to saveValue as they are for work_type,
                // profile_photo_verified and pan_verified.
                Preferences.getPrefs()?.saveValue(
                    "verification_countdown",
                    it?.response?.verificationCountdown ?: 0
                )
                Preferences.getPrefs()
                    ?.saveValue("work_type", it?.response?.worker_type)
                Preferences.getPrefs()
                    ?.saveValue("Profile_percentage", it?.response?.profilePercentage ?: 0)
                Preferences.getPrefs()
                    ?.saveValue(
                        "profile_photo_verified",
                        it?.response?.profile_photo_verified
                    )
                Preferences.getPrefs()?.saveValue("adhhar_verified", it?.response?.aadhar_card ?: 0)
                Preferences.getPrefs()
                    ?.saveValue("pan_verified", it?.response?.pan_card)
               checkAllDocUploadedAndVerified()
            }
        }

        apiViewModel.apiError.observe(this) {
            if(it != null) {
                mOtpDialog?.dismiss()
                Utilities.showToast(activity, it)
            }

        }

        // While isDocUploading is true, a false here does not hide the loader, so it stays up
        // between the separate calls of one upload.
        apiViewModel.isLoading.observe(this) {
            if(it!= null) {
                if (it)  Utilities.showLoader(activity)
                else if(isDocUploading == false) Utilities.hideLoader()
            }
        }

        viewModelOnBoard.apiError.observe(this) {
            if(it != null) {
                // Any OnBoardingModel error ends the upload state, so the loader can close.
                isDocUploading = false
                Utilities.hideLoader()
                Utilities.showToast(activity, it)

            }
        }
        // Unlike the apiViewModel observer, this one hides the loader without checking
        // isDocUploading.
        viewModelOnBoard.isLoading.observe(this) {
            if(it != null) {
                if (it)   Utilities.showLoader(activity)
                else Utilities.hideLoader()

            }
        }
        viewModelOnBoard.isLoadingCustom.observe(this) {
        }

    }

    /**
     * Reads the current field text into the OCR values and checks, in this order, that the name is
     * not empty, the number is not empty and the number passes isValidAadhaar. Only the first
     * failing check shows a toast. If all pass, the consent dialog opens, and accepting it calls
     * onAcknowledge.
     */
    private fun generateAadhaarOtp() {
        mAadhaarOcrName = binding.edtAName.text?.toString()?.trim()
        mAadhaarOcrNum = binding.edtAadhar.text?.toString()?.trim()
        if (mAadhaarOcrName.isNullOrEmpty() ) {
            Utilities.showToast(activity, "Please enter your name (same as Aadhaar).")
        }
        else if (mAadhaarOcrNum.isNullOrEmpty()) {
            Utilities.showToast(activity, "Please enter your Aadhaar number.")
        }
        else if (!Utilities.isValidAadhaar(mAadhaarOcrNum ?: "")) {
            Utilities.showToast(activity, "Please enter a valid Aadhaar number.")
        }
         else {
            Dialogs.aadhaarConsentDialog(
                activity,
                onAcknowledge,
                mAadhaarOcrName,
                mAadhaarOcrNum,
                mAadhaarOcrID,
                onCrossClickAadhaar
            )
        }
    }

    /**
     * Handler for an entered OTP. It records the dialog so it can be dismissed later, and marks
     * the request as Aadhaar so the verification observer takes the Aadhaar branch.
     */
    private val verifyAadhar = { OTP: String, otpDialog: Dialog ->
        isVerForPan = false
        mOtpDialog = otpDialog
        viewModelOnBoard.verifyAadhar(mAadharReqId, OTP, userId, mAadhaarOcrID)
    }

    /**
     * Resending clears the request id and runs the same validation and consent steps as the first
     * request.
     */
    private val resendAadharOtp = {
        GardaViaFirebaseAnalytics.onAadharResendOtp()
        mAadharReqId = ""
        generateAadhaarOtp()
    }


    /**
     * Called when the consent dialog is accepted. It sends the id, number and name shown in the
     * dialog to verifyAadhaar.
     */
    private val onAcknowledge: (aadhaarName: String?, aadhaarNum: String?, aadhaarId: String?) -> Unit = { aadhaarName: String?, aadhaarNum: String?, aadhaarId: String? ->
        viewModelOnBoard.verifyAadhaar(aadhaarId, aadhaarNum,  aadhaarName)
    }

    private val onAddDetailsClick = {
    }

    /**
     * Used by the manual verification dialog. Pressing OK closes the activity.
     */
    private val onGeneralDailogClick: () -> Unit = {
        activity?.finish()
    }

    private val onCrossClickAadhaar = {
    }

    /**
     * Goes to NavigationActivity with nav_screen 24 and finishes the current activity.
     */
    private val onCrossClick =  {
        Log.e("onCrossClick","true")
        val intent = Intent(activity, NavigationActivity::class.java)
        intent.putExtra("nav_screen", 24)
        startActivity(intent)
        activity?.finish()
    }

    /**
     * Shows the OCR error bar with msg, or with the re-upload hint when msg is null. It hides
     * itself after 5 seconds by clicking its close icon, and each call posts its own delayed hide.
     */
    private fun showFialedErr(msg : String? = null) {
        binding.snackErr.root.visibility = View.VISIBLE
        binding.snackErr.txtTitle.text = "OCR Failed"
        binding.snackErr.txtDetail.text = msg ?: "Please re-upload the documents"
        Handler().postDelayed({
            binding.snackErr.ivCloseErr.performClick()
        }, 5000)

    }

}
