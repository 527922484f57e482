package com.gardavia.eflex.ui.fragments.on_boarding

import android.app.Dialog
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.gardavia.eflex.R
import com.gardavia.eflex.data.api.ApiModel
import com.gardavia.eflex.databinding.FragmentDocumentsBinding
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.ui.activities.NavigationActivity
import com.gardavia.eflex.ui.fragments.MainFragment

class DocumentsFragment : MainFragment(), View.OnClickListener {
    private var _binding: FragmentDocumentsBinding? = null
    /**
     * Valid only between onCreateView and the clearing of _binding; reading it outside that window
     * throws a NullPointerException from the !! operator.
     */
    private val binding get() = _binding!!

    private var mToken: String? = null
    private var mUri: Uri? = null
    private var mUid: String? = null

    private var mFilePath: String? = null
    private var mFileName: String? = null
    private var mDocumentId: Int? = null
    private var mDocId: Int? = null
    private var mIsElectricityBill: Int? = 0
    private var mDocCount: Int? = 0
    private var isDocUploading: Boolean = false
    private var isButtonHided: Boolean = false
    private var isAadhar: Boolean? = false
    private var isAadharBack: Boolean? = false
    private var isPan: Boolean? = false
    private var isId: Boolean? = false
    private var isSSLC: Boolean? = false
    private var isHSC: Boolean? = false
    private var isAddress: Boolean? = false
    private var isAddressBack: Boolean? = false
    private var isDLRejected: Boolean = false
    private var isAadhaarRejected: Boolean = false
    private var isPANRejected: Boolean = false
    private var isAddressRejected: Boolean = false
    private var isSSLCRejected: Boolean = false
    private var isHSCRejected: Boolean = false
    private var isAadharReupload: Int? = 0
    private var isPanUploaded: Boolean = false
    private var isAdhaarUploaded: Boolean = false
    private var isAddressReupload: Int? = 0
    private var isIDReupload: Int? = 0
    private var isSSLCReupload: Int? = 0
    private var isHSCReupload: Int? = 0
    /**
     * Request codes for the file chooser and camera results; they must stay distinct so each
     * result can be routed correctly.
     */
    private val FILE_CHOOSER: Int = 1212
    private val REQUEST_IMAGE_CAPTURE = 121
    private var isDL: Boolean? = false
    private var isDLFront: Boolean? = false
    private var isDLBack: Boolean? = false
    private var isOfferLetter: Int? = null
    private var isBankDone: Int? = null
    private var isAjWorker: Int? = null
    private var isCriminal: Int? = null
    private var isAgreed: Boolean? = false
    private var isOcrForPan = false
    private var isVerForPan = false

    private var mVoterFLink: String? = null
    private var mVoterBLink: String? = null
    private var mAddressLink: String? = null
    private var mAadharLink: String? = null
    private var mAadharBackLink: String? = null
    private var mPanLink: String? = null
    private var mIDLink: String? = null
    private var mSSLCLink: String? = null
    private var mHSCLink: String? = null
    private var isNorthEast:Boolean? = false
    private var mNortheast:Int? = null
    private var mDLLink: String? = null
    private var mDLBackLink: String? = null
    private var mAadhar: String? = null
    private var panReason: String? = null
    private var adhaarReason: String? = null
    private var dlReason: String? = null
    private var addressReason: String? = null
    private var sslcReason: String? = null
    private var hscReason: String? = null
    private var mDocumentIdAdhar: Int? = null
    private var mDocumentIdAdharBack: Int? = null
    private var mDocumentIdAddress: Int? = null
    private var mDocumentIdHSC: Int? = null
    private var mDocumentIdSSLC: Int? = null
    private var mDocumentIdAddressBack: Int? = null
    private var mDocumentIdID: Int? = null
    private var mAadhaarOcrNum: String? = null
    private var mAadhaarOcrName: String? = null
    private var mAadhaarOcrID: String? = null
    private var mAadharName: String? = null
    private var mPanNumber: String? = null
    private var mPanName: String? = null
    private var mPanStatus: Int? = null
    private var mAadharReqId: String? = null
    private var mOtpDialog: Dialog? = null
    private var isBackAadhaar: Boolean? = false
    private var isFrontAadhaar: Boolean? = false
    private var mDLName: String? = null
    private var mAddressName: String? = null
    private var mPanOcrNum: String? = null
    private var mPanOcrName: String? = null
    private var mPanOcrId: String? = null
    private var isVacco: Int? = null

