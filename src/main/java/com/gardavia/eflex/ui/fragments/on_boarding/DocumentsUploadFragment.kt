/*
 * Runs the document step of onboarding and, when Constants.IS_FROM_PROFILE is set, a mostly
 * read-only view of the same documents. Loading is chained: the PAN status response requests the
 * stored documents, and each stored document fills one chip, flag and server id for its type. An
 * upload passes through several asynchronous steps tied together by mDocId. A tap validates the
 * typed number and picks the slot, a camera or picker result sends the file to getDocLink, the
 * link observer calls uploadDoc, and the upload observer marks the slot. Save walks the slot flags
 * in order and calls saveDocStatus only when none is missing.
 */
package com.gardavia.eflex.ui.fragments.on_boarding

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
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

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.chip.Chip
import com.gardavia.eflex.R
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.fragments.MainFragment
import com.miviza.guest.ui.fragments.verification.PasswordModel

import java.io.File

/**
 * Implements View.OnClickListener itself, so every view registered in setListeners routes through
 * the single when in onClick, keyed by view id.
 */
class DocumentsUploadFragment : MainFragment(), View.OnClickListener {
    /**
     * Request code for the file picker; onActivityResult matches it to take the picked Uri's path
     * rather than a camera result.
     */
    private val FILE_CHOOSER = 1212
    private lateinit var viewModelWorker: PasswordModel
    private lateinit var viewModelOnBoard: OnBoardingModel
    /**
     * Absolute path resolved from the picked Uri; its last '/' segment becomes mFileName.
     */
    private var mFilePath: String? = null
    private var mFileName: String? = null
    /**
     * Document type of the slot being uploaded. The upload click handlers set it before the
     * chooser opens, and it is read again after the file result, the link response and the upload
     * response. It is one of 1866, 1867, 1868, 1869 or 1929, and null until the first upload tap.
     */
    private var mDocId: Int? = null
    /**
     * Existing server id passed to uploadDoc; the link observer copies it from one of the per-slot
     * ids below.
     */
    private var mDocumentId: Int? = null
    /**
     * Per-slot server ids filled from the stored-document response and kept until the next such
     * response, so a replacement upload targets the stored record.
     */
    private var mDocumentIdAdhar: Int? = null
    private var mDocumentIdAdharBack: Int? = null
    private var mDocumentIdID: Int? = null
    private var mDocumentIdAddress: Int? = null
    /**
     * Numbers read from the edit texts at upload-tap time; all three are sent with every uploadDoc
     * call, whichever slot is being uploaded.
     */
    private var mAadhar: String? = null
    private var mPan: String? = null
    private var mUid: String? = null
    /**
     * Yes/No answer: 1 for Yes, 0 for No, and null until one is chosen or when the worker record
     * has no value. Save refuses to proceed while it is null.
     */
    private var isCriminal: Int? = null
    /**
     * File paths of the stored documents, passed to Utilities.downloadAnyFile by the download
     * icons; each stays null until the document list has loaded.
     */
    private var mAadharLink: String? = null
    private var mAadharBackLink: String? = null
    private var mPanLink: String? = null
    private var mIDLink: String? = null
    private var mAddressLink: String? = null
    private var mAadharName: String? = null
    private var mPanName: String? = null
    private var mAddressName: String? = null
    /**
     * permissionValue from the PAN status response. A value above 0 shows the PAN fields, and
     * exactly 2 makes a PAN upload required on Save.
     */
    private var mPanStatus: Int? = null
    /**
     * Incremented for each stored or uploaded document and decremented, never below zero, when a
     * chip is closed.
     */
    private var mDocCount: Int? = 0
    /**
     * Whether each slot currently holds a file. The stored-document and upload observers set
     * these, the chip close icons clear them, and the Save validation checks them.
     */
    private var isAadhar: Boolean? = false
    private var isAadharBack: Boolean? = false
    private var isPan: Boolean? = false
    private var isId: Boolean? = false
    private var isAddress: Boolean? = false
    /**
     * Access token from preferences, set in onViewCreated and passed to every view model call.
     */
    private var mToken: String? = null
    private var mNortheast: Int? = null
    /**
     * reupload_doc values of the stored documents. In profile mode a value of 0 locks the slot to
     * download-only, and after an upload a value of 1 for Aadhaar or address triggers a fresh
     * document list.
     */
    private var isAadharReupload: Int? = 0
    private var isAddressReupload: Int? = 0
    private var isIDReupload: Int? = 0
    private var isAgreed: Boolean? = false
    /**
     * True only when the worker record has northEast == 1; it changes which message Save shows
     * when neither Aadhaar nor ID is uploaded.
     */
    private var isNorthEast: Boolean? = false
    /**
     * Request code whose result branch reads a Bitmap from the 'data' extra instead of a Uri.
     */
    private val REQUEST_IMAGE_CAPTURE = 121
    private var mUri: Uri? = null;
    /**
     * Empty values for the MediaStore insert that reserves the camera's output Uri.
     */
    private var contentValue: ContentValues? = null

