/*
 * Backs the onboarding screens with one method per server call, each passing a success lambda and
 * an error lambda to OnBoardingRepository. Most methods first raise a loading flag, then on either
 * outcome lower it and publish the result into that call's own LiveData field, or the message into
 * apiError. Screens start a call by invoking a method and read its outcome only by observing the
 * matching field. All calls share the isLoading() flag, so the first of several overlapping calls
 * to finish lowers it while the others are still running. The lambdas assign .value, which
 * LiveData allows only on the main thread, so they must be invoked there.
 */
package com.gardavia.eflex.ui.fragments.on_boarding

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.gardavia.eflex.data.MyViewModel
import com.gardavia.eflex.data.SingleLiveDataEvent
import com.gardavia.eflex.data.modal.reponse.AadharVerificationOtpResponse
import com.gardavia.eflex.data.modal.reponse.AcceptOfferLetterResponse
import com.gardavia.eflex.data.modal.reponse.AcceptedAgreementResponse
import com.gardavia.eflex.data.modal.reponse.AgreementAcceptResponse
import com.gardavia.eflex.data.modal.reponse.AgreementResponse
import com.gardavia.eflex.data.modal.reponse.AppUpdateResponse
import com.gardavia.eflex.data.modal.reponse.AuthenticationResponse
import com.gardavia.eflex.data.modal.reponse.BankDetailResponse
import com.gardavia.eflex.data.modal.reponse.BankSkipResponse
import com.gardavia.eflex.data.modal.reponse.DocOCRResponse
import com.gardavia.eflex.data.modal.reponse.DocVerifyResponse
import com.gardavia.eflex.data.modal.reponse.GetBankDetailResponse
import com.gardavia.eflex.data.modal.reponse.GetOfferLetterResponse
import com.gardavia.eflex.data.modal.reponse.GetUserDocResponse
import com.gardavia.eflex.data.modal.reponse.LanguageResponse
import com.gardavia.eflex.data.modal.reponse.OnBoardingStatusResponse
import com.gardavia.eflex.data.modal.reponse.PanStatusResponse
import com.gardavia.eflex.data.modal.reponse.PolicyAcceptanceResponse
import com.gardavia.eflex.data.modal.reponse.SaveLeadPicResponse
import com.gardavia.eflex.data.modal.reponse.UpdateAgreementStatus
import com.gardavia.eflex.data.modal.reponse.UploadDocResponse
import com.gardavia.eflex.data.modal.reponse.UserStatusResponse
import com.gardavia.eflex.data.modal.request.CreateSessionRequest
import com.gardavia.eflex.data.modal.request.UserDataRequest
import com.gardavia.recruiters.data.modal.response.AdharPanResponse
import com.gardavia.worker.data.modal.reponse.PersonalDetailResponse
import com.gardavia.worker.data.modal.reponse.QualificationResponse
import com.gardavia.worker.data.modal.reponse.SuccessResponse
import com.gardavia.worker.ui.fragments.on_boarding.OnBoardingRepository

import java.io.File

/**
 * Inherits isLoading() and apiError from MyViewModel, which most methods here use as their shared
 * spinner flag and error sink.
 */
class OnBoardingModel(app: Application) : MyViewModel(app) {

