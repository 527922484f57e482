/*
 * Lets a user attach identity and vehicle documents and then submit them: Aadhaar front and back,
 * driving licence, address proof, PAN and RC. A tap on an upload button stores the document type
 * id in mDocId and opens a bottom sheet that leads to the camera or a file picker. The chosen file
 * is size-checked and sent to OnBoardingModel.getDocLink; that response triggers uploadDoc, and
 * that response refreshes the list through getUserDoc. Each type keeps an uploaded flag, a server
 * document id, a download link and a mandatory flag that comes from JobsModel. All results arrive
 * through LiveData observers, which read mDocId when the response lands, so mDocId must still name
 * the type being uploaded until then.
 */
package com.gardavia.eflex.ui.fragments.upload_lead_doc

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gardavia.eflex.R
import com.gardavia.eflex.data.modal.RefreshJobList
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.activities.NavigationActivity
import com.gardavia.eflex.ui.activities.dashboard.DashBoardActivity
import com.gardavia.eflex.ui.activities.dashboard.DashBoardLeadGenActivity
import com.gardavia.eflex.ui.fragments.MainFragment
import com.gardavia.eflex.ui.fragments.jobs.JobsModel
import com.gardavia.eflex.ui.fragments.on_boarding.OnBoardingModel

import java.io.File

import kotlinx.android.synthetic.main.fragment_upload_docs.*

import org.greenrobot.eventbus.EventBus

/**
 * Fragment behind the document screen. It keeps one set of parallel fields per document type, and
 * the six blocks in each when below must stay in step when a type is added or renamed.
 */
class LeadDocumentsUploadFragment : MainFragment(), View.OnClickListener {
    /**
     * Request code for the system file picker, matched in onActivityResult.
     */
    private val FILE_CHOOSER = 1212
    /**
     * Request code for the branch that expects a thumbnail Bitmap in the result extras under
     * "data". The camera launched by launchCamera uses 1021 instead.
     */
    private val REQUEST_IMAGE_CAPTURE = 121

    /**
     * Access token read from Preferences in onViewCreated and passed to every view-model call.
     */
    private var mToken: String? = null
    private var mUid: String? = null
    /**
     * Value of the "PART_ID" preference, sent with the mandatory-status request.
     */
    private var mPartId: String? = null
    private var mPanLink: String? = null
    private var mAdhaarNum: String? = null
    private var mPan: String? = null
    private var mAadharBackLink: String? = null

    private var mAddressLink: String? = null
    private var contentValue: ContentValues? = null
    private var isCriminal: Int? = null
    /**
     * MediaStore URI that the camera app writes to. The 1021 result reads the photo from here
     * rather than from the result Intent, so it is saved across recreation.
     */
    private var mUri: Uri? = null
    private var mAadharName: String? = null
    private var mPanName: String? = null
    private var mAddressName: String? = null

    /**
     * The uploaded flags below are true while a file of that type is shown as attached. They are
     * set from getUserDoc and upload responses, cleared by the chip close icons, and checked by
     * Continue against the mandatory flags.
     */
    private var isAadhar: Boolean? = false
    private var isAadharBack: Boolean? = false
    private var isPan: Boolean? = false
    private var isRC: Boolean? = false
    private var isDL: Boolean? = false
    private var isAddress: Boolean? = false
    private var mFileName: String? = null
    /**
     * Document type id of the pick in progress, set in onClick. It is read by onActivityResult and
     * by the getDocLink and upload observers to route the response to the right type.
     */
    private var mDocId: Int? = null
    /**
     * Server document id passed to uploadDoc, copied from the per-type field that matches mDocId.
     * It stays null for a type that getUserDoc has not returned.
     */
    private var mDocumentId: Int? = null
    private var mDocumentIdAdhar: Int? = null
    private var mDocumentIdAdharBack: Int? = null
    private var mDocumentIdPAN: Int? = null
    private var mDocumentIdRC: Int? = null
    private var mDocumentIdDL: Int? = null
    private var mDocumentIdAddress: Int? = null
    private var mAadharLink: String? = null
    private var mIDLink: String? = null
    /**
     * Copied from the reupload_doc value of the getUserDoc entry, 0 when absent.
     */
    private var isAadharReupload: Int? = 0
    private var isAddressReupload: Int? = 0
    private var isIDReupload: Int? = 0
    private var mDocumentIdID: Int? = null
    /**
     * Trimmed Aadhaar number from the input field. It is sent with every upload and written to the
     * "adhhar_number" preference after a successful upload.
     */
    private var mAadhar: String? = null
    private var mRCLink: String? = null
    private var mDLLink: String? = null
    /**
     * Mandatory flags are copied from mandatory_upload in the doc-status response. A value of 1
     * makes Continue refuse to proceed while that type is not uploaded; null or 0 skips the check.
     */
    private var isAadharMad: Int? = null
    private var isAadharBackMad: Int? = null
    private var isPanMad: Int? = null
    private var isRCMad: Int? = null
    private var isDLMad: Int? = null
    private var isAddressMad: Int? = null
    private var mFilePath: String? = null
    private var isAgreed: Boolean? = false
    private var isNorthEast: Boolean? = isAgreed
    private var mNortheast: Int? = null