    // The camera writes to mUri, so it is kept across a recreation while the camera app is open.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // putParcelable takes a null Uri as is. mDocId is written only when set, since
        // Bundle.putInt cannot hold null.
        outState.putParcelable("capture_uri", mUri)
        mDocId?.let { outState.putInt("capture_doc_id", it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored before the observers attach, so a camera or picker result that arrives after
        // recreation still knows where the photo is and which slot it is for. containsKey keeps
        // mDocId null when nothing was saved, instead of getInt's default of 0.
        savedInstanceState?.let {
            mUri = it.getParcelable("capture_uri")
            if (it.containsKey("capture_doc_id")) {
                mDocId = it.getInt("capture_doc_id")
            }
        }

        // Keeps the soft keyboard closed when the screen opens, even though it has edit texts.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Both view models are scoped to this fragment. Their observers are attached here with the
        // fragment as lifecycle owner, so they are registered once per fragment instance rather
        // than each time the view is recreated. Observers reach views through view?, which is null
        // while no view exists.
        viewModelWorker = ViewModelProvider(this).get(PasswordModel::class.java)
        viewModelOnBoard = ViewModelProvider(this).get(OnBoardingModel::class.java)
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_documents_upload, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners come first, then the token, because getPanStatus and every later call need
        // mToken. The PAN status response in turn requests the user documents.
        setListeners()
        mToken = Preferences.prefs?.getString("access_token", "")
        viewModelOnBoard.getPanStatus(mToken)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the camera, the file picker or a
        // permission dialog, so the worker fields are reloaded each time. On the first pass mToken
        // is already set, because onViewCreated runs before onResume.
        viewModelWorker.getWorker(getUserId(), null, mToken)
    }

    /**
     * Registers this fragment for every button, and wires the checkbox, the Aadhaar switch and the
     * chip close icons with lambdas.
     */
    private fun setListeners() {
        view?.findViewById<AppCompatTextView>(R.id.txtYes)?.setOnClickListener(this)
        view?.findViewById<AppCompatTextView>(R.id.txtNo)?.setOnClickListener(this)
        view?.findViewById<AppCompatTextView>(R.id.txtTerms)?.setOnClickListener(this)
        view?.findViewById<AppCompatImageView>(R.id.imgBack)?.setOnClickListener(this)
        view?.findViewById<AppCompatImageView>(R.id.imgBackIcon)?.setOnClickListener(this)
        view?.findViewById<AppCompatButton>(R.id.btnSaveContinue)?.setOnClickListener(this)
        view?.findViewById<AppCompatTextView>(R.id.txtSave)?.setOnClickListener(this)
        view?.findViewById<AppCompatTextView>(R.id.txtDiscard)?.setOnClickListener(this)
        view?.findViewById<AppCompatImageView>(R.id.imgAadharInfo)?.setOnClickListener(this)
        view?.findViewById<AppCompatImageView>(R.id.imgCAddressProofInfo)?.setOnClickListener(this)
        view?.findViewById<AppCompatTextView>(R.id.txtUploadAdhaar)?.setOnClickListener(this)
        view?.findViewById<AppCompatTextView>(R.id.txtUploadAdhaarBack)?.setOnClickListener(this)
        view?.findViewById<AppCompatTextView>(R.id.txtUploadCAddressProof)
            ?.setOnClickListener(this)
        view?.findViewById<AppCompatTextView>(R.id.txtUploadIDProof)?.setOnClickListener(this)
        view?.findViewById<AppCompatTextView>(R.id.txtUploadPan)?.setOnClickListener(this)
        view?.findViewById<AppCompatImageView>(R.id.imgAadharDownload)?.setOnClickListener(this)
        view?.findViewById<AppCompatImageView>(R.id.imgAadharDownloadBack)?.setOnClickListener(this)
        view?.findViewById<AppCompatImageView>(R.id.imgPanDownload)?.setOnClickListener(this)
        view?.findViewById<AppCompatImageView>(R.id.imgIDDownload)?.setOnClickListener(this)
        view?.findViewById<AppCompatImageView>(R.id.imgAddressDownload)?.setOnClickListener(this)
        view?.findViewById<AppCompatCheckBox>(R.id.checkTerms)
            ?.setOnCheckedChangeListener { _, isChecked -> isAgreed = isChecked }
        // Toggling the switch, whether by the user or by isChecked being set in the observers,
        // swaps the Aadhaar fields for the ID fields through haveAadhar.
        view?.findViewById<SwitchCompat>(R.id.swichAadhar)
            ?.setOnCheckedChangeListener { _, isChecked ->
                haveAadhar(
                    isChecked
                )
            }
        // Each close icon removes a slot from the screen only: it lowers mDocCount without going
        // below zero, clears the slot flag and empties and hides the chip. The stored document id
        // and link stay, so a later upload to that slot still passes the id to uploadDoc.
        view?.findViewById<Chip>(R.id.chIDProof)?.setOnCloseIconClickListener {
            if ((mDocCount ?: 0) > 0) {
                mDocCount = (mDocCount ?: 0) - 1
            }
            isId = false
            view?.findViewById<Chip>(R.id.chIDProof)?.text = ""
            view?.findViewById<Chip>(R.id.chIDProof)?.visibility = View.GONE
        }
        view?.findViewById<Chip>(R.id.chCAddressProof)?.setOnCloseIconClickListener {
            if ((mDocCount ?: 0) > 0) {
                mDocCount = (mDocCount ?: 0) - 1
            }
            isAddress = false
            view?.findViewById<Chip>(R.id.chCAddressProof)?.text = ""
            view?.findViewById<Chip>(R.id.chCAddressProof)?.visibility = View.GONE
        }
        view?.findViewById<Chip>(R.id.chAdhaar)?.setOnCloseIconClickListener {
            if ((mDocCount ?: 0) > 0) {
                mDocCount = (mDocCount ?: 0) - 1
            }
            isAadhar = false
            view?.findViewById<Chip>(R.id.chAdhaar)?.text = ""
            view?.findViewById<Chip>(R.id.chAdhaar)?.visibility = View.GONE
        }
        view?.findViewById<Chip>(R.id.chAdhaarBack)?.setOnCloseIconClickListener {
            if ((mDocCount ?: 0) > 0) {
                mDocCount = (mDocCount ?: 0) - 1
            }
            isAadharBack = false
            view?.findViewById<Chip>(R.id.chAdhaarBack)?.text = ""
            view?.findViewById<Chip>(R.id.chAdhaarBack)?.visibility = View.GONE
        }
        view?.findViewById<Chip>(R.id.chPan)?.setOnCloseIconClickListener {
            if ((mDocCount ?: 0) > 0) {
                mDocCount = (mDocCount ?: 0) - 1
            }
            isPan = false
            view?.findViewById<Chip>(R.id.chPan)?.text = ""
            view?.findViewById<Chip>(R.id.chPan)?.visibility = View.GONE
        }
    }

    /**
     * Profile mode turns the screen into a viewer. It retitles it, shows the back icon, hides the
     * bottom actions and the PAN upload, and disables the terms checkbox. It is called only from
     * the worker observer, after each successful worker response.
     */
    private fun handleForProfile() {
        if (Constants.IS_FROM_PROFILE) {
            view?.findViewById<AppCompatTextView>(R.id.txtTitle)?.text =
                activity?.resources?.getString(R.string.documents)
            view?.findViewById<AppCompatImageView>(R.id.imgBackIcon)?.visibility = View.VISIBLE
            view?.findViewById<ConstraintLayout>(R.id.constraintBottom)?.visibility = View.GONE
            view?.findViewById<AppCompatTextView>(R.id.txtUploadPan)?.visibility = View.GONE
            view?.findViewById<AppCompatCheckBox>(R.id.checkTerms)?.isEnabled = false
            view?.findViewById<AppCompatTextView>(R.id.txtEflex)?.isEnabled = false
        }
    }

    /**
     * Styles the chosen Yes/No option as selected and the other as plain. Without an activity the
     * drawables are null and the colors fall back to 0, which as an ARGB value is transparent.
     */
    private fun handleSelectedYesNo(
        selectedTV: AppCompatTextView?,
        unSelectedTv: AppCompatTextView?
    ) {
        selectedTV?.background=activity?.let { ContextCompat.getDrawable(it, R.drawable.sp_border_rounded_blue_selection) }
        unSelectedTv?.background=activity?.let { ContextCompat.getDrawable(it, R.drawable.sp_border_rounded_grey) }
        selectedTV?.setTextColor(activity?.let { ContextCompat.getColor(it, R.color.theme) } ?: 0)
        unSelectedTv?.setTextColor(activity?.let { ContextCompat.getColor(it, R.color.text_black) } ?: 0)
    }

    /**
     * Same as handleSelectedYesNo with the profile palette, used when the answers are shown
     * read-only.
     */
    private fun handleSelectedYesNoProfile(
        selectedTV: AppCompatTextView?,
        unSelectedTv: AppCompatTextView?
    ) {
        selectedTV?.background=activity?.let { ContextCompat.getDrawable(it, R.drawable.sp_border_rounded_selected) }
        unSelectedTv?.background=activity?.let { ContextCompat.getDrawable(it, R.drawable.sp_border_rounded_grey) }
        selectedTV?.setTextColor(activity?.let { ContextCompat.getColor(it, R.color.theme_light) } ?: 0)
        unSelectedTv?.setTextColor(activity?.let { ContextCompat.getColor(it, R.color.lightGray) } ?: 0)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.txtTerms -> {
                Utilities.showAlertTermsPolicy(
                    activity,
                    resources.getString(R.string.tc),
                    resources.getString(R.string.tc_all)
                )
            }
            // Sets only the local answer; it reaches the server when Save calls saveDocStatus.
            R.id.txtYes -> {
                handleSelectedYesNo(view?.findViewById(R.id.txtYes), view?.findViewById(R.id.txtNo))
                isCriminal = 1
            }
            R.id.txtNo -> {
                handleSelectedYesNo(view?.findViewById(R.id.txtNo), view?.findViewById(R.id.txtYes))
                isCriminal = 0
            }
            R.id.imgBackIcon -> {
                activity?.onBackPressed()
            }
            R.id.imgBack -> {
                activity?.onBackPressed()
            }
            // Save runs a chain of checks in a fixed order and stops at the first that fails,
            // showing its message. Only when all pass is saveDocStatus called. For example, with
            // an Aadhaar number typed, the front uploaded and no back, the second check fires and
            // PAN is never checked.
            R.id.btnSaveContinue, R.id.txtSave -> {
                val mAadhaar = view?.findViewById<AppCompatEditText>(R.id.edtAadhar)?.text?.toString()
                    ?.trim();
                val mID = view?.findViewById<AppCompatEditText>(R.id.edtID)?.text?.toString()?.trim();
                val mPAN = view?.findViewById<AppCompatEditText>(R.id.edtPan)?.text?.toString()?.trim();
                // A typed Aadhaar number requires both sides to be uploaded, even when an ID proof
                // is present.
                if(!mAadhaar.isNullOrEmpty() && isAadhar == false){
                    Utilities.showToast(activity,getString(R.string.upload_addahr_front))
                }else if(!mAadhaar.isNullOrEmpty() && isAadharBack == false){
                    Utilities.showToast(activity,getString(R.string.addharr_back_side))
                }else if(isPan == false && mPanStatus == 2){
                    Utilities.showToast(activity,getString(R.string.upload_pancard))
                }else if(isAadhar == false && isId == false){
                    if(isNorthEast == true && view?.findViewById<SwitchCompat>(R.id.swichAadhar)?.isChecked == true){
                        Utilities.showToast(activity,getString(R.string.upload_addhaar_card))
                    }else if(isNorthEast == true && mID?.isEmpty() == true){
                        Utilities.showToast(activity,getString(R.string.enter_id_no))
                    }else if(isNorthEast == true){
                        Utilities.showToast(activity,getString(R.string.ent_id_proff))
                    }else {
                        Utilities.showToast(activity,getString(R.string.upload_addhar_card))
                    }
                }else if (isAddress == false){
                    Utilities.showToast(activity,getString(R.string.upload_address_proff))
                }else if(isCriminal == null){
                    Utilities.showToast(activity,getString(R.string.please_mark_crimnal_case))
                } else{
                    viewModelOnBoard.saveDocStatus(getUserId(), isCriminal, null, mToken)
                }
            }
            // Validates the typed number before a file can be picked. An empty number shows one
            // message and fewer than 12 characters shows another; there is no upper bound, so 13
            // characters pass. On success the slot id is stored before the chooser opens, since
            // the result handling reads it later.
            R.id.txtUploadAdhaar -> {
                mAadhar = view?.findViewById<AppCompatEditText>(R.id.edtAadhar)?.text?.toString()
                    ?.trim();
                if (mAadhar?.isEmpty() == true) {
                    Utilities.showToast(activity, getString(R.string.ent_addaar_frist))
                } else if ((mAadhar?.length ?: 0) < 12) {
                    Utilities.showToast(activity, getString(R.string.ent_valid_adhaar))
                } else {
                    mDocId = 1867
                    showDialogForFileChoser()
                }
            }
            // The back side needs the front chip to have text first, which is true after a front
            // upload or a stored front document. If the chip is missing from the layout the check
            // yields false and only the length rule applies.
            R.id.txtUploadAdhaarBack -> {
                mAadhar = view?.findViewById<AppCompatEditText>(R.id.edtAadhar)?.text?.toString()
                    ?.trim();
                val AdhaarChip = view?.findViewById<Chip>(R.id.chAdhaar)
                if (AdhaarChip?.text?.isEmpty() == true) {
                    Utilities.showToast(activity, getString(R.string.upload_front_side_frist))
                } else if ((mAadhar?.length ?: 0) < 12) {
                    Utilities.showToast(activity, getString(R.string.ent_valid_adhaar))
                } else {
                    mDocId = 1929
                    showDialogForFileChoser()
                }
            }
            // The address proof needs no typed number, so the chooser opens at once.
            R.id.txtUploadCAddressProof -> {
                mDocId = 1869
                showDialogForFileChoser()
            }
            // The ID number needs at least 5 characters: "AB12" is rejected and "AB123" accepted.
            R.id.txtUploadIDProof -> {
                mUid = view?.findViewById<AppCompatEditText>(R.id.edtID)?.text?.toString()
                    ?.trim();
                if (mUid?.isEmpty() == true) {
                    Utilities.showToast(activity, getString(R.string.enter_id_no))
                } else if ((mUid?.length ?: 0) < 5) {
                    Utilities.showToast(activity, getString(R.string.ent_valid_id))
                } else {
                    mDocId = 1868
                    showDialogForFileChoser()
                }
            }
            // PAN needs at least 10 characters and must also pass Utilities.isPan. The length
            // check runs first, so short input gets the message before the format test.
            R.id.txtUploadPan -> {
                mPan = view?.findViewById<AppCompatEditText>(R.id.edtPan)?.text?.toString()
                    ?.trim();
                if (mPan?.isEmpty() == true) {
                    Utilities.showToast(activity, getString(R.string.ent_pan_first))
                } else if ((mPan?.length ?: 0) < 10) {
                    Utilities.showToast(activity, getString(R.string.ent_valid_pan))
                } else if (Utilities.isPan(mPan) == false) {
                    Utilities.showToast(activity, getString(R.string.ent_valid_pan))
                } else {
                    mDocId = 1866
                    showDialogForFileChoser()
                }

            }
            // Discard does not clear the screen directly. It reloads the worker and PAN status,
            // and their responses repopulate the fields and, through the PAN status observer, the
            // document list.
            R.id.txtDiscard -> {
                viewModelWorker.getWorker(getUserId(), null, mToken)
                viewModelOnBoard.getPanStatus(mToken);
            }
            R.id.imgAadharInfo -> {
                showInfo(true)
            }
            R.id.imgCAddressProofInfo -> {
                showInfo(false)
            }
            // Each download icon sends a label to analytics, then downloads the stored file_path,
            // using the chip text (the stored file name) as the name.
            R.id.imgAadharDownload -> {
                GardaViaFirebaseAnalytics.downloadDocuments("Aahdaar Card Front")
                Utilities.downloadAnyFile(activity, mAadharLink, view?.findViewById<Chip>(R.id.chAdhaar)?.text?.toString())
            }
            R.id.imgAadharDownloadBack -> {
                GardaViaFirebaseAnalytics.downloadDocuments("Aahdaar Card Back")
                Utilities.downloadAnyFile(activity, mAadharBackLink, view?.findViewById<Chip>(R.id.chAdhaarBack)?.text?.toString())
            }
            R.id.imgPanDownload -> {
                GardaViaFirebaseAnalytics.downloadDocuments("PAN Card")
                Utilities.downloadAnyFile(activity, mPanLink, view?.findViewById<Chip>(R.id.chPan)?.text?.toString())
            }
            R.id.imgIDDownload -> {
                GardaViaFirebaseAnalytics.downloadDocuments("ID Proof")
                Utilities.downloadAnyFile(activity, mIDLink, view?.findViewById<Chip>(R.id.chIDProof)?.text?.toString())
            }
            R.id.imgAddressDownload -> {
                GardaViaFirebaseAnalytics.downloadDocuments("Address Proof")
                Utilities.downloadAnyFile(activity, mAddressLink, view?.findViewById<Chip>(R.id.chCAddressProof)?.text?.toString())
            }
        }
    }