    /**
     * Each field holds only the latest result of one call, so a second call of the same method
     * replaces the earlier result before or after observers see it.
     */
    var responsePersonalDetail = MutableLiveData<PersonalDetailResponse>()
    var responseBankDetail = MutableLiveData<BankDetailResponse>()
    var responseEducation = MutableLiveData<QualificationResponse>()
    var responseAppUpdateResponse = MutableLiveData<AppUpdateResponse>()
    /**
     * Four fields share the SuccessResponse type; getDocLink, saveDocStatus, saveLeadDocStatus and
     * saveGSTUpdate each write their own, so an observer can tell the sources apart only by which
     * field it watches.
     */
    var responseGetDocLink = MutableLiveData<SuccessResponse>()
    var responseUploadDoc = MutableLiveData<UploadDocResponse>()
    var responseGetDoc = MutableLiveData<GetUserDocResponse>()
    var responseUpdateSkip = MutableLiveData<BankSkipResponse>()
    var responsePanStatus = MutableLiveData<PanStatusResponse>()
    var responseGetBankDetail = MutableLiveData<GetBankDetailResponse>()
    var responseSaveDocs = MutableLiveData<SuccessResponse>()
    var responseSaveLeadDocs = MutableLiveData<SuccessResponse>()
    /**
     * Typed SingleLiveDataEvent rather than MutableLiveData, unlike the fields around it;
     * checkUserStatus is its only writer.
     */
    var responseUserStatus = SingleLiveDataEvent<UserStatusResponse>()
    /**
     * getLanguage writes here, while fetchLanglist writes responseSupportedLanguages below,
     * although both carry LanguageResponse.
     */
    var responseLanguage = MutableLiveData<LanguageResponse>()
    var responseSummry = MutableLiveData<OnBoardingStatusResponse>()
    var responseAgreementOnBoard = MutableLiveData<AgreementResponse>()
    var responseAgreementProfile = MutableLiveData<AcceptedAgreementResponse>()
    var responseAcceptAgreement = MutableLiveData<UpdateAgreementStatus>()
    var responseAcceptAgreementData = MutableLiveData<AgreementAcceptResponse>()
    var responseSupportedLanguages = MutableLiveData<LanguageResponse>()
    /**
     * saveLeadProfilePic and getLeadProfilePic return the same type but publish to separate
     * fields.
     */
    var responseUploadLeadProfilePic = MutableLiveData<SaveLeadPicResponse>()
    var responseGetLeadProfilePic = MutableLiveData<SaveLeadPicResponse>()
    var responsePolicyAcceptance  = MutableLiveData<PolicyAcceptanceResponse>()
    var responseAdharPanNumber  = MutableLiveData<AdharPanResponse>()
    var responseGetOfferLetter = MutableLiveData<GetOfferLetterResponse>()
    var responseSaveOfferLetterAccepence = MutableLiveData<AcceptOfferLetterResponse>()
    var responseSaveGSTFlag = MutableLiveData<SuccessResponse>()

    var responseOcrDetails = SingleLiveDataEvent<DocOCRResponse>()
    /**
     * Shared by verifyAadhar and verifyPAN, so the value alone does not tell an observer which
     * check produced it.
     */
    var responseDocVerification = SingleLiveDataEvent<DocVerifyResponse>()

    // Aadhaar OTP API
    var responseOTP = SingleLiveDataEvent<AadharVerificationOtpResponse>()

    // sendOtp result
    var responseSendOTP = SingleLiveDataEvent<AuthenticationResponse>()

    // verifyOtp result
    var responseVerifyOTP = SingleLiveDataEvent<AuthenticationResponse>()

    /**
     * Only getDocLink writes this, and only when its isCustomLoader argument is true; every other
     * error goes to apiError.
     */
    var apiErrorCustom = MutableLiveData<String>()
    @JvmField
    var isLoadingCustom = MutableLiveData<Boolean>()

    /**
     * Same LiveData as the isLoadingCustom field; screens read it both ways, like isLoading().
     */
    fun isLoadingCustom(): MutableLiveData<Boolean> = isLoadingCustom


    /**
     * Shows the spinner, saves the personal details, and lowers the spinner on both paths before
     * publishing either the result or the error.
     */
    fun saveUserDetail(
        req: UserDataRequest?,
        authToken: String?
    ) {
        isLoading().value = true
        OnBoardingRepository.savePersonalDetail({
            isLoading().value = false
            responsePersonalDetail.value = it
        }, {
            isLoading().value = false
            apiError.value = it
        }, req, authToken)
    }

