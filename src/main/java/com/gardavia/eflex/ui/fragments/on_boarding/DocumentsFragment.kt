/*
 * Drives the document step of onboarding and the documents page of the profile, where a worker
 * uploads, views and verifies identity, address and education documents. Lifecycle callbacks read
 * preferences and ask two view models for the stored Aadhaar number, the PAN permission and the
 * document list, and observers attached in onCreate draw each reply into expandable sections and
 * set the flags and ids that saving and uploading depend on. An upload starts at a button that
 * sets mDocId, then passes through the camera or file chooser, compression, a link request and
 * uploadDoc, and ends in the upload observer, which may ask for OCR. Each step reads mDocId, so it
 * must still hold the type picked at the start when the replies arrive.
 */
package com.gardavia.eflex.ui.fragments.on_boarding

import android.Manifest
import android.app.Activity
import android.app.Dialog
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
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.gardavia.eflex.R
import com.gardavia.eflex.data.api.ApiModel
import com.gardavia.eflex.databinding.FragmentDocumentsBinding
import com.gardavia.eflex.help.Dialogs
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.activities.NavigationActivity
import com.gardavia.eflex.ui.activities.dashboard.DashBoardActivity
import com.gardavia.eflex.ui.fragments.MainFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext


class DocumentsFragment : MainFragment(), View.OnClickListener {
    /**
     * Set in onCreateView; the binding getter below unwraps it with !!, so any view access before
     * the view exists throws instead of doing nothing.
     */
    private var _binding: FragmentDocumentsBinding? = null
    private val binding get() = _binding!!

    /**
     * Read from preferences in onViewCreated and passed with every request, including the one in
     * onResume, which runs after onViewCreated.
     */
    private var mToken: String? = null
    /**
     * Content Uri that launchCamera gets from MediaStore and hands to the camera as its output;
     * the camera result is read back from this Uri, not from the returned intent.
     */
    private var mUri: Uri? = null
    private var mUid: String? = null

    /**
     * Path resolved from the chosen file's Uri; handleFileAfterCompression takes its last path
     * segment as the upload file name.
     */
    private var mFilePath: String? = null
    private var mFileName: String? = null
    /**
     * Existing server entry id sent with an upload, chosen per document type by the link observer
     * from the per-type ids below; it is null when that type has no entry in the document list
     * yet.
     */
    private var mDocumentId: Int? = null
    /**
     * Document type of the upload in progress. Click handlers set it, instance state saves it, and
     * the link, upload and OCR steps all read it, so every reply is matched to the type chosen
     * most recently.
     */
    private var mDocId: Int? = null
    /**
     * 1 when the address proof is an electricity bill, 0 for a voter ID. It is sent with uploads
     * and decides how a 1869 entry is drawn, and it is overwritten by the address buttons, the
     * radio listener, the document list and an apiViewModel error.
     */
    private var mIsElectricityBill: Int? = 0
    /**
     * Incremented once per matching document entry in each list reply and once per successful
     * upload, so loading the list again adds to the running total rather than recounting it.
     */
    private var mDocCount: Int? = 0
    /**
     * True from the start of compression until the next document list reply; while set,
     * apiViewModel's loading-finished signal leaves the loader showing so it covers the gap
     * between compressing and uploading.
     */
    private var isDocUploading: Boolean = false
    /**
     * Records that an upload hid the save button, so showButtons brings it back only in that case.
     */
    private var isButtonHided: Boolean = false
    /**
     * These flags start false. The save checks compare with false, so each one blocks saving until
     * the document list (or an upload) marks it true.
     */
    private var isAadhar: Boolean? = false
    private var isAadharBack: Boolean? = false
    private var isPan: Boolean? = false
    private var isId: Boolean? = false
    private var isSSLC: Boolean? = false
    private var isHSC: Boolean? = false
    private var isAddress: Boolean? = false
    private var isAddressBack: Boolean? = false
    /**
     * These rejection flags are set when a document list entry has verified 3 and cleared when it
     * has verified 1. In profile mode they switch the edit icons from downloading to uploading,
     * and the Aadhaar and PAN flags decide whether later sections open themselves.
     */
    private var isDLRejected: Boolean = false
    private var isAadhaarRejected: Boolean = false
    private var isPANRejected: Boolean = false
    private var isAddressRejected: Boolean = false
    private var isSSLCRejected: Boolean = false
    private var isHSCRejected: Boolean = false
    /**
     * The reupload values copy reupload_doc from the document list; after a successful upload, an
     * Aadhaar or address value of 1 triggers a fresh list request.
     */
    private var isAadharReupload: Int? = 0
    private var isPanUploaded: Boolean = false
    private var isAdhaarUploaded: Boolean = false
    private var isAddressReupload: Int? = 0
    private var isIDReupload: Int? = 0
    private var isSSLCReupload: Int? = 0
    private var isHSCReupload: Int? = 0
    /**
     * Request codes for startActivityForResult; onActivityResult tells results apart by them,
     * together with the literal codes used for the camera and the crop.
     */
    private val FILE_CHOOSER: Int = 1212
    private val REQUEST_IMAGE_CAPTURE = 121
    /**
     * isDL becomes true when either side of the licence is present, which is all the save check
     * needs, while the front and back flags show the section's success icon only once both sides
     * exist.
     */
    private var isDL: Boolean? = false
    private var isDLFront: Boolean? = false
    private var isDLBack: Boolean? = false
    /**
     * Read from preferences in onViewCreated; after a successful save they decide whether the flow
     * goes to the client agreement, the bank details or the dashboard.
     */
    private var isOfferLetter: Int? = null
    private var isBankDone: Int? = null
    private var isAjWorker: Int? = null
    private var isCriminal: Int? = null
    private var isAgreed: Boolean? = false
    /**
     * Tells the single OCR observer which document a reply belongs to; the upload observer sets it
     * just before each getOcrDetails call.
     */
    private var isOcrForPan = false
    /**
     * Tells the verification observer whether a successful reply is for PAN or Aadhaar: the PAN
     * verify button sets it true and the Aadhaar OTP lambda sets it false.
     */
    private var isVerForPan = false

    /**
     * File paths taken from the document list. In profile mode the download buttons use them for
     * documents that are not rejected, and the radio listener checks the voter and address links
     * to decide which edit icons to show.
     */
    private var mVoterFLink: String? = null
    private var mVoterBLink: String? = null
    private var mAddressLink: String? = null
    private var mAadharLink: String? = null
    private var mAadharBackLink: String? = null
    private var mPanLink: String? = null
    private var mIDLink: String? = null
    private var mSSLCLink: String? = null
    private var mHSCLink: String? = null
    /**
     * Passed to the profile documents analytics event when the worker reply arrives.
     */
    private var isNorthEast:Boolean? = false
    private var mNortheast:Int? = null
    private var mDLLink: String? = null
    private var mDLBackLink: String? = null
    /**
     * Aadhaar number typed in the field, captured only by the two Aadhaar front buttons and sent
     * with every later uploadDoc call until it is captured again.
     */
    private var mAadhar: String? = null
    /**
     * Reason texts shown in txtTag when a rejected section is opened. The document list builds
     * them from the DOB, name and expiry checks, and a non-empty server rejection reason replaces
     * whatever was built.
     */
    private var panReason: String? = null
    private var adhaarReason: String? = null
    private var dlReason: String? = null
    private var addressReason: String? = null
    private var sslcReason: String? = null
    private var hscReason: String? = null
    /**
     * Server entry ids per document type, filled from the document list; the link observer sends
     * the matching one with an upload of that type.
     */
    private var mDocumentIdAdhar: Int? = null
    private var mDocumentIdAdharBack: Int? = null
    private var mDocumentIdAddress: Int? = null
    private var mDocumentIdHSC: Int? = null
    private var mDocumentIdSSLC: Int? = null
    private var mDocumentIdAddressBack: Int? = null
    private var mDocumentIdID: Int? = null
    /**
     * Aadhaar OCR values, filled by an OCR reply or the document list and then replaced by the
     * typed text fields in generateAadhaarOtp; the OCR id goes to verifyAadhar.
     */
    private var mAadhaarOcrNum: String? = null
    private var mAadhaarOcrName: String? = null
    private var mAadhaarOcrID: String? = null
    private var mAadharName: String? = null
    private var mPanNumber: String? = null
    private var mPanName: String? = null
    /**
     * permissionValue of the first PAN status entry; a value above 0 shows the PAN section and, in
     * profile mode, lets an absent PAN bring up the bottom bar.
     */
    private var mPanStatus: Int? = null
    /**
     * Request id sent with an Aadhaar OTP check; it is blanked before each new OTP request.
     */
    private var mAadharReqId: String? = null
    /**
     * Kept when an OTP is submitted so that a successful verification reply can close the dialog.
     */
    private var mOtpDialog: Dialog? = null
    private var isBackAadhaar: Boolean? = false
    private var isFrontAadhaar: Boolean? = false
    private var mDLName: String? = null
    private var mAddressName: String? = null
    /**
     * PAN OCR values from the OCR reply or the document list, sent as they are by the PAN verify
     * button.
     */
    private var mPanOcrNum: String? = null
    private var mPanOcrName: String? = null
    private var mPanOcrId: String? = null
    private var isVacco: Int? = null

    private var routingNumber = ""
    private var accountTitle = ""
    private var accountNumber = ""
    private var panNumber: String? = null
    private var panDob: String? = null

    /**
     * Both are created in onCreate before attachObservers, which needs them to exist.
     */
    private lateinit var apiViewModel: ApiModel
    private lateinit var viewModelOnBoard: OnBoardingModel

    /**
     * Close action of the apply-success dialog: it opens NavigationActivity with a nav_screen
     * extra and finishes the current activity so back does not return here.
     */
    private val onCrossClick: () -> Unit = {
        Log.e("onCrossClick", "true")
        startActivity(Intent(activity, NavigationActivity::class.java).apply {
            this.putExtra("nav_screen", 24)
        }
        )
        activity?.finish()
    }
    /**
     * Other action of the apply-success dialog, which moves on to DocumentsUploadFragment.
     */
    private val onAddDetailsClick: () -> Unit = {
        attachFragment(DocumentsUploadFragment(), true)
    }

    /**
     * Empty ContentValues used only to make the MediaStore row whose Uri the camera writes into.
     */
    private var contentValue: ContentValues? = null

