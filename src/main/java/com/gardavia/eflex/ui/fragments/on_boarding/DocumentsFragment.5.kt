package com.gardavia.eflex.ui.fragments.on_boarding

import android.app.Dialog
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.gardavia.eflex.R
import com.gardavia.eflex.data.api.ApiModel
import com.gardavia.eflex.help.Dialogs
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.activities.dashboard.DashBoardActivity
import com.gardavia.eflex.ui.fragments.MainFragment

// This file shows the last part of the class DocumentsFragment: the observers that are wired up
// in attachObservers, and the Aadhaar OTP request in generateAadhaarOtp.
// Members used here that are declared in other parts of the class:
//   private fun getBinding(): FragmentDocumentsBinding
//   private fun handleForProfile()
//   private fun showFialedErr(msg: String? = null)
//   private fun showButtons()
//   private fun handlePanOcr(isVisible: Boolean?, isVerified: Boolean? = null)
//   private fun handleAadharOcr(isVisible: Boolean?, isVerifed: Boolean? = null)
class DocumentsFragment : MainFragment(), View.OnClickListener {

    private lateinit var viewModelOnBoard: OnBoardingModel
    private lateinit var apiViewModel: ApiModel

    private var isOfferLetter: Int? = null
    private var isBankDone: Int? = null
    private var isAjWorker: Int? = null
    private var mUid: String? = null
    private var mToken: String? = null
    private var mAadhar: String? = null

    private var isDocUploading: Boolean = false
    private var mIsElectricityBill: Int? = null

    private var mDocId: Int? = null

    private var mAadhaarOcrName: String? = null
    private var mAadhaarOcrNum: String? = null
    private var mAadhaarOcrID: String? = null

    private var mPanOcrName: String? = null
    private var mPanOcrNum: String? = null
    private var mPanOcrId: String? = null

    private var isOcrForPan: Boolean = false

    private var mDocCount: Int? = null
    private var isPan: Boolean? = null
    private var isAadhar: Boolean? = null
    private var isAadharBack: Boolean? = null
    private var isHSC: Boolean? = null
    private var isSSLC: Boolean? = null
    private var isId: Boolean? = null
    private var isAddress: Boolean? = null
    private var isAddressBack: Boolean? = null
    private var mPanStatus: Int? = null
    private var isAadharReupload: Int? = null
    private var isAddressReupload: Int? = null
    private var isIDReupload: Int? = null
    private var isSSLCReupload: Int? = null
    private var isHSCReupload: Int? = null
    private var isDL: Boolean? = null
    private var isDLFront: Boolean? = null
    private var isDLBack: Boolean? = null
    private var dlReason: String? = null
    private var addressReason: String? = null
    private var adhaarReason: String? = null
    private var panReason: String? = null
    private var hscReason: String? = null
    private var sslcReason: String? = null
    private var isNorthEast: Boolean? = null
    private var isBackAadhaar: Boolean? = null
    private var isFrontAadhaar: Boolean? = null


    private var mDocumentIdSSLC: Int? = null
    private var mDocumentIdAddress: Int? = null
    private var mDocumentIdAddressBack: Int? = null
    private var mDocumentId: Int? = null
    private var mDocumentIdAdhar: Int? = null
    private var mDocumentIdAdharBack: Int? = null
    private var mDocumentIdHSC: Int? = null
    private var mDocumentIdID: Int? = null

    private var mPanLink: String? = null
    private var mAadharLink: String? = null
    private var mAadharBackLink: String? = null
    private var mIDLink: String? = null
    private var mHSCLink: String? = null
    private var mSSLCLink: String? = null
    private var mAddressLink: String? = null
    private var mVoterFLink: String? = null
    private var mVoterBLink: String? = null
    private var mDLLink: String? = null
    private var mDLBackLink: String? = null
    private var mOtpDialog: Dialog? = null
    private var mFileName: String? = null
    private var isVerForPan: Boolean = false
    private var isHSCRejected: Boolean = false
    private var isSSLCRejected = false
    private var isDLRejected = false
    private var isAadhaarRejected = false
    private var isPANRejected = false
    private var isAddressRejected = false

    private val onAddDetailsClick = {
        attachFragment(UploadDocumentsFragment(), true)
    }

    private val onCrossClickAadhaar = {
    }

    /**
     * The screen is removed only when the back stack has entries. With none, closing the dialog
     * does nothing.
     */
    private val onCrossClick = {
        val count = activity?.supportFragmentManager?.backStackEntryCount ?: 0
        if (count > 0)
            removeFragment(Constants.IS_FROM_APPLY_JOB)
    }

    /**
     * Runs on consent. It sends the confirmed name, number and OCR id for verification. The result
     * arrives in responseDocVerification.
     */
    private val onAcknowledge =
        { name: String, aadhaar: String, mAadhaarId: String ->
            apiViewModel.verifyDocument(name, aadhaar, getUserId(), null, mToken, mAadhaarId)
        }