    /**
     * The picture is sent as a path string, and its result goes to responseUploadLeadProfilePic.
     */
    fun saveLeadProfilePic(userId:Int,path:String?,authToken: String?) {
        isLoading().value = true
        OnBoardingRepository.saveLeadProfilePic({
            isLoading().value = false
            responseUploadLeadProfilePic.value = it
        }, {
            isLoading().value = false
            apiError.value = it
        }, userId, path, authToken)
    }

    fun getLeadProfilePic(userId:Int,authToken: String?) {
        isLoading().value = true
        OnBoardingRepository.getLeadProfilePic({
            isLoading().value = false
            responseGetLeadProfilePic.value = it
        }, {
            isLoading().value = false
            apiError.value = it
        }, userId, authToken)
    }

    /**
     * The repository takes userId before subCatType, which is the reverse of this signature; keep
     * the repository's order when editing the call.
     */
    fun getAgreementOnBoard(
        subCatType: String?,
        authToken: String?,
        userId: Int?
    ) {
        isLoading().value = true
        OnBoardingRepository.getAgreementOnBoard({
            isLoading().value = false
            responseAgreementOnBoard.value = it
        }, {
            isLoading().value = false
            apiError.value = it
        }, userId, subCatType, authToken)
    }
    /**
     * The flag is set to isLoader as given, so null is stored as null. Success clears it only when
     * isLoader is true, while an error always clears it. For example, with isLoader = false the
     * flag is set to false and success leaves it untouched.
     */
    fun fetchLanglist(
        authToken: String?,
        isLoader: Boolean? = true
    ) {
        isLoading().value = isLoader
        OnBoardingRepository.fetchLanglist({
            if (isLoader == true) {
                isLoading().value = false
            }
            responseSupportedLanguages.value = it
        }, {
            isLoading().value = false
            apiError.value = it
        }, authToken)
    }

    /**
     * Reads the agreement that has already been accepted, for the profile screen, into
     * responseAgreementProfile.
     */
    fun getAgreementProfile(authToken: String?, userId: Int?) {
        isLoading().value = true
        OnBoardingRepository.getAgreementProfile({
            isLoading().value = false
            responseAgreementProfile.value = it
        }, {
            isLoading().value = false
            apiError.value = it
        }, userId, authToken)
    }
    /**
     * Because authToken follows the defaulted isLoader, a caller who skips isLoader must pass
     * authToken by name. Success and error both clear the flag whatever isLoader was.
     */
    fun acceptAgreement(
        request: CreateSessionRequest?,
        agreement_acceptance: Int?,
        agreement_version: String?,
        isLoader: Boolean? = true,
        authToken: String?
    ) {
        isLoading().value = isLoader
        OnBoardingRepository.acceptAgreement({
            isLoading().value = false
            responseAcceptAgreementData.value = it
        }, {
            isLoading().value = false
            apiError.value = it
        }, request, agreement_acceptance, agreement_version, authToken)
    }

    /**
     * Publishes to responseAcceptAgreement (type UpdateAgreementStatus), not to
     * responseAcceptAgreementData, which acceptAgreement fills.
     */
    fun updateAgreementStatus(
        workerId: Int?, value: Int?, authToken: String?
    ) {
        isLoading().value = true
        OnBoardingRepository.updateAgreementStatus({
            isLoading().value = false
            responseAcceptAgreement.value = it
        }, {
            isLoading().value = false
            apiError.value = it
        }, workerId, value, authToken)
    }

    /**
     * Sends the account, IFSC, income and GST fields together, and user_id is passed for two
     * adjacent repository parameters.
     */
    fun saveBankDetail(
        account_holder_name: String?,
        account_number: String?,
        file_name: String?,
        file_path: String?,
        ifsc_code: String?,
        isIncome: Int?,
        isGst: Int?,
        gstNumber: String?,
        user_id: Int?,
        authToken: String?
    ) {
        isLoading().value = true
        OnBoardingRepository.saveBankDetail({
            isLoading().value = false
            responseBankDetail.value = it
        }, {
            isLoading().value = false
            apiError.value = it
        },
            account_holder_name, account_number, file_name, file_path,
            ifsc_code, isIncome, isGst, gstNumber, user_id, user_id, authToken
        )
    }