    /**
     * Shows either the Aadhaar block or the ID block, never both. The back upload button reappears
     * only if no back side is on the chip. Hiding the Aadhaar block hides its chips but leaves
     * isAadhar and isAadharBack as they were, so Save still counts an earlier upload.
     */
    private fun haveAadhar(isChecked: Boolean?) {
        if(isChecked == true){
            view?.findViewById<AppCompatTextView>(R.id.txtAdhaarTitle)?.visibility=View.VISIBLE
            view?.findViewById<AppCompatEditText>(R.id.edtAadhar)?.visibility=View.VISIBLE
            view?.findViewById<AppCompatTextView>(R.id.txtAdhaar)?.visibility=View.VISIBLE
            view?.findViewById<AppCompatTextView>(R.id.txtAdhaarBack)?.visibility=View.VISIBLE
            view?.findViewById<AppCompatTextView>(R.id.txtUploadAdhaar)?.visibility=View.VISIBLE
            if(view?.findViewById<Chip>(R.id.chAdhaarBack)?.text.isNullOrEmpty()){
                view?.findViewById<AppCompatTextView>(R.id.txtUploadAdhaarBack)?.visibility=View.VISIBLE
            }
            view?.findViewById<View>(R.id.viewDividerAdhaar)?.visibility=View.VISIBLE
            view?.findViewById<AppCompatTextView>(R.id.txtIDProof)?.visibility=View.GONE
            view?.findViewById<AppCompatEditText>(R.id.edtID)?.visibility=View.GONE
            view?.findViewById<AppCompatTextView>(R.id.txtUploadIDProof)?.visibility=View.GONE
            view?.findViewById<View>(R.id.viewDividerID)?.visibility=View.GONE
        }else{
            view?.findViewById<AppCompatTextView>(R.id.txtIDProof)?.visibility=View.VISIBLE
            view?.findViewById<AppCompatEditText>(R.id.edtID)?.visibility=View.VISIBLE
            view?.findViewById<AppCompatTextView>(R.id.txtUploadIDProof)?.visibility=View.VISIBLE
            view?.findViewById<View>(R.id.viewDividerID)?.visibility=View.VISIBLE
            view?.findViewById<AppCompatTextView>(R.id.txtAdhaarTitle)?.visibility=View.GONE
            view?.findViewById<AppCompatImageView>(R.id.imgAadharInfo)?.visibility=View.GONE
            view?.findViewById<AppCompatEditText>(R.id.edtAadhar)?.visibility=View.GONE
            view?.findViewById<AppCompatTextView>(R.id.txtAdhaar)?.visibility=View.GONE
            view?.findViewById<AppCompatTextView>(R.id.txtAdhaarBack)?.visibility=View.GONE
            view?.findViewById<AppCompatTextView>(R.id.txtUploadAdhaar)?.visibility=View.GONE
            view?.findViewById<AppCompatTextView>(R.id.txtUploadAdhaarBack)?.visibility=View.GONE
            view?.findViewById<Chip>(R.id.chAdhaar)?.visibility=View.GONE
            view?.findViewById<Chip>(R.id.chAdhaarBack)?.visibility=View.GONE
            view?.findViewById<View>(R.id.viewDividerAdhaar)?.visibility=View.GONE
        }
    }

