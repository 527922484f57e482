package com.gardavia.eflex.ui.fragments.on_boarding

import android.view.View
import com.gardavia.eflex.R
import com.gardavia.eflex.data.api.ApiModel
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.fragments.MainFragment

/**
 * Screen for uploading, viewing and verifying onboarding identity, address and education
 * documents. All taps on the screen are routed through onClick.
 */
class DocumentsFragment : MainFragment(), View.OnClickListener {

    //region Variables
    private var mToken: String? = null
    /**
     * Server document type id for the next file picked. It is set just before the file chooser
     * opens, so the chosen file is tagged with the button that started it.
     */
    private var mDocId: Int? = null
    private var isCriminal: Int? = null
    /**
     * Only meaningful for document type 1869. It is 1 when that upload is the address proof and 0
     * when it is the voter id front.
     */
    private var mIsElectricityBill: Int? = null
    /**
     * These flags are null until known. The save checks compare with false, so a null flag never
     * blocks saving.
     */
    private var isAadhar: Boolean? = null
    private var isAadharBack: Boolean? = null
    private var isPan: Boolean? = null
    private var isAddress: Boolean? = null
    private var isDL: Boolean? = null
    private var mAadhar: String? = null
    private var mPanOcrId: String? = null
    private var mPanOcrNum: String? = null
    private var mPanOcrName: String? = null
    /**
     * Set just before verifyPAN. The result handler can then tell a PAN verification apart from
     * other responses on the same model.
     */
    private var isVerForPan: Boolean = false
    private var mAadharReqId: String? = null
    private lateinit var apiViewModel: ApiModel
    private lateinit var viewModelOnBoard: OnBoardingModel

    private var mAadharLink: String? = null
    private var mAadharBackLink: String? = null
    private var mPanLink: String? = null
    private var mSSLCLink: String? = null
    private var mHSCLink: String? = null
    private var mDLLink: String? = null
    private var mDLBackLink: String? = null
    private var mVoterFLink: String? = null
    private var mVoterBLink: String? = null
    private var isAadhaarRejected: Boolean = false
    private var isPANRejected: Boolean = false
    private var isSSLCRejected: Boolean = false
    private var isHSCRejected: Boolean = false
    private var isDLRejected: Boolean = false
    private var isAddressRejected: Boolean = false
    private var mAddressLink: String? = null

    //endregion


    //region Click Listener
    // The numbers assigned to mDocId are the server-side document type ids.
    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            //region : For Aadhar - click to open or Collapse the view
            R.id.constraintAdhaar -> {
                setAadhaarReason()
                showHideViews(constrnt = getBinding().constAdhaar, imgIcon = getBinding().imgAdhaarDropDown)
            }
            //endregion

            //region : For Pan - click to open or Collapse the view
            R.id.constraintPan -> {
                setPANReason()
                showHideViews(constrnt = getBinding().constPan, imgIcon = getBinding().imgPanDropDown)
            }
            //endregion

            //region : For DL - click to open or Collapse the view
            R.id.constraintDL -> {
                setDLReason()
                showHideViews(constrnt = getBinding().layoutDLDrop, imgIcon = getBinding().imgDLDropDown)
            }
            //endregion

            //region : For Address - click to open or Collapse the view
            R.id.constraintAddress -> {
                setAddressReason()
                showHideViews(constrnt = getBinding().layoutCADropDown, imgIcon = getBinding().imgAddressDropDown)
            }
            //endregion

            //region : For Sslc - click to open or Collapse the view
            R.id.constraintSSLC -> {
                setSSLCReason()
                showHideViews(constrnt = getBinding().constSSLC, imgIcon = getBinding().imgSSLCDropDown)
            }
            //endregion

            //region : For Hsc - click to open or Collapse the view
            R.id.constraintHSC -> {
                setHSCReason()
                showHideViews(constrnt = getBinding().constHSC, imgIcon = getBinding().imgHSCDropDown)
            }
            //endregion

            R.id.imgAadharInfo -> showInfo(true)
            R.id.imgCAddressProofInfo -> showInfo(false)