    /**
     * Takes no authToken, unlike saveBankDetail, and likewise passes user_id for two adjacent
     * repository parameters; its result goes to responseSaveGSTFlag.
     */
    fun saveGSTUpdate(isIncome:Int?,
        isGst: Int?,
        gstNumber: String?,
        user_id: Int?){
        isLoading().value = true
        OnBoardingRepository.updateGSTFlag({
            isLoading().value = false
            responseSaveGSTFlag.value = it
        }, {
            isLoading().value = false
            apiError.value = it
        },
            isIncome,isGst,gstNumber,user_id,user_id)    }

    /**
     * Fills responseLanguage, not responseSupportedLanguages.
     */
    fun getLanguage(authToken: String?) {
        isLoading().value = true
        OnBoardingRepository.getLanguage({
            isLoading().value = false
            responseLanguage.value = it
        }, {
            isLoading().value = false
            apiError.value = it
        }, authToken)
    }

    /**
     * phoneNumber and userId both default to null, so a caller can send either one, both, or only
     * the token.
     */
    fun checkUserStatus(
        token: String?,
        phoneNumber: String? = null,
        userId: Int? = null
    ) {
        isLoading().value = true
        OnBoardingRepository.checkUserStatus({
            isLoading().value = false
            responseUserStatus.value = it
        }, {
            isLoading().value = false
            apiError.value = it
        }, token, phoneNumber, userId)
    }

    /**
     * isLoader comes first with a default, so calls that rely on the default must name authToken.
     * A null isLoader is stored as null until completion clears it.
     */
    fun getEducation(isLoader: Boolean? = true, authToken: String?) {
        isLoading().value = isLoader
        OnBoardingRepository.getEducation({
            isLoading().value = false
            responseEducation.value = it
        }, {
            isLoading().value = false
            apiError.value = it
        }, authToken)
    }

    /**
     * Never touches either loading flag, so it runs with no spinner; failures still reach
     * apiError.
     */
    fun updateAppRequest() {
        OnBoardingRepository.updateAppRequest({
            responseAppUpdateResponse.value=it
        }, {
            apiError.value=it
        })
    }

    /**
     * Uses isLoadingCustom instead of isLoading(), and null isLoader becomes false through the
     * elvis. Success clears the flag only when isLoader is true, while an error always clears it
     * and goes to apiErrorCustom or apiError depending on isCustomLoader. Example: isLoader = null
     * and isCustomLoader = true set the flag to false, and a failure lands in apiErrorCustom. Note
     * that the repository takes the file before userId.
     */
    fun getDocLink(
        userId: Int?,
        doc_id: Int?,
        file:File? = null,
        isLoader: Boolean? = true,
        authToken: String?,
        isCustomLoader:Boolean? = false
    ) {
        isLoadingCustom.value = isLoader ?: false
        OnBoardingRepository.getDocLink({
            if (isLoader == true) {
                isLoadingCustom.value = false
            }
            responseGetDocLink.value = it
        }, {
            isLoadingCustom.value = false
            if (isCustomLoader == true){
                apiErrorCustom.value = it
            }else {
                apiError.value = it
            }

        }, file,userId, doc_id, authToken)
    }

    /**
     * Drives isLoadingCustom, but its errors always go to apiError. document_id is defaulted yet
     * comes first, so positional callers must still supply it to reach document_type_id; adhaar,
     * uid and pan are optional.
     */
    fun uploadDoc(
        document_id: Int? = null,
        document_type_id: Int?,
        documentCategoryId: Int?,
        file_name: String?,
        file_path: String?,
        user_id: Int?,
        adhaar: String? = null,
        uid: String? = null,
        pan: String? = null,
        authToken: String?
    ) {
        isLoadingCustom.value = true
        OnBoardingRepository.uploadDoc({
            isLoadingCustom.value = false
            responseUploadDoc.value = it
        }, {
            isLoadingCustom.value = false
            apiError.value = it
        }, document_id,
            document_type_id, documentCategoryId,file_name,file_path,user_id,adhaar,uid,pan,authToken
        )
    }