    /**
     * Opens a bottom sheet with one of two explanations: Aadhaar when aadhar is true, and address
     * proof otherwise, including null. Its height is the screen height divided by 1.5, truncated,
     * so a 2400 px screen gives 1600 px.
     */
    private fun showInfo(aadhar: Boolean?) {
        // The early return guarantees an activity, so the dialog and the inflated view exist when
        // they are dereferenced with !! below.
        if (activity == null) return
        val inflater = activity?.layoutInflater
        val dialogView = inflater?.inflate(R.layout.bottom_sheet_document_info, null);
        val dialog = activity?.let { BottomSheetDialog(it) }
        val targetHeight = (ScreenUtils.getScreenHeight() / 1.5).toInt();
        val imgClose = dialogView?.findViewById<AppCompatImageView>(R.id.imgClose)
        val txtImgTitle = dialogView?.findViewById<AppCompatTextView>(R.id.txtAadharTitle)
        val txtImgInfo = dialogView?.findViewById<AppCompatTextView>(R.id.txtAadharInfo)
        val txtCAITitle = dialogView?.findViewById<AppCompatTextView>(R.id.txtAddressTitle)
        val txtCAIInfo = dialogView?.findViewById<AppCompatTextView>(R.id.txtAddressInfo)
        if(aadhar == true){
            txtImgTitle?.visibility=View.VISIBLE
            txtImgInfo?.visibility=View.VISIBLE
            txtCAITitle?.visibility=View.GONE
            txtCAIInfo?.visibility=View.GONE
        }else{
            txtImgTitle?.visibility=View.GONE
            txtImgInfo?.visibility=View.GONE
            txtCAITitle?.visibility=View.VISIBLE
            txtCAIInfo?.visibility=View.VISIBLE
        }
        imgClose?.setOnClickListener {
            dialog?.dismiss()
        }
        dialog!!.setContentView(dialogView!!, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, targetHeight))
        dialog?.show()

    }

    /**
     * Lets the user take a photo or choose a file for the slot in mDocId. Each option checks its
     * permissions first. If any are missing, the request is made and the option resumes from
     * onRequestPermissionsResult with the matching code: 1002 for the camera and 1001 for files.
     */
    private fun showDialogForFileChoser() {
        var dialog: BottomSheetDialog? = null
        try {
            val inflater = activity?.layoutInflater
            val view = inflater?.inflate(R.layout.bottom_sheet_choser, null)
            dialog = activity?.let { BottomSheetDialog(it, R.style.SheetDialog) }
            view?.let { dialog?.setContentView(it) }
            dialog?.show()
            val txtTake = view?.findViewById<AppCompatTextView>(R.id.txtTake)
            val txtChose = view?.findViewById<AppCompatTextView>(R.id.txtChose)
            val txtClose = view?.findViewById<AppCompatTextView>(R.id.txtClose)
            txtTake?.setOnClickListener {
                dialog?.dismiss()
                if (checkPermission(1002)) {
                    launchCamera()
                }
            }
            txtChose?.setOnClickListener {
                dialog?.dismiss()
                if (checkStoragePermission(1001)) {
                    showFileChooserCV()
                }
            }
            txtClose?.setOnClickListener {
                dialog?.dismiss()
            }

            // design_bottom_sheet is the Material container around the content; removing its
            // background lets the inflated layout's own background show.
            val bottomSheetBehaviour: FrameLayout? = dialog?.findViewById(R.id.design_bottom_sheet)
            bottomSheetBehaviour?.setBackground(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun showFileChooserCV() {
        if (!Utilities.checkStoragePermission(activity)) return
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        val mimetypes =
            arrayOf<String>("image/*", "application/pdf")
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes)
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
     * Returns true only when both storage permissions are granted. Otherwise it requests both
     * through the fragment, so the answer comes back to this fragment's
     * onRequestPermissionsResult, and returns false. Below API 23 permissions are granted at
     * install, so it returns true.
     */
    fun checkStoragePermission(requestCode: Int): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if ((activity?.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                && (activity?.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            ) {
                true
            } else {
                if (activity != null) {
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ),
                        requestCode
                    )
                }
                false
            }
        } else {
            true
        }
    }

    /**
     * Same pattern as checkStoragePermission with CAMERA added; all three permissions must be
     * granted for true.
     */
    fun checkPermission(requestCode: Int): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (activity?.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && activity?.checkSelfPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED && activity?.checkSelfPermission(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                true
            } else {
                if (activity != null) {
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ),
                        requestCode
                    )
                }
                false
            }
        } else {
            true
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first entry of grantResults is tested: CAMERA for 1002 and
        // WRITE_EXTERNAL_STORAGE for 1001. On grant, the action the user chose continues; on
        // denial nothing happens beyond a log line. An empty array, as when the dialog is
        // cancelled, counts as denied.
        when (requestCode) {
            1001 -> {
                if (!(grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    Log.e("Deny", "called")
                    // permission denied.
                } else {
                    Log.e("Allow", "called")
                    showFileChooserCV()
                    // permission allowed.
                }
                return
            }
            1002 -> {
                if (!(grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    Log.e("Deny", "called")
                    // no permission granted.
                } else {
                    Log.e("Allow", "called")
                    launchCamera()
                    // permission allowed.
                }
                return
            }
        }
    }

    /**
     * Reserves a new entry in the shared image collection and hands its Uri to the camera app as
     * EXTRA_OUTPUT, so the full-size photo is written there rather than returned in the intent.
     * mUri is kept in a field and in the saved state because the result intent does not carry it.
     */
    private fun launchCamera() {
        contentValue = ContentValues()
        mUri = activity?.contentResolver?.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValue);
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mUri)
        startActivityForResult(cameraIntent, 1021)
    }

    /**
     * Three result paths, each accepting only RESULT_OK and keeping a file only if it is under 10
     * MiB. The size in bytes is divided by 1048576 with integer division, so 10,485,759 bytes
     * gives 9 and uploads, while 10,485,760 gives 10 and is refused. Accepted files go to
     * getDocLink for the slot in mDocId.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            // This path reads a Bitmap from the 'data' extra and turns it into a file with
            // Utilities.getFileFromBitmap.
            val extras = data?.extras
            if (extras != null) {
                val file = Utilities.getFileFromBitmap(activity, extras.get("data") as Bitmap?);
                val fileSize: Long? = file?.length()
                // No file was produced: nothing to upload.
                val sizeInMp = fileSize?.div(1048576) ?: return
                if (sizeInMp < 10) {
                    // Generated names are the current milliseconds, an underscore and the user id,
                    // so two captures by the same user get different names.
                    mFileName = System.currentTimeMillis().toString() + "_" + getUserId()
                    viewModelOnBoard.getDocLink(getUserId(), mDocId, file, true, mToken)
                } else {
                    Utilities.showToast(activity, getString(R.string.file_size))
                }
            }
        } else if (requestCode == 1021 && resultCode == Activity.RESULT_OK) {
            // The photo is already at mUri, so the result intent is not used; the Uri is turned
            // into a file path. Any exception while resolving or reading is printed and the photo
            // is not uploaded.
            val extras = data?.extras
            try {
                val filepath = Utilities.getRealPathFromURI(activity, mUri)
                val file = File(filepath ?: "")
                val fileSize = (file.length() / 1048576).toString()
                if (fileSize.toInt() < 10) {
                    mFileName = System.currentTimeMillis().toString() + "_" + getUserId()
                    viewModelOnBoard.getDocLink(getUserId(), mDocId, file, true, mToken)
                } else {
                    Utilities.showToast(activity, getString(R.string.file_size))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (requestCode == FILE_CHOOSER && resultCode == Activity.RESULT_OK) {
            val FilePath = data?.data
            Log.e("Work Experience", "File Uri: " + FilePath)
            mFilePath = Utilities.getFilePathForN(FilePath, activity)
            if (mFilePath != null) {
                val file = File(mFilePath!!)
                val fileSize = (file.length() / 1048576).toString()
                if (fileSize.toInt() < 10) {
                    // The name is the last path segment: "/storage/emulated/0/Download/scan.pdf"
                    // gives "scan.pdf".
                    val fileName = mFilePath!!.split("/".toRegex()).toTypedArray()
                    mFileName = fileName[fileName.size - 1]
                    viewModelOnBoard.getDocLink(getUserId(), mDocId, file, true, mToken)
                } else {
                    Utilities.showToast(activity, getString(R.string.file_size))
                }
            }
        }
    }

    /**
     * Wires every LiveData to the screen. Only responses with code 1000 are acted on; other codes
     * are ignored here, and errors arrive through apiError. Order matters across observers: the
     * PAN status triggers the document list, and the link response triggers the upload.
     */
    private fun attachObservers() {
        viewModelWorker.responseWorker.observe(this, Observer {
            // Uses only the first content entry. It stores workerId under employer_id, ticks the
            // terms box, applies the north-east switch, fills and locks whichever Aadhaar, ID and
            // PAN numbers exist, and marks the criminal-record answer.
            if (it != null) {
                if (it.code == 1000) {
                    if (it.response?.content?.isNotEmpty() == true) {
                        Preferences.prefs?.saveValue(
                            "employer_id",
                            it.response?.content?.get(0)?.workerId
                        )
                        if (it.response?.content?.get(0)?.isAcceptedTerms == 1) {
                            view?.findViewById<AppCompatCheckBox>(R.id.checkTerms)
                                ?.setChecked(true);
                        }
                        mNortheast = it.response?.content?.get(0)?.northEast
                        // The switch is set and applied before the Aadhaar check below, which
                        // hides it again when a number exists. So a north-east worker with a
                        // stored Aadhaar sees the Aadhaar block with no switch.
                        if (mNortheast == 1) {
                            isNorthEast = true
                            view?.findViewById<SwitchCompat>(R.id.swichAadhar)?.visibility=View.VISIBLE
                            view?.findViewById<AppCompatTextView>(R.id.txtHaveAadhar)?.visibility=View.VISIBLE
                            if(!it.response?.content?.get(0)?.aadhaarNumber.isNullOrEmpty()){
                                view?.findViewById<SwitchCompat>(R.id.swichAadhar)?.isChecked = true
                            }
                            haveAadhar(view?.findViewById<SwitchCompat>(R.id.swichAadhar)?.isChecked)
                        }
                        if (!it.response?.content?.get(0)?.aadhaarNumber.isNullOrEmpty()) {
                            view?.findViewById<AppCompatEditText>(R.id.edtAadhar)?.setText(it.response?.content?.get(0)?.aadhaarNumber)
                            view?.findViewById<AppCompatEditText>(R.id.edtAadhar)?.isEnabled =
                                false
                            view?.findViewById<SwitchCompat>(R.id.swichAadhar)?.visibility=View.GONE
                            view?.findViewById<AppCompatTextView>(R.id.txtHaveAadhar)?.visibility=View.GONE
                        }
                        if (!it.response?.content?.get(0)?.uid.isNullOrEmpty()) {
                            view?.findViewById<AppCompatEditText>(R.id.edtID)?.setText(it.response?.content?.get(0)?.uid)
                            view?.findViewById<AppCompatEditText>(R.id.edtID)?.isEnabled = false
                        }
                        if (!it.response?.content?.get(0)?.panNumber.isNullOrEmpty()) {
                            view?.findViewById<AppCompatEditText>(R.id.edtPan)?.setText(it.response?.content?.get(0)?.panNumber)
                            view?.findViewById<AppCompatEditText>(R.id.edtPan)?.isEnabled = false
                        }
                        // Any value other than 1, including null, highlights No. But isCriminal
                        // takes the raw value, so a null record still leaves Save asking for an
                        // answer.
                        if (it.response?.content?.get(0)?.criminalRecord == 1) {
                            if (Constants.IS_FROM_PROFILE) {
                                handleSelectedYesNoProfile(view?.findViewById(R.id.txtYes), view?.findViewById(R.id.txtNo))
                            } else {
                                handleSelectedYesNo(view?.findViewById(R.id.txtYes), view?.findViewById(R.id.txtNo))
                            }
                            isCriminal = it.response?.content?.get(0)?.criminalRecord
                        } else {
                            if (Constants.IS_FROM_PROFILE) {
                                handleSelectedYesNoProfile(view?.findViewById(R.id.txtNo), view?.findViewById(R.id.txtYes))
                            } else {
                                handleSelectedYesNo(view?.findViewById(R.id.txtNo), view?.findViewById(R.id.txtYes))
                            }
                            isCriminal = it.response?.content?.get(0)?.criminalRecord
                        }
                        // In profile mode the answer is shown but cannot be changed.
                        if(Constants.IS_FROM_PROFILE){
                            view?.findViewById<AppCompatTextView>(R.id.txtNo)?.isEnabled = false
                            view?.findViewById<AppCompatTextView>(R.id.txtYes)?.isEnabled = false
                        }
                        if (Constants.IS_FROM_PROFILE) {
                            GardaViaFirebaseAnalytics.documents(
                                Constants.NAVIGATION_SCREEN,
                                isNorthEast
                            )
                        } else {
                            GardaViaFirebaseAnalytics.onBoardingDocuments()
                        }
                        // This is the only call to handleForProfile, so profile mode is set up
                        // only once a worker response succeeds.
                        handleForProfile()
                    }
                }
            }
        })
        // The server only returns a link here, so the upload call that follows reuses mDocId from
        // the last upload tap. It also picks the existing document id for that slot, so a
        // re-upload replaces the stored record. 1866 has no stored id, so mDocumentId is cleared
        // for it.
        viewModelOnBoard.responseGetDocLink.observe(this, Observer {
            if (it != null) {
                if (it.code == 1000) {
                    // For example, after an address proof upload mDocId is 1869, so the stored
                    // address document id, or null if none was loaded, goes to uploadDoc.
                    when (mDocId) {
                        1868 -> {
                            mDocumentId = mDocumentIdID
                        }
                        1867 -> {
                            mDocumentId = mDocumentIdAdhar
                        }
                        1929 -> {
                            mDocumentId = mDocumentIdAdharBack
                        }
                        1869 -> {
                            mDocumentId = mDocumentIdAddress
                        }
                        1866 -> {
                            mDocumentId = null
                        }
                    }
                    // The link from the response is sent with the name chosen in onActivityResult
                    // and all three typed numbers.
                    viewModelOnBoard.uploadDoc(
                        mDocumentId, mDocId, null, mFileName, it.response, getUserId(), mAadhar,
                        mUid, mPan, mToken
                    )
                }
            }
        })
        // Takes permissionValue from the first entry, or null if the list is empty, and only then
        // asks for the user documents, because the document observer reads mPanStatus at its end.
        viewModelOnBoard.responsePanStatus.observe(this, Observer {
            if (it != null) {
                if (it.code == 1000) {
                    mPanStatus = it.response?.firstOrNull()?.permissionValue
                    viewModelOnBoard.getUserDoc(getUserId(), mToken)
                    // In onboarding the PAN field is editable and its upload button is shown. In
                    // profile mode both are left to the document observer, which opens them only
                    // when no PAN is stored.
                    if ((mPanStatus ?: 0) > 0) {
                        view?.findViewById<AppCompatEditText>(R.id.edtPan)?.visibility=View.VISIBLE
                        view?.findViewById<AppCompatTextView>(R.id.txtPan)?.visibility=View.VISIBLE
                        view?.findViewById<AppCompatTextView>(R.id.txtPanTitle)?.visibility=View.VISIBLE
                        view?.findViewById<View>(R.id.viewDividerPan)?.visibility=View.VISIBLE
                        if (!Constants.IS_FROM_PROFILE) {
                            view?.findViewById<AppCompatEditText>(R.id.edtPan)?.isEnabled = true
                            view?.findViewById<AppCompatTextView>(R.id.txtUploadPan)?.visibility=View.VISIBLE
                        }
                    }
                }
            }
        })
        // After a successful save, onboarding moves on to the bank details step. Profile mode
        // stays on this screen and reloads the worker and PAN status to redraw it.
        viewModelOnBoard.responseSaveDocs.observe(this, Observer {
            if (it != null) {
                if (it.code == 1000) {
                    if (!Constants.IS_FROM_PROFILE) {
                        attachFragment(BankDetailFragment(), true)
                    } else {
                        viewModelWorker.getWorker(getUserId(), null, mToken)
                        viewModelOnBoard.getPanStatus(mToken)
                    }
                }
            }
        })
        // Walks every stored document and fills its slot: flag, server id, link, reupload state
        // and chip. The chips are disabled. In profile mode a slot with reupload_doc 0 loses its
        // close icon and upload button and shows its download icon. Flags are only ever set to
        // true here, so a slot missing from the list keeps its previous state.
        viewModelOnBoard.responseGetDoc.observe(this, Observer {
            if (it != null) {
                if (it.code == 1000) {
                    val range = it.response?.content?.size ?: 0
                    for (i in 0 until range) {
                        when (it.response?.content?.get(i)?.document_type_id) {
                            // No document_id is kept for this type, which is why the link observer
                            // sends null for it.
                            1866 -> {
                                mDocCount = mDocCount?.plus(1)
                                isPan = true
                                mPanLink=it.response?.content?.get(i)?.file_path
                                view?.findViewById<Chip>(R.id.chPan)?.visibility = View.VISIBLE
                                view?.findViewById<AppCompatTextView>(R.id.txtPan)?.visibility = View.VISIBLE
                                if(Constants.IS_FROM_PROFILE){
                                    view?.findViewById<Chip>(R.id.chPan)?.isCloseIconVisible = false
                                    view?.findViewById<AppCompatImageView>(R.id.imgPanDownload)?.visibility = View.VISIBLE
                                    view?.findViewById<AppCompatTextView>(R.id.txtUploadPan)?.visibility = View.GONE
                                    view?.findViewById<ConstraintLayout>(R.id.constraintBottom)?.visibility = View.GONE
                                }else{
                                    view?.findViewById<AppCompatTextView>(R.id.txtUploadPan)?.visibility = View.VISIBLE
                                }
                                view?.findViewById<Chip>(R.id.chPan)?.isEnabled = false
                                view?.findViewById<Chip>(R.id.chPan)?.text =
                                    it.response?.content?.get(i)?.file_name
                            }
                            1868 -> {
                                mDocumentIdID = it.response?.content?.get(i)?.document_id;
                                mIDLink=it.response?.content?.get(i)?.file_path
                                isId = true
                                isIDReupload = it.response?.content?.get(i)?.reupload_doc ?: 0
                                mDocCount = mDocCount?.plus(1)
                                if(Constants.IS_FROM_PROFILE){
                                    if(isIDReupload == 0){
                                        view?.findViewById<Chip>(R.id.chIDProof)?.isCloseIconVisible = false
                                        view?.findViewById<AppCompatImageView>(R.id.imgIDDownload)?.visibility = View.VISIBLE
                                    }
                                }
                                view?.findViewById<Chip>(R.id.chIDProof)?.isEnabled = false
                                view?.findViewById<Chip>(R.id.chIDProof)?.visibility = View.VISIBLE
                                view?.findViewById<Chip>(R.id.chIDProof)?.text =
                                    it.response?.content?.get(i)?.file_name
                            }
                            1867 -> {
                                isAadhar = true
                                mDocCount = mDocCount?.plus(1)
                                isAadharReupload = it.response?.content?.get(i)?.reupload_doc ?: 0
                                mDocumentIdAdhar = it.response?.content?.get(i)?.document_id;
                                mAadharLink=it.response?.content?.get(i)?.file_path
                                // Setting the switch fires its listener when the state changes,
                                // which runs haveAadhar(true) and shows the Aadhaar block.
                                view?.findViewById<SwitchCompat>(R.id.swichAadhar)?.isChecked=true
                                view?.findViewById<Chip>(R.id.chAdhaar)?.visibility = View.VISIBLE
                                if(Constants.IS_FROM_PROFILE){
                                    if(isAadharReupload == 0){
                                        view?.findViewById<Chip>(R.id.chAdhaar)?.isCloseIconVisible = false
                                        view?.findViewById<AppCompatTextView>(R.id.txtUploadAdhaar)?.visibility = View.GONE
                                        view?.findViewById<AppCompatImageView>(R.id.imgAadharDownload)?.visibility = View.VISIBLE
                                    }else{
                                        view?.findViewById<AppCompatTextView>(R.id.txtUploadAdhaar)?.visibility = View.VISIBLE
                                        view?.findViewById<AppCompatTextView>(R.id.txtUploadAdhaar)?.isEnabled = true
                                        view?.findViewById<AppCompatImageView>(R.id.imgAadharDownload)?.visibility = View.GONE
                                    }
                                }else{
                                    view?.findViewById<AppCompatTextView>(R.id.txtUploadAdhaar)?.visibility = View.VISIBLE
                                    view?.findViewById<AppCompatTextView>(R.id.txtUploadAdhaar)?.isEnabled = true
                                    view?.findViewById<AppCompatImageView>(R.id.imgAadharDownload)?.visibility = View.GONE
                                }

                                view?.findViewById<Chip>(R.id.chAdhaar)?.isEnabled = false
                                view?.findViewById<Chip>(R.id.chAdhaar)?.text =
                                    it.response?.content?.get(i)?.file_name
                            }
                            1929 -> {
                                mAadharBackLink=it.response?.content?.get(i)?.file_path
                                // A stored back side also counts as a front for validation.
                                isAadhar = true
                                isAadharBack = true
                                // Both sides share isAadharReupload, so whichever of 1867 and 1929
                                // comes later in the list decides its value.
                                isAadharReupload = it.response?.content?.get(i)?.reupload_doc ?: 0
                                mDocCount = mDocCount?.plus(1)
                                mDocumentIdAdharBack = it.response?.content?.get(i)?.document_id;
                                view?.findViewById<Chip>(R.id.chAdhaarBack)?.visibility = View.VISIBLE
                                if(Constants.IS_FROM_PROFILE){
                                    if(isAadharReupload == 0){
                                        view?.findViewById<Chip>(R.id.chAdhaarBack)?.isCloseIconVisible = false
                                        view?.findViewById<AppCompatTextView>(R.id.txtUploadAdhaarBack)?.visibility = View.GONE
                                        view?.findViewById<AppCompatImageView>(R.id.imgAadharDownloadBack)?.visibility = View.VISIBLE
                                    }else{
                                        view?.findViewById<AppCompatTextView>(R.id.txtUploadAdhaarBack)?.visibility = View.VISIBLE
                                        view?.findViewById<AppCompatTextView>(R.id.txtUploadAdhaarBack)?.isEnabled = true
                                        view?.findViewById<AppCompatImageView>(R.id.imgAadharDownloadBack)?.visibility = View.GONE
                                    }
                                }else{
                                    view?.findViewById<AppCompatTextView>(R.id.txtUploadAdhaarBack)?.visibility = View.VISIBLE
                                    view?.findViewById<AppCompatTextView>(R.id.txtUploadAdhaarBack)?.isEnabled = true
                                    view?.findViewById<AppCompatImageView>(R.id.imgAadharDownloadBack)?.visibility = View.GONE
                                }

                                view?.findViewById<Chip>(R.id.chAdhaarBack)?.isEnabled = false
                                view?.findViewById<Chip>(R.id.chAdhaarBack)?.text =
                                    it.response?.content?.get(i)?.file_name

                            }
                            1869 -> {
                                mAddressLink=it.response?.content?.get(i)?.file_path
                                isAddress = true
                                isAddressReupload = it.response?.content?.get(i)?.reupload_doc ?: 0
                                mDocCount = mDocCount?.plus(1)
                                mDocumentIdAddress = it.response?.content?.get(i)?.document_id
                                view?.findViewById<Chip>(R.id.chCAddressProof)?.visibility = View.VISIBLE
                                if(Constants.IS_FROM_PROFILE){
                                    if(isAddressReupload == 0){
                                        view?.findViewById<Chip>(R.id.chCAddressProof)?.isCloseIconVisible = false
                                        view?.findViewById<AppCompatImageView>(R.id.imgAddressDownload)?.visibility = View.VISIBLE
                                        view?.findViewById<AppCompatTextView>(R.id.txtUploadCAddressProof)?.visibility = View.GONE
                                    }else{
                                        view?.findViewById<AppCompatTextView>(R.id.txtUploadCAddressProof)?.visibility = View.VISIBLE
                                        view?.findViewById<AppCompatImageView>(R.id.imgAddressDownload)?.visibility = View.GONE
                                        view?.findViewById<AppCompatTextView>(R.id.txtUploadCAddressProof)?.isEnabled = true
                                    }
                                }else{
                                    view?.findViewById<AppCompatTextView>(R.id.txtUploadCAddressProof)?.visibility = View.VISIBLE
                                    view?.findViewById<AppCompatImageView>(R.id.imgAddressDownload)?.visibility = View.GONE
                                    view?.findViewById<AppCompatTextView>(R.id.txtUploadCAddressProof)?.isEnabled = true
                                }

                                view?.findViewById<Chip>(R.id.chCAddressProof)?.isEnabled = false
                                view?.findViewById<Chip>(R.id.chCAddressProof)?.text =
                                    it.response?.content?.get(i)?.file_name

                            }
                        }
                    }
                    // In profile mode, when PAN is allowed but none is stored, the PAN upload and
                    // the bottom bar with its buttons are opened so a PAN can still be added.
                    if(isPan == false){
                        if((mPanStatus ?: 0) > 0){
                            if(Constants.IS_FROM_PROFILE){
                                view?.findViewById<AppCompatEditText>(R.id.edtPan)?.isEnabled = true
                                view?.findViewById<AppCompatTextView>(R.id.txtUploadPan)?.visibility = View.VISIBLE
                                view?.findViewById<ConstraintLayout>(R.id.constraintBottom)?.visibility = View.VISIBLE
                                view?.findViewById<LinearLayoutCompat>(R.id.lnrBottomLayout)?.visibility = View.GONE
                                view?.findViewById<LinearLayoutCompat>(R.id.linearBottomBtns)?.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        })
        // Shows the new file on the chip of the slot in mDocId and sets that slot's flag, so
        // Save's validation sees it without a reload. When either reupload flag is 1, the list is
        // fetched again to pick up the new ids and profile state.
        viewModelOnBoard.responseUploadDoc.observe(this, Observer {
            if (it != null) {
                if (it.code == 1000) {
                    Utilities.showToast(activity, "File uploaded.")
                    when (mDocId) {
                        1867 -> {
                            isAadhar = true
                            mDocCount = mDocCount?.plus(1)
                            view?.findViewById<Chip>(R.id.chAdhaar)?.visibility = View.VISIBLE
                            view?.findViewById<Chip>(R.id.chAdhaar)?.text =
                                it.response?.file_name
                        }
                        1929 -> {
                            isAadharBack = true
                            mDocCount = mDocCount?.plus(1)
                            view?.findViewById<Chip>(R.id.chAdhaarBack)?.visibility = View.VISIBLE
                            view?.findViewById<Chip>(R.id.chAdhaarBack)?.text =
                                it.response?.file_name

                        }
                        1868 -> {
                            isId = true
                            mDocCount = mDocCount?.plus(1)
                            view?.findViewById<Chip>(R.id.chIDProof)?.visibility = View.VISIBLE
                            view?.findViewById<Chip>(R.id.chIDProof)?.text =
                                it.response?.file_name
                        }
                        1869 -> {
                            isAddress = true
                            mDocCount = mDocCount?.plus(1)
                            view?.findViewById<Chip>(R.id.chCAddressProof)?.visibility = View.VISIBLE
                            view?.findViewById<Chip>(R.id.chCAddressProof)?.text =
                                it.response?.file_name

                        }
                        1866 -> {
                            isPan = true
                            mDocCount = mDocCount?.plus(1)
                            view?.findViewById<Chip>(R.id.chPan)?.visibility = View.VISIBLE
                            view?.findViewById<Chip>(R.id.chPan)?.text =
                                it.response?.file_name

                        }
                    }
                    if (isAadharReupload == 1 || isAddressReupload == 1) {
                        viewModelOnBoard.getUserDoc(getUserId(), mToken)
                    }
                }
            }
        })
        // Both view models report errors and loading the same way: messages go to
        // Utilities.showToast, and the shared loader is shown or hidden.
        viewModelWorker.apiError.observe(this, Observer {
            if (it != null) {
                Utilities.showToast(activity, it)
            }
        })
        viewModelWorker.isLoading().observe(this, Observer {
            if (it != null) {
                if (it) {
                    Utilities.showLoader(activity)
                } else {
                    Utilities.hideLoader()
                }
            }
        })
        viewModelOnBoard.apiError.observe(this, Observer {
            if (it != null) {
                Utilities.showToast(activity, it)
            }
        })
        viewModelOnBoard.isLoading().observe(this, Observer {
            if (it != null) {
                if (it) {
                    Utilities.showLoader(activity)
                } else {
                    Utilities.hideLoader()
                }
            }
        })
        // Unlike isLoading, this toggles loaderLayout inside this screen's own layout, so it does
        // nothing while the view is absent.
        viewModelOnBoard.isLoadingCustom().observe(this, Observer {
            if (it != null) {
                if (it) {
                    view?.findViewById<LinearLayoutCompat>(R.id.loaderLayout)?.visibility =
                        View.VISIBLE
                } else {
                    view?.findViewById<LinearLayoutCompat>(R.id.loaderLayout)?.visibility =
                        View.GONE
                }
            }
        })
    }
}
