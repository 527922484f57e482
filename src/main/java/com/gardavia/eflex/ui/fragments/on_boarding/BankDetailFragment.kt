/*
 * Collects a worker's bank account, GST answers and a bank-proof file, checks them, and sends them
 * through OnBoardingModel. When the view is created it reads the stored flags and asks for any
 * saved bank details; the responseGetBankDetail observer then fills the form through
 * setDataToViews, which also locks fields in profile mode and marks mismatches by
 * penny_testing_status. A proof file comes from the camera or a document picker, is size-checked
 * in onActivityResult and uploaded through getDocLink, whose response sets the path that
 * handleSaveClick later sends. Constants.IS_FROM_PROFILE decides whether a successful save reloads
 * the details or opens DashBoardActivity.
 */
package com.gardavia.eflex.ui.fragments.on_boarding

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.github.chrisbanes.photoview.PhotoView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gardavia.eflex.R
import com.gardavia.eflex.data.api.ApiModel
import com.gardavia.eflex.data.modal.reponse.GetBankResponse
import com.gardavia.eflex.databinding.FragmentBankDetailBinding
import com.gardavia.eflex.help.Dialogs
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.activities.dashboard.DashBoardActivity
import com.gardavia.eflex.ui.activities.dashboard.DashBoardModel
import com.gardavia.eflex.ui.fragments.MainFragment
import com.pdfview.PDFView
import java.io.File

/**
 * Acts as the single click listener for every view registered in setListeners, and onClick tells
 * them apart by view id.
 */
class BankDetailFragment : MainFragment(), View.OnClickListener {

    /**
     * Request code for the document picker started in showFileChooserCV; onActivityResult matches
     * on it.
     */
    private val FILE_CHOOSER = 1212
    /**
     * Holds the MediaStore entry created in launchCamera. onActivityResult reads the full-size
     * photo back from it for request code 1021.
     */
    private var mUri: Uri? = null
    private var contentValue: ContentValues? = null
    /**
     * onActivityResult treats a result with this code as a thumbnail bitmap carried in the "data"
     * extra.
     */
    private val REQUEST_IMAGE_CAPTURE = 112
    private var _binding: FragmentBankDetailBinding? = null;
    /**
     * Throws if it is read while _binding is null, that is, before onCreateView has run.
     */
    private val binding get() = _binding!!;
    private lateinit var viewModelWorker: ApiModel;
    private lateinit var viewModelOnBoard: OnBoardingModel;
    private lateinit var viewModelOnDash: DashBoardModel;
    /**
     * 0 means "no". A "yes" is stored as 1 when the yearly_income pref is 1 and as 2 otherwise,
     * and every check in this class treats both 1 and 2 as yes.
     */
    private var isIncomeAbove: Int? = 0
    /**
     * 1 means the worker says they are GST registered; any other value is treated as no.
     */
    private var isGst: Int? = 0;
    private var isAjWorker: Int? = 0;
    private var mWorkerType: Int? = 0;
    private var isAdhaarVerified: Int? = 0
    private var isPanVerified: Int? = 0
    private var yearlyIncome: Int? = 0;
    private var mUploadedPath: String? = null;
    private var mToken: String? = null;
    private var mFilePath: String? = null;
    private var mFileName: String? = null;
    /**
     * Taken from the saved bank details. Values 3 and 5 make the save button run the full bank
     * save, and handleMismatchError marks the matching fields.
     */
    private var pennnyTestingStatus: Int? = 0;
    /**
     * Set by onUpdateNow so that the next save sends only the GST answers. onClick clears it after
     * each save tap, and the GST-save observer clears it on success.
     */
    private var isApiForGst: Boolean = false;
    /**
     * Set when an upload starts and the buttons are hidden. showButtons uses it to show
     * layoutButton again only once per upload.
     */
    private var isButtonHided: Boolean = false;
    /**
     * The server's saved file name. When it is non-null, handleSaveClick accepts the proof without
     * a new upload.
     */
    private var alreadyFile: String? = null
    /**
     * The server's file_path for the saved proof. While it is set, tapping the proof opens the
     * document instead of the picker.
     */
    private var mFileDownLoadLink: String? = null
    /**
     * -1 means no download was started and downloadReceiver was never registered. onDestroy relies
     * on this value.
     */
    private var downloadID: Long = -1L


    // The camera writes to mUri, so it is kept across a recreation while the camera app is open.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("capture_uri", mUri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the camera output URI so that a result arriving after recreation can still be
        // read.
        savedInstanceState?.let {
            mUri = it.getParcelable("capture_uri")
        }
        // Keeps the soft keyboard closed when the screen first opens.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        );
        // All three models are scoped to this fragment, so the observers attached next keep
        // receiving updates across view recreation.
        viewModelWorker = ViewModelProvider(this)[ApiModel::class.java];
        viewModelOnBoard = ViewModelProvider(this)[OnBoardingModel::class.java];
        viewModelOnDash = ViewModelProvider(this)[DashBoardModel::class.java];
        // Observers are attached once per fragment instance, before onViewCreated sends the first
        // bank-detail request.
        attachObservers()

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBankDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        // If getPrefs() returns null, each value becomes null. Because null != 1, the Aadhaar/PAN
        // banner is then shown.
        mToken = Preferences.getPrefs()?.getString("access_token", "")
        isAjWorker = Preferences.getPrefs()?.getInt("is_aj_user", 0)
        mWorkerType = Preferences.getPrefs()?.getInt("work_type", 0)
        isAdhaarVerified = Preferences.getPrefs()?.getInt("adhhar_verified", 0)
        isPanVerified = Preferences.getPrefs()?.getInt("pan_verified", 0)
        // The reply arrives in the responseGetBankDetail observer, which fills the form through
        // setDataToViews.
        viewModelOnBoard.getBankDetail(getUserId(), mToken, true)