    /**
     * Never raises a flag but lowers isLoading() on completion, so finishing can hide a spinner
     * that another call is still relying on.
     */
    fun getUserDoc(user_id: Int?, authToken: String?) {
        OnBoardingRepository.getUserDoc({
            isLoading().value = false
            responseGetDoc.value = it
        }, {
            isLoading().value = false
            apiError.value = it
        }, user_id, authToken)
    }

    /**
     * Same pattern as getUserDoc: no flag is raised at the start, and isLoading() is cleared when
     * the call ends.
     */
    fun updateSkipFlag(user_id: Int?, authToken: String?) {
        OnBoardingRepository.updateSkipFlag({
            isLoading().value = false
            responseUpdateSkip.value = it
        }, {
            isLoading().value = false
            apiError.value = it
        }, user_id, authToken)
    }

    /**
     * Also clears isLoading() without having set it, and publishes into responsePanStatus.
     */
    fun getPanStatus(authToken: String?) {
        OnBoardingRepository.getPanStatus({
            isLoading().value = false
            responsePanStatus.value = it
        }, {
            isLoading().value = false
            apiError.value = it
        }, authToken)
    }

    /**
     * A null isLoader is stored as given, and both outcomes set the flag back to false.
     */
    fun getBankDetail(userId: Int?, authToken: String?, isLoader: Boolean? = true) {
        isLoading().value = isLoader
        OnBoardingRepository.getBankDetail({
            isLoading().value = false
            responseGetBankDetail.value = it
        }, {
            isLoading().value = false
            apiError.value = it
        }, userId, authToken)
    }

    /**
     * The repository receives isTermAccepted before isCriminal, the reverse of this signature;
     * both default to null. Like getUserDoc, it only clears the flag.
     */
    fun saveDocStatus(user_id: Int?, isCriminal: Int? = null, isTermAccepted: Int? = null, authToken: String?) {
        OnBoardingRepository.saveDocStatus({
            isLoading().value = false
            responseSaveDocs.value = it
        }, {
            isLoading().value = false
            apiError.value = it
        }, user_id, isTermAccepted, isCriminal, authToken)
    }

    /**
     * Only clears isLoading(), and writes its result to responseSaveLeadDocs rather than
     * responseSaveDocs.
     */
    fun saveLeadDocStatus(user_id: Int?, authToken: String?) {
        OnBoardingRepository.saveLeadDocStatus({
            isLoading().value = false
            responseSaveLeadDocs.value = it
        }, {
            isLoading().value = false
            apiError.value = it
        }, user_id, authToken)
    }

    /**
     * Result is published to responseSummry.
     */
    fun getSummery(userId: Int?, authToken: String?) {
        isLoading().value = true
        OnBoardingRepository.getSummery({
            isLoading().value = false
            responseSummry.value = it
        }, {
            isLoading().value = false
            apiError.value = it
        }, userId, authToken)
    }

    /**
     * Sends no auth token; the repository method it calls is savePrivacyPolicyAcceptance.
     */
    fun savePolicyAcceptance(userId:Int?,isAccepted:Int?) {
        isLoading().value = true
        OnBoardingRepository.savePrivacyPolicyAcceptance({
            isLoading().value = false
            responsePolicyAcceptance.value = it
        }, {
            isLoading().value = false
            apiError.value = it
        }, userId, isAccepted)
    }

    /**
     * Also tokenless, and publishes into responseAdharPanNumber.
     */
    fun getAadharPan(userId:Int?) {
        isLoading().value = true
        OnBoardingRepository.getAadharPan({
            isLoading().value = false
            responseAdharPanNumber.value = it
        }, {
            isLoading().value = false
            apiError.value = it
        }, userId)
    }