    /**
     * Both view models are scoped to this fragment, so their LiveData is observed with the
     * fragment as lifecycle owner.
     */
    private lateinit var viewModelOnBoard: OnBoardingModel
    private lateinit var viewModelJobs: JobsModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the soft keyboard hidden when the screen opens.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        viewModelOnBoard = ViewModelProvider(this).get(OnBoardingModel::class.java)
        viewModelJobs = ViewModelProvider(this).get(JobsModel::class.java)
        // Restores the camera output URI and pending type id so that a camera result arriving
        // after the fragment is recreated can still find the photo and its type.
        savedInstanceState?.let {
            mUri = it.getParcelable("capture_uri")
            if (it.containsKey("capture_doc_id")) {
                mDocId = it.getInt("capture_doc_id")
            }
        }
        // Observers are attached once per fragment instance, before any request is made in
        // onViewCreated, so no response is missed.
        attachObservers()
    }

    /**
     * Pairs with the restore in onCreate. mDocId is written only when non-null because
     * Bundle.putInt needs a primitive.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("capture_uri", mUri)
        mDocId?.let { outState.putInt("capture_doc_id", it) }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_upload_docs, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both preferences are read with an empty default. The token must be loaded before
        // getUserDoc and handleForProfile, which both send it.
        mPartId = Preferences.prefs?.getString("PART_ID", "")
        GardaViaFirebaseAnalytics.onBoardingDocuments()
        setListeners()
        mToken = Preferences.prefs?.getString("access_token", "")
        // Loads the documents already on file so that the chips, links and server ids are filled
        // in before any re-upload.
        viewModelOnBoard.getUserDoc(userId, mToken)
        handleForProfile()
    }

    /**
     * Routes every button and download icon to onClick. The chip close icons are handled inline.
     */
    private fun setListeners() {
        txtUploadAdhaar?.setOnClickListener(this)
        txtUploadAdhaarBack?.setOnClickListener(this)
        txtUploadDl?.setOnClickListener(this)
        txtUploadCurrentAdd?.setOnClickListener(this)
        txtPanUpload?.setOnClickListener(this)
        txtRCUpload?.setOnClickListener(this)

        txtContinue?.setOnClickListener(this)
        imgBackIcon?.setOnClickListener(this)

        imgAadharDownload?.setOnClickListener(this)
        imgAadharBackDownload?.setOnClickListener(this)
        imgRCDownload?.setOnClickListener(this)
        imgDLDownload?.setOnClickListener(this)
        imgPanDownload?.setOnClickListener(this)
        imgCurrentAddDownload?.setOnClickListener(this)

        // Closing a chip only resets the flag and the views. The stored document id and link are
        // kept, so a later upload of the same type still sends the old document id to uploadDoc.
        chAdhaar?.setOnCloseIconClickListener {
            isAadhar = false
            chAdhaar?.text = ""
            chAdhaar?.visibility = View.GONE
            txtUploadAdhaar?.visibility = View.VISIBLE
            imgAadharDownload?.visibility = View.GONE
        }
        chAdhaarBack?.setOnCloseIconClickListener {
            isAadharBack = false
            chAdhaarBack?.text = ""
            chAdhaarBack?.visibility = View.GONE
            txtUploadAdhaarBack?.visibility = View.VISIBLE
            imgAadharBackDownload?.visibility = View.GONE
        }
        chDL?.setOnCloseIconClickListener {

            isDL = false
            chDL?.text = ""
            chDL?.visibility = View.GONE
            txtUploadDl?.visibility = View.VISIBLE
            imgDLDownload?.visibility = View.GONE
        }
        chCAddressProof?.setOnCloseIconClickListener {
            isAddress = false
            chCAddressProof?.text = ""
            chCAddressProof?.visibility = View.GONE
            txtUploadCurrentAdd?.visibility = View.VISIBLE
            imgCurrentAddDownload?.visibility = View.GONE
        }
        chPan?.setOnCloseIconClickListener {
            isPan = false
            chPan?.text = ""
            chPan?.visibility = View.GONE
            txtPanUpload?.visibility = View.VISIBLE
            imgPanDownload?.visibility = View.GONE
        }
        chRC?.setOnCloseIconClickListener {
            isRC = false
            chRC?.text = ""
            chRC?.visibility = View.GONE
            txtRCUpload?.visibility = View.VISIBLE
            imgRCDownload?.visibility = View.GONE
        }

    }

    /**
     * When Constants.IS_FROM_PROFILE is set, the screen acts as a document viewer: Continue is
     * hidden and the RC and PAN rows are forced visible. The mandatory status is never fetched, so
     * the mandatory flags stay null and no check applies.
     */
    private fun handleForProfile() {
        if (Constants.IS_FROM_PROFILE) {
            txtTitle?.text = activity?.resources?.getString(R.string.documents)
            imgBackIcon?.visibility = View.VISIBLE
            txtContinue?.visibility = View.GONE
            rltRCUpload?.visibility = View.VISIBLE
            rltPanUpload?.visibility = View.VISIBLE
        } else {
            viewModelJobs.getDocMandatoryStatus(mToken, mPartId)
        }
    }

    /**
     * Dispatches on the clicked view id. Upload buttons set mDocId before opening the chooser,
     * because that id travels through the rest of the upload chain.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.txtContinue -> {
                // Checks run in a fixed order and stop at the first failure. For example, with the
                // DL and PAN flags both set to 1 and neither uploaded, only the driving licence
                // toast appears.
                edtAdhaarNumber?.text?.toString()?.trim()
                // The uploaded flags are non-null Booleans in practice, so == false means "not
                // attached". A null mandatory flag never equals 1 and never blocks.
                if (isAadhar == false) {
                    if (isAadharMad == 1) {
                        Utilities.showToast(activity, "Please upload aadhar card front side.")
                        return
                    }
                }
                if (isAadharBack == false) {
                    if (isAadharBackMad == 1) {
                        Utilities.showToast(activity, "Please upload aadhar card back side.")
                        return
                    }
                }

                if (isDL == false) {
                    if (isDLMad == 1) {
                        Utilities.showToast(activity, "Please upload driving licence card.")
                        return
                    }
                }
                if (isAddress == false) {
                    if (isAddressMad == 1) {
                        Utilities.showToast(activity, "Please upload address proof.")
                        return
                    }
                }
                if (isPan == false) {
                    if (isPanMad == 1) {
                        Utilities.showToast(activity, "Please upload pan card.")
                        return
                    }
                }
                if (isRC == false) {
                    if (isRCMad == 1) {
                        Utilities.showToast(activity, "Please upload RC.")
                        return
                    }
                }
                // Reached only when every type marked mandatory has its uploaded flag set. The
                // result is handled by the responseSaveLeadDocs observer.
                viewModelOnBoard.saveLeadDocStatus(userId, mToken)
            }
            R.id.imgBackIcon -> {
                activity?.onBackPressed()
            }
            R.id.txtUploadAdhaar -> {
                mAadhar = edtAdhaarNumber?.text?.toString()?.trim()
                // The number is validated before picking the front side because it is sent along
                // with the upload. An empty field and one shorter than 12 characters get different
                // messages; for example, "12345" is rejected as invalid.
                if (mAadhar?.isEmpty() == true) {
                    Utilities.showToast(activity, "Please enter aadhar number first.")
                } else if ((mAadhar?.length ?: 0) < 12) {
                    Utilities.showToast(activity, "Please enter valid aadhar number")
                } else {
                    // aadhaar card front
                    mDocId = 1867
                    showDialogForFileChoser()
                }
            }
            R.id.txtUploadAdhaarBack -> {
                mAadhar = edtAdhaarNumber?.text?.toString()?.trim()
                // The back side needs the front to be uploaded first. Only the length is checked
                // here, since the front upload already required the number.
                if (isAadhar == false) {
                    Utilities.showToast(activity, "Please upload front side first")

                } else {

                    if ((mAadhar?.length ?: 0) < 12) {
                        Utilities.showToast(activity, "Please enter valid aadhar number")
                    } else {
                        // aadhaar card back
                        mDocId = 1929
                        showDialogForFileChoser()

                    }
                }
            }
            // These four types need no Aadhaar number, so the chooser opens at once.
            R.id.txtUploadDl -> {
                // driving licence
                mDocId = 1870
                showDialogForFileChoser()
            }

            R.id.txtUploadCurrentAdd -> {
                // address proof
                mDocId = 1869
                showDialogForFileChoser()
            }
            R.id.txtPanUpload -> {
                // pan card
                mDocId = 1866
                showDialogForFileChoser()
            }
            R.id.txtRCUpload -> {
                // vehicle RC
                mDocId = 1960
                showDialogForFileChoser()
            }

            // Each download icon passes the stored file link and the chip's file name to
            // Utilities.downloadAnyFile. The links come from the last getUserDoc response.
            R.id.imgAadharDownload -> {
                GardaViaFirebaseAnalytics.downloadDocuments("Aahdaar Card Front")
                Utilities.downloadAnyFile(activity, mAadharLink, chAdhaar?.text?.toString())
            }

            R.id.imgAadharBackDownload -> {
                GardaViaFirebaseAnalytics.downloadDocuments("Aahdaar Card Back")
                Utilities.downloadAnyFile(activity, mAadharBackLink, chAdhaarBack?.text?.toString())
            }

            R.id.imgPanDownload -> {
                GardaViaFirebaseAnalytics.downloadDocuments("PAN Card")
                Utilities.downloadAnyFile(activity, mPanLink, chPan?.text?.toString())
            }

            R.id.imgCurrentAddDownload -> {
                GardaViaFirebaseAnalytics.downloadDocuments("Address Proof")
                Utilities.downloadAnyFile(activity, mAddressLink, chCAddressProof?.text?.toString())
            }

            R.id.imgDLDownload -> {
                GardaViaFirebaseAnalytics.downloadDocuments("DL")
                Utilities.downloadAnyFile(activity, mDLLink, chDL?.text?.toString())
            }
            R.id.imgRCDownload -> {
                GardaViaFirebaseAnalytics.downloadDocuments("RC")
                Utilities.downloadAnyFile(activity, mRCLink, chRC?.text?.toString())
            }
        }
    }

    /*
  * Show file chooser to pick an image or pdf file from local storage
  * */
    fun showFileChooserCV() {
        // Uses the Utilities storage check, not the checkStoragePermission method of this
        // fragment, and simply stops when it returns false.
        if (!Utilities.checkStoragePermission(activity))
            return
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        // The wildcard type combined with EXTRA_MIME_TYPES limits the picker to images and PDFs.
        // CATEGORY_OPENABLE asks for URIs that can be opened as streams.
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "application/pdf"));
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        try {
            // Wrapping the intent in a chooser lets the user pick the app. If no app can handle
            // it, ActivityNotFoundException is caught and a toast is shown.
            startActivityForResult(Intent.createChooser(intent, "Select a File to Upload"), FILE_CHOOSER)
        } catch (ex: android.content.ActivityNotFoundException) {
            Utilities.showToast(activity,
                "Please install a File Manager.")
        }
    }

    /**
     * This function checks if storage permissions are given or not, requesting them otherwise
     * * @return it will return true if permission is given otherwise false
     */
    fun checkStoragePermission(requestCode: Int): Boolean {

        // Before Android M, permissions are granted at install, so true is returned without a
        // request. From M on, a missing permission triggers a request with requestCode, and false
        // tells the caller to wait for onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val storagePermissionWrite = activity?.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val storagePermissionRead = activity?.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
            if (storagePermissionWrite == PackageManager.PERMISSION_GRANTED) {
                if (storagePermissionRead == PackageManager.PERMISSION_GRANTED) {
                    return true
                }
            }
            if (activity != null) {
                requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), requestCode)
            }
            return false
        }
        return true
    }

    /**
     * Camera variant of the storage check, used with request code 1002. Going by the values, the
     * first local holds the CAMERA result and the other two hold the storage results; all three
     * must be granted.
     */
    fun checkPermission(requestCode: Int): Boolean {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val storagePermissionWrite = activity?.checkSelfPermission(Manifest.permission.CAMERA)
            val storagePermissionRead = activity?.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val storagePermissionReadExtra = activity?.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
            if (storagePermissionWrite == PackageManager.PERMISSION_GRANTED) {
                if (storagePermissionRead == PackageManager.PERMISSION_GRANTED) {
                    if (storagePermissionReadExtra == PackageManager.PERMISSION_GRANTED) {
                        return true
                    }
                }
            }
            if (activity != null) {
                requestPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), requestCode)
            }
            return false
        }
        return true
    }


    /**
     * Resumes the action that was waiting on a permission.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // 1001: storage, 1002: camera
            1001, 1002 -> {

                // Only the first grant result is checked. It belongs to the first permission in
                // the requested array: write storage for 1001 and camera for 1002. Denial only
                // logs.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Allow", "called")
                    if (requestCode == 1001) {
                        showFileChooserCV()
                    } else {
                        launchCamera()
                    }
                } else {
                    Log.e("Deny", "called")
                }

                return
            }
        }

    }


    /*
      * launch camera
      * */
    private fun launchCamera() {
        // Inserts an empty row into external MediaStore images to get a URI for the camera to
        // write the full-size photo into. The URI is kept in mUri because the result Intent is not
        // used to locate the photo.
        contentValue = ContentValues()
        mUri = activity?.contentResolver?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValue)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri)
        // Request code 1021 selects the MediaStore branch in onActivityResult.
        startActivityForResult(intent, 1021)
    }

    /**
     * Shows a bottom sheet with capture, choose and close actions. Each action dismisses the sheet
     * first, then either launches at once when the permission is already held or waits for
     * onRequestPermissionsResult to launch.
     */
    private fun showDialogForFileChoser(){
        var dialog: BottomSheetDialog? = null
        try {
            var sheetView: View? = activity?.layoutInflater?.inflate(R.layout.bottom_sheet_choser, null)
            // The dialog is built only when the fragment is attached to an activity. Otherwise
            // dialog and sheetView stay null, and every later call is skipped through ?. without
            // error.
            dialog = activity?.let { BottomSheetDialog(it, R.style.SheetDialog) }
            if (sheetView != null) {
                dialog?.setContentView(sheetView)
            }
            dialog?.show()


            val txtCapture: AppCompatTextView? = sheetView?.findViewById(R.id.txtCapture)
            var txtChose: AppCompatTextView? = sheetView?.findViewById(R.id.txtChose)
            var txtClose: AppCompatTextView? = sheetView?.findViewById(R.id.txtClose)

            txtCapture?.setOnClickListener {
                dialog?.dismiss()
                if (checkPermission(1002))
                    launchCamera()
            }

            txtChose?.setOnClickListener {
                dialog?.dismiss()
                if (checkStoragePermission(1001))
                    showFileChooserCV()
            }

            txtClose?.setOnClickListener {
                dialog?.dismiss()
            }


            // Removes the default background of the sheet container so that the background from
            // the inflated layout shows.
            val view = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            view?.background = null

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Three entry points end in the same call, getDocLink(userId, mDocId, file, true, mToken), and
     * the mDocId set in onClick decides the type. Every branch rejects files of 10 MiB or more.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            val extras = data?.extras
            if (extras != null) {
                val imageBitmap = extras.get("data") as Bitmap?

                val mFileUploadProfile = Utilities.getFileFromBitmap(activity, imageBitmap)
                // Integer division by 1024*1024 gives whole MiB. For example, 10,485,759 bytes
                // gives 9 and passes, while 10,485,760 gives 10 and shows the file_size toast.
                if (((((mFileUploadProfile?.length()?.div((1024 * 1024)))))).toString().toInt() < 10) {
                    // Camera uploads get a generated name made of current millis, an underscore
                    // and userId, since no file name exists.
                    mFileName = System.currentTimeMillis().toString() + "_" + userId
                    viewModelOnBoard.getDocLink(userId, mDocId, mFileUploadProfile, true, mToken)
                } else {
                    Utilities.showToast(activity, getString(R.string.file_size))
                }
            }
        } else if (requestCode == 1021 && resultCode == Activity.RESULT_OK) {
            val extras = data?.extras
            try {
                //this is the bitmap
                val bitmap = MediaStore.Images.Media.getBitmap(activity?.contentResolver, mUri)
                // Resolves mUri to a file path so that the size can be read from a File. Any
                // failure here, including a null mUri, is caught below and the upload is dropped
                // silently.
                val fileUri = Utilities.getRealPathFromURI(activity, mUri)
                val mFileUpload = File(fileUri ?: "")
                if ((mFileUpload.length() / (1024 * 1024)) < 10) {
                    mFileName = System.currentTimeMillis().toString() + "_" + userId
                    viewModelOnBoard.getDocLink(userId, mDocId, mFileUpload, true, mToken)

                } else {
                    Utilities.showToast(activity, getString(R.string.file_size))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (requestCode == FILE_CHOOSER && resultCode == Activity.RESULT_OK) {
            val uri = data?.data
            Log.e("Work Experience", "File Uri: " + uri)
            // Converts the picked content URI to a local path. If no path can be resolved, nothing
            // is uploaded and no message is shown.
            mFilePath = Utilities.getFilePathForN(uri, activity)
            if (mFilePath != null) {
                val mFileUpload = File(mFilePath ?: "")
                if ((mFileUpload.length() / (1024 * 1024)) < 10) {
                    val filenameArray = mFilePath?.split("/")
                    // The picked file keeps its own name, taken as the last path segment; for
                    // example, "/storage/emulated/0/Download/pan.pdf" gives "pan.pdf".
                    mFileName = filenameArray?.last()
                    viewModelOnBoard.getDocLink(userId, mDocId, mFileUpload, true, mToken)
                } else {
                    Utilities.showToast(activity, getString(R.string.file_size))
                }
            }
        }

    }

    /**
     * Each response is acted on only when its code is 1000; other codes are ignored here, and
     * error text arrives through the apiError streams.
     */
    private fun attachObservers() {

        viewModelOnBoard.responseGetDocLink.observe(this,
            Observer { response ->
                response?.apply {
                    // Second step of an upload. It re-reads the Aadhaar number and chooses the
                    // existing server document id for the type in mDocId, so a re-upload can refer
                    // to it.
                    if (this.code == 1000) {
                        mAadhar = edtAdhaarNumber?.text?.toString()?.trim()
                        // Type 1868 maps to mDocumentIdID, which is not filled in by the
                        // getUserDoc observer. A type id missing from this when leaves mDocumentId
                        // at its previous value.
                        when (mDocId) {
                            1867 -> {
                                mDocumentId = mDocumentIdAdhar
                            }
                            1929 -> {
                                mDocumentId = mDocumentIdAdharBack

                            }
                            1868 -> {
                                mDocumentId = mDocumentIdID
                            }
                            1870 -> {
                                mDocumentId = mDocumentIdDL
                            }
                            1869 -> {
                                mDocumentId = mDocumentIdAddress
                            }
                            1866 -> {
                                mDocumentId = mDocumentIdPAN
                            }
                            1960 -> {
                                mDocumentId = mDocumentIdRC
                            }
                        }
                        // Sends the link from the getDocLink response together with the file name
                        // set in onActivityResult. The result goes to the responseUploadDoc
                        // observer.
                        viewModelOnBoard.uploadDoc(mDocumentId, mDocId, mFileName, this.response, userId, mAadhar, null, null, mToken)
                    }
                }
            })

        // Rebuilds the screen from the documents on file. This runs on first load and again after
        // each successful upload.
        viewModelOnBoard.responseGetDoc.observe(this,
            Observer { response ->
                response?.let {
                    if (it.code == 1000) {
                        val adhhar = Preferences.prefs?.getString("adhhar_number", "")
                        // An Aadhaar number typed in this session wins over the one saved in
                        // preferences, so a refresh after upload does not overwrite the field.
                        if (!mAadhar.isNullOrEmpty()) {
                            edtAdhaarNumber?.setText(mAadhar)
                        } else {
                            edtAdhaarNumber?.setText(adhhar)
                        }
                        // For each returned entry whose type id is known, the matching type is
                        // marked uploaded, its server id and link are stored, and the chip
                        // replaces the upload button. Types absent from the list keep their
                        // current state, since nothing is reset to false here.
                        for (index in 0 until (it.response?.content?.size ?: 0)) {
                            when (it.response?.content?.get(index)?.document_type_id) {
                                1867 -> {
                                    isAadhar = true
                                    isAadharReupload = it.response?.content?.get(index)?.reupload_doc ?: 0
                                    mDocumentIdAdhar = it.response.content[index].document_id
                                    mAadharLink = it.response.content[index].file_path
                                    chAdhaar?.visibility = View.VISIBLE
                                    chAdhaar?.text = it.response.content[index].file_name
                                    txtUploadAdhaar?.visibility = View.GONE
                                    imgAadharDownload?.visibility = View.VISIBLE
                                }
                                1929 -> {
                                    isAadharBack = true
                                    mDocumentIdAdharBack = it.response.content[index].document_id
                                    mAadharBackLink = it.response.content[index].file_path
                                    chAdhaarBack?.visibility = View.VISIBLE
                                    chAdhaarBack?.text = it.response.content[index].file_name
                                    txtUploadAdhaarBack?.visibility = View.GONE
                                    imgAadharBackDownload?.visibility = View.VISIBLE
                                }
                                1870 -> {
                                    mDocumentIdDL = it.response.content[index].document_id
                                    isDL = true
                                    mDLLink = it.response.content[index].file_path
                                    chDL?.visibility = View.VISIBLE
                                    chDL?.text = it.response.content[index].file_name
                                    txtUploadDl?.visibility = View.GONE
                                    imgDLDownload?.visibility = View.VISIBLE
                                }
                                1869 -> {
                                    isAddress = true
                                    isAddressReupload = it.response?.content?.get(index)?.reupload_doc ?: 0
                                    mDocumentIdAddress = it.response.content[index].document_id
                                    mAddressLink = it.response.content[index].file_path
                                    chCAddressProof?.visibility = View.VISIBLE
                                    chCAddressProof?.text = it.response.content[index].file_name
                                    txtUploadCurrentAdd?.visibility = View.GONE
                                    imgCurrentAddDownload?.visibility = View.VISIBLE
                                }
                                1866 -> {
                                    mDocumentIdPAN = it.response.content[index].document_id
                                    isPan = true
                                    mPanLink = it.response.content[index].file_path
                                    chPan?.visibility = View.VISIBLE
                                    chPan?.text = it.response.content[index].file_name
                                    txtPanUpload?.visibility = View.GONE
                                    imgPanDownload?.visibility = View.VISIBLE
                                }
                                1960 -> {
                                    mDocumentIdRC = it.response.content[index].document_id
                                    isRC = true
                                    mRCLink = it.response.content[index].file_path
                                    chRC?.visibility = View.VISIBLE
                                    chRC?.text = it.response.content[index].file_name
                                    txtRCUpload?.visibility = View.GONE
                                    imgRCDownload?.visibility = View.VISIBLE
                                }
                            }

                        }

                    }
                }
            })

        // Final step of an upload. The number is saved only after the server accepts a file, and
        // the list is re-fetched so that links and document ids match the server.
        viewModelOnBoard.responseUploadDoc.observe(this,
            Observer { response ->
                response?.apply {
                    if (this.code == 1000) {
                        if (!mAadhar.isNullOrEmpty()) {
                            Preferences.prefs?.saveValue("adhhar_number", mAadhar)
                        }
                        Utilities.showToast(activity, "File uploaded.")
                        viewModelOnBoard.getUserDoc(userId, mToken)

                        // Shows the new chip at once from the upload response. The download icon
                        // and the hidden upload button are set when the getUserDoc refresh
                        // arrives.
                        when (mDocId) {
                            1867 -> {
                                isAadhar = true
                                chAdhaar?.visibility = View.VISIBLE
                                chAdhaar?.text = response.response?.file_name
                            }
                            1929 -> {
                                isAadharBack = true
                                chAdhaarBack?.visibility = View.VISIBLE
                                chAdhaarBack?.text = response.response?.file_name
                            }
                            1870 -> {
                                isDL = true
                                chDL?.visibility = View.VISIBLE
                                chDL?.text = response.response?.file_name
                            }
                            1869 -> {
                                isAddress = true
                                chCAddressProof?.visibility = View.VISIBLE
                                chCAddressProof?.text = response.response?.file_name
                            }
                            1866 -> {
                                isPan = true
                                chPan?.visibility = View.VISIBLE
                                chPan?.text = response.response?.file_name
                            }
                            1960 -> {
                                isRC = true
                                chRC?.visibility = View.VISIBLE
                                chRC?.text = response.response?.file_name
                            }
                        }
                    }
                }
            })
        // After the documents are submitted, the pending applied-job ids are cleared and
        // NavigationActivity opens with nav_screen 23.
        viewModelOnBoard.responseSaveLeadDocs.observe(this,
            Observer { res ->
                res?.let {
                    if (it.code == 1000) {
                        Preferences.prefs?.clearValue("APPlied_job_ids")
                        val intent = Intent(activity, NavigationActivity::class.java)
                        intent.putExtra("nav_screen", 23)
                        startActivity(intent)
                    }
                }
            })

        viewModelJobs.responseApplyJobs.observe(this,
            Observer { response ->
                response?.let {
                    if (it.code == 1000) {
                        // The job ids are read before the preference is cleared so that the
                        // analytics event still gets them.
                        val jobIds = Preferences.prefs?.getString("APPlied_job_ids", "")
                        GardaViaFirebaseAnalytics.applyJobs(userId?.toString(), jobIds, "Lead Document")
                        Preferences.prefs?.clearValue("APPlied_job_ids")
                        val intent = Intent(activity, NavigationActivity::class.java)
                        intent.putExtra("nav_screen", 23)
                        startActivity(intent)
                    }
                }
            })
        // Fills the mandatory flags from the per-type status list. A flag that is null or 0 takes
        // the new value, and one that is already 1 stays 1. For example, entries for 1866 with
        // values 1 then 0 leave isPanMad at 1, while 0 then 1 end at 1.
        viewModelJobs.responseDocStatus.observe(this,
            Observer { response ->
                response?.let {
                    if (response.code == 1000) {
                        val size = it.response?.size ?: 0
                        if (size > 0) {
                            for (index in 0 until size) {
                                when (it.response?.get(index)?.document_type_id) {
                                    1867 -> {
                                        if ((isAadharMad ?: 0) == 0) {
                                            isAadharMad = it.response?.get(index)?.mandatory_upload
                                        }
                                    }
                                    1929 -> {
                                        if ((isAadharBackMad ?: 0) == 0) {
                                            isAadharBackMad = it.response?.get(index)?.mandatory_upload
                                        }
                                    }
                                    1870 -> {
                                        if ((isDLMad ?: 0) == 0) {
                                            isDLMad = it.response?.get(index)?.mandatory_upload
                                        }
                                    }
                                    1869 -> {
                                        if ((isAddressMad ?: 0) == 0) {
                                            isAddressMad = it.response?.get(index)?.mandatory_upload
                                        }
                                    }
                                    1866 -> {
                                        if ((isPanMad ?: 0) == 0) {
                                            isPanMad = it.response?.get(index)?.mandatory_upload
                                        }
                                    }
                                    1960 -> {
                                        if ((isRCMad ?: 0) == 0) {
                                            isRCMad = it.response?.get(index)?.mandatory_upload
                                        }
                                    }
                                }
                            }
                        }

                        // The RC and PAN rows are made visible only when those types are
                        // mandatory. This observer does not hide the other rows.
                        if (isRCMad == 1) {
                            rltRCUpload?.visibility = View.VISIBLE
                        }
                        if (isPanMad == 1) {
                            rltPanUpload?.visibility = View.VISIBLE
                        }
                    }
                }
            })


        // Errors from both view models appear as toasts. The three loading streams drive one
        // shared loader, so each stream's false hides the loader whatever the other streams
        // report.
        viewModelOnBoard.apiError.observe(this, Observer<String> { it?.let { Utilities.showToast(activity, it) } })
        viewModelOnBoard.isLoading.observe(this, Observer<Boolean> {
            it?.let {
                if (it) {
                    Utilities.showLoader(activity)
                } else {
                    Utilities.hideLoader()
                }
            }
        })

        viewModelOnBoard.apiErrorCustom.observe(this, Observer<String> {
            it?.let {
                Utilities.showToast(activity, it)
            }
        })
        viewModelOnBoard.isLoadingCustom.observe(
            this, Observer<Boolean> {
                it?.let {
                    if (it) {
                        Utilities.showLoader(activity)
                    } else {
                        Utilities.hideLoader()
                    }
                }
            })

        viewModelJobs.apiError.observe(this, Observer<String> { it?.let { Utilities.showToast(activity, it) } })
        viewModelJobs.isLoading.observe(this, Observer<Boolean> {
            it?.let {
                if (it) {
                    Utilities.showLoader(activity)
                } else {
                    Utilities.hideLoader()
                }
            }
        })
    }

    /**
     * Posts RefreshJobList(true) on the default EventBus and then opens a dashboard chosen by
     * Constants.WHICH_DASHBOARD: the lead-generation dashboard for 1 and DashBoardActivity
     * otherwise. The host activity is then finished.
     */
    private val onCrossClick: () -> Unit = {
        Log.e("onCrossClick", "true")
        val jobAppliedCheck = RefreshJobList(true)
        EventBus.getDefault().post(jobAppliedCheck)
        if (Constants.WHICH_DASHBOARD == 1) {
            startActivity(Intent(activity, DashBoardLeadGenActivity::class.java))
        } else {
            startActivity(Intent(activity, DashBoardActivity::class.java))
        }
        activity?.finish()

    }
}