            // Discard throws away local edits by fetching the worker and PAN status again from the
            // server.
            R.id.txtDiscard -> {
                apiViewModel.getWorker(getUserId(), null, mToken)
                viewModelOnBoard.getPanStatus(mToken)
            }
            // Both save buttons share one validation path.
            R.id.txtSave, R.id.btnSaveContinue -> {
                //region Aadhar Validation
                val strAadhar = getBinding().edtAadhar.text?.toString()?.trim()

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
                        // Reached only when no flag is explicitly false. isCriminal is sent as it
                        // stands and may be null.
                        viewModelOnBoard.saveDocStatus(getUserId(), isCriminal, null, mToken)
                    }

                }//endregion

            }

            R.id.imgBackIcon -> activity?.run { onBackPressed() }


            //region Aadhar Front - upload
            R.id.imgFEdit -> {
                // When opened from the profile and the document was not rejected, the edit icon
                // downloads the stored file instead of replacing it. A rejected document falls
                // through to a fresh upload. The same rule applies to every edit icon below.
                if (Constants.IS_FROM_PROFILE && !isAadhaarRejected) {
                    Utilities.showToast(activity, getString(R.string.adhaar_front_downloading_started))
                    // The file name joins a prefix and the user id, for example user 42 gives
                    // "Aadhaar_front_42". A null id yields "Aadhaar_front_null".
                    Utilities.downloadAnyFile(activity, mAadharLink, "Aadhaar_front_" + getUserId()?.toString())
                } else {
                    // The typed Aadhaar number is captured only on the front upload. The back
                    // upload reuses the value captured here.
                    mAadhar = getBinding().edtAadhar.text?.toString()?.trim()
                    mDocId = 1867
                    showDialogForFileChoser()
                }
            }
            R.id.txtUploadFAdhaar -> {
                mAadhar = getBinding().edtAadhar.text?.toString()?.trim()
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
                    // The address proof and the voter id front share type 1869. mIsElectricityBill
                    // is what tells them apart, so it must be set on every path that uses 1869.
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
                // SSLC and HSC have upload buttons but no rejection-aware branch here apart from
                // their edit icons.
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
                // Voter id files count as address proof, so they follow the address rejection flag
                // and reuse the address toast.
                if (Constants.IS_FROM_PROFILE && !isAddressRejected) {
                    Utilities.showToast(activity, getString(R.string.address_proof_downloading_started))
                    Utilities.downloadAnyFile(activity, mVoterFLink, "Address_VF_" + getUserId()?.toString())
                } else {
                    // Resetting to 0 matters because an earlier address-proof tap may have left it
                    // at 1.
                    mIsElectricityBill = 0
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
                    // The voter back side has its own type, 2447, but still sends
                    // mIsElectricityBill as 0.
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
                    // The DL back side uses type 2443, separate from the front's 1870. Both follow
                    // isDLRejected.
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
                // Re-upload clears the fields and images before turning OCR handling off.
                // setImageResource(0) removes the old bitmap so a stale scan is not shown when the
                // view reappears.
                getBinding().apply {
                    edtAadhar.setText("")
                    edtAName.setText("")
                    imgFAdhaar.visibility = View.GONE
                    imgBAdhaar.visibility = View.GONE
                    imgFAdhaar.setImageResource(0)
                    imgBAdhaar.setImageResource(0)
                }
                // Passing false puts the Aadhaar section back into its pre-OCR state.
                handleAadharOcr(false)

            }
            //endregion

            //region For Pan upload re uplaod
            R.id.txtPanReUpload -> {
                getBinding().apply {
                    edtPan.setText("")
                    edtPName.setText("")
                    imgPan.visibility = View.GONE
                    imgPan.setImageResource(0)
                }
                // Passing false puts the PAN section back into its pre-OCR state.
                handlePanOcr(false)
            }
            //endregion

            //region For Aadhar verification
            R.id.txtAadharVerify -> {
                // The request id is cleared first so the new OTP flow is not linked to an earlier
                // request.
                mAadharReqId = ""
                generateAadhaarOtp()
            }
            //endregion

            //region For Pan verification
            R.id.txtPanVerify -> {
                isVerForPan = true
                // Sends the OCR values for the number, name and id, not the edited text fields.
                viewModelOnBoard.verifyPAN(mPanOcrNum, mPanOcrName, getUserId(), mPanOcrId)
            }
            //endregion

            R.id.ivCloseErr -> {
                getBinding().snackErr.root.visibility = View.GONE
            }

            //region Error Close
            R.id.imgErrClose -> {
                // Closing the error swaps the error row back to the normal tag line.
                with(getBinding()) {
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


}