    /**
     * Fetches the offer letter for userId, with no token, into responseGetOfferLetter.
     */
    fun getOfferLetter(userId:Int?){
        isLoading().value = true
        OnBoardingRepository.getOfferLetter({
            isLoading().value = false
            responseGetOfferLetter.value = it
        },{
            isLoading().value = false
            apiError.value = it
        },userId)
    }

    /**
     * The acceptance value is passed straight through, and the result lands in
     * responseSaveOfferLetterAccepence.
     */
    fun saveOfferLeterAcceptence(workerId:Int?,isAccepted:Int?){
        isLoading().value = true
        OnBoardingRepository.saveOfferLetterAcceptence({
            isLoading().value = false
            responseSaveOfferLetterAccepence.value = it

        },{
          isLoading().value = false
          apiError.value = it
        },workerId,isAccepted)
    }

    /**
     * docId is a String here, unlike the Int document ids used by the upload methods.
     */
    fun getOcrDetails(userId: Int?, docId: String?){
        isLoading().value = true
        OnBoardingRepository.getOcrDetails({
            isLoading().value = false
            responseOcrDetails.value = it
        },{
            isLoading().value = false
            apiError.value = it
        },userId, docId)
    }

    /**
     * Publishes to responseOTP, the same field verifyAadhaar writes, so an observer cannot tell
     * the two results apart by field.
     */
    fun generateOtpAadhaar(cardNum: String?, name: String?,
                           ocrId: String?){
        isLoading().value = true
        OnBoardingRepository.generateOtpAadhaar({
            isLoading().value = false
            responseOTP.value = it
        },{
            isLoading().value = false
            apiError.value = it
        },cardNum, name, ocrId)
    }

    /**
     * Takes the same arguments as generateOtpAadhaar and also writes to responseOTP.
     */
    fun verifyAadhaar(cardNum: String?, name: String?,
                      ocrId: String?){
        isLoading().value = true
        OnBoardingRepository.verifyAadhaar({
            isLoading().value = false
            responseOTP.value = it
        },{
            isLoading().value = false
            apiError.value = it
        },cardNum, name, ocrId)
    }

    /**
     * Sends requestId and otp together with userId and ocrId, and its result goes to the shared
     * responseDocVerification.
     */
    fun verifyAadhar(requestId: String?, otp: String?,
                     userId: Int?,ocrId: String?){
        isLoading().value = true
        OnBoardingRepository.verifyAadhar({
            isLoading().value = false
            responseDocVerification.value = it
        },{
            isLoading().value = false
            apiError.value = it
        },requestId, otp, userId, ocrId)
    }

    /**
     * Sends the card number and name with userId and ocrId; its outcome also lands in
     * responseDocVerification.
     */
    fun verifyPAN(cardNumber: String?, nameOnCard: String?,
                  userId: Int?, ocrId: String?){
        isLoading().value = true
        OnBoardingRepository.verifyPAN({
            isLoading().value = false
            responseDocVerification.value = it
        },{
            isLoading().value = false
            apiError.value = it
        },cardNumber, nameOnCard, userId, ocrId)
    }

    /**
     * Publishes to responseSendOTP, which is kept separate from the Aadhaar responseOTP.
     */
    fun sendOtp(mobileNum: String?){
        isLoading().value = true
        OnBoardingRepository.sendOtp({
            isLoading().value = false
            responseSendOTP.value = it
        },{
            isLoading().value = false
            apiError.value = it
        },mobileNum)
    }

    /**
     * Passes uuid and otp as given, and the outcome goes to responseVerifyOTP.
     */
    fun verifyOtp(uuid: String?, otp: String?){
        isLoading().value = true
        OnBoardingRepository.verifyOtp({
            isLoading().value = false
            responseVerifyOTP.value = it
        },{
            isLoading().value = false
            apiError.value = it
        },uuid, otp)
    }
}