    private lateinit var apiViewModel: ApiModel
    private lateinit var viewModelOnBoard: OnBoardingModel

    /**
     * Opens NavigationActivity with nav_screen 24 and finishes the current activity, so back does
     * not return here.
     */
    private val onCrossClick: () -> Unit = {
        Log.e("onCrossClick", "true")
        startActivity(Intent(activity, NavigationActivity::class.java).apply {
            this.putExtra("nav_screen", 24)
        }
        )
        activity?.finish()
    }
    private val onAddDetailsClick: () -> Unit = {}

    private var contentValue: ContentValues? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the keyboard hidden when the screen appears, since this screen starts with no text
        // field needing focus.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Both view models are scoped to this fragment, so their state lasts across view
        // recreation but not beyond the fragment itself.
        apiViewModel = ViewModelProvider(this).get(ApiModel::class.java)
        viewModelOnBoard = ViewModelProvider(this).get(OnBoardingModel::class.java)
        // Observers are attached once in onCreate rather than per view, so they are not registered
        // again each time the view is rebuilt.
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
        // Missing preference values fall back to 0; if Preferences.prefs is null these fields
        // become null instead.
        isOfferLetter = Preferences.prefs?.getInt("is_offer_accepted", 0)
        isBankDone = Preferences.prefs?.getInt("is_bank_done", 0)
        isAjWorker = Preferences.prefs?.getInt("is_aj_user", 0)
        setListeners()
        // The token is read before the pan status request below, which depends on it; an empty
        // string is used when no token is stored.
        mToken = Preferences.prefs?.getString("access_token", "")
        // isVacco is read from the same "is_aj_user" key as isAjWorker, so the two always hold the
        // same value.
        isVacco = Preferences.prefs?.getInt("is_aj_user", 0)
        viewModelOnBoard.getAadharPan(getUserId())
        viewModelOnBoard.getPanStatus(mToken)
        // Opened from the profile, the edit icons become download icons and the back icon is
        // shown.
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

    private fun handleForProfile() {
        if (Constants.IS_FROM_PROFILE) {
            binding.txtTitle.text = activity?.resources?.getString(R.string.documents)
            binding.imgBackIcon.visibility = View.VISIBLE
        }
    }


    override fun onResume() {
        super.onResume()
        // Worker details are refetched on every resume unless the user is a lead, so returning
        // from a picker or camera refreshes the shown documents.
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
            // Only these six sections are closed here; a section passed in that is not among them
            // stays open alongside the new one.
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
                    mIsElectricityBill = 0
                    groupVoterId.visibility = View.VISIBLE

                    // The front edit icon appears only once a front voter link is known, so it
                    // never offers an action on a side that has no upload.
                    if(mVoterFLink.isNullOrEmpty()){
                        binding.imgFVoterEdit.visibility = View.GONE
                    }else{
                        binding.imgFVoterEdit.visibility = View.VISIBLE
                    }
                    // With an address document link present, the back voter icon stays hidden even
                    // if a back voter link exists; it shows only when mAddressLink is null or
                    // empty and mVoterBLink is not.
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
     * Clears isVerForPan so the verification result is handled as Aadhaar rather than PAN, and
     * keeps the dialog so it can be closed once the result arrives.
     */
    private val verifyAadhar: (String, Dialog) -> Unit = { otp, dialog ->
        isVerForPan = false
        mOtpDialog = dialog
        viewModelOnBoard.verifyAadhar(mAadharReqId, otp, getUserId(),mAadhaarOcrID)
    }
    /**
     * The request id is cleared before a new OTP is generated so the new request does not reuse
     * the previous id.
     */
    private val resendAadharOtp: () -> Unit = {
        GardaViaFirebaseAnalytics.onAadharResendOtp()
        mAadharReqId = ""
        generateAadhaarOtp()
    }

    /**
     * Forwards the acknowledgement to the view model with message first and data last, an order
     * that differs from this lambda's own parameters.
     */
    private val onAcknowledge: (String?, String?, String?) -> Unit = { data, status, message ->
        viewModelOnBoard.verifyAadhaar(message, status, data?.toString())
    }

    private val onCrossClickAadhaar: () -> Unit = {}
}