    // The camera writes to mUri, so it is kept across a recreation while the camera app is open.
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("capture_uri", mUri)
        // A Bundle cannot hold a null Int, so the id is written only when set and onCreate checks
        // containsKey before reading it back.
        mDocId?.let { outState.putInt("capture_doc_id", it) }
    }

    /**
     * Restores the camera state before anything else, then creates the view models and attaches
     * every observer once for this fragment instance. The observers use the fragment as owner, and
     * their handlers touch binding, which exists only after onCreateView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            mUri = it.getParcelable("capture_uri")
            if (it.containsKey("capture_doc_id")) {
                mDocId = it.getInt("capture_doc_id")
            }
        }
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        apiViewModel = ViewModelProvider(this).get(ApiModel::class.java)
        viewModelOnBoard = ViewModelProvider(this).get(OnBoardingModel::class.java)
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentDocumentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing preference keys read as 0; a null prefs object leaves these null, and the
        // routing checks after saving test for null before comparing.
        isOfferLetter = Preferences.prefs?.getInt("is_offer_accepted", 0)
        isBankDone = Preferences.prefs?.getInt("is_bank_done", 0)
        isAjWorker = Preferences.prefs?.getInt("is_aj_user", 0)
        setListeners()
        mToken = Preferences.prefs?.getString("access_token", "")
        isVacco = Preferences.prefs?.getInt("is_aj_user", 0)
        // The PAN status reply itself asks for the document list, so the documents always load
        // after the PAN permission is known, and reloading uses the same two calls.
        viewModelOnBoard.getAadharPan(getUserId())
        viewModelOnBoard.getPanStatus(mToken)
        // In profile mode tapping an edit icon downloads the file unless that document is
        // rejected, so the icons start with the download image; the reason methods switch them
        // back to edit images for rejected documents.
        if (Constants.IS_FROM_PROFILE) {
            binding.imgBackIcon.visibility = View.VISIBLE
            binding.imgFEdit.setImageResource(R.drawable.ic_download_doc)
            binding.imgBEdit.setImageResource(R.drawable.ic_download_doc)
            binding.imgPanEdit.setImageResource(R.drawable.ic_download_doc)
            binding.imgFDLEdit.setImageResource(R.drawable.ic_download_doc)
            binding.imgBDLEdit.setImageResource(R.drawable.ic_download_doc)
            binding.imgAddressEdit.setImageResource(R.drawable.ic_download_doc)
            binding.imgFVoterEdit.setImageResource(R.drawable.ic_download_doc)
            binding.imgBVoterEdit.setImageResource(R.drawable.ic_download_doc)
            binding.imgSSLCEdit.setImageResource(R.drawable.ic_download_doc)
            binding.imgHSCEdit.setImageResource(R.drawable.ic_download_doc)
        }

    }

    /**
     * Runs from the worker observer, so the profile title and back icon appear once the worker
     * data has arrived.
     */
    private fun handleForProfile() {
        if (Constants.IS_FROM_PROFILE) {
            binding.txtTitle.text = activity?.resources?.getString(R.string.documents)
            binding.imgBackIcon.visibility = View.VISIBLE
        }
    }


    /**
     * Reloads the worker on every resume, for example after returning from the camera or chooser,
     * unless the user is a lead.
     */
    override fun onResume() {
        super.onResume()
        if(!Constants.IS_LEAD)
            apiViewModel.getWorker(
                getUserId(), null,
                mToken
            )
    }

    // Collapses an open section, or opens it after collapsing all the others.
    private fun showHideViews(constrnt: View?, imgIcon: AppCompatImageView?) {
        if (constrnt?.visibility == View.VISIBLE) {
            constrnt.visibility = View.GONE
            imgIcon?.setImageResource(R.drawable.ic_drop_down)

        } else {
            // Only these six containers are collapsed; a null container also lands here, so every
            // section closes and nothing is opened.
            binding.constAdhaar.visibility = View.GONE
            binding.constPan.visibility = View.GONE
            binding.constSSLC.visibility = View.GONE
            binding.constHSC.visibility = View.GONE
            binding.layoutDLDrop.visibility = View.GONE
            binding.layoutCADropDown.visibility = View.GONE
            constrnt?.visibility = View.VISIBLE
            imgIcon?.setImageResource(R.drawable.ic_drop_up)

        }
    }


    /**
     * The fragment is the one click listener for every view, and onClick routes by view id, so a
     * new button needs both a registration here and a branch there.
     */
    private fun setListeners() {
        binding.apply {
            imgBackIcon.setOnClickListener(this@DocumentsFragment)
            btnSaveContinue.setOnClickListener(this@DocumentsFragment)
            txtSave.setOnClickListener(this@DocumentsFragment)
            txtDiscard.setOnClickListener(this@DocumentsFragment)
            txtUploadFDL.setOnClickListener(this@DocumentsFragment)
            txtUploadBDL.setOnClickListener(this@DocumentsFragment)
            txtUploadPan.setOnClickListener(this@DocumentsFragment)
            txtUploadSSLC.setOnClickListener(this@DocumentsFragment)
            txtUploadHSC.setOnClickListener(this@DocumentsFragment)
            txtUploadFAdhaar.setOnClickListener(this@DocumentsFragment)
            imgFEdit.setOnClickListener(this@DocumentsFragment)
            imgBEdit.setOnClickListener(this@DocumentsFragment)
            imgPanEdit.setOnClickListener(this@DocumentsFragment)
            imgSSLCEdit.setOnClickListener(this@DocumentsFragment)
            imgHSCEdit.setOnClickListener(this@DocumentsFragment)
            imgAddressEdit.setOnClickListener(this@DocumentsFragment)
            imgFDLEdit.setOnClickListener(this@DocumentsFragment)
            imgBDLEdit.setOnClickListener(this@DocumentsFragment)
            imgFVoterEdit.setOnClickListener(this@DocumentsFragment)
            imgBVoterEdit.setOnClickListener(this@DocumentsFragment)
            txtUploadBAdhaar.setOnClickListener(this@DocumentsFragment)
            txtUploadFVoterId.setOnClickListener(this@DocumentsFragment)
            txtUploadBVoterId.setOnClickListener(this@DocumentsFragment)
            txtUploadAddress.setOnClickListener(this@DocumentsFragment)
            constraintAdhaar.setOnClickListener(this@DocumentsFragment)
            constraintDL.setOnClickListener(this@DocumentsFragment)
            constraintPan.setOnClickListener(this@DocumentsFragment)
            constraintAddress.setOnClickListener(this@DocumentsFragment)
            constraintSSLC.setOnClickListener(this@DocumentsFragment)
            constraintHSC.setOnClickListener(this@DocumentsFragment)
            txtAadharReUpload.setOnClickListener(this@DocumentsFragment)
            txtPanReUpload.setOnClickListener(this@DocumentsFragment)
            txtAadharVerify.setOnClickListener(this@DocumentsFragment)
            txtPanVerify.setOnClickListener(this@DocumentsFragment)
            snackErr.ivCloseErr.setOnClickListener(this@DocumentsFragment)
            imgErrClose.setOnClickListener(this@DocumentsFragment)

            // Voter ID checked shows the voter ID uploads, otherwise the electricity bill upload
            radioVoterID.setOnCheckedChangeListener { group, checkedId ->
                if (checkedId) {
                    // Checking radioVoterID from code, as the document list does, also runs this
                    // listener, which then reads the link fields as they stand at that moment.
                    mIsElectricityBill = 0
                    groupVoterId.visibility = View.VISIBLE

                    if(mVoterFLink.isNullOrEmpty()){
                        binding.imgFVoterEdit.visibility = View.GONE
                    }else{
                        binding.imgFVoterEdit.visibility = View.VISIBLE
                    }
                    // The back voter edit icon shows only when there is no electricity bill link
                    // and a back voter link exists; with mAddressLink set it stays hidden even if
                    // mVoterBLink is set.
                    if(mAddressLink.isNullOrEmpty()){
                        if(!mVoterBLink.isNullOrEmpty()){
                            binding.imgBVoterEdit.visibility = View.VISIBLE
                        }else{
                            binding.imgBVoterEdit.visibility = View.GONE
                        }
                    }else{
                        binding.imgBVoterEdit.visibility = View.GONE
                    }


                    consAddressUpload.visibility = View.GONE
                } else {
                    mIsElectricityBill = 1
                    groupVoterId.visibility = View.GONE
                    binding.imgFVoterEdit.visibility = View.GONE
                    binding.imgBVoterEdit.visibility = View.GONE

                    consAddressUpload.visibility = View.VISIBLE

                }


            }

        }
    }

    /**
     * OTP callback: clears isVerForPan so the verification reply updates the Aadhaar views, keeps
     * the dialog for closing later, and sends the OTP with the request id and OCR id.
     */
    private val verifyAadhar: (String, Dialog) -> Unit = { otp, dialog ->
        isVerForPan = false
        mOtpDialog = dialog
        viewModelOnBoard.verifyAadhar(mAadharReqId, otp, getUserId(),mAadhaarOcrID)
    }
    /**
     * Blanks the request id and runs the same validation and consent path as the verify button.
     */
    private val resendAadharOtp: () -> Unit = {
        GardaViaFirebaseAnalytics.onAadharResendOtp()
        mAadharReqId = ""
        generateAadhaarOtp()
    }

    /**
     * Consent dialog callback; it passes the dialog's values on in the order message, status,
     * data.
     */
    private val onAcknowledge: (String?, String?, String?) -> Unit = { data, status, message ->
        viewModelOnBoard.verifyAadhaar(message, status, data?.toString())
    }

    /**
     * Closing the consent dialog needs no extra work here.
     */
    private val onCrossClickAadhaar: () -> Unit = {}

    /**
     * Styles a pair of choice texts, selected in blue and theme colour, the other in grey and
     * black; with no activity attached the text colour falls back to 0.
     */
    private fun handleSelectedYesNo(tvSelected: AppCompatTextView?, tvNonSelected: AppCompatTextView?) {

        tvSelected?.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.sp_border_rounded_blue_selection) }
        tvNonSelected?.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.sp_border_rounded_grey) }

        tvSelected?.setTextColor(activity?.let { ContextCompat.getColor(it, R.color.theme) } ?: 0)
        tvNonSelected?.setTextColor(activity?.let { ContextCompat.getColor(it, R.color.text_black) } ?: 0)

    }

    /**
     * Same as the method above but with the profile palette: selected background, light theme
     * colour and light grey.
     */
    private fun handleSelectedYesNoProfile(tvSelected: AppCompatTextView?, tvNonSelected: AppCompatTextView?) {


        tvSelected?.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.sp_border_rounded_selected) }
        tvNonSelected?.background = activity?.let { ContextCompat.getDrawable(it, R.drawable.sp_border_rounded_grey) }

        tvSelected?.setTextColor(activity?.let { ContextCompat.getColor(it, R.color.theme_light) } ?: 0)
        tvNonSelected?.setTextColor(activity?.let { ContextCompat.getColor(it, R.color.lightGray) } ?: 0)

    }

    /**
     * Runs before the Aadhaar section is toggled and does nothing unless Aadhaar is rejected. The
     * number field stays locked when the base class workerId is above 0 and is editable otherwise.
     */
    private fun setAadhaarReason() {

        if(isAadhaarRejected){
            binding.txtTag.visibility = View.VISIBLE
            if ((workerId ?:0) > 0)
            {
                binding.edtAadhar.isEnabled = false
            }
            else
            {
                binding.edtAadhar.isEnabled = true
            }
            // The server or check reason wins; the generic prompt shows only when no reason was
            // built.
            binding.txtTag.text = adhaarReason?: activity?.resources?.getString(R.string.please_update_adhaar)
            binding.txtTag.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.red_light))
            binding.txtTag.setTextColor(ContextCompat.getColor(requireActivity(), R.color.red))
            binding.imgFEdit.visibility = View.VISIBLE
            binding.imgBEdit.visibility = View.VISIBLE
            binding.imgFEdit.setImageResource(R.drawable.ic_edit_rounded)
            binding.imgBEdit.setImageResource(R.drawable.ic_edit_rounded)

        }
    }

    /**
     * Every section's reason goes into the same txtTag view, so the text shown belongs to the
     * rejected section opened last.
     */
    private fun setAddressReason() {

        if(isAddressRejected){
            binding.txtTag.visibility = View.VISIBLE
            binding.txtTag.text = addressReason?: activity?.resources?.getString(R.string.please_update_address)
            binding.txtTag.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.red_light))
            binding.txtTag.setTextColor(ContextCompat.getColor(requireActivity(), R.color.red))
            binding.imgAddressEdit.setImageResource(R.drawable.ic_edit_rounded)
            binding.imgFVoterEdit.setImageResource(R.drawable.ic_edit_rounded)
            binding.imgBVoterEdit.setImageResource(R.drawable.ic_edit_rounded)

            binding.imgAddressEdit.visibility = View.VISIBLE
            binding.imgFVoterEdit.visibility = View.VISIBLE
            binding.imgBVoterEdit.visibility = View.VISIBLE
        }
    }


    /**
     * Switches the PAN icon to an edit image so that, in profile mode, a rejected PAN can be
     * uploaded again instead of downloaded.
     */
    private fun setPANReason() {
        if(isPANRejected){
            binding.txtTag.visibility = View.VISIBLE
            binding.txtTag.text = panReason?: activity?.resources?.getString(R.string.please_update_pan)
            binding.txtTag.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.red_light))
            binding.txtTag.setTextColor(ContextCompat.getColor(requireActivity(), R.color.red))
            binding.imgPanEdit.visibility = View.VISIBLE
            binding.imgPanEdit.setImageResource(R.drawable.ic_edit_rounded)

        }
    }

    private fun setSSLCReason() {
        if(isSSLCRejected){
            binding.txtTag.visibility = View.VISIBLE
            binding.txtTag.text = sslcReason?: activity?.resources?.getString(R.string.please_update_sslc)
            binding.txtTag.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.red_light))
            binding.txtTag.setTextColor(ContextCompat.getColor(requireActivity(), R.color.red))
            binding.imgSSLCEdit.visibility = View.VISIBLE

            binding.imgSSLCEdit.setImageResource(R.drawable.ic_edit_rounded)

        }
    }

    /**
     * Same pattern as the SSLC method, for the HSC section and its own reason.
     */
    private fun setHSCReason() {
        if(isHSCRejected){
            binding.txtTag.visibility = View.VISIBLE
            binding.txtTag.text = hscReason?: activity?.resources?.getString(R.string.please_update_sslc)
            binding.txtTag.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.red_light))
            binding.txtTag.setTextColor(ContextCompat.getColor(requireActivity(), R.color.red))
            binding.imgHSCEdit.visibility = View.VISIBLE
            binding.imgHSCEdit.setImageResource(R.drawable.ic_edit_rounded)
        }
    }


    /**
     * Both licence icons switch to edit images, because one rejection covers front and back alike.
     */
    private fun setDLReason() {
        if(isDLRejected){
            binding.txtTag.visibility = View.VISIBLE
            binding.txtTag.text = dlReason?: activity?.resources?.getString(R.string.please_update_dl)
            binding.txtTag.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.red_light))
            binding.txtTag.setTextColor(ContextCompat.getColor(requireActivity(), R.color.red))
            binding.imgFDLEdit.setImageResource(R.drawable.ic_edit_rounded)
            binding.imgFDLEdit.visibility = View.VISIBLE
            binding.imgBDLEdit.setImageResource(R.drawable.ic_edit_rounded)
            binding.imgBDLEdit.visibility = View.VISIBLE

        }
    }



    //region Click Listener
    // The numbers assigned to mDocId are the server-side document type ids.
    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            //region : For Aadhar - click to open or Collapse the view
            R.id.constraintAdhaar -> {
                // The reason is set before the toggle, so tapping an open rejected section to
                // close it still leaves its reason in txtTag.
                setAadhaarReason()
                showHideViews(constrnt = binding.constAdhaar, imgIcon = binding.imgAdhaarDropDown)
            }
            //endregion

            //region : For Pan - click to open or Collapse the view
            R.id.constraintPan -> {
                setPANReason()
                showHideViews(constrnt = binding.constPan, imgIcon = binding.imgPanDropDown)
            }
            //endregion

            //region : For DL - click to open or Collapse the view
            R.id.constraintDL -> {
                setDLReason()
                showHideViews(constrnt = binding.layoutDLDrop, imgIcon = binding.imgDLDropDown)
            }
            //endregion

            //region : For Address - click to open or Collapse the view
            R.id.constraintAddress -> {
                setAddressReason()
                showHideViews(constrnt = binding.layoutCADropDown, imgIcon = binding.imgAddressDropDown)
            }
            //endregion

            //region : For Sslc - click to open or Collapse the view
            R.id.constraintSSLC -> {
                setSSLCReason()
                showHideViews(constrnt = binding.constSSLC, imgIcon = binding.imgSSLCDropDown)
            }
            //endregion

            //region : For Hsc - click to open or Collapse the view
            R.id.constraintHSC -> {
                setHSCReason()
                showHideViews(constrnt = binding.constHSC, imgIcon = binding.imgHSCDropDown)
            }
            //endregion

            R.id.imgAadharInfo -> showInfo(true)
            R.id.imgCAddressProofInfo -> showInfo(false)

            // Discard reloads the worker and the PAN status, which chains into the document list,
            // so the screen is redrawn from server state.
            R.id.txtDiscard -> {
                apiViewModel.getWorker(getUserId(), null, mToken)
                viewModelOnBoard.getPanStatus(mToken)
            }
            R.id.txtSave, R.id.btnSaveContinue -> {
                //region Aadhar Validation
                val strAadhar = binding.edtAadhar.text?.toString()?.trim()

                //endregion
                //region : upload check for the documents
                when {
                    //region Aadhar Front Upload Check

                    (!strAadhar.isNullOrEmpty() && (isAadhar == false)) -> Utilities.showToast(activity, getString(R.string.upload_addahr_front))
                    //endregion

                    //region Aadhar Back Upload Check

                    (!strAadhar.isNullOrEmpty() && (isAadharBack == false)) -> Utilities.showToast(activity, getString(R.string.addharr_back_side))
                    //endregion

                    //region Pan Upload Check

                    isPan == false -> Utilities.showToast(activity, getString(R.string.upload_pancard))
                    //endregion

                    //region Address Upload Check

                    isAddress == false -> Utilities.showToast(activity, getString(R.string.upload_address_proff))
                    //endregion

                    //region DL Upload Check

                    isDL == false -> Utilities.showToast(activity, getString(R.string.upload_dl_error))
                    //endregion

                    else -> {
                        // Reached only when every listed check passes; SSLC and HSC are not part
                        // of the check. The reply is handled by the save observer, which routes to
                        // the next screen.
                        viewModelOnBoard.saveDocStatus(getUserId(), isCriminal, null, mToken)
                    }

                }//endregion

            }

            // Uses the activity's back handling, so the back stack decides where the user lands.
            R.id.imgBackIcon -> activity?.run { onBackPressed() }


            //region Aadhar Front - upload
            R.id.imgFEdit -> {
                // In profile mode a document that is not rejected is downloaded under a name made
                // of a prefix and the user id; otherwise the upload sheet opens for that type.
                if (Constants.IS_FROM_PROFILE && !isAadhaarRejected) {
                    Utilities.showToast(activity, getString(R.string.adhaar_front_downloading_started))
                    Utilities.downloadAnyFile(activity, mAadharLink, "Aadhaar_front_" + getUserId()?.toString())
                } else {
                    // Only the Aadhaar front buttons capture the typed number, so a back upload
                    // sends whatever number was captured last.
                    mAadhar = binding.edtAadhar.text?.toString()?.trim()
                    mDocId = 1867
                    showDialogForFileChoser()
                }
            }
            R.id.txtUploadFAdhaar -> {
                mAadhar = binding.edtAadhar.text?.toString()?.trim()
                mDocId = 1867
                showDialogForFileChoser()
            }
            //endregion

            //region Aadhar Back - upload
            R.id.imgBEdit -> {
                if (Constants.IS_FROM_PROFILE && !isAadhaarRejected) {
                    Utilities.showToast(activity, getString(R.string.adhaar_back_downlaoding_started))
                    Utilities.downloadAnyFile(activity, mAadharBackLink, "Aadhaar_back_" + getUserId()?.toString())
                } else {
                    mDocId = 1929
                    showDialogForFileChoser()
                }
            }
            R.id.txtUploadBAdhaar -> {
                mDocId = 1929
                showDialogForFileChoser()
            }
            //endregion

            //region Address - upload
            R.id.imgAddressEdit -> {
                if (Constants.IS_FROM_PROFILE && !isAddressRejected) {
                    Utilities.showToast(activity, getString(R.string.address_proof_downloading_started))
                    Utilities.downloadAnyFile(activity, mAddressLink, "Address_" + getUserId()?.toString())
                } else {
                    // Setting the bill flag here means the upload and its reply are treated as a
                    // bill even if the radio state differs.
                    mDocId = 1869
                    mIsElectricityBill=1
                    showDialogForFileChoser()
                }
            }
            R.id.txtUploadAddress -> {
                mDocId = 1869
                mIsElectricityBill = 1
                showDialogForFileChoser()
            }
            //endregion

            //region Upload Sslc
            R.id.txtUploadSSLC -> {
                mDocId = 2613
                showDialogForFileChoser()
            }
            //endregion
            //region Upload Hsc
            R.id.txtUploadHSC -> {
                mDocId = 2614
                showDialogForFileChoser()
            }
            //endregion

            //region Voter Id Front - upload
            R.id.imgFVoterEdit -> {
                if (Constants.IS_FROM_PROFILE && !isAddressRejected) {
                    Utilities.showToast(activity, getString(R.string.address_proof_downloading_started))
                    Utilities.downloadAnyFile(activity, mVoterFLink, "Address_VF_" + getUserId()?.toString())
                } else {
                    mIsElectricityBill = 0
                    // Voter ID front shares type 1869 with the electricity bill;
                    // mIsElectricityBill set to 0 is what makes the upload observer draw it as a
                    // voter front.
                    mDocId = 1869
                    showDialogForFileChoser()
                }
            }
            R.id.txtUploadFVoterId -> {
                mDocId = 1869
                mIsElectricityBill = 0
                showDialogForFileChoser()
            }
            //endregion

            //region Voter Id Back - upload
            R.id.imgBVoterEdit -> {
                if (Constants.IS_FROM_PROFILE && !isAddressRejected) {
                    Utilities.showToast(activity, getString(R.string.address_proof_downloading_started))
                    Utilities.downloadAnyFile(activity, mVoterBLink, "Address_VB_" + getUserId()?.toString())
                } else {
                    mIsElectricityBill = 0
                    // The voter back has its own type, 2447, and its own entry id in the link
                    // observer.
                    mDocId = 2447
                    showDialogForFileChoser()
                }
            }
            R.id.txtUploadBVoterId -> {
                mDocId = 2447
                mIsElectricityBill = 0
                showDialogForFileChoser()
            }
            //endregion

            //region DL Front - upload
            R.id.imgFDLEdit -> {
                if (Constants.IS_FROM_PROFILE && !isDLRejected) {
                    Utilities.showToast(activity, getString(R.string.dl_downloading_started))
                    Utilities.downloadAnyFile(activity, mDLLink, "DL_" + getUserId()?.toString())
                } else {
                    // Licence front and back use separate types 1870 and 2443, but the link
                    // observer gives both the same stored entry id.
                    mDocId = 1870
                    showDialogForFileChoser()
                }
            }
            R.id.txtUploadFDL -> {
                mDocId = 1870
                showDialogForFileChoser()
            }
            //endregion

            //region DL Back - upload
            R.id.imgBDLEdit -> {
                if (Constants.IS_FROM_PROFILE && !isDLRejected) {
                    Utilities.showToast(activity, getString(R.string.dl_downloading_started))
                    Utilities.downloadAnyFile(activity, mDLBackLink, "DL_Back_" + getUserId()?.toString())
                } else {
                    mDocId = 2443
                    showDialogForFileChoser()
                }
            }
            R.id.txtUploadBDL -> {
                mDocId = 2443
                showDialogForFileChoser()
            }
            //endregion

            //region Pan Card - upload
            R.id.imgPanEdit -> {
                if (Constants.IS_FROM_PROFILE && !isPANRejected) {
                    Utilities.showToast(activity, getString(R.string.pan_downloading_started))
                    Utilities.downloadAnyFile(activity, mPanLink, "PAN_" + getUserId()?.toString())
                } else {
                    mDocId = 1866
                    showDialogForFileChoser()
                }
            }
            R.id.txtUploadPan -> {
                mDocId = 1866
                showDialogForFileChoser()
            }
            //endregion
            //region Sslc  - upload
            R.id.imgSSLCEdit -> {
                if (Constants.IS_FROM_PROFILE && !isSSLCRejected) {
                    Utilities.showToast(activity, getString(R.string.sslc_downloading_started))
                    Utilities.downloadAnyFile(activity, mSSLCLink, "SSLC_" + getUserId()?.toString())
                } else {
                    mDocId = 2613
                    showDialogForFileChoser()
                }
            }
            //endregion

            //region Hsc Card - upload
            R.id.imgHSCEdit -> {
                if (Constants.IS_FROM_PROFILE && !isHSCRejected) {
                    Utilities.showToast(activity, getString(R.string.hsc_downloading_started))
                    Utilities.downloadAnyFile(activity, mHSCLink, "HSC_" + getUserId()?.toString())
                } else {
                    mDocId = 2614
                    showDialogForFileChoser()
                }
            }
            //endregion

            //region For Aadhar upload re uplaod
            R.id.txtAadharReUpload -> {
                // Clears the fields and images and hides the OCR block; the document flags keep
                // their values, so the save check still counts the earlier upload until another
                // one is made.
                binding.apply {
                    edtAadhar.setText("")
                    edtAName.setText("")
                    imgFAdhaar.visibility = View.GONE
                    imgBAdhaar.visibility = View.GONE
                    imgFAdhaar.setImageResource(0)
                    imgBAdhaar.setImageResource(0)
                }
                handleAadharOcr(false)

            }
            //endregion

            //region For Pan upload re uplaod
            R.id.txtPanReUpload -> {
                binding.apply {
                    edtPan.setText("")
                    edtPName.setText("")
                    imgPan.visibility = View.GONE
                    imgPan.setImageResource(0)
                }
                handlePanOcr(false)
            }
            //endregion

            //region For Aadhar verification
            R.id.txtAadharVerify -> {
                // Blanks the request id and hands over to generateAadhaarOtp, which checks the
                // fields before showing the consent dialog.
                mAadharReqId = ""
                generateAadhaarOtp()
            }
            //endregion

            //region For Pan verification
            R.id.txtPanVerify -> {
                // The flag is set before the call so the verification observer updates the PAN
                // views.
                isVerForPan = true
                viewModelOnBoard.verifyPAN(mPanOcrNum, mPanOcrName, getUserId(), mPanOcrId)
            }
            //endregion

            R.id.ivCloseErr -> {
                binding.snackErr.root.visibility = View.GONE
            }

            //region Error Close
            R.id.imgErrClose -> {
                with(binding) {
                    txtDocumentError.visibility = View.GONE
                    imgErrIcon.visibility = View.GONE
                    txtTag.visibility = View.VISIBLE
                    imgErrClose.visibility = View.GONE
                }
            }
            //endregion
        }
    }
    //endregion



    private fun showInfo(isAadhar: Boolean?) {
        // Opens an info sheet two thirds of the screen tall: the height is divided by 1.5 and cut
        // to an Int, so 1920 pixels gives 1280. A null flag shows the address text.
        activity?.let {
            val view: View = it.layoutInflater.inflate(R.layout.bottom_sheet_document_info, null)
            val bottomSheetDialog = BottomSheetDialog(it)
            val screenHeight = (Utilities.getHeight(it) / 1.5).toInt()

            val imgCross = view.findViewById<AppCompatImageView>(R.id.imgCross)
            val txtAadharTitle = view.findViewById<AppCompatTextView>(R.id.txtAadharTitle)
            val txtAadharInfo = view.findViewById<AppCompatTextView>(R.id.txtAadharInfo)
            val txtAddressTitle = view.findViewById<AppCompatTextView>(R.id.txtAddressTitle)
            val txtAddressInfo = view.findViewById<AppCompatTextView>(R.id.txtAddressInfo)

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
            imgCross?.setOnClickListener {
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

    /**
     * Returns true only when access is already granted. Otherwise it requests it and returns
     * false, and the grant arrives in onRequestPermissionsResult with the same code. From Android
     * 13 only READ_MEDIA_IMAGES is asked for; below that, both storage permissions.
     */
    fun checkStoragePermission(requestCode: Int): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (activity?.checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                getActivity()?.let {
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.READ_MEDIA_IMAGES
                        ), requestCode
                    )
                }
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

    /**
     * Returns true only when the camera and both storage permissions are already granted;
     * otherwise it requests the listed permissions and returns false, leaving the grant to
     * onRequestPermissionsResult.
     */
    fun checkPermission(requestCode: Int): Boolean {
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

    /**
     * Only the first grant result is checked, which is the camera for code 1002 and the first
     * storage permission for 1001; on a grant the action the user chose is repeated, and a denial
     * is only logged.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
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

    /**
     * Inserts an empty image row in MediaStore to get a Uri, passes it as EXTRA_OUTPUT so the
     * camera saves the full image there, and waits for request code 1021.
     */
    private fun launchCamera() {
        contentValue = ContentValues()
        mUri = getActivity()?.contentResolver?.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValue
        )
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri)
        startActivityForResult(intent, 1021)
    }


    /**
     * Shows the camera, choose file and close options. Each option closes the sheet first, and the
     * camera and chooser only start here when permission is already held, otherwise after the
     * grant. Any exception is printed and the sheet may not show.
     */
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
            bottomSheet?.background = null
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Asks a crop app for a square 280 by 280 crop with return-data, so the cropped bitmap comes
     * back in the result extras under request code 1012; with no crop app only a toast is shown.
     */
    private fun performCrop(picUri: String) {
        try {
            val cropIntent = Intent("com.android.camera.action.CROP")
            cropIntent.setDataAndType(Uri.fromFile(File(picUri)), "image/*")
            cropIntent.putExtra("crop", "true")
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

     /**
      * Shows the OCR failure snack with a default message unless one is given, and five seconds
      * later clicks its close icon, which onClick turns into hiding the snack.
      */
     private fun showFialedErr(msg: String? = null) {
        binding.snackErr.root.visibility = View.VISIBLE
        binding.snackErr.txtTitle.text = "OCR Failed"
        binding.snackErr.txtDetail.text = msg ?: "Please re-upload the documents"
        android.os.Handler().postDelayed({
            binding.snackErr.ivCloseErr.performClick()
        }, 5000)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // REQUEST_IMAGE_CAPTURE (121) and FILE_CHOOSER (1212) are distinct, so a chooser result
        // never lands here; a capture result whose extras lack a bitmap returns through the elvis
        // operator.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            val extras: Bundle = data?.extras ?: return
            val imageBitmap = extras.get("data") as Bitmap?
            val file = Utilities.getFileFromBitmap(activity, imageBitmap)
            // Bytes are divided by 1048576 with integer division, so the size is in whole
            // megabytes rounded down; a 10.9 MB file gives 10 and a 9.9 MB file gives 9.
            // A null file stops here.
            val fileSize = file?.length()?.div(1048576) ?: return
            if (fileSize < 10) {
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
            // Turns the chosen Uri into a readable file path; a null result ends the flow with a
            // toast.
            mFilePath = Utilities.getFilePathForN(fileUri, activity)
            if (mFilePath != null) {
                val file = File(mFilePath!!)
                // The MIME type comes from the content resolver, not from the file name, so a file
                // without an extension is still sorted.
                val mimeType = activity?.contentResolver?.getType(fileUri!!)
                Log.e("File type", "" + mimeType)
                // Images are re-encoded before upload, while PDFs go straight to the size check
                // and upload. Other types hide the loader shown above and show a message.
                if (mimeType != null && mimeType.startsWith("image/")) {
                    compressImage(file)
                } else if (mimeType == "application/pdf") {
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
        } else if (requestCode == 1012 && resultCode == Activity.RESULT_OK) {
            // Get the bitmap from the result data
            val extras = data?.extras
            val croppedBitmap = extras?.getParcelable<Bitmap>("data")

            // Update the appropriate ImageView
            binding.imgFAdhaar.setImageBitmap(croppedBitmap)
        }
    }

    // Function to compress image using CoroutineScope
    private fun compressImage(imageFile: File) {
        // Set before the background work so that apiViewModel's loading-finished signal does not
        // hide the loader while compression runs.
        isDocUploading = true
        val cacheDir = requireContext().cacheDir
        // The scope is not tied to the fragment lifecycle, so the block may still run after the
        // fragment is detached; it then stops before touching the views.
        CoroutineScope(Dispatchers.Main).launch {
            val compressedImageFile = withContext(Dispatchers.IO) {
                // re-encode the image as JPEG into the cache folder to shrink the upload
                val bitmap = BitmapFactory.decodeFile(imageFile.path)
                // The output name is the source name with a prefix in the cache folder, so
                // compressing a file of the same name again overwrites the earlier copy; quality
                // 80 trades size for detail.
                val output = File(cacheDir, "compressed_" + imageFile.name)
                FileOutputStream(output).use { bitmap?.compress(Bitmap.CompressFormat.JPEG, 80, it) }
                output
            }
            if (!isAdded) {
                Utilities.hideLoader()
                return@launch
            }
            handleFileAfterCompression(compressedImageFile)
        }
    }

    // Function to handle the file after compression
    private fun handleFileAfterCompression(file: File?) {
        // A null file counts as 0 MB and passes. The check runs on the compressed file, so a 14 MB
        // photo that compresses to 3 MB is accepted, while a 12.5 MB PDF gives 12 and is refused.
        val fileSize = file?.length()?.div(1048576) ?: 0
        if (fileSize < 10) {
            // For "/storage/docs/scan.pdf" this gives "scan.pdf"; a null path leaves the name
            // null.
            mFileName = mFilePath?.split("/")?.last()
            // The save button stays hidden until the upload reply, a failed link reply or an
            // apiViewModel error calls showButtons.
            binding.btnSaveContinue.visibility = View.GONE
            isButtonHided = true
            // First step of the upload: the link reply carries the value sent as the link in
            // uploadDoc, together with mDocId, which must still be the type chosen.
            viewModelOnBoard.getDocLink(getUserId(), mDocId, file, false, mToken)
        } else {
            Utilities.showToast(activity, getString(R.string.file_size))
        }
    }


    /**
     * Restores the save button only if an upload hid it and the screen is not in profile mode.
     */
    private fun showButtons() {
        if (isButtonHided && Constants.IS_FROM_PROFILE.not()) {
            isButtonHided = false
            binding.btnSaveContinue.visibility = View.VISIBLE
        }
    }

    /**
     * Shows or hides the PAN OCR block; when verified is true the buttons keep whatever visibility
     * they had rather than being shown, and a null first argument hides the block.
     */
    private fun handlePanOcr(isVisible: Boolean?, isVerified: Boolean? = false) {
        if (isVisible == true) {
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

    /**
     * Same as the PAN method for Aadhaar, with the reupload and verify tag following the buttons.
     */
    private fun handleAadharOcr(isVisible: Boolean?, isVerifed: Boolean? = false) {
        if (isVisible == true) {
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


    /**
     * Registers every reply handler against the fragment's lifecycle. Most handlers act only on
     * code 1000, while the OTP and verification handlers also show a message for 1002.
     */
    private fun attachObservers() {
        // Opens the browser with the reply's response value on a 1000 reply.
        apiViewModel.responseDigilockerVerification.observe(this, {
            it?.let {
                if (it.code == 1000) {
                    activity?.let { it1 ->
                        Utilities.launchBrowser(it1, it.response)
                    }
                }

            }
        })

        // Saves the first worker's id as employer_id, saves the mpa id only when it is above 0 so
        // a missing value leaves the stored one alone, logs the analytics event for the current
        // mode and sets up the profile header.
        apiViewModel.responseWorker.observe(this, {
            it?.let {
                if (it.code == 1000) {
                    if (it.response?.content?.isNotEmpty() == true) {
                        Preferences.prefs?.saveValue(
                            "employer_id", it.response?.content!![0].workerId
                        )

                        val mpaId = it.response?.content!![0].mpa_id ?: 0

                        if (mpaId > 0) {
                            Preferences.prefs?.saveValue(
                                "is_mpa_worker", mpaId
                            )
                        }

                        if (Constants.IS_FROM_PROFILE) GardaViaFirebaseAnalytics.documents(
                            Constants.NAVIGATION_SCREEN, isNorthEast
                        ) else GardaViaFirebaseAnalytics.onBoardingDocumentsWorker()
                        handleForProfile()
                    }
                }
            }
        })

        // Maps the type chosen at the start to its stored entry id and sends the upload. Type 1866
        // always sends null, and 1868, 1870 and 2443 all send mDocumentIdID.
        viewModelOnBoard.responseGetDocLink.observe(this, {
            it?.let {
                if (it.code == 1000) {
                    when (mDocId) {
                        1867 -> mDocumentId = mDocumentIdAdhar
                        1929 -> mDocumentId = mDocumentIdAdharBack
                        1869 -> mDocumentId = mDocumentIdAddress
                        1866 -> mDocumentId = null
                        2614 -> mDocumentId = mDocumentIdHSC
                        2613 -> mDocumentId = mDocumentIdSSLC
                        1868 -> mDocumentId = mDocumentIdID
                        2447 -> mDocumentId = mDocumentIdAddressBack
                        1870 -> mDocumentId = mDocumentIdID
                        2443 -> mDocumentId = mDocumentIdID

                    }
                    viewModelOnBoard.uploadDoc(
                        mDocumentId,
                        mDocId,
                        mIsElectricityBill,
                        mFileName,
                        it.response,
                        getUserId(),
                        mAadhar,
                        mUid,
                        null,
                        mToken,
                    )
                } else {
                    // A failed link request brings the save button back so the user can try again.
                    showButtons()
                }
            }
        })

        // Every 1000 reply triggers the document list request; the PAN section is shown only when
        // the permission value is above 0.
        viewModelOnBoard.responsePanStatus.observe(this, {
            if (it?.code == 1000) {
                mPanStatus = it.response?.firstOrNull()?.permissionValue
                viewModelOnBoard.getUserDoc(getUserId(), mToken)
                if ((mPanStatus ?: 0) > 0) {
                    binding.constraintPan.visibility = View.VISIBLE
                    if (Constants.IS_FROM_PROFILE) {

                    }

                }
            }
        })

        // Apply-job flow shows the success dialog. Onboarding marks documents done and routes:
        // offer not accepted and user flag 1 goes to the client agreement, else bank not done goes
        // to bank details, else the dashboard; for example offer 1 and bank 0 opens
        // BankDetailFragment. Profile mode reloads from the server.
        viewModelOnBoard.responseSaveDocs.observe(this, Observer {
            if (it?.code == 1000) {
                if (Constants.IS_FROM_APPLY_JOB) {
                    Log.e("Apply Success", "Popup")
                    Dialogs.applySuccessDailog(
                        activity,
                        onAddDetailsClick,
                        onCrossClick,
                        true
                    )
                } else {
                    if (!Constants.IS_FROM_PROFILE) {
                        Constants.IS_FROM_PROFILE = false
                        Preferences.prefs?.saveValue("is_doc_done", 1)

                        if (isOfferLetter != null && isOfferLetter == 0 && isAjWorker != null && isAjWorker == 1) {
                            Constants.IS_FROM_ONBOARD = true
                            attachFragment(ClientAgreementFragment(), false)
                        } else {
                            if (isBankDone != null && isBankDone == 0) {
                                attachFragment(BankDetailFragment(), false)
                            } else {
                                startActivity(
                                    Intent(
                                        activity,
                                        DashBoardActivity::class.java
                                    )
                                )
                                activity?.finish()
                            }
                        }
                    } else {
                        apiViewModel.getWorker(getUserId(), null, mToken)
                        viewModelOnBoard.getPanStatus(mToken)
                    }
                }

            }
        })

        // Fills the Aadhaar field from the stored number and locks it once a number is on file; an
        // empty value leaves it editable.
        viewModelOnBoard.responseAdharPanNumber.observe(this) {
            if (it?.code == 1000) {
                binding.edtAadhar.setText(it.response?.aadhar ?: "")
                if (!it.response?.aadhar.isNullOrEmpty()) {
                    binding.edtAadhar.isEnabled = false
                }
            }
        }

        // observe for get doc
        viewModelOnBoard.responseGetDoc.observe(this, Observer {
            if (it?.code == 1000) {
                // A list reply ends the upload phase, so apiViewModel's loading signal may hide
                // the loader again.
                isDocUploading = false

                // These hold the verified value of the last PAN entry and the last Aadhaar entry
                // seen in the loop, and they decide the tax banner after it.
                var isPanVerified = 0
                var isAadhaarVerified = 0
                it.response?.content?.let {
                    // Covers each entry once; an empty list runs the loop zero times, and the
                    // flags keep earlier values.
                    for (i in 0..it.size - 1) {
                        when (it.get(i).document_type_id) {

                            1866 -> {
                                val ocrName = it.get(i).ocr_name ?: ""
                                val ocrAddress = it.get(i).ocr_card_number ?: ""
                                val ocrId = it.get(i).ocr_id?.toString() ?: ""
                                mPanOcrName = ocrName
                                mPanOcrNum = ocrAddress
                                mPanOcrId = ocrId

                                // The PAN field shows the OCR card number and the name field the
                                // OCR name.
                                binding.edtPan.setText(ocrAddress)
                                binding.edtPName.setText(ocrName)
                                isPan = true
                                mDocCount = (mDocCount ?: 0) + 1
                                if (Constants.IS_FROM_PROFILE) {
                                    binding.constraintBottom.visibility = View.GONE
                                }


                                // Reason precedence: DOB error alone gives the DOB message, name
                                // error alone the name message, both give the combined message,
                                // and a non-empty server reason replaces any of them.
                                val isDobError =
                                    it.get(i).dob_verification_status == 2
                                if (isDobError) panReason = activity?.resources?.getString(R.string.dob_error_in_pan)
                                val isNameError =
                                    it.get(i).name_verification_status == 2
                                if (isNameError) panReason = activity?.resources?.getString(R.string.name_in_pan)

                                if (isDobError && isNameError) {
                                    panReason =
                                        activity?.resources?.getString(R.string.name_dob_error_in_pan)
                                }

                                if (!it.get(i).doc_rejection_reason.isNullOrEmpty()) {
                                    panReason = it.get(i).doc_rejection_reason ?: ""
                                }

                                mPanLink = it.get(i).file_path
                                binding.imgPan.visibility = View.VISIBLE
                                Utilities.setImageByGlideDoc(activity, mPanLink, binding.imgPan)

                                // The OCR block is shown only when both name and number are
                                // present, and a verified value of 1 keeps the verify buttons
                                // hidden.
                                if (!mPanOcrName.isNullOrEmpty() && !mPanOcrNum.isNullOrEmpty()) {
                                    handlePanOcr(
                                        true,
                                        it.get(i).verified != null && it.get(i).verified == 1
                                    )
                                } else {
                                    handlePanOcr(false)
                                    binding.imgPan.visibility = View.GONE
                                }

                                isPanVerified = it.get(i).verified ?: 0

                                // Verified 3 marks PAN rejected and opens its section unless
                                // Aadhaar is already rejected, so an Aadhaar rejection seen
                                // earlier in the list keeps its section open.
                                if (it[i].verified != null && it[i].verified == 3) {
                                    isPANRejected = true
                                    if (!isAadhaarRejected) binding.constraintPan.performClick()
                                    binding.imgPanSuccess.visibility = View.VISIBLE
                                    binding.imgPanSuccess.setImageResource(R.drawable.ic_info_red)
                                } else if (it[i].verified != null && it[i].verified == 1) {
                                    binding.imgPanEdit.visibility = View.VISIBLE
                                    // A verified PAN clears the PAN rejection flag. This lets
                                    // later sections auto-open unless an Aadhaar entry set its
                                    // own flag.
                                    isPANRejected = false
                                    binding.imgPanSuccess.visibility = View.VISIBLE
                                    binding.imgPanSuccess.setImageResource(R.drawable.ic_tick_green_circle)
                                } else {
                                    binding.imgPanSuccess.visibility = View.VISIBLE
                                    binding.imgPanSuccess.setImageResource(R.drawable.ic_info_red)
                                }
                            }


                            // A back entry alone marks both Aadhaar flags true, so it satisfies
                            // both Aadhaar checks in the save path. Its OCR values overwrite the
                            // fields, so whichever Aadhaar entry comes later in the list fills
                            // them.
                            1929 -> {
                                mDocCount = (mDocCount ?: 0) + 1
                                isAadhar = true
                                isAadharBack = true
                                val ocrName = it.get(i).ocr_name
                                val ocrAddress = it.get(i).ocr_card_number
                                val ocrId = it.get(i).ocr_id?.toString()
                                mAadhaarOcrName = ocrName
                                mAadhaarOcrNum = ocrAddress
                                mAadhaarOcrID = ocrId

                                binding.edtAadhar.setText(mAadhaarOcrNum)
                                binding.edtAName.setText(mAadhaarOcrName)

                                Log.e("Adhaar Back type", it.get(i).file_mime_type ?: "Null")

                                isAadharReupload = it.get(i).reupload_doc ?: 0

                                mDocumentIdAdharBack = it.get(i).document_id
                                mAadharBackLink = it.get(i).file_path

                                isBackAadhaar = true
                                Utilities.setImageByGlideDoc(
                                    activity,
                                    mAadharBackLink,
                                    binding.imgBAdhaar
                                )

                                // Both Aadhaar entries write this value, so the later entry
                                // decides whether the banner asks for Aadhaar.
                                isAadhaarVerified = it.get(i).verified ?: 0

                                if (it.get(i).verified != null && it.get(i).verified == 1) {
                                    binding.imgAadharSuccess.visibility = View.VISIBLE
                                    binding.imgAadharSuccess.setImageResource(R.drawable.ic_tick_green_circle)
                                    binding.imgFEdit.visibility = View.VISIBLE
                                    binding.imgBEdit.visibility = View.VISIBLE

                                    binding.imgFAdhaar.visibility = View.VISIBLE
                                    binding.imgBAdhaar.visibility = View.VISIBLE
                                }

                            }
                            // Aadhaar front: fills the OCR fields, builds the reason with the same
                            // precedence as PAN and loads the front image.
                            1867 -> {
                                val ocrName = it.get(i).ocr_name
                                val ocrAddress = it.get(i).ocr_card_number
                                val ocrId = it.get(i).ocr_id?.toString()

                                mAadhaarOcrName = ocrName
                                mAadhaarOcrNum = ocrAddress
                                mAadhaarOcrID = ocrId

                                binding.edtAadhar.setText(mAadhaarOcrNum)
                                binding.edtAName.setText(mAadhaarOcrName)

                                val isDobError = it.get(i).dob_verification_status == 2
                                if (isDobError) adhaarReason =
                                    activity?.resources?.getString(R.string.dob_error_adhaar)
                                val isNameError =
                                    it.get(i).name_verification_status == 2
                                if (isNameError) adhaarReason =
                                    activity?.resources?.getString(R.string.name_error_adhaar)

                                if (isDobError && isNameError) {
                                    adhaarReason = activity?.resources?.getString(R.string.name_dob_error_adhaar)
                                }

                                if (!it.get(i).doc_rejection_reason.isNullOrEmpty()) {
                                    adhaarReason = it.get(i).doc_rejection_reason ?: ""
                                }
                                mDocCount = (mDocCount ?: 0) + 1
                                isAadhar = true
                                isAadharReupload = it.get(i).reupload_doc ?: 0
                                mDocumentIdAdhar = it.get(i).document_id
                                mAadharLink = it.get(i).file_path
                                isFrontAadhaar = true
                                binding.imgFAdhaar.visibility = View.VISIBLE
                                Utilities.setImageByGlideDoc(
                                    activity,
                                    mAadharLink,
                                    binding.imgFAdhaar
                                )


                                // With incomplete OCR data both Aadhaar images are hidden,
                                // including a back image loaded by an earlier entry.
                                if (!mAadhaarOcrName.isNullOrEmpty() && !mAadhaarOcrNum.isNullOrEmpty()) {
                                    handleAadharOcr(
                                        true,
                                        it.get(i).verified != null && it.get(i).verified == 1
                                    )
                                } else {
                                    handleAadharOcr(false)
                                    binding.imgFAdhaar.visibility = View.GONE
                                    binding.imgBAdhaar.visibility = View.GONE
                                }

                                isAadhaarVerified = it.get(i).verified ?: 0

                                // performClick goes through onClick, which sets the reason and
                                // toggles, so a section that is already open would close instead.
                                if (it[i].verified != null && it[i].verified == 3) {
                                    isAadhaarRejected = true
                                    binding.constraintAdhaar.performClick()
                                    binding.imgAadharSuccess.visibility = View.VISIBLE
                                    binding.imgAadharSuccess.setImageResource(R.drawable.ic_info_red)
                                } else if (it[i].verified != null && it[i].verified == 1) {
                                    isAadhaarRejected = false
                                    binding.imgAadharSuccess.visibility = View.VISIBLE
                                    binding.imgAadharSuccess.setImageResource(R.drawable.ic_tick_green_circle)
                                    binding.imgFEdit.visibility = View.VISIBLE
                                    binding.imgBEdit.visibility = View.VISIBLE
                                    binding.edtAName.isEnabled = false
                                    binding.edtAadhar.isEnabled = false
                                    binding.edtAName.background = activity?.let { it1 ->
                                        ContextCompat.getDrawable(
                                            it1,
                                            R.drawable.rectangle_box_disabled
                                        )
                                    }
                                    binding.edtAadhar.background = activity?.let { it1 ->
                                        ContextCompat.getDrawable(
                                            it1,
                                            R.drawable.rectangle_box_disabled
                                        )
                                    }
                                } else {
                                    binding.imgAadharSuccess.visibility = View.VISIBLE
                                    binding.imgAadharSuccess.setImageResource(R.drawable.ic_info_red)
                                }
                            }
                            // HSC reasons add an expiry check: the single checks are assigned in
                            // DOB, name, expiry order, so a name and expiry error without a DOB
                            // error ends with the expiry message, and only all three give the
                            // combined expired message.
                            2614 -> {
                                mDocumentIdHSC = it.get(i).document_id
                                isHSC = true
                                isHSCReupload = it.get(i).reupload_doc ?: 0
                                mDocCount = (mDocCount ?: 0) + 1
                                mHSCLink = it.get(i).file_path
                                val isDobError =
                                    it.get(i).dob_verification_status == 2
                                if (isDobError) hscReason = activity?.resources?.getString(R.string.dob_error_in_dl)
                                val isNameError =
                                    it.get(i).name_verification_status == 2
                                if (isNameError) hscReason = activity?.resources?.getString(R.string.name_error_dl)
                                val isExpiryError =
                                    it.get(i).validity_verification_status == 2
                                if (isExpiryError) hscReason = activity?.resources?.getString(R.string.dl_expired)

                                if (isDobError && isNameError) {
                                    hscReason = activity?.resources?.getString(R.string.name_dob_error_in_dl)
                                }

                                if (isDobError && isNameError && isExpiryError) {
                                    hscReason =
                                        activity?.resources?.getString(R.string.name_dob_expired_error_in_dl)
                                }

                                if (!it.get(i).doc_rejection_reason.isNullOrEmpty()) {
                                    hscReason = it.get(i).doc_rejection_reason ?: ""
                                }
                                binding.imgHSC.visibility = View.VISIBLE
                                binding.imgHSCSuccess.visibility = View.VISIBLE
                                binding.imgHSCEdit.visibility = View.VISIBLE
                                Utilities.setImageByGlideDoc(
                                    activity,
                                    mHSCLink,
                                    binding.imgHSC
                                )

                                // A rejected HSC opens its section only when neither Aadhaar nor
                                // PAN is rejected, keeping the identity sections first.
                                if (it[i].verified != null && it[i].verified == 3) {
                                    isHSCRejected = true
                                    if (!isAadhaarRejected && !isPANRejected) {
                                        binding.constraintHSC.performClick()
                                    }
                                    binding.imgHSCSuccess.visibility = View.GONE
                                    binding.txtHSCStatus.visibility = View.VISIBLE
                                    binding.txtHSCStatus.text = activity?.resources?.getString(R.string.rejected)
                                    binding.txtHSCStatus.setTextColor(
                                        ContextCompat.getColor(
                                            requireActivity(),
                                            R.color.red
                                        )
                                    )
                                } else if (it[i].verified != null && it[i].verified == 1) {
                                    isHSCRejected = false
                                    binding.imgHSCSuccess.visibility = View.GONE
                                    binding.txtHSCStatus.visibility = View.VISIBLE
                                    binding.txtHSCStatus.text = activity?.resources?.getString(R.string.verified)
                                    binding.txtHSCStatus.setTextColor(
                                        ContextCompat.getColor(
                                            requireActivity(),
                                            R.color.greener
                                        )
                                    )
                                }
                            }
                            // SSLC follows the same steps and reason precedence as HSC, with its
                            // own fields and views.
                            2613 -> {
                                mDocumentIdSSLC = it.get(i).document_id
                                isSSLC = true
                                isSSLCReupload = it.get(i).reupload_doc ?: 0
                                mDocCount = (mDocCount ?: 0) + 1
                                mSSLCLink = it.get(i).file_path

                                val isDobError =
                                    it.get(i).dob_verification_status == 2
                                if (isDobError) sslcReason = activity?.resources?.getString(R.string.dob_error_in_dl)
                                val isNameError =
                                    it.get(i).name_verification_status == 2
                                if (isNameError) sslcReason = activity?.resources?.getString(R.string.name_error_dl)
                                val isExpiryError =
                                    it.get(i).validity_verification_status == 2
                                if (isExpiryError) sslcReason = activity?.resources?.getString(R.string.dl_expired)

                                if (isDobError && isNameError) {
                                    sslcReason = activity?.resources?.getString(R.string.name_dob_error_in_dl)
                                }

                                if (isDobError && isNameError && isExpiryError) {
                                    sslcReason =
                                        activity?.resources?.getString(R.string.name_dob_expired_error_in_dl)
                                }

                                if (!it.get(i).doc_rejection_reason.isNullOrEmpty()) {
                                    sslcReason = it.get(i).doc_rejection_reason ?: ""
                                }
                                binding.imgSSLC.visibility = View.VISIBLE
                                binding.imgSSLCSuccess.visibility = View.VISIBLE
                                binding.imgSSLCEdit.visibility = View.VISIBLE
                                Utilities.setImageByGlideDoc(
                                    activity,
                                    mSSLCLink,
                                    binding.imgSSLC
                                )

                                if (it[i].verified != null && it[i].verified == 3) {
                                    isSSLCRejected = true
                                    if (!isAadhaarRejected && !isPANRejected) {
                                        binding.constraintSSLC.performClick()
                                    }
                                    binding.imgSSLCSuccess.visibility = View.GONE
                                    binding.txtSSLCStatus.visibility = View.VISIBLE
                                    binding.txtSSLCStatus.text = activity?.resources?.getString(R.string.rejected)
                                    binding.txtSSLCStatus.setTextColor(
                                        ContextCompat.getColor(
                                            requireActivity(),
                                            R.color.red
                                        )
                                    )
                                } else if (it[i].verified != null && it[i].verified == 1) {
                                    isSSLCRejected = false
                                    binding.imgSSLCSuccess.visibility = View.GONE
                                    binding.txtSSLCStatus.visibility = View.VISIBLE
                                    binding.txtSSLCStatus.text = activity?.resources?.getString(R.string.verified)
                                    binding.txtSSLCStatus.setTextColor(
                                        ContextCompat.getColor(
                                            requireActivity(),
                                            R.color.greener
                                        )
                                    )
                                }

                            }

                            // Only the id, flag, reupload value and link are stored; nothing is
                            // drawn for this type.
                            1868 -> {
                                mDocumentIdID = it.get(i).document_id
                                isId = true
                                isIDReupload = it.get(i).reupload_doc ?: 0
                                mDocCount = (mDocCount ?: 0) + 1
                                mIDLink = it.get(i).file_path
                            }

                            2447 -> {
                                // The back voter entry is handled only when mIsElectricityBill is
                                // 0 at this moment, a value set by an earlier 1869 entry in this
                                // reply or left from before.
                                if (mIsElectricityBill == 0) {
                                    mDocumentIdAddressBack = it.get(i).document_id
                                    isAddressBack = true
                                    isAddressReupload = it.get(i).reupload_doc ?: 0
                                    mDocCount = (mDocCount ?: 0) + 1
                                    val isDobError =
                                        it.get(i).dob_verification_status == 2
                                    if (isDobError) addressReason =
                                        activity?.resources?.getString(R.string.dob_error_in_address)
                                    val isNameError =
                                        it.get(i).name_verification_status == 2
                                    if (isNameError) addressReason =
                                        activity?.resources?.getString(R.string.name_error_in_address)

                                    if (isDobError && isNameError) {
                                        addressReason =
                                            activity?.resources?.getString(R.string.name_dob_error_in_address)
                                    }

                                    if (!it.get(i).doc_rejection_reason.isNullOrEmpty()) {
                                        addressReason = it.get(i).doc_rejection_reason ?: ""
                                    }
                                    mVoterBLink = it.get(i).file_path
                                    binding.imgBVoterId.visibility = View.VISIBLE
                                    binding.imgBVoterEdit.visibility = View.VISIBLE
                                    // The address success icon needs both voter sides, so it shows
                                    // here only when the front is already recorded.
                                    if (isAddress == true) {
                                        binding.imgAddressSuccess.visibility = View.VISIBLE
                                    }

                                    Utilities.setImageByGlideDoc(
                                        activity,
                                        mVoterBLink,
                                        binding.imgBVoterId
                                    )
                                    if (it[i].verified != null && it[i].verified == 3) {
                                        isAddressRejected = true
                                        if (!isAadhaarRejected && !isPANRejected) {
                                        }
                                        binding.imgAddressSuccess.visibility = View.GONE
                                        binding.txtCAddStatus.visibility = View.VISIBLE
                                        binding.txtCAddStatus.text =
                                            activity?.resources?.getString(R.string.rejected)
                                        binding.txtCAddStatus.setTextColor(
                                            ContextCompat.getColor(
                                                requireActivity(),
                                                R.color.red
                                            )
                                        )
                                    } else if (it[i].verified != null && it[i].verified == 1) {
                                        isAddressRejected = false
                                        binding.imgAddressSuccess.visibility = View.GONE
                                        binding.txtCAddStatus.visibility = View.VISIBLE
                                        binding.txtCAddStatus.text =
                                            activity?.resources?.getString(R.string.verified)
                                        binding.txtCAddStatus.setTextColor(
                                            ContextCompat.getColor(
                                                requireActivity(),
                                                R.color.greener
                                            )
                                        )
                                    }
                                }
                            }

                            // Address proof: the server's is_electric_bill decides whether the
                            // file is drawn as a bill or as a voter front, and checking the radio
                            // runs the listener before the links below are set.
                            1869 -> {
                                mDocumentIdAddress = it.get(i).document_id
                                isAddress = true
                                isAddressReupload = it.get(i).reupload_doc ?: 0
                                mDocCount = (mDocCount ?: 0) + 1
                                val isDobError =
                                    it.get(i).dob_verification_status == 2
                                if (isDobError) addressReason =
                                    activity?.resources?.getString(R.string.dob_error_in_address)
                                val isNameError =
                                    it.get(i).name_verification_status == 2
                                if (isNameError) addressReason =
                                    activity?.resources?.getString(R.string.name_error_in_address)

                                if (isDobError && isNameError) {
                                    addressReason =
                                        activity?.resources?.getString(R.string.name_dob_error_in_address)
                                }

                                if (!it.get(i).doc_rejection_reason.isNullOrEmpty()) {
                                    addressReason = it.get(i).doc_rejection_reason ?: ""
                                }

                                // The server value replaces any local choice, so a later upload of
                                // this type is labelled to match what is on file.
                                mIsElectricityBill = it.get(i).is_electric_bill
                                if (mIsElectricityBill == 1) {
                                    binding.radioEB.isChecked = true
                                    mAddressLink = it.get(i).file_path
                                    mVoterFLink = null
                                    mVoterBLink = null
                                    binding.imgAddress.visibility = View.VISIBLE
                                    binding.imgAddressEdit.visibility = View.VISIBLE

                                    binding.imgAddressSuccess.visibility = View.VISIBLE

                                    Utilities.setImageByGlideDoc(
                                        activity,
                                        mAddressLink,
                                        binding.imgAddress
                                    )

                                    binding.imgFVoterId.visibility = View.GONE
                                    binding.imgFVoterEdit.visibility = View.GONE
                                    binding.imgBVoterId.visibility = View.GONE
                                    binding.imgBVoterEdit.visibility = View.GONE
                                } else {
                                    binding.radioVoterID.isChecked = true
                                    mVoterFLink = it.get(i).file_path
                                    mAddressLink = null
                                    binding.imgFVoterId.visibility = View.VISIBLE
                                    binding.imgFVoterEdit.visibility = View.VISIBLE
                                    if (isAddressBack == true) {
                                        binding.imgAddressSuccess.visibility = View.VISIBLE
                                    }
                                    Utilities.setImageByGlideDoc(
                                        activity,
                                        mVoterFLink,
                                        binding.imgFVoterId
                                    )
                                }
                                if (it[i].verified != null && it[i].verified == 3) {
                                    isAddressRejected = true
                                    if (!isAadhaarRejected && !isPANRejected) {
                                    }
                                    binding.imgAddressSuccess.visibility = View.GONE
                                    binding.txtCAddStatus.visibility = View.VISIBLE
                                    binding.txtCAddStatus.text =
                                        activity?.resources?.getString(R.string.rejected)
                                    binding.txtCAddStatus.setTextColor(
                                        ContextCompat.getColor(
                                            requireActivity(),
                                            R.color.red
                                        )
                                    )
                                } else if (it[i].verified != null && it[i].verified == 1) {
                                    isAddressRejected = false
                                    binding.imgAddressSuccess.visibility = View.GONE
                                    binding.txtCAddStatus.visibility = View.VISIBLE
                                    binding.txtCAddStatus.text =
                                        activity?.resources?.getString(R.string.verified)
                                    binding.txtCAddStatus.setTextColor(
                                        ContextCompat.getColor(
                                            requireActivity(),
                                            R.color.greener
                                        )
                                    )
                                }
                            }

                            // Licence back: marks the licence present, builds the reason with the
                            // same precedence as HSC, and shows the success icon only when the
                            // front is recorded too.
                            2443 -> {
                                isDL = true
                                isDLBack = true
                                mDocCount = (mDocCount ?: 0) + 1

                                if (Constants.IS_FROM_PROFILE) {

                                }

                                val isDobError =
                                    it.get(i).dob_verification_status == 2
                                if (isDobError) dlReason = activity?.resources?.getString(R.string.dob_error_in_dl)
                                val isNameError =
                                    it.get(i).name_verification_status == 2
                                if (isNameError) dlReason = activity?.resources?.getString(R.string.name_error_dl)
                                val isExpiryError =
                                    it.get(i).validity_verification_status == 2
                                if (isExpiryError) dlReason = activity?.resources?.getString(R.string.dl_expired)

                                if (isDobError && isNameError) {
                                    dlReason = activity?.resources?.getString(R.string.name_dob_error_in_dl)
                                }

                                if (isDobError && isNameError && isExpiryError) {
                                    dlReason =
                                        activity?.resources?.getString(R.string.name_dob_expired_error_in_dl)
                                }

                                if (!it.get(i).doc_rejection_reason.isNullOrEmpty()) {
                                    dlReason = it.get(i).doc_rejection_reason ?: ""
                                }

                                mDLBackLink = it.get(i).file_path
                                binding.imgBDL.visibility = View.VISIBLE
                                if (isDLFront == true) {
                                    binding.imgDLSuccess.visibility = View.VISIBLE
                                }
                                binding.imgBDLEdit.visibility = View.VISIBLE
                                Utilities.setImageByGlideDoc(
                                    activity,
                                    mDLBackLink,
                                    binding.imgBDL
                                )


                                if (it[i].verified != null && it[i].verified == 3) {
                                    isDLRejected = true
                                    if (!isAadhaarRejected && !isPANRejected) {
                                        binding.constraintDL.performClick()
                                    }
                                    binding.imgDLSuccess.visibility = View.GONE
                                    binding.txtDLStatus.visibility = View.VISIBLE
                                    binding.txtDLStatus.text = activity?.resources?.getString(R.string.rejected)
                                    binding.txtDLStatus.setTextColor(
                                        ContextCompat.getColor(
                                            requireActivity(),
                                            R.color.red
                                        )
                                    )
                                } else if (it[i].verified != null && it[i].verified == 1) {
                                    isDLRejected = false
                                    binding.imgDLSuccess.visibility = View.GONE
                                    binding.txtDLStatus.visibility = View.VISIBLE
                                    binding.txtDLStatus.text = activity?.resources?.getString(R.string.verified)
                                    binding.txtDLStatus.setTextColor(
                                        ContextCompat.getColor(
                                            requireActivity(),
                                            R.color.greener
                                        )
                                    )
                                }
                            }
                            // Licence front mirrors the back entry, and both write the same
                            // dlReason, so the later entry in the list decides the text.
                            1870 -> {
                                isDL = true
                                isDLFront = true
                                mDocCount = (mDocCount ?: 0) + 1

                                if (Constants.IS_FROM_PROFILE) {

                                }

                                val isDobError =
                                    it.get(i).dob_verification_status == 2
                                if (isDobError) dlReason = activity?.resources?.getString(R.string.dob_error_in_dl)
                                val isNameError =
                                    it.get(i).name_verification_status == 2
                                if (isNameError) dlReason = activity?.resources?.getString(R.string.name_error_dl)
                                val isExpiryError =
                                    it.get(i).validity_verification_status == 2
                                if (isExpiryError) dlReason = activity?.resources?.getString(R.string.dl_expired)

                                if (isDobError && isNameError) {
                                    dlReason = activity?.resources?.getString(R.string.name_dob_error_in_dl)
                                }

                                if (isDobError && isNameError && isExpiryError) {
                                    dlReason =
                                        activity?.resources?.getString(R.string.name_dob_expired_error_in_dl)
                                }

                                if (!it.get(i).doc_rejection_reason.isNullOrEmpty()) {
                                    dlReason = it.get(i).doc_rejection_reason ?: ""
                                }

                                mDLLink = it.get(i).file_path
                                binding.imgFDL.visibility = View.VISIBLE
                                if (isDLBack == true) {
                                    binding.imgDLSuccess.visibility = View.VISIBLE
                                }
                                binding.imgFDLEdit.visibility = View.VISIBLE
                                Utilities.setImageByGlideDoc(activity, mDLLink, binding.imgFDL)

                                if (it[i].verified != null && it[i].verified == 3) {
                                    isDLRejected = true
                                    if (!isAadhaarRejected && !isPANRejected) {
                                        binding.constraintDL.performClick()
                                    }
                                    binding.imgDLSuccess.visibility = View.GONE
                                    binding.txtDLStatus.visibility = View.VISIBLE
                                    binding.txtDLStatus.text = activity?.resources?.getString(R.string.rejected)
                                    binding.txtDLStatus.setTextColor(
                                        ContextCompat.getColor(
                                            requireActivity(),
                                            R.color.red
                                        )
                                    )
                                } else if (it[i].verified != null && it[i].verified == 1) {
                                    isDLRejected = false
                                    binding.imgDLSuccess.visibility = View.GONE
                                    binding.txtDLStatus.visibility = View.VISIBLE
                                    binding.txtDLStatus.text = activity?.resources?.getString(R.string.verified)
                                    binding.txtDLStatus.setTextColor(
                                        ContextCompat.getColor(
                                            requireActivity(),
                                            R.color.greener
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

                // In profile mode with PAN allowed but not uploaded, the bottom bar is shown and
                // the save button hidden.
                if (isPan == false && (mPanStatus
                        ?: 0) > 0 && Constants.IS_FROM_PROFILE
                ) {
                    binding.constraintBottom.visibility = View.VISIBLE
                    binding.btnSaveContinue.visibility = View.GONE
                }

                // Shown unless both are verified: PAN 1 with Aadhaar 0 asks for Aadhaar, PAN 0
                // with Aadhaar 1 asks for PAN, neither asks for both. txtTag is hidden while the
                // banner shows, and the close icon brings it back.
                if (!(isPanVerified == 1 && isAadhaarVerified == 1)) {
                    val mError = if (isPanVerified != 1 && isAadhaarVerified != 1) {
                        "Please submit your PAN and Aadhaar card for verification and reduce tax deduction from your salary"
                    } else if (isPanVerified == 1) {
                        "Please submit your Aadhaar card for verification and reduce tax deduction from your salary"
                    } else {
                        "Please submit your PAN for verification and reduce tax deduction from your salary"
                    }

                    binding.txtDocumentError.visibility = View.VISIBLE
                    binding.imgErrIcon.visibility = View.VISIBLE
                    binding.txtTag.visibility = View.GONE
                    binding.imgErrClose.visibility = View.VISIBLE
                    binding.txtDocumentError.text = mError
                }
            }
        })


        // observe for upload doc
        viewModelOnBoard.responseUploadDoc.observe(this, Observer {
            // Handles the upload reply for the type in mDocId: marks it present, shows the
            // returned file and restores the save button. The Aadhaar back and PAN branches then
            // ask for OCR.
            if (it?.code == 1000) {
                Utilities.showToast(activity, "File uploaded.")
                Utilities.hideLoader()
                showButtons()
                when (mDocId) {
                    1867 -> {
                        binding.txtAdhaarStatus.visibility = View.GONE
                        isAadhar = true
                        isFrontAadhaar = true
                        mDocCount = (mDocCount ?: 0) + 1
                        binding.imgFAdhaar.visibility = View.VISIBLE
                        Utilities.setImageByGlideDoc(
                            activity,
                            it.response?.file_path,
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
                            it.response?.file_path,
                            binding.imgBAdhaar
                        )

                        // Set before the OCR request so the shared OCR observer fills the Aadhaar
                        // views; the Aadhaar front upload asks for no OCR.
                        isOcrForPan = false
                        viewModelOnBoard.getOcrDetails(getUserId(), mDocId?.toString())
                    }

                    1866 -> {
                        binding.txtPanStatus.visibility = View.GONE
                        isPan = true
                        mDocCount = (mDocCount ?: 0) + 1
                        binding.imgPan.visibility = View.VISIBLE
                        Utilities.setImageByGlideDoc(
                            activity,
                            it.response?.file_path,
                            binding.imgPan
                        )
                        // Set before the OCR request so the shared OCR observer fills the PAN
                        // views.
                        isOcrForPan = true
                        viewModelOnBoard.getOcrDetails(getUserId(), mDocId?.toString())
                    }

                    1870 -> {
                        binding.txtDLStatus.visibility = View.GONE
                        isDL = true
                        isDLFront = true
                        mDocCount = (mDocCount ?: 0) + 1
                        binding.imgFDL.visibility = View.VISIBLE
                        binding.imgFDLEdit.visibility = View.VISIBLE
                        if (isDLBack == true) {
                            binding.imgDLSuccess.visibility = View.VISIBLE
                        }
                        Utilities.setImageByGlideDoc(
                            activity,
                            it.response?.file_path,
                            binding.imgFDL
                        )
                    }

                    2443 -> {
                        binding.txtDLStatus.visibility = View.GONE
                        isDL = true
                        isDLBack = true
                        mDocCount = (mDocCount ?: 0) + 1
                        binding.imgBDL.visibility = View.VISIBLE
                        binding.imgBDLEdit.visibility = View.VISIBLE
                        if (isDLFront == true) {
                            binding.imgDLSuccess.visibility = View.VISIBLE
                        }
                        Utilities.setImageByGlideDoc(
                            activity,
                            it.response?.file_path,
                            binding.imgBDL
                        )
                    }

                    2614 -> {
                        binding.txtHSCStatus.visibility = View.GONE
                        isHSC = true
                        mDocCount = (mDocCount ?: 0) + 1
                        binding.imgHSC.visibility = View.VISIBLE
                        binding.imgHSCEdit.visibility = View.VISIBLE
                        binding.imgHSCSuccess.visibility = View.VISIBLE
                        Utilities.setImageByGlideDoc(
                            activity,
                            it.response?.file_path,
                            binding.imgHSC
                        )
                    }
                    2613 -> {
                        binding.txtSSLCStatus.visibility = View.GONE
                        isSSLC = true
                        mDocCount = (mDocCount ?: 0) + 1
                        binding.imgSSLC.visibility = View.VISIBLE
                        binding.imgSSLCEdit.visibility = View.VISIBLE
                        binding.imgSSLCSuccess.visibility = View.VISIBLE
                        Utilities.setImageByGlideDoc(
                            activity,
                            it.response?.file_path,
                            binding.imgSSLC
                        )
                    }
                    1868 -> {
                        isId = true
                        mDocCount = (mDocCount ?: 0) + 1
                    }
                    2447 -> {
                        binding.txtCAddStatus.visibility = View.GONE
                        isAddressBack = true
                        mDocCount = (mDocCount ?: 0) + 1
                        if (isAddress == true) {
                            binding.imgAddressSuccess.visibility = View.VISIBLE
                        }
                        binding.imgBVoterId.visibility = View.VISIBLE
                        binding.imgBVoterEdit.visibility = View.VISIBLE
                        Utilities.setImageByGlideDoc(
                            activity,
                            it.response?.file_path,
                            binding.imgBVoterId
                        )
                    }
                    // Draws a 1869 upload as a bill or as a voter front from mIsElectricityBill,
                    // which the button pressed has just set; the bill branch hides all voter
                    // views, and the voter branch hides the bill views.
                    1869 -> {
                        if ((mIsElectricityBill ?: 0) == 1) {
                            binding.txtCAddStatus.visibility = View.GONE
                            isAddress = true
                            mDocCount = (mDocCount ?: 0) + 1
                            binding.imgAddressSuccess.visibility = View.VISIBLE
                            binding.imgAddress.visibility = View.VISIBLE
                            binding.imgAddressEdit.visibility = View.VISIBLE
                            Utilities.setImageByGlideDoc(
                                activity,
                                it.response?.file_path,
                                binding.imgAddress
                            )
                            binding.imgBVoterId.visibility = View.GONE
                            binding.imgBVoterEdit.visibility = View.GONE
                            binding.imgFVoterId.visibility = View.GONE
                            binding.imgFVoterEdit.visibility = View.GONE
                        } else {
                            binding.txtCAddStatus.visibility = View.GONE
                            isAddress = true
                            mDocCount = (mDocCount ?: 0) + 1
                            if (isAddressBack == true) {
                                binding.imgAddressSuccess.visibility = View.VISIBLE
                            }
                            binding.imgFVoterId.visibility = View.VISIBLE
                            binding.imgFVoterEdit.visibility = View.VISIBLE
                            binding.imgAddress.visibility = View.GONE
                            binding.imgAddressEdit.visibility = View.GONE
                            Utilities.setImageByGlideDoc(
                                activity,
                                it.response?.file_path,
                                binding.imgFVoterId
                            )
                        }
                    }
                }


                // After a re-upload of Aadhaar or address the list is fetched again to bring in
                // the new server state.
                if (isAadharReupload == 1 || isAddressReupload == 1) {
                    viewModelOnBoard.getUserDoc(getUserId(), mToken)
                }
            }
        })

        // observe for ocr details
        viewModelOnBoard.responseOcrDetails.observe(this, Observer {
            // PAN OCR: each missing field hides its own input and the verify buttons and shows the
            // failure snack, so two missing fields show it twice; the image shows only when both
            // fields were read.
            if (it?.code == 1000) {
                if (isOcrForPan) {
                    GardaViaFirebaseAnalytics.onPanOcr()

                    handlePanOcr(true, false)

                    mPanOcrName = it.response?.name_on_card ?: ""
                    mPanOcrNum = it.response?.card_number ?: ""
                    mPanOcrId = it.response?.ocr_id ?: ""

                    if (!mPanOcrNum.isNullOrEmpty()) binding.edtPan.setText(mPanOcrNum) else {
                        binding.edtPan.visibility = View.GONE
                        binding.lnrPanBtn.visibility = View.GONE
                        showFialedErr()
                    }
                    if (!mPanOcrName.isNullOrEmpty()) binding.edtPName.setText(
                        mPanOcrName
                    ) else {
                        binding.edtPName.visibility = View.GONE
                        binding.lnrPanBtn.visibility = View.GONE
                        showFialedErr()
                    }

                    if (!mPanOcrName.isNullOrEmpty() && !mPanOcrNum.isNullOrEmpty()) {
                        binding.imgPan.visibility = View.VISIBLE
                    } else {
                        binding.imgPan.visibility = View.GONE
                    }
                } else {
                    // Aadhaar OCR: a missing name or number leaves that field editable with a
                    // black outline so the user can type it, and the snack asks for manual entry.
                    GardaViaFirebaseAnalytics.onAadharOcr()
                    handleAadharOcr(true, false)
                    mAadhaarOcrName = it.response?.name_on_card ?: ""
                    mAadhaarOcrNum = it.response?.card_number ?: ""
                    mAadhaarOcrID = it.response?.ocr_id ?: ""

                    if (!mAadhaarOcrName.isNullOrEmpty()) binding.edtAName.setText(
                        mAadhaarOcrName
                    ) else {
                        binding.edtAName.background = activity?.let { it1 ->
                            ContextCompat.getDrawable(
                                it1,
                                R.drawable.rectangle_box_black
                            )
                        }
                        binding.edtAName.isEnabled = true
                        showFialedErr("Please add your Aadhaar details manually")
                    }
                    if (!mAadhaarOcrNum.isNullOrEmpty()) binding.edtAadhar.setText(
                        mAadhaarOcrNum
                    ) else {
                        binding.edtAadhar.background = activity?.let { it1 ->
                            ContextCompat.getDrawable(
                                it1,
                                R.drawable.rectangle_box_black
                            )
                        }
                        binding.edtAadhar.isEnabled = true
                        showFialedErr("Please add your Aadhaar details manually")
                    }

                }
            }
        })

        // observe for OTP
        viewModelOnBoard.responseOTP.observe(this, Observer {
            when {
                it?.code == 1000 -> {
                    Utilities.showSuccessToast(
                        activity,
                        "Document Verified successfully."
                    )

                    binding.imgAadharSuccess.visibility = View.VISIBLE
                    binding.imgAadharSuccess.setImageResource(R.drawable.ic_tick_green_circle)
                    binding.lnrAadharBtn.visibility = View.GONE
                    binding.txtReuploadVerifyTag.visibility = View.GONE
                    binding.edtAName.isEnabled = false
                    binding.edtAadhar.isEnabled = false
                    binding.edtAName.background = activity?.let { it1 ->
                        ContextCompat.getDrawable(
                            it1,
                            R.drawable.rectangle_box_disabled
                        )
                    }
                    binding.edtAadhar.background = activity?.let { it1 ->
                        ContextCompat.getDrawable(
                            it1,
                            R.drawable.rectangle_box_disabled
                        )
                    }

                }
                it?.code == 1002 -> {
                    val mStatus = it.response?.status
                        ?: "Something went wrong with server, please try after sometime."

                    Utilities.showToast(
                        activity,
                        if (mStatus.contains("Already Sent")) "Please re-try after 1 minute." else mStatus
                    )
                }
            }
        })

        // On 1000 the OTP dialog closes and the user status is refreshed. isVerForPan then picks
        // the PAN or Aadhaar view update, and an Aadhaar reply with isProfileVerified 1 shows the
        // congratulations snack instead of a toast.
        viewModelOnBoard.responseDocVerification.observe(
            this, {
                when {
                    it?.code == 1000 -> {
                        mOtpDialog?.dismiss()

                        viewModelOnBoard.checkUserStatus(
                            mToken, null, getUserId())

                        if (isVerForPan) {
                            Utilities.showSuccessToast(
                                activity,
                                "Document Verified successfully."
                            )

                            GardaViaFirebaseAnalytics.onPanVerification()
                            binding.lnrPanBtn.visibility = View.GONE
                            binding.imgPanSuccess.visibility = View.VISIBLE
                            binding.imgPanSuccess.setImageResource(R.drawable.ic_tick_green_circle)
                        } else {
                            if ((it.response?.isProfileVerified ?: "0").toInt() == 1) {
                                binding.snackSuccess.root.visibility = View.VISIBLE
                                binding.snackSuccess.txtDetail.visibility = View.GONE
                                binding.snackSuccess.txtTitle.text =
                                    "Congratulations! Your profile has been verified"
                            } else {
                                Utilities.showSuccessToast(
                                    activity,
                                    "Document Verified successfully."
                                )
                            }
                            GardaViaFirebaseAnalytics.onAadharVerification()

                            binding.imgAadharSuccess.visibility = View.VISIBLE
                            binding.imgAadharSuccess.setImageResource(R.drawable.ic_tick_green_circle)
                            binding.lnrAadharBtn.visibility = View.GONE
                            binding.txtReuploadVerifyTag.visibility = View.GONE
                            binding.edtAName.isEnabled = false
                            binding.edtAadhar.isEnabled = false
                            binding.edtAName.background = activity?.let { it1 ->
                                ContextCompat.getDrawable(
                                    it1,
                                    R.drawable.rectangle_box_disabled
                                )
                            }
                            binding.edtAadhar.background = activity?.let { it1 ->
                                ContextCompat.getDrawable(
                                    it1,
                                    R.drawable.rectangle_box_disabled
                                )
                            }

                        }
                    }
                    it?.code == 1002 -> {
                        Utilities.showToast(
                            activity,
                            it.response?.message
                                ?: "Something went wrong with server, please try after sometime."
                        )
                    }
                }
            })

        // Copies the verification countdown, profile percentage and document flags into
        // preferences; missing countdown, percentage and Aadhaar values are saved as 0.
        viewModelOnBoard.responseUserStatus.observe(this, {
            when {
                it?.code == 1000 -> {
                    Preferences.prefs?.saveValue("verification_countdown", it.response?.verificationCountdown ?: 0)
                    Preferences.prefs?.saveValue("work_type", it.response?.worker_type)
                    Preferences.prefs?.saveValue("Profile_percentage", it.response?.profilePercentage ?: 0)
                    Preferences.prefs?.saveValue("profile_photo_verified", it.response?.profile_photo_verified)
                    Preferences.prefs?.saveValue("adhhar_verified", it.response?.aadhar_card ?: 0)
                    Preferences.prefs?.saveValue("pan_verified", it.response?.pan_card)
                }
            }
        })


        // Any apiViewModel error resets the address choice to voter ID and restores the save
        // button before showing the message.
        apiViewModel.apiError.observe(this, Observer {
            if (it != null) {
                mIsElectricityBill = 0
                showButtons()
                Utilities.showToast(activity, it)
            }
        })

        // A loading-finished signal is ignored while isDocUploading is true, so the loader covers
        // compression and upload together.
        apiViewModel.isLoading().observe(this, Observer {
            if (it != null) {
                if (it) {
                    Utilities.showLoader(activity)
                } else {
                    if (!isDocUploading) {
                        Utilities.hideLoader()
                    }
                }
            }
        })
        viewModelOnBoard.apiError.observe(this, Observer {
            if (it != null) {
                Utilities.showToast(activity, it)
            }
        })

        // Unlike the apiViewModel handler, this one hides the loader without checking
        // isDocUploading.
        viewModelOnBoard.isLoading().observe(this, Observer {
            if (it != null) {
                if (it) {
                    Utilities.showLoader(activity)
                } else {
                    Utilities.hideLoader()
                }
            }
        })

        // Drives the inline loader layout, separate from the global loader above.
        viewModelOnBoard.isLoadingCustom().observe(this, Observer {
            if (it != null) {
                if (it) {
                    binding.loaderLayout.visibility = View.VISIBLE
                } else {
                    binding.loaderLayout.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Reads the typed name and number into the Aadhaar OCR fields, replacing values from OCR, then
     * checks name, number and number format in that order, showing one message per failure, before
     * opening the consent dialog.
     */
    private fun generateAadhaarOtp() {
        mAadhaarOcrName = binding.edtAName.text?.toString()?.trim()
        mAadhaarOcrNum = binding.edtAadhar.text?.toString()?.trim()

        if (mAadhaarOcrName.isNullOrEmpty()) {
            Utilities.showToast(activity, "Please enter your name (same as Aadhaar).")
        } else {
            if (mAadhaarOcrNum.isNullOrEmpty()) {
                Utilities.showToast(activity, "Please enter your Aadhaar number.")
            } else {
                if (Utilities.isValidAadhaar(mAadhaarOcrNum ?: "")) Dialogs.aadhaarConsentDialog(
                    activity,
                    onAcknowledge,
                    mAadhaarOcrName,
                    mAadhaarOcrNum,
                    mAadhaarOcrID,
                    onCrossClickAadhaar
                ) else Utilities.showToast(activity, "Please enter a valid Aadhaar number.")
            }
        }
    }
}