        // If either document is unverified, only the banner is set up. The skip and save buttons,
        // the analytics event and the GST popups below are all skipped.
        if (isAdhaarVerified != 1 || isPanVerified != 1) {
            binding.constNoAdhaar.visibility = View.VISIBLE
            binding.layoutAdhaar.imgCross.visibility = View.GONE
            binding.layoutAdhaar.txtMsg.text =
                "Please upload and verify your Aadhaar & PAN card to proceed."
        } else {
            binding.constNoAdhaar.visibility = View.GONE
            yearlyIncome = Preferences.getPrefs()?.getInt("yearly_income", 0)
            // A yearly_income of 1 changes the question text and also makes a "yes" tap store 1
            // instead of 2.
            if (yearlyIncome == 1) binding.txtIsIncome.text =
                activity?.resources?.getString(R.string.is_your_yearly_income_above_10_lakh);
            // For these workers every GST and income control is hidden, so isGst and isIncomeAbove
            // keep their loaded or default values.
            if (isAjWorker == 1) {
                binding.txtGstTitle.visibility = View.GONE;
                binding.txtIsIncome.visibility = View.GONE;
                binding.txtIncomeYes.visibility = View.GONE;
                binding.txtIncomeNo.visibility = View.GONE;
                binding.txtGstLaw.visibility = View.GONE;
                binding.txtGstYes.visibility = View.GONE;
                binding.txtGstNo.visibility = View.GONE;
                binding.edtGSTNum.visibility = View.GONE;
            }
            // In profile mode only the analytics event fires. During onboarding the skip and
            // save-and-continue buttons are also made visible.
            if (Constants.IS_FROM_PROFILE) {
                GardaViaFirebaseAnalytics.bankDetails(Constants.NAVIGATION_SCREEN);
            } else {
                binding.txtSkip.visibility = View.VISIBLE;
                binding.btnSaveContinue.visibility = View.VISIBLE;
                GardaViaFirebaseAnalytics.onBoardingBankDetails();
            }

            // Values 1 and 2 choose between the two messages. Both pass onUpdateNow, which unlocks
            // the GST controls. The GST-save observer resets the flag to 0.
            if(Constants.IS_GST_POPUP_FOR==1){
                Dialogs.showAlertForGSTinfo(activity,"Please fill your GST details to avoid the delay in next payment.","Ok",true,onUpdateNow,true);
            }else if(Constants.IS_GST_POPUP_FOR==2) {
                Dialogs.showAlertForGSTinfo(
                    activity,
                    "As per your response, your annual earning is higher as per GST law, therefore we require your GST registration number. If unregistered, please register under GST law and submit your GSTIN no.",
                    "Ok",
                    true,
                    onUpdateNow,
                    true
                )
            }

        }
    }

    //Upload Doc
    private fun uploadDoc() {
        // Sets a shared global flag before opening the documents screen, so that screen and any
        // later use of this one run in profile mode.
        Constants.IS_FROM_PROFILE = true;
        attachFragment(DocumentsFragment(), true)
    }

    //HandleMismatch Error
    private fun handleMismatchError(status: Int?) {
        // Status 3 marks and clears the account number, retyped number and IFSC. Status 5 marks
        // and clears the holder name. Any other status changes nothing.
        if (status == 3) {
            activity?.let {
                binding.edtAccountNumber.background =
                    ContextCompat.getDrawable(it, R.drawable.sp_rectangle_border_red)
                binding.edtReTypeAccountNumber.background =
                    ContextCompat.getDrawable(it, R.drawable.sp_rectangle_border_red)
                binding.edtIFSC.background =
                    ContextCompat.getDrawable(it, R.drawable.sp_rectangle_border_red)
                binding.txtAccMismatch.visibility = View.VISIBLE
                binding.txtIFSCMismatch.visibility = View.VISIBLE
                binding.edtAccountNumber.setText("");
                binding.edtReTypeAccountNumber.setText("");
                binding.edtIFSC.setText("");
            }
        } else if (status == 5) {
            activity?.let {
                binding.edtAcHolderName.background =
                    ContextCompat.getDrawable(it, R.drawable.sp_rectangle_border_red);
                binding.txtNameMismatch.visibility = View.VISIBLE;
                binding.edtAcHolderName.setText("");
            }
        }
    }

    //This is handle for profile
    private fun handleForProfile(flag: Int) {
        // Does nothing outside profile mode. The flag is reuploadBankProof: 1 keeps the bank
        // fields editable and shows the edit icon and buttons, while any other value locks them.
        // The GST controls are locked in both cases until onUpdateNow unlocks them.
        if (Constants.IS_FROM_PROFILE) {
            binding.layoutButton?.visibility = View.GONE;
            binding.txtUploadBank?.visibility = View.GONE;
            binding.txtSkip?.visibility = View.GONE;
            binding.imgBackIcon?.visibility = View.VISIBLE;
            if (flag != 1) {
                binding.edtAcHolderName.isEnabled = false;
                binding.edtAccountNumber.isEnabled = false;
                binding.edtReTypeAccountNumber.isEnabled = false
                binding.edtIFSC.isEnabled = false;
                binding.txtUploadBank.isEnabled = false;
                binding.imgBankEdit.visibility = View.GONE;
            } else {
                try {
                    if (isAdded) {
                        // Closes the shared bank dialog if this fragment is attached and the
                        // dialog is showing. Any exception is only logged, so the steps below
                        // still run.
                        if (Dialogs.dialogBank != null && Dialogs.dialogBank!!.isShowing) {
                            Dialogs.dialogBank?.dismiss()
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                Constants.bankDialogNeedToShow = false;
                binding.imgBackIcon.visibility = View.VISIBLE;
                binding.txtSkip.visibility = View.GONE;
                binding.layoutButton.visibility = View.VISIBLE;
                binding.imgBankEdit.visibility = View.VISIBLE;
            }
            binding.edtGSTNum.isEnabled = false;
            binding.txtIncomeNo.isEnabled = false;
            binding.txtIncomeYes.isEnabled = false;
            binding.txtGstNo.isEnabled = false;
            binding.txtGstYes.isEnabled = false;
        }
    }

    //This is to set listeners
    private fun setListeners() {
        binding.btnSaveContinue.setOnClickListener(this)
        binding.btnDiscard.setOnClickListener(this)
        binding.imgBackIcon.setOnClickListener(this)
        binding.txtUploadBank.setOnClickListener(this)
        binding.imgBankProof.setOnClickListener(this)
        binding.txtSkip.setOnClickListener(this)
        binding.txtGstYes.setOnClickListener(this)
        binding.txtGstNo.setOnClickListener(this)
        binding.txtIncomeNo.setOnClickListener(this)
        binding.txtIncomeYes.setOnClickListener(this)
        binding.imgBankProof.setOnClickListener(this)
        binding.imgBankEdit.setOnClickListener(this)
        binding.layoutAdhaar.txtUpdate.setOnClickListener(this)
        binding.txtErrorProof.setHorizontallyScrolling(true) // To set the TextView to scroll horizontally
        binding.txtErrorProof.isSelected = true // To start the scrolling



        // Each watcher hides only its own field's error as soon as the text changes. The retyped
        // number hides txtErrorAccMismatch, not txtAccMismatch.
        binding.edtAcHolderName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.txtNameMismatch.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.edtAccountNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.txtAccMismatch.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.edtReTypeAccountNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.txtErrorAccMismatch.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.edtIFSC.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.txtIFSCMismatch.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    //This is to handle onClick
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.btnSaveContinue -> {
                // A GST-only save runs only after onUpdateNow and only if the bank details are not
                // in mismatch state 3 or 5. For example, with isApiForGst true and status 3, the
                // full handleSaveClick runs. The flag is cleared after either path, so later taps
                // use the full save until onUpdateNow sets it again.
                if (isApiForGst && pennnyTestingStatus != 3 && pennnyTestingStatus != 5) handleGstSave() else
                    handleSaveClick();
                isApiForGst = false;
            }

            R.id.txtGstYes -> {
                binding.edtGSTNum.visibility = View.VISIBLE;
                isGst = 1;
                Utilities.setYesNoActive(activity, binding.txtGstYes, binding.txtGstNo, true)
            }

            R.id.txtGstNo -> {
                isGst = 0;
                binding.edtGSTNum.visibility = View.GONE;
                Utilities.setYesNoActive(activity, binding.txtGstYes, binding.txtGstNo, false)
            }

            R.id.txtIncomeYes -> {
                // For example, with yearlyIncome 1 the value stored is 1, and with yearlyIncome 0
                // it is 2.
                isIncomeAbove = if (yearlyIncome == 1) 1 else 2;
                Utilities.setYesNoActive(activity, binding.txtIncomeYes, binding.txtIncomeNo, true)
            }

            R.id.txtIncomeNo -> {
                isIncomeAbove = 0;
                Utilities.setYesNoActive(activity, binding.txtIncomeYes, binding.txtIncomeNo, false)
            }

            // Clears only the four bank fields. The GST answers and any chosen proof file are
            // kept.
            R.id.btnDiscard, R.id.txtDiscard -> {
                Utilities.hideKeyboard(activity);
                binding.edtAccountNumber.setText("")
                binding.edtAcHolderName.setText("")
                binding.edtReTypeAccountNumber.setText("")
                binding.edtIFSC.setText("")
            }

            R.id.txtSkip -> {
                // The positive button sends the skip flag, whose success observer opens the
                // dashboard. The negative button only logs the analytics event.
                Dialogs.showAlertDialog(
                    activity,
                    "Alert!",
                    "Bank account details are mandatory to receive payment. You can fill it later under the profile section. Delay in filling bank details will result in delay in your payments.",
                    "Okay",
                    "Cancel",
                    onPosClick,
                    onNagClick
                )
            }
            R.id.imgBankProof->{
                // With no saved link the file chooser opens. A link that contains ".pdf" anywhere
                // is downloaded first and shown when the download completes; any other link is
                // shown right away as an image.
                if(mFileDownLoadLink.isNullOrEmpty()) {
                    showDialogForFileChoser()
                }else{
                    GardaViaFirebaseAnalytics.downloadDocuments("Bank Proof")
                    if(mFileDownLoadLink!!.contains(".pdf")){
                        downloadDocument(mFileDownLoadLink!!)
                    }else{
                        showDocument(mFileDownLoadLink!!)
                    }

                }
            }
            R.id.imgBack, R.id.imgBackIcon -> {
                activity?.onBackPressed()
            }

            // Both the edit icon and the upload text open the same camera/picker sheet, which
            // replaces any chosen proof.
            R.id.imgBankEdit, R.id.txtUploadBank -> {
                showDialogForFileChoser()
            }
            R.id.txtUpdate -> {
                uploadDoc()
            }
        }
    }

    //on Update Now
    private val onUpdateNow: (() -> Unit) = {
        binding.txtIncomeNo.isEnabled = true;
        binding.txtIncomeYes.isEnabled = true;
        binding.txtGstNo.isEnabled = true;
        binding.txtGstYes.isEnabled = true;
        binding.edtGSTNum.isEnabled = true;
        isApiForGst = true;
        Utilities.setYesNoActive(activity, binding.txtGstYes, binding.txtGstNo, isGst == 1)
        Utilities.setYesNoActive(
            activity,
            binding.txtIncomeYes,
            binding.txtIncomeNo,
            isIncomeAbove == 1 || isIncomeAbove == 2
        )
        binding.layoutButton.visibility = View.VISIBLE;
    }

    //On Skip Pos Click
    private val onPosClick: (() -> Unit) = {
        GardaViaFirebaseAnalytics.skipBankDetails()
        viewModelOnBoard.updateSkipFlag(getUserId(), mToken)
    }

    //On Skip Nag Click
    private val onNagClick: (() -> Unit) = {
        GardaViaFirebaseAnalytics.skipBankDetails()
    }

    //This is to call API
    private fun handleGstSave() {
        // A blank or whitespace-only GST number is sent as null.
        val gstNum = binding.edtGSTNum.text?.toString()?.trim() ?: "";
        // A pending notification tracking id is reported together with the save. The
        // responseNotiTrack observer clears it on success, so it is sent only once.
        if (Constants.NOTI_TRACKING_ID.isNotEmpty()) viewModelOnDash.trackNotification(
            Constants.NOTI_TRACKING_ID,
            getUserId()
        )
        if (gstNum.isNullOrEmpty()) {
            viewModelOnBoard.saveGSTUpdate(isIncomeAbove, isGst, null, getUserId())
        } else {
            viewModelOnBoard.saveGSTUpdate(isIncomeAbove, isGst, gstNum, getUserId())
        }

    }

    //This is to handle Save click
    private fun handleSaveClick() {
        // The checks run in order, and the first one that fails focuses its field, shows its
        // message and stops the save. The account number must be at least 8 characters and equal
        // the retyped number exactly. The IFSC must be at least 11 characters and pass
        // Utilities.isIfscValid. A proof must exist.
        val gstNum = binding.edtGSTNum.text?.toString()?.trim() ?: ""
        if (binding.edtAcHolderName.text?.toString()?.isEmpty() == true) {
            binding.edtAcHolderName.requestFocus()
            binding.txtNameMismatch.text = getString(R.string.ent_account_name)
            binding.txtNameMismatch.visibility = View.VISIBLE;
        } else if (binding.edtAccountNumber.text?.toString()?.isEmpty() == true) {
            binding.edtAccountNumber.requestFocus()
            binding.txtAccMismatch.text = getString(R.string.ent_account_number)
            binding.txtAccMismatch.visibility = View.VISIBLE;
        } else if ((binding.edtAccountNumber.text?.toString()?.length ?: 0) < 8) {
            binding.edtAccountNumber.requestFocus()
            binding.txtAccMismatch.text = getString(R.string.ent_valid_acc_number)
            binding.txtAccMismatch.visibility = View.VISIBLE
        } else if (binding.edtAccountNumber.text?.toString() != binding.edtReTypeAccountNumber.text?.toString()) {
            binding.edtReTypeAccountNumber.requestFocus()
            binding.txtErrorAccMismatch.text = getString(R.string.error_retype_account_number)
            binding.txtErrorAccMismatch.visibility = View.VISIBLE;
        } else if (binding.edtIFSC.text?.toString()?.isEmpty() == true) {
            binding.edtIFSC.requestFocus()
            binding.txtIFSCMismatch.text = getString(R.string.ent_ifsc_code)
            binding.txtIFSCMismatch.visibility = View.VISIBLE;
        } else if ((binding.edtIFSC.text?.toString()?.length ?: 0) < 11) {
            binding.edtIFSC.requestFocus()
            binding.txtIFSCMismatch.text = getString(R.string.invalid_ifsc)
            binding.txtIFSCMismatch.visibility = View.VISIBLE;
        } else if (Utilities.isIfscValid(binding.edtIFSC.text?.toString()?.trim()) == false) {
            binding.edtIFSC.requestFocus()
            binding.txtIFSCMismatch.text = getString(R.string.invalid_ifsc)
            binding.txtIFSCMismatch.visibility = View.VISIBLE;
        } else if (mUploadedPath.isNullOrEmpty() && alreadyFile == null) {
            binding.txtErrorProof.text = getString(R.string.error_upload_proof)
            binding.txtErrorProof.visibility = View.VISIBLE
            binding.txtErrorProof.requestFocus()
        } else {
            Log.e("Uploaded path", "" + mUploadedPath)
            Log.e("alreadyFile path", "" + alreadyFile)
            // A new upload wins. The server link is used only when a saved file exists and nothing
            // was uploaded this session. For example, alreadyFile "a.jpg" with an empty
            // mUploadedPath sends mFileDownLoadLink.
            val filePath =
                if (!alreadyFile.isNullOrEmpty() && mUploadedPath.isNullOrEmpty()) mFileDownLoadLink else mUploadedPath
            Log.e("filePath path", "" + filePath)
            if (Constants.NOTI_TRACKING_ID.isNotEmpty()) viewModelOnDash.trackNotification(
                Constants.NOTI_TRACKING_ID,
                getUserId()
            )
            // The two calls differ only in the GST argument, which is null when the field is
            // blank.
            if (gstNum.isNullOrEmpty()) {
                viewModelOnBoard.saveBankDetail(
                    binding.edtAcHolderName.text?.toString()?.trim(),
                    binding.edtAccountNumber.text?.toString()?.trim(),
                    mFileName,
                    filePath,
                    binding.edtIFSC.text?.toString()?.trim(),
                    isIncomeAbove,
                    isGst,
                    null,
                    getUserId(),
                    mToken
                )
            } else {
                viewModelOnBoard.saveBankDetail(
                    binding.edtAcHolderName.text?.toString()?.trim(),
                    binding.edtAccountNumber.text?.toString()?.trim(),
                    mFileName,
                    filePath,
                    binding.edtIFSC.text?.toString()?.trim(),
                    isIncomeAbove,
                    isGst,
                    gstNum,
                    getUserId(),
                    mToken
                )
            }
        }
    }

    //This is to Launch camera
    private fun launchCamera() {
        // An empty ContentValues creates a new image row, and its URI becomes the camera's
        // EXTRA_OUTPUT. The result returns with request code 1021.
        contentValue = ContentValues()
        mUri = activity?.contentResolver?.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValue
        )

        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mUri)
        startActivityForResult(cameraIntent, 1021)


    }

    //This is to show dialog for file chooser
    private fun showDialogForFileChoser() {
        // "Click" opens the camera only if checkPermission(1002) passes, and "Choose" opens the
        // picker only if checkStoragePermission(1001) passes. Otherwise the permission request
        // result continues the flow. Any exception while building the sheet is only logged.
        var bottomSheetDialog: BottomSheetDialog? = null
        try {
            val bottomSheetView =
                activity?.layoutInflater?.inflate(R.layout.bottom_sheet_choser, null)
            bottomSheetDialog = activity?.let {
                BottomSheetDialog(it, R.style.SheetDialog)
            }
            bottomSheetView?.let { bottomSheetDialog?.setContentView(it) }
            bottomSheetDialog?.show()
            val txtClick = bottomSheetView?.findViewById<AppCompatTextView>(R.id.txtClick)
            val txtChoose = bottomSheetView?.findViewById<AppCompatTextView>(R.id.txtChose)
            val txtClose = bottomSheetView?.findViewById<AppCompatTextView>(R.id.txtClose)

            txtClick?.setOnClickListener {
                bottomSheetDialog?.dismiss()
                if (checkPermission(1002)) {
                    launchCamera()
                }
            }
            txtChoose?.setOnClickListener {
                bottomSheetDialog?.dismiss()
                if (checkStoragePermission(1001)) {
                    showFileChooserCV()
                }
            }
            txtClose?.setOnClickListener { bottomSheetDialog?.dismiss() }
            val bottomSheetView1 =
                bottomSheetDialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            // Clears the Material sheet container's default background so the inflated layout's
            // own background shows.
            bottomSheetView1?.background = null

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    //checkStoragePermission
    fun checkStoragePermission(code: Int): Boolean {
        // Returns true only when the permissions are already granted. Otherwise it asks for them
        // and returns false, and onRequestPermissionsResult resumes with the same code. From API
        // 33 only READ_MEDIA_IMAGES is needed; below that, both external storage permissions are
        // needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { // Android 13 (API 33)
            if (activity?.checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                if (activity != null) {
                    requestPermissions(
                        arrayOf<String>(Manifest.permission.READ_MEDIA_IMAGES),
                        code
                    )
                }
                return false
            }
        } else {
            if (activity?.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                activity?.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            ) {
                return true
            }
            if (activity != null) {
                requestPermissions(
                    arrayOf<String>(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ), code
                )
            }
            return false
        }
        return true
    }


    /**
     * Returns true only if all four permissions are already granted. Otherwise it asks for all
     * four at once and returns false.
     */
    fun checkPermission(code: Int): Boolean {
        if (activity?.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && activity?.checkSelfPermission(
                Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED && activity?.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && activity?.checkSelfPermission(
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        }
        if (activity != null) {
            requestPermissions(
                arrayOf<String>(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), code
            )
        }
        return false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1001 || requestCode == 1002) {
            // Only the first result is checked: CAMERA for 1002, and the first requested storage
            // or media permission for 1001.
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
        }
    }

    //showFileChooserCV
    fun showFileChooserCV() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf<String>("image/*", "application/pdf"))
        try {
            startActivityForResult(
                Intent.createChooser(intent, "Select a File to Upload"),
                FILE_CHOOSER
            )
        } catch (ex: ActivityNotFoundException) {
            Utilities.showToast(activity, "Please install a File Manager.")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            val extras = data?.extras
            extras?.let {
                alreadyFile = null
                val imageBitmap = it.get("data") as Bitmap?
                val photoFile = Utilities.getFileFromBitmap(activity, imageBitmap);
                // Integer division by 1048576 (1 MiB) truncates, so a 9.9 MiB file gives 9 and
                // passes while 10.0 MiB gives 10 and is refused.
                // A null photoFile stops here.
                val fileSize = photoFile?.length()?.div(1048576) ?: return
                if (fileSize < 10) {
                    // Camera files are named with the current time in milliseconds, an underscore
                    // and the user id.
                    mFileName = System.currentTimeMillis().toString() + "_" + getUserId();
                    Utilities.setImageByGlide(activity, imageBitmap, binding.imgBankProof)
                    binding.imgBankProof.visibility = View.VISIBLE;
                    binding.txtErrorProof.visibility = View.GONE
                    binding.layoutButton.visibility = View.GONE
                    isButtonHided = true;
                    // Buttons stay hidden until the responseGetDocLink or apiError observer calls
                    // showButtons.
                    viewModelOnBoard.getDocLink(getUserId(), 1874, photoFile, true, mToken, true);
                } else {
                    Utilities.showToast(activity, getString(R.string.file_size))
                }
            }
        } else if (requestCode == 1021 && resultCode == Activity.RESULT_OK) {
            val extras: Bundle? = data?.extras
            try {
                val bitmap = MediaStore.Images.Media.getBitmap(
                    activity?.contentResolver,
                    mUri
                );
                val fileUri =
                    Utilities.getRealPathFromURI(activity, mUri)
                val fileSize = File(fileUri ?: "").length().div(1048576)
                if (fileSize < 10) {
                    mFileName = System.currentTimeMillis().toString() + "_" + getUserId();
                    Utilities.setImageByGlide(
                        activity,
                        fileUri,
                        binding.imgBankProof
                    );
                    binding.imgBankProof.visibility = View.VISIBLE;
                    binding.txtErrorProof.visibility = View.GONE
                    binding.layoutButton.visibility = View.GONE
                    isButtonHided = true;
                    viewModelOnBoard.getDocLink(
                        getUserId(),
                        1874,
                        File(fileUri ?: ""),
                        true,
                        mToken,
                        true
                    );
                } else {
                    Utilities.showToast(activity, getString(R.string.file_size))
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else if (requestCode == FILE_CHOOSER && resultCode == Activity.RESULT_OK) {
            // A picked document is resolved to a local path first. If no path is found, the result
            // is ignored.
            val fileUri = data?.data
            Log.e("Work Experience", "File Uri: " + fileUri);
            mFilePath = Utilities.getFilePathForN(fileUri, activity)
            if (mFilePath != null) {
                alreadyFile = null
                val photoFile = File(mFilePath);
                val fileSize = photoFile.length().div(1048576)
                if (fileSize < 10) {
                    // Keeps the text after the last "/" as the file name, so "/x/y/proof.pdf"
                    // gives "proof.pdf".
                    mFileName = mFilePath!!.split("/".toRegex())
                        .toTypedArray()[mFilePath!!.split("/".toRegex())
                        .toTypedArray().size - 1];
                    Utilities.setImageByGlideDoc(activity, photoFile.absolutePath, binding.imgBankProof)
                    binding.imgBankProof.visibility = View.VISIBLE;
                    binding.txtErrorProof.visibility = View.GONE
                    binding.layoutButton.visibility = View.GONE
                    isButtonHided = true;
                    viewModelOnBoard.getDocLink(getUserId(), 1874, photoFile, true, mToken, true);
                } else {
                    Utilities.showToast(activity, getString(R.string.file_size))
                }
            }
        }
    }


    //set data in views
    private fun setDataToViews(data: GetBankResponse?) {
        // The form is filled only when a saved account number exists. If it is null or empty, the
        // else branch just prepares profile mode.
        if (data != null && !data.account_number.isNullOrEmpty()) {
            pennnyTestingStatus = data.penny_testing_status;
            binding.txtTag.visibility = View.GONE;
            binding.txtSkip.visibility = View.GONE;
            binding.edtAcHolderName.setText(data.account_holder ?: "");
            binding.edtAccountNumber.setText(data.account_number ?: "");
            binding.edtReTypeAccountNumber.setText(data.account_number ?: "");
            binding.edtIFSC.setText(data.ifsc_code ?: "");
            isGst = data.isGst;
            isIncomeAbove = data.isYearlyIncome;
            // In profile mode the read-only selection style is used and the chosen option is
            // passed first. During onboarding the editable yes/no toggle is used.
            if (data.isGst != 1) {
                if (Constants.IS_FROM_PROFILE) {
                    Utilities.handleSelectedYesNoProfile(
                        activity,
                        binding.txtGstNo,
                        binding.txtGstYes
                    )
                } else {
                    Utilities.setYesNoActive(activity, binding.txtGstYes, binding.txtGstNo, false)
                }
            } else {
                binding.edtGSTNum.setText(data.gstNumber ?: "");
                binding.edtGSTNum.visibility = View.VISIBLE;
                if (Constants.IS_FROM_PROFILE) {
                    Utilities.handleSelectedYesNoProfile(
                        activity,
                        binding.txtGstYes,
                        binding.txtGstNo
                    )
                } else {
                    Utilities.setYesNoActive(activity, binding.txtGstYes, binding.txtGstNo, true)
                }
            }
            // Income values 1 and 2 both show as "yes"; anything else, including null, shows "no".
            if (data.isYearlyIncome == 1 || data.isYearlyIncome == 2) {
                if (Constants.IS_FROM_PROFILE) {
                    Utilities.handleSelectedYesNoProfile(
                        activity,
                        binding.txtIncomeYes,
                        binding.txtIncomeNo
                    )
                } else {
                    Utilities.setYesNoActive(activity, binding.txtIncomeYes, binding.txtIncomeNo, true)
                }
            } else {
                if (Constants.IS_FROM_PROFILE) {
                    Utilities.handleSelectedYesNoProfile(
                        activity,
                        binding.txtIncomeNo,
                        binding.txtIncomeYes
                    )
                } else {
                    Utilities.setYesNoActive(activity, binding.txtIncomeYes, binding.txtIncomeNo, false)
                }
            }
            // The link is stored even when no file name comes back, so tapping the proof can still
            // open it.
            mFileDownLoadLink=data.file_path
            // A saved file name shows a preview, hides the edit icon (handleForProfile may show it
            // again), and counts as an existing proof.
            if(!data.file_name.isNullOrEmpty()){
                mFileName=data.file_name;
                binding.imgBankProof.visibility=View.VISIBLE
                binding.imgBankEdit.visibility=View.GONE
                binding.txtErrorProof.visibility=View.GONE
                Utilities.setImageByGlideDoc(activity,data.file_path,binding.imgBankProof)
                alreadyFile=mFileName
                if(Constants.IS_FROM_PROFILE){

                }
            }else{
                binding.imgBankProof.visibility=View.GONE
            }
            // A null reuploadBankProof becomes 0, which in profile mode locks the bank fields.
            handleForProfile(data.reuploadBankProof ?: 0);
        } else {
            if (Constants.IS_FROM_PROFILE) {
                binding.imgBackIcon.visibility = View.VISIBLE;
                binding.txtSkip.visibility = View.GONE;
                binding.layoutButton.visibility = View.VISIBLE
            }
        }
        // Runs for both branches. Null data becomes status 0, which changes nothing.
        handleMismatchError(data?.penny_testing_status ?: 0);
    }

    // Show Buttons
    private fun showButtons() {
        // Shows the buttons again only if an upload hid them, and clears the flag so later calls
        // do nothing.
        if (isButtonHided) {
            isButtonHided = false;
            binding.layoutButton.visibility = View.VISIBLE
        }
    }

    //attachObservers
    private fun attachObservers() {
       // Only a code of 1000 fills the form; other codes are ignored here.
       viewModelOnBoard.responseGetBankDetail?.observe(this, Observer {
           if (it != null) {
               if (it.code == 1000) {
                   setDataToViews(it.response)
               }
           }
       })
        // Clearing the id stops the next save from reporting the same notification again.
        viewModelOnDash.responseNotiTrack?.observe(this, Observer {
            if (it != null) {
                if (it.code == 1000) {
                    Constants.NOTI_TRACKING_ID = "";
                }
            }
        })
        // After a successful GST-only save, the controls are locked again, the buttons hidden, the
        // popup flag reset, and the answers shown in read-only style.
        viewModelOnBoard.responseSaveGSTFlag?.observe(this, Observer {
            if (it != null) {
                if (it.code == 1000) {
                    binding.txtIncomeNo.isEnabled = false;
                    binding.txtIncomeYes.isEnabled = false;
                    binding.txtGstNo.isEnabled = false;
                    binding.txtGstYes.isEnabled = false;
                    binding.edtGSTNum.isEnabled = false;
                    binding.layoutButton.visibility = View.GONE;
                    isApiForGst = false;
                    Constants.IS_GST_POPUP_FOR = 0
                    if (isGst != 1) {
                        Utilities.handleSelectedYesNoProfile(
                            activity,
                            binding.txtGstNo,
                            binding.txtGstYes
                        );
                    } else {
                        Utilities.handleSelectedYesNoProfile(
                            activity,
                            binding.txtGstYes,
                            binding.txtGstNo
                        );
                    }
                    if (isIncomeAbove == 1 || isIncomeAbove == 2) {
                        Utilities.handleSelectedYesNoProfile(
                            activity,
                            binding.txtIncomeYes,
                            binding.txtIncomeNo
                        );
                    } else {
                        Utilities.handleSelectedYesNoProfile(
                            activity,
                            binding.txtIncomeNo,
                            binding.txtIncomeYes
                        );
                    }
                }
            }
        })
        // Any non-null reply shows the edit icon and buttons again, but only code 1000 records the
        // uploaded path. On other codes the previous mUploadedPath is kept.
        viewModelOnBoard.responseGetDocLink?.observe(this, Observer {
            if (it != null) {
                binding.imgBankEdit.visibility=View.VISIBLE;
                if (it.code == 1000) {
                    mUploadedPath = it.response;

                }
                showButtons()
            }
        })
        // A successful skip opens the dashboard and closes this activity.
        viewModelOnBoard.responseUpdateSkip?.observe(this, Observer {
            if (it != null) {
                if (it.code == 1000) {
                    startActivity(Intent(activity, DashBoardActivity::class.java));
                    activity?.finish();
                }
            }
        })
        // Code 1000 resets the field borders and error texts, then reloads the details in profile
        // mode or opens the dashboard during onboarding. Code 1001 shows the server message or a
        // fallback, and any other code shows a generic error.
        viewModelOnBoard.responseBankDetail?.observe(this, Observer {
            if (it != null) {
                when (it.code) {
                    1000 -> {
                        GardaViaFirebaseAnalytics.bankDetailSaved()
                        activity?.let {
                            binding.edtAccountNumber.background =ContextCompat.getDrawable(it, R.drawable.rectangle_box_black)
                            binding.edtReTypeAccountNumber.background =ContextCompat.getDrawable(it, R.drawable.rectangle_box_black)
                            binding.edtIFSC.background =ContextCompat.getDrawable(it, R.drawable.rectangle_box_black)
                            binding.edtAcHolderName.background =ContextCompat.getDrawable(it,R.drawable.rectangle_box_black)
                            binding.txtNameMismatch.visibility =View.GONE
                            binding.txtAccMismatch.visibility =View.GONE
                            binding.txtIFSCMismatch.visibility =View.GONE
                            binding.txtErrorAccMismatch.visibility =View.GONE
                            binding.txtErrorProof.visibility =View.GONE
                            binding.imgBankEdit.visibility =View.GONE
                            }

                            if(Constants.IS_FROM_PROFILE){
                                viewModelOnBoard.getBankDetail(getUserId(),mToken)
                            }else {
                                startActivity(
                                    Intent(
                                        activity,
                                        DashBoardActivity::class.java
                                    )
                                );
                                activity?.finish();
                            }

                    }
                    1001 -> {
                        Utilities.showToast(
                            activity,
                            it.message ?: "Something went wrong with account details."
                        )
                    }
                    else -> {
                        Utilities.showToast(activity, "Internal server error.")
                    }
                }
            }
        })
        // Worker-model errors also show the buttons again, in case an upload had hidden them.
        viewModelWorker?.apiError?.observe(this, Observer {
            if (it != null) {
                Utilities.showToast(activity, it)
                showButtons()
            }
        })
        // A custom error drops every trace of the chosen proof, so the next save asks for a new
        // upload.
        viewModelOnBoard?.apiErrorCustom?.observe(this, Observer {
            if (it != null) {
                Utilities.showToast(activity, it)
                mFilePath = ""
                mUploadedPath = ""
                alreadyFile=null
                binding.imgBankProof.visibility=View.GONE
            }
        })
        // isLoading on either model drives the shared full-screen loader; isLoadingCustom drives
        // the in-layout loaderLayout.
        viewModelWorker?.isLoading?.observe(this, Observer {
            if (it != null) {
                if (it) Utilities.showLoader(activity) else Utilities.hideLoader()
            }
        })
        viewModelOnBoard.apiError?.observe(this, Observer {
            if (it != null) {
                Utilities.showToast(activity, it)
            }
        })
        viewModelOnDash.apiError?.observe(this, Observer {
            if (it != null) {
                Utilities.showToast(activity, it)
            }
        })
        viewModelOnBoard.isLoading?.observe(this, Observer {
            if (it != null) {
                if (it) Utilities.showLoader(activity) else Utilities.hideLoader()
            }
        })
        viewModelOnBoard.isLoadingCustom?.observe(this, Observer {
            if (it != null) {
                if (it) binding.loaderLayout.visibility = View.VISIBLE else
                    binding.loaderLayout.visibility = View.GONE
            }
        })

    }


    /**
     * Opens a dismissible dialog. For a path containing ".pdf", it shows the local file
     * "<userId>._bank.pdf" in the app's external Documents folder that downloadDocument saved, not
     * the given path. Any other path is loaded as an image into the zoomable PhotoView.
     */
    private fun showDocument(documentPath: String) {
        val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_document_show, null)
        val pdfView = dialogView.findViewById<PDFView>(R.id.ivDocumentPDF)
        val imageView = dialogView.findViewById<PhotoView>(R.id.ivDocumentZoom)
        val imgDialogClose = dialogView.findViewById<AppCompatImageView>(R.id.ivDialogClose)

        val dialogBuilder = AlertDialog.Builder(requireContext(), R.style.NoPaddingDialog)
            .setView(dialogView)
        val alertDialog = dialogBuilder.create()
        alertDialog.setCanceledOnTouchOutside(true)
        alertDialog.setCancelable(true)

        // Tapping outside the photo, tapping the PDF view, or tapping the close icon each dismiss
        // the dialog.
        imageView?.setOnOutsidePhotoTapListener {
            alertDialog.dismiss()
        }
        pdfView?.setOnClickListener {
            alertDialog.dismiss()
        }
        imgDialogClose?.setOnClickListener {
            alertDialog.dismiss()
        }

        if (documentPath.contains(".pdf")) {
            val path = File(requireActivity().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "${getUserId()}._bank.pdf")
            pdfView?.visibility = View.VISIBLE
            imageView?.visibility = View.GONE
            pdfView?.fromFile(path)
            pdfView?.show()
        } else {
            pdfView?.visibility = View.GONE
            imageView?.visibility = View.VISIBLE
            Utilities.setImageByGlideDoc(activity, documentPath, imageView)
        }

        alertDialog.show()
    }

    /**
     * Listens for download-complete broadcasts and acts only on the id in downloadID. When the
     * DownloadManager query shows success, it opens the saved PDF through showDocument.
     */
    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(p0: Context?, p1: Intent?) {
            // If the extra is missing, the id defaults to -1, which never matches because the
            // receiver is registered only when downloadID is not -1.
            val receivedDownloadId = p1?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (receivedDownloadId != null && receivedDownloadId == downloadID) {
                val query = DownloadManager.Query().setFilterById(receivedDownloadId)
                val downloadManager = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val cursor = downloadManager.query(query)
                if (cursor.moveToFirst()) {
                    val statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
                    val status = cursor.getInt(statusIndex)
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {
                        showDocument(mFileDownLoadLink!!)
                    }
                }
                // The cursor is closed whether or not a row was found.
                cursor.close()
            }
        }
    }

    /**
     * The file is saved as "<userId>._bank.pdf", the same name showDocument reads. A returned id
     * of -1 means the download did not start, so no receiver is registered.
     */
    private fun downloadDocument(documentPath: String) {
        downloadID = Utilities.downloadFile(requireActivity(),documentPath,"${getUserId()}._bank.pdf")
        if (downloadID != -1L) {
            val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            // From API 33 the receiver is registered as not exported, so only system broadcasts
            // such as DownloadManager's can reach it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireActivity().registerReceiver(downloadReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                requireActivity().registerReceiver(downloadReceiver, filter)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only when a download was started, since that is the only case in which the
        // receiver was registered.
        if (downloadID != -1L) {
            requireActivity().unregisterReceiver(downloadReceiver)
        }
    }

}