    private fun attachObservers() {
        // A 1000 response carries a URL, which is opened in the browser. Other codes are ignored.
        apiViewModel.responseDigilockerVerification.observe(this, {
            it?.let {
                if (it.code == 1000) {
                    activity?.let { it1 ->
                        Utilities.launchBrowser(it1, it.response)
                    }
                }

            }
        })

        apiViewModel.responseWorker.observe(this, {
            it?.let {
                if (it.code == 1000) {
                    // The first worker record is used. An empty list saves nothing and skips the
                    // analytics and the profile handling.
                    if (it.response?.content?.isNotEmpty() == true) {
                        Preferences.prefs?.saveValue(
                            "employer_id", it.response?.content!![0].workerId
                        )

                        val mpaId = it.response?.content!![0].mpa_id ?: 0

                        // is_mpa_worker is stored only when mpa_id is positive. A null id counts
                        // as 0 and leaves any earlier value in place.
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

        viewModelOnBoard.responseGetDocLink.observe(this, {
            it?.let {
                if (it.code == 1000) {
                    // The id of the document already on file for the chosen type is picked here,
                    // so the upload below can refer to that existing record. Several type ids
                    // share mDocumentIdID. Any other id leaves mDocumentId as it was from the last
                    // upload.
                    when (mDocId) {
                        1867 -> mDocumentId = mDocumentIdAdhar
                        1929 -> mDocumentId = mDocumentIdAdharBack
                        1869 -> mDocumentId = mDocumentIdAddress
                        2614 -> mDocumentId = mDocumentIdID
                        2613 -> mDocumentId = mDocumentIdID
                        1868 -> mDocumentId = mDocumentIdID
                        2447 -> mDocumentId = mDocumentIdAddressBack
                        1870 -> mDocumentId = mDocumentIdID
                        2443 -> mDocumentId = mDocumentIdID

                    }
                    // The link from the response is passed on as the file location. This makes the
                    // upload a second step that runs only after the link request returns 1000. Any
                    // other code restores the buttons and uploads nothing.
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
                    showButtons()
                }
            }
        })

        viewModelOnBoard.responsePanStatus.observe(this, {
            if (it?.code == 1000) {
                // The first permission value decides whether the PAN section is shown. A null or
                // empty response counts as 0, which hides it. The document list is fetched either
                // way.
                mPanStatus = it.response?.get(0)?.permissionValue
                viewModelOnBoard.getUserDoc(getUserId(), mToken)
                if ((mPanStatus ?: 0) > 0) {
                    getBinding().constraintPan.visibility = View.VISIBLE
                    if (Constants.IS_FROM_PROFILE) {

                    }

                }
            }
        })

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
                    // Outside the profile flow, the user moves on by priority: the client
                    // agreement for non-offer-letter workers with isAjWorker equal to 1, then bank
                    // details when isBankDone is 0, and otherwise the dashboard.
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
                                // The activity is finished so back navigation does not return to
                                // onboarding.
                                activity?.finish()
                            }
                        }
                    } else {
                        // In the profile flow the user stays on this screen. The worker record and
                        // PAN status are reloaded, and the PAN status in turn triggers a fresh
                        // document fetch.
                        apiViewModel.getWorker(getUserId(), null, mToken)
                        viewModelOnBoard.getPanStatus(mToken)
                    }
                }

            }
        })

        viewModelOnBoard.responseAdharPanNumber.observe(this) {
            if (it?.code == 1000) {
                getBinding().edtAadhar.setText(it.response?.aadhar ?: "")
                // The Aadhaar field is locked only when the server returned a number. An empty or
                // null value leaves it editable.
                if (!it.response?.aadhar.isNullOrEmpty()) {
                    getBinding().edtAadhar.isEnabled = false
                }
            }
        }

        // observe for get doc
        viewModelOnBoard.responseGetDoc.observe(this, Observer {
            if (it?.code == 1000) {
                isDocUploading = false

                // These start at 0 on every response, so a document missing from the list counts
                // as unverified in the banner check below.
                var isPanVerified = 0
                var isAadhaarVerified = 0
                it.response?.content?.let {
                    // Every entry goes through this loop and each one adds 1 to mDocCount. The
                    // count is never reset here, so a repeated fetch adds the same documents again
                    // on top of the earlier total.
                    for (i in 0..it.size - 1) {
                        when (it.get(i).document_type_id) {

                            1866 -> {
                                val ocrName = it.get(i).ocr_name ?: ""
                                val ocrAddress = it.get(i).ocr_card_number ?: ""
                                val ocrId = it.get(i).ocr_id?.toString() ?: ""
                                mPanOcrName = ocrName
                                mPanOcrNum = ocrAddress
                                mPanOcrId = ocrId

                                getBinding().edtPan.setText(ocrAddress)
                                getBinding().edtPName.setText(ocrName)
                                isPan = true
                                mDocCount = (mDocCount ?: 0) + 1
                                if (Constants.IS_FROM_PROFILE) {
                                    getBinding().constraintBottom.visibility = View.GONE
                                }


                                val isDobError =
                                    it.get(i).dob_verification_status == 2
                                if (isDobError) panReason = activity?.resources?.getString(R.string.dob_error_in_pan)
                                val isNameError =
                                    it.get(i).name_verification_status == 2
                                if (isNameError) panReason = activity?.resources?.getString(R.string.name_in_pan)

                                // When both checks fail (status 2), the combined message replaces
                                // whichever single message was set first.
                                if (isDobError && isNameError) {
                                    panReason =
                                        activity?.resources?.getString(R.string.name_dob_error_in_pan)
                                }

                                // A rejection reason from the server takes priority over the
                                // name/DOB messages set just above, because it is assigned last.
                                if (!it.get(i).doc_rejection_reason.isNullOrEmpty()) {
                                    panReason = it.get(i).doc_rejection_reason ?: ""
                                }

                                mPanLink = it.get(i).file_path
                                getBinding().imgPan.visibility = View.VISIBLE
                                Utilities.setImageByGlideDoc(activity, mPanLink, getBinding().imgPan)

                                // The OCR panel is shown only when both the name and the card
                                // number are present. Without them, the PAN image is hidden as
                                // well.
                                if (!mPanOcrName.isNullOrEmpty() && !mPanOcrNum.isNullOrEmpty()) {
                                    handlePanOcr(
                                        true,
                                        it.get(i).verified != null && it.get(i).verified == 1
                                    )
                                } else {
                                    handlePanOcr(false)
                                    getBinding().imgPan.visibility = View.GONE
                                }

                                isPanVerified = it.get(i).verified ?: 0

                                // verified 3 marks a rejection and 1 marks verified. Any other
                                // value still shows the red info icon. The PAN section is opened
                                // only when the Aadhaar entry has not already been flagged as
                                // rejected.
                                if (it[i].verified != null && it[i].verified == 3) {
                                    isPANRejected = true
                                    // This depends on the order of the list. An Aadhaar entry that
                                    // comes after the PAN entry can no longer stop the PAN section
                                    // from being opened.
                                    if (!isAadhaarRejected) getBinding().constraintPan.performClick()
                                    getBinding().imgPanSuccess.visibility = View.VISIBLE
                                    getBinding().imgPanSuccess.setImageResource(R.drawable.ic_info_red)
                                } else if (it[i].verified != null && it[i].verified == 1) {
                                    getBinding().imgPanEdit.visibility = View.VISIBLE
                                    // A verified PAN clears the Aadhaar rejection flag. This lets
                                    // later sections auto-open even if an earlier Aadhaar entry
                                    // set that flag.
                                    isAadhaarRejected = false
                                    getBinding().imgPanSuccess.visibility = View.VISIBLE
                                    getBinding().imgPanSuccess.setImageResource(R.drawable.ic_tick_green_circle)
                                } else {
                                    getBinding().imgPanSuccess.visibility = View.VISIBLE
                                    getBinding().imgPanSuccess.setImageResource(R.drawable.ic_info_red)
                                }
                            }


                            // This entry sets both the Aadhaar flags and the OCR fields. Whichever
                            // Aadhaar entry comes later in the list wins the text fields.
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

                                getBinding().edtAadhar.setText(mAadhaarOcrNum)
                                getBinding().edtAName.setText(mAadhaarOcrName)

                                Log.e("Adhaar Back type", it.get(i).file_mime_type ?: "Null")

                                isAadharReupload = it.get(i).reupload_doc ?: 0

                                mDocumentIdAdharBack = it.get(i).document_id
                                mAadharBackLink = it.get(i).file_path

                                isBackAadhaar = true
                                Utilities.setImageByGlideDoc(
                                    activity,
                                    mAadharBackLink,
                                    getBinding().imgBAdhaar
                                )

                                // The banner uses the verified value of the last Aadhaar entry
                                // processed, front or back.
                                isAadhaarVerified = it.get(i).verified ?: 0

                                if (it.get(i).verified != null && it.get(i).verified == 1) {
                                    getBinding().imgAadharSuccess.visibility = View.VISIBLE
                                    getBinding().imgAadharSuccess.setImageResource(R.drawable.ic_tick_green_circle)
                                    getBinding().imgFEdit.visibility = View.VISIBLE
                                    getBinding().imgBEdit.visibility = View.VISIBLE

                                    getBinding().imgFAdhaar.visibility = View.VISIBLE
                                    getBinding().imgBAdhaar.visibility = View.VISIBLE
                                }

                            }
                            1867 -> {
                                val ocrName = it.get(i).ocr_name
                                val ocrAddress = it.get(i).ocr_card_number
                                val ocrId = it.get(i).ocr_id?.toString()

                                mAadhaarOcrName = ocrName
                                mAadhaarOcrNum = ocrAddress
                                mAadhaarOcrID = ocrId

                                getBinding().edtAadhar.setText(mAadhaarOcrNum)
                                getBinding().edtAName.setText(mAadhaarOcrName)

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
                                getBinding().imgFAdhaar.visibility = View.VISIBLE
                                Utilities.setImageByGlideDoc(
                                    activity,
                                    mAadharLink,
                                    getBinding().imgFAdhaar
                                )


                                // The OCR panel needs both an OCR name and a number. Without them,
                                // both Aadhaar images are hidden, including a back image shown by
                                // an earlier entry.
                                if (!mAadhaarOcrName.isNullOrEmpty() && !mAadhaarOcrNum.isNullOrEmpty()) {
                                    handleAadharOcr(
                                        true,
                                        it.get(i).verified != null && it.get(i).verified == 1
                                    )
                                } else {
                                    handleAadharOcr(false)
                                    getBinding().imgFAdhaar.visibility = View.GONE
                                    getBinding().imgBAdhaar.visibility = View.GONE
                                }

                                isAadhaarVerified = it.get(i).verified ?: 0

                                // A rejected Aadhaar always opens its section. It also sets the
                                // flag that stops the PAN and later sections from opening
                                // themselves.
                                if (it[i].verified != null && it[i].verified == 3) {
                                    isAadhaarRejected = true
                                    getBinding().constraintAdhaar.performClick()
                                    getBinding().imgAadharSuccess.visibility = View.VISIBLE
                                    getBinding().imgAadharSuccess.setImageResource(R.drawable.ic_info_red)
                                } else if (it[i].verified != null && it[i].verified == 1) {
                                    isAadhaarRejected = false
                                    getBinding().imgAadharSuccess.visibility = View.VISIBLE
                                    getBinding().imgAadharSuccess.setImageResource(R.drawable.ic_tick_green_circle)
                                    getBinding().imgFEdit.visibility = View.VISIBLE
                                    getBinding().imgBEdit.visibility = View.VISIBLE
                                    // Once verified, the name and number are locked and shown with
                                    // the disabled background so they cannot be edited.
                                    getBinding().edtAName.isEnabled = false
                                    getBinding().edtAadhar.isEnabled = false
                                    getBinding().edtAName.background = activity?.let { it1 ->
                                        ContextCompat.getDrawable(
                                            it1,
                                            R.drawable.rectangle_box_disabled
                                        )
                                    }
                                    getBinding().edtAadhar.background = activity?.let { it1 ->
                                        ContextCompat.getDrawable(
                                            it1,
                                            R.drawable.rectangle_box_disabled
                                        )
                                    }
                                } else {
                                    getBinding().imgAadharSuccess.visibility = View.VISIBLE
                                    getBinding().imgAadharSuccess.setImageResource(R.drawable.ic_info_red)
                                }
                            }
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
                                // Checks run from single errors to combined ones, so the final
                                // message covers the most errors. For example, DOB and expiry
                                // failing without a name error leaves the expiry message, because
                                // no combined string covers that pair.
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
                                getBinding().imgHSC.visibility = View.VISIBLE
                                getBinding().imgHSCSuccess.visibility = View.VISIBLE
                                getBinding().imgHSCEdit.visibility = View.VISIBLE
                                Utilities.setImageByGlideDoc(
                                    activity,
                                    mHSCLink,
                                    getBinding().imgHSC
                                )

                                if (it[i].verified != null && it[i].verified == 3) {
                                    isHSCRejected = true
                                    // A section is auto-opened only when neither Aadhaar nor PAN
                                    // has been flagged rejected, so the identity sections get the
                                    // click first.
                                    if (!isAadhaarRejected && !isPANRejected) {
                                        getBinding().constraintHSC.performClick()
                                    }
                                    getBinding().imgHSCSuccess.visibility = View.GONE
                                    getBinding().txtHSCStatus.visibility = View.VISIBLE
                                    getBinding().txtHSCStatus.text = activity?.resources?.getString(R.string.rejected)
                                    getBinding().txtHSCStatus.setTextColor(
                                        ContextCompat.getColor(
                                            requireActivity(),
                                            R.color.red
                                        )
                                    )
                                } else if (it[i].verified != null && it[i].verified == 1) {
                                    isHSCRejected = false
                                    getBinding().imgHSCSuccess.visibility = View.GONE
                                    getBinding().txtHSCStatus.visibility = View.VISIBLE
                                    getBinding().txtHSCStatus.text = activity?.resources?.getString(R.string.verified)
                                    getBinding().txtHSCStatus.setTextColor(
                                        ContextCompat.getColor(
                                            requireActivity(),
                                            R.color.greener
                                        )
                                    )
                                }
                            }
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
                                getBinding().imgSSLC.visibility = View.VISIBLE
                                getBinding().imgSSLCSuccess.visibility = View.VISIBLE
                                getBinding().imgSSLCEdit.visibility = View.VISIBLE
                                Utilities.setImageByGlideDoc(
                                    activity,
                                    mSSLCLink,
                                    getBinding().imgSSLC
                                )

                                if (it[i].verified != null && it[i].verified == 3) {
                                    isSSLCRejected = true
                                    if (!isAadhaarRejected && !isPANRejected) {
                                        getBinding().constraintSSLC.performClick()
                                    }
                                    getBinding().imgSSLCSuccess.visibility = View.GONE
                                    getBinding().txtSSLCStatus.visibility = View.VISIBLE
                                    getBinding().txtSSLCStatus.text = activity?.resources?.getString(R.string.rejected)
                                    getBinding().txtSSLCStatus.setTextColor(
                                        ContextCompat.getColor(
                                            requireActivity(),
                                            R.color.red
                                        )
                                    )
                                } else if (it[i].verified != null && it[i].verified == 1) {
                                    isSSLCRejected = false
                                    getBinding().imgSSLCSuccess.visibility = View.GONE
                                    getBinding().txtSSLCStatus.visibility = View.VISIBLE
                                    getBinding().txtSSLCStatus.text = activity?.resources?.getString(R.string.verified)
                                    getBinding().txtSSLCStatus.setTextColor(
                                        ContextCompat.getColor(
                                            requireActivity(),
                                            R.color.greener
                                        )
                                    )
                                }

                            }

                            1868 -> {
                                mDocumentIdID = it.get(i).document_id
                                isId = true
                                isIDReupload = it.get(i).reupload_doc ?: 0
                                mDocCount = (mDocCount ?: 0) + 1
                                mIDLink = it.get(i).file_path
                            }

                            2447 -> {
                                // The back entry is applied only when mIsElectricityBill is
                                // exactly 0. If this entry comes before the 1869 entry in the
                                // list, the value may still be unset, and the entry is skipped.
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
                                    getBinding().imgBVoterId.visibility = View.VISIBLE
                                    getBinding().imgBVoterEdit.visibility = View.VISIBLE
                                    // The success mark needs both sides. The front entry makes the
                                    // same check against isAddressBack, so whichever side comes
                                    // second shows it.
                                    if (isAddress == true) {
                                        getBinding().imgAddressSuccess.visibility = View.VISIBLE
                                    }

                                    Utilities.setImageByGlideDoc(
                                        activity,
                                        mVoterBLink,
                                        getBinding().imgBVoterId
                                    )
                                    if (it[i].verified != null && it[i].verified == 3) {
                                        isAddressRejected = true
                                        if (!isAadhaarRejected && !isPANRejected) {
                                        }
                                        getBinding().imgAddressSuccess.visibility = View.GONE
                                        getBinding().txtCAddStatus.visibility = View.VISIBLE
                                        getBinding().txtCAddStatus.text =
                                            activity?.resources?.getString(R.string.rejected)
                                        getBinding().txtCAddStatus.setTextColor(
                                            ContextCompat.getColor(
                                                requireActivity(),
                                                R.color.red
                                            )
                                        )
                                    } else if (it[i].verified != null && it[i].verified == 1) {
                                        isAddressRejected = false
                                        getBinding().imgAddressSuccess.visibility = View.GONE
                                        getBinding().txtCAddStatus.visibility = View.VISIBLE
                                        getBinding().txtCAddStatus.text =
                                            activity?.resources?.getString(R.string.verified)
                                        getBinding().txtCAddStatus.setTextColor(
                                            ContextCompat.getColor(
                                                requireActivity(),
                                                R.color.greener
                                            )
                                        )
                                    }
                                }
                            }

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

                                // The electricity-bill flag comes from the stored address entry.
                                // It decides which single image or front/back pair is shown. Null
                                // falls into the voter-ID branch.
                                mIsElectricityBill = it.get(i).is_electric_bill
                                if (mIsElectricityBill == 1) {
                                    getBinding().radioEB.isChecked = true
                                    mAddressLink = it.get(i).file_path
                                    // Clearing the voter links keeps stale front/back images from
                                    // being treated as the current address document.
                                    mVoterFLink = null
                                    mVoterBLink = null
                                    getBinding().imgAddress.visibility = View.VISIBLE
                                    getBinding().imgAddressEdit.visibility = View.VISIBLE

                                    getBinding().imgAddressSuccess.visibility = View.VISIBLE

                                    Utilities.setImageByGlideDoc(
                                        activity,
                                        mAddressLink,
                                        getBinding().imgAddress
                                    )

                                    getBinding().imgFVoterId.visibility = View.GONE
                                    getBinding().imgFVoterEdit.visibility = View.GONE
                                    getBinding().imgBVoterId.visibility = View.GONE
                                    getBinding().imgBVoterEdit.visibility = View.GONE
                                } else {
                                    getBinding().radioVoterID.isChecked = true
                                    mVoterFLink = it.get(i).file_path
                                    mAddressLink = null
                                    getBinding().imgFVoterId.visibility = View.VISIBLE
                                    getBinding().imgFVoterEdit.visibility = View.VISIBLE
                                    if (isAddressBack == true) {
                                        getBinding().imgAddressSuccess.visibility = View.VISIBLE
                                    }
                                    Utilities.setImageByGlideDoc(
                                        activity,
                                        mVoterFLink,
                                        getBinding().imgFVoterId
                                    )
                                }
                                if (it[i].verified != null && it[i].verified == 3) {
                                    isAddressRejected = true
                                    if (!isAadhaarRejected && !isPANRejected) {
                                    }
                                    getBinding().imgAddressSuccess.visibility = View.GONE
                                    getBinding().txtCAddStatus.visibility = View.VISIBLE
                                    getBinding().txtCAddStatus.text =
                                        activity?.resources?.getString(R.string.rejected)
                                    getBinding().txtCAddStatus.setTextColor(
                                        ContextCompat.getColor(
                                            requireActivity(),
                                            R.color.red
                                        )
                                    )
                                } else if (it[i].verified != null && it[i].verified == 1) {
                                    isAddressRejected = false
                                    getBinding().imgAddressSuccess.visibility = View.GONE
                                    getBinding().txtCAddStatus.visibility = View.VISIBLE
                                    getBinding().txtCAddStatus.text =
                                        activity?.resources?.getString(R.string.verified)
                                    getBinding().txtCAddStatus.setTextColor(
                                        ContextCompat.getColor(
                                            requireActivity(),
                                            R.color.greener
                                        )
                                    )
                                }
                            }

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
                                getBinding().imgBDL.visibility = View.VISIBLE
                                // The DL success mark appears only once both sides are present.
                                // The front branch checks isDLBack the same way.
                                if (isDLFront == true) {
                                    getBinding().imgDLSuccess.visibility = View.VISIBLE
                                }
                                getBinding().imgBDLEdit.visibility = View.VISIBLE
                                Utilities.setImageByGlideDoc(
                                    activity,
                                    mDLBackLink,
                                    getBinding().imgBDL
                                )


                                if (it[i].verified != null && it[i].verified == 3) {
                                    isDLRejected = true
                                    if (!isAadhaarRejected && !isPANRejected) {
                                        getBinding().constraintDL.performClick()
                                    }
                                    getBinding().imgDLSuccess.visibility = View.GONE
                                    getBinding().txtDLStatus.visibility = View.VISIBLE
                                    getBinding().txtDLStatus.text = activity?.resources?.getString(R.string.rejected)
                                    getBinding().txtDLStatus.setTextColor(
                                        ContextCompat.getColor(
                                            requireActivity(),
                                            R.color.red
                                        )
                                    )
                                } else if (it[i].verified != null && it[i].verified == 1) {
                                    isDLRejected = false
                                    getBinding().imgDLSuccess.visibility = View.GONE
                                    getBinding().txtDLStatus.visibility = View.VISIBLE
                                    getBinding().txtDLStatus.text = activity?.resources?.getString(R.string.verified)
                                    getBinding().txtDLStatus.setTextColor(
                                        ContextCompat.getColor(
                                            requireActivity(),
                                            R.color.greener
                                        )
                                    )
                                }
                            }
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
                                getBinding().imgFDL.visibility = View.VISIBLE
                                if (isDLBack == true) {
                                    getBinding().imgDLSuccess.visibility = View.VISIBLE
                                }
                                getBinding().imgFDLEdit.visibility = View.VISIBLE
                                Utilities.setImageByGlideDoc(activity, mDLLink, getBinding().imgFDL)

                                if (it[i].verified != null && it[i].verified == 3) {
                                    isDLRejected = true
                                    if (!isAadhaarRejected && !isPANRejected) {
                                        getBinding().constraintDL.performClick()
                                    }
                                    getBinding().imgDLSuccess.visibility = View.GONE
                                    getBinding().txtDLStatus.visibility = View.VISIBLE
                                    getBinding().txtDLStatus.text = activity?.resources?.getString(R.string.rejected)
                                    getBinding().txtDLStatus.setTextColor(
                                        ContextCompat.getColor(
                                            requireActivity(),
                                            R.color.red
                                        )
                                    )
                                } else if (it[i].verified != null && it[i].verified == 1) {
                                    isDLRejected = false
                                    getBinding().imgDLSuccess.visibility = View.GONE
                                    getBinding().txtDLStatus.visibility = View.VISIBLE
                                    getBinding().txtDLStatus.text = activity?.resources?.getString(R.string.verified)
                                    getBinding().txtDLStatus.setTextColor(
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

                // isPan starts as null, so this block runs only after isPan has been set to false
                // explicitly. A null value never matches.
                if (isPan == false && (mPanStatus
                        ?: 0) > 0 && Constants.IS_FROM_PROFILE
                ) {
                    getBinding().constraintBottom.visibility = View.VISIBLE
                    getBinding().btnSaveContinue.visibility = View.GONE
                }

                // The banner shows unless both the PAN and the Aadhaar entries came back with
                // verified equal to 1. A missing document counts as 0 here. For example, PAN 1 and
                // Aadhaar 0 gives the Aadhaar-only message.
                if (!(isPanVerified == 1 && isAadhaarVerified == 1)) {
                    val mError = if (isPanVerified != 1 && isAadhaarVerified != 1) {
                        "Please submit your PAN and Aadhaar card for verification and reduce tax deduction from your salary"
                    } else if (isPanVerified == 1) {
                        "Please submit your Aadhaar card for verification and reduce tax deduction from your salary"
                    } else {
                        "Please submit your PAN for verification and reduce tax deduction from your salary"
                    }

                    getBinding().txtDocumentError.visibility = View.VISIBLE
                    getBinding().imgErrIcon.visibility = View.VISIBLE
                    getBinding().txtTag.visibility = View.GONE
                    getBinding().imgErrClose.visibility = View.VISIBLE
                    getBinding().txtDocumentError.text = mError
                }
            }
        })


        // observe for upload doc
        viewModelOnBoard.responseUploadDoc.observe(this, Observer {
            if (it?.code == 1000) {
                Utilities.showToast(activity, "File uploaded.")
                Utilities.hideLoader()
                showButtons()
                when (mDocId) {
                    1867 -> {
                        getBinding().txtAdhaarStatus.visibility = View.GONE
                        isAadhar = true
                        isFrontAadhaar = true
                        mDocCount = (mDocCount ?: 0) + 1
                        getBinding().imgFAdhaar.visibility = View.VISIBLE
                        Utilities.setImageByGlideDoc(
                            activity,
                            it.response?.file_path,
                            getBinding().imgFAdhaar
                        )
                    }

                    1929 -> {
                        getBinding().txtAdhaarStatus.visibility = View.GONE
                        isBackAadhaar = true
                        isAadharBack = true
                        mDocCount = (mDocCount ?: 0) + 1
                        getBinding().imgBAdhaar.visibility = View.VISIBLE
                        Utilities.setImageByGlideDoc(
                            activity,
                            it.response?.file_path,
                            getBinding().imgBAdhaar
                        )

                        // isOcrForPan must be set before the OCR request, because the OCR observer
                        // reads it to decide which card the result belongs to.
                        isOcrForPan = false
                        viewModelOnBoard.getOcrDetails(getUserId(), mDocId?.toString())
                    }

                    1866 -> {
                        getBinding().txtPanStatus.visibility = View.GONE
                        isPan = true
                        mDocCount = (mDocCount ?: 0) + 1
                        getBinding().imgPan.visibility = View.VISIBLE
                        Utilities.setImageByGlideDoc(
                            activity,
                            it.response?.file_path,
                            getBinding().imgPan
                        )
                        // The PAN upload starts OCR right away. Only the Aadhaar back upload does
                        // the same for Aadhaar, not the front.
                        isOcrForPan = true
                        viewModelOnBoard.getOcrDetails(getUserId(), mDocId?.toString())
                    }

                    1870 -> {
                        getBinding().txtDLStatus.visibility = View.GONE
                        isDL = true
                        isDLFront = true
                        mDocCount = (mDocCount ?: 0) + 1
                        getBinding().imgFDL.visibility = View.VISIBLE
                        getBinding().imgFDLEdit.visibility = View.VISIBLE
                        if (isDLBack == true) {
                            getBinding().imgDLSuccess.visibility = View.VISIBLE
                        }
                        Utilities.setImageByGlideDoc(
                            activity,
                            it.response?.file_path,
                            getBinding().imgFDL
                        )
                    }

                    2443 -> {
                        getBinding().txtDLStatus.visibility = View.GONE
                        isDL = true
                        isDLBack = true
                        mDocCount = (mDocCount ?: 0) + 1
                        getBinding().imgBDL.visibility = View.VISIBLE
                        getBinding().imgBDLEdit.visibility = View.VISIBLE
                        if (isDLFront == true) {
                            getBinding().imgDLSuccess.visibility = View.VISIBLE
                        }
                        Utilities.setImageByGlideDoc(
                            activity,
                            it.response?.file_path,
                            getBinding().imgBDL
                        )
                    }

                    2614 -> {
                        getBinding().txtHSCStatus.visibility = View.GONE
                        isHSC = true
                        mDocCount = (mDocCount ?: 0) + 1
                        getBinding().imgHSC.visibility = View.VISIBLE
                        getBinding().imgHSCEdit.visibility = View.VISIBLE
                        getBinding().imgHSCSuccess.visibility = View.VISIBLE
                        Utilities.setImageByGlideDoc(
                            activity,
                            it.response?.file_path,
                            getBinding().imgHSC
                        )
                    }
                    2613 -> {
                        getBinding().txtSSLCStatus.visibility = View.GONE
                        isSSLC = true
                        mDocCount = (mDocCount ?: 0) + 1
                        getBinding().imgSSLC.visibility = View.VISIBLE
                        getBinding().imgSSLCEdit.visibility = View.VISIBLE
                        getBinding().imgSSLCSuccess.visibility = View.VISIBLE
                        Utilities.setImageByGlideDoc(
                            activity,
                            it.response?.file_path,
                            getBinding().imgSSLC
                        )
                    }
                    1868 -> {
                        isId = true
                        mDocCount = (mDocCount ?: 0) + 1
                    }
                    2447 -> {
                        getBinding().txtCAddStatus.visibility = View.GONE
                        isAddressBack = true
                        mDocCount = (mDocCount ?: 0) + 1
                        if (isAddress == true) {
                            getBinding().imgAddressSuccess.visibility = View.VISIBLE
                        }
                        getBinding().imgBVoterId.visibility = View.VISIBLE
                        getBinding().imgBVoterEdit.visibility = View.VISIBLE
                        Utilities.setImageByGlideDoc(
                            activity,
                            it.response?.file_path,
                            getBinding().imgBVoterId
                        )
                    }
                    1869 -> {
                        // A null flag counts as 0, which takes the voter-ID path: the front image
                        // is shown and the single address image is hidden.
                        if ((mIsElectricityBill ?: 0) == 1) {
                            getBinding().txtCAddStatus.visibility = View.GONE
                            isAddress = true
                            mDocCount = (mDocCount ?: 0) + 1
                            getBinding().imgAddressSuccess.visibility = View.VISIBLE
                            getBinding().imgAddress.visibility = View.VISIBLE
                            getBinding().imgAddressEdit.visibility = View.VISIBLE
                            Utilities.setImageByGlideDoc(
                                activity,
                                it.response?.file_path,
                                getBinding().imgAddress
                            )
                            getBinding().imgBVoterId.visibility = View.GONE
                            getBinding().imgBVoterEdit.visibility = View.GONE
                            getBinding().imgFVoterId.visibility = View.GONE
                            getBinding().imgFVoterEdit.visibility = View.GONE
                        } else {
                            getBinding().txtCAddStatus.visibility = View.GONE
                            isAddress = true
                            mDocCount = (mDocCount ?: 0) + 1
                            if (isAddressBack == true) {
                                getBinding().imgAddressSuccess.visibility = View.VISIBLE
                            }
                            getBinding().imgFVoterId.visibility = View.VISIBLE
                            getBinding().imgFVoterEdit.visibility = View.VISIBLE
                            getBinding().imgAddress.visibility = View.GONE
                            getBinding().imgAddressEdit.visibility = View.GONE
                            Utilities.setImageByGlideDoc(
                                activity,
                                it.response?.file_path,
                                getBinding().imgFVoterId
                            )
                        }
                    }
                }


                // On a re-upload of the Aadhaar or address document, the list is fetched again.
                // The reupload flags and document ids are only set from that list, so the screen
                // picks up the server's new state.
                if (isAadharReupload == 1 || isAddressReupload == 1) {
                    viewModelOnBoard.getUserDoc(getUserId(), mToken)
                }
            }
        })

        // observe for ocr details
        viewModelOnBoard.responseOcrDetails.observe(this, Observer {
            if (it?.code == 1000) {
                // This uses whichever card the last OCR request was marked for. A second request
                // sent before this one returns would overwrite the flag.
                if (isOcrForPan) {
                    GardaViaFirebaseAnalytics.onPanOcr()

                    handlePanOcr(true, false)

                    // Missing OCR values become empty strings. That hides the empty field and
                    // shows the failure message, and the PAN image stays visible only when both
                    // values are present.
                    mPanOcrName = it.response?.name_on_card ?: ""
                    mPanOcrNum = it.response?.card_number ?: ""
                    mPanOcrId = it.response?.ocr_id ?: ""

                    if (!mPanOcrNum.isNullOrEmpty()) getBinding().edtPan.setText(mPanOcrNum) else {
                        getBinding().edtPan.visibility = View.GONE
                        getBinding().lnrPanBtn.visibility = View.GONE
                        showFialedErr()
                    }
                    if (!mPanOcrName.isNullOrEmpty()) getBinding().edtPName.setText(
                        mPanOcrName
                    ) else {
                        getBinding().edtPName.visibility = View.GONE
                        getBinding().lnrPanBtn.visibility = View.GONE
                        showFialedErr()
                    }

                    if (!mPanOcrName.isNullOrEmpty() && !mPanOcrNum.isNullOrEmpty()) {
                        getBinding().imgPan.visibility = View.VISIBLE
                    } else {
                        getBinding().imgPan.visibility = View.GONE
                    }
                } else {
                    GardaViaFirebaseAnalytics.onAadharOcr()
                    handleAadharOcr(true, false)
                    mAadhaarOcrName = it.response?.name_on_card ?: ""
                    mAadhaarOcrNum = it.response?.card_number ?: ""
                    mAadhaarOcrID = it.response?.ocr_id ?: ""

                    // When the Aadhaar OCR misses a value, the field is unlocked with the normal
                    // background so the user can type it in.
                    if (!mAadhaarOcrName.isNullOrEmpty()) getBinding().edtAName.setText(
                        mAadhaarOcrName
                    ) else {
                        getBinding().edtAName.background = activity?.let { it1 ->
                            ContextCompat.getDrawable(
                                it1,
                                R.drawable.rectangle_box_black
                            )
                        }
                        getBinding().edtAName.isEnabled = true
                        showFialedErr("Please add your Aadhaar details manually")
                    }
                    if (!mAadhaarOcrNum.isNullOrEmpty()) getBinding().edtAadhar.setText(
                        mAadhaarOcrNum
                    ) else {
                        getBinding().edtAadhar.background = activity?.let { it1 ->
                            ContextCompat.getDrawable(
                                it1,
                                R.drawable.rectangle_box_black
                            )
                        }
                        getBinding().edtAadhar.isEnabled = true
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

                    getBinding().imgAadharSuccess.visibility = View.VISIBLE
                    getBinding().imgAadharSuccess.setImageResource(R.drawable.ic_tick_green_circle)
                    getBinding().lnrAadharBtn.visibility = View.GONE
                    getBinding().txtReuploadVerifyTag.visibility = View.GONE
                    getBinding().edtAName.isEnabled = false
                    getBinding().edtAadhar.isEnabled = false
                    getBinding().edtAName.background = activity?.let { it1 ->
                        ContextCompat.getDrawable(
                            it1,
                            R.drawable.rectangle_box_disabled
                        )
                    }
                    getBinding().edtAadhar.background = activity?.let { it1 ->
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

        viewModelOnBoard.responseDocVerification.observe(
            this, {
                when {
                    it?.code == 1000 -> {
                        mOtpDialog?.dismiss()

                        // The user status is refreshed after any successful verification, so the
                        // stored verified flags are updated for other screens.
                        viewModelOnBoard.checkUserStatus(
                            mToken, null, getUserId())

                        // isVerForPan decides which section's success state is applied. It has to
                        // be set before the verify call goes out.
                        if (isVerForPan) {
                            Utilities.showSuccessToast(
                                activity,
                                "Document Verified successfully."
                            )

                            GardaViaFirebaseAnalytics.onPanVerification()
                            getBinding().lnrPanBtn.visibility = View.GONE
                            getBinding().imgPanSuccess.visibility = View.VISIBLE
                            getBinding().imgPanSuccess.setImageResource(R.drawable.ic_tick_green_circle)
                        } else {
                            // isProfileVerified is a string parsed to Int. A missing value
                            // defaults to "0". A non-numeric value would make toInt throw.
                            if ((it.response?.isProfileVerified ?: "0").toInt() == 1) {
                                getBinding().snackSuccess.root.visibility = View.VISIBLE
                                getBinding().snackSuccess.txtDetail.visibility = View.GONE
                                getBinding().snackSuccess.txtTitle.text =
                                    "Congratulations! Your profile has been verified"
                            } else {
                                Utilities.showSuccessToast(
                                    activity,
                                    "Document Verified successfully."
                                )
                            }
                            GardaViaFirebaseAnalytics.onAadharVerification()

                            getBinding().imgAadharSuccess.visibility = View.VISIBLE
                            getBinding().imgAadharSuccess.setImageResource(R.drawable.ic_tick_green_circle)
                            getBinding().lnrAadharBtn.visibility = View.GONE
                            getBinding().txtReuploadVerifyTag.visibility = View.GONE
                            getBinding().edtAName.isEnabled = false
                            getBinding().edtAadhar.isEnabled = false
                            getBinding().edtAName.background = activity?.let { it1 ->
                                ContextCompat.getDrawable(
                                    it1,
                                    R.drawable.rectangle_box_disabled
                                )
                            }
                            getBinding().edtAadhar.background = activity?.let { it1 ->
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


        apiViewModel.apiError.observe(this, Observer {
            if (it != null) {
                // Any api error resets the electricity-bill choice to 0 and brings back the
                // buttons, so the user can retry the upload.
                mIsElectricityBill = 0
                showButtons()
                Utilities.showToast(activity, it)
            }
        })

        // Each view model drives the same shared loader. The onboarding loader hides without
        // checking isDocUploading.
        apiViewModel.isLoading().observe(this, Observer {
            if (it != null) {
                if (it) {
                    Utilities.showLoader(activity)
                } else {
                    // The apiViewModel loader is left up while isDocUploading is true, so an
                    // upload can keep the spinner across its several calls; the get-document
                    // observer clears this flag once the list has loaded.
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

        viewModelOnBoard.isLoading().observe(this, Observer {
            if (it != null) {
                if (it) {
                    Utilities.showLoader(activity)
                } else {
                    Utilities.hideLoader()
                }
            }
        })

        // This is a separate in-layout loader, independent of the shared one above.
        viewModelOnBoard.isLoadingCustom().observe(this, Observer {
            if (it != null) {
                if (it) {
                    getBinding().loaderLayout.visibility = View.VISIBLE
                } else {
                    getBinding().loaderLayout.visibility = View.GONE
                }
            }
        })
    }

    private fun generateAadhaarOtp() {
        // Trimmed text from the fields replaces the OCR values, so the consent dialog and the
        // verify call use what the user sees.
        mAadhaarOcrName = getBinding().edtAName.text?.toString()?.trim()
        mAadhaarOcrNum = getBinding().edtAadhar.text?.toString()?.trim()

        if (mAadhaarOcrName.isNullOrEmpty()) {
            Utilities.showToast(activity, "Please enter your name (same as Aadhaar).")
        } else {
            if (mAadhaarOcrNum.isNullOrEmpty()) {
                Utilities.showToast(activity, "Please enter your Aadhaar number.")
            } else {
                // The consent dialog opens only after the name is present and the number passes
                // isValidAadhaar. Each failure shows its own message and goes no further.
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
