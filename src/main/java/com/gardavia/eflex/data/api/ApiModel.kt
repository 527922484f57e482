/*
 * A view model that turns each screen request into a single ApiRepository call (RewardsRepository
 * for reward banners) and reports the outcome through LiveData fields. Most methods raise the
 * inherited isLoading flag first. The success handler then clears it and stores the result in a
 * field kept for that request, and the failure handler clears it and sends the error to the shared
 * apiError. Observers therefore watch one result field per request plus isLoading and apiError,
 * which come from MyViewModel. Most handlers assign value directly. LiveData allows that only on
 * the main thread. The certificate, ID card and attendance-history reads run in a viewModelScope
 * IO coroutine and use postValue instead.
 */
package com.gardavia.eflex.data.api

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gardavia.eflex.data.MyViewModel
import com.gardavia.eflex.data.SingleLiveDataEvent
import com.gardavia.eflex.data.modal.reponse.ActiveJobResponse
import com.gardavia.eflex.data.modal.reponse.AddUserRolePhoneNumberResponse
import com.gardavia.eflex.data.modal.reponse.AddressDetailResponse
import com.gardavia.eflex.data.modal.reponse.ApplyJobResponse
import com.gardavia.eflex.data.modal.reponse.AreaByPinCodeResponse
import com.gardavia.eflex.data.modal.reponse.AttendanceHistoryResponse
import com.gardavia.eflex.data.modal.reponse.CertificateResponse
import com.gardavia.eflex.data.modal.reponse.ConfigListResponse
import com.gardavia.eflex.data.modal.reponse.DeleteAccountResponse
import com.gardavia.eflex.data.modal.reponse.DocumentMandatoryStatus
import com.gardavia.eflex.data.modal.reponse.FaqResponse
import com.gardavia.eflex.data.modal.reponse.Feedback
import com.gardavia.eflex.data.modal.reponse.IDCardResponse
import com.gardavia.eflex.data.modal.reponse.JobBannerResonse
import com.gardavia.eflex.data.modal.reponse.JobCitiesResponse
import com.gardavia.eflex.data.modal.reponse.JobDetailResponse
import com.gardavia.eflex.data.modal.reponse.JobDetailsResponse
import com.gardavia.eflex.data.modal.reponse.JobListCountResponse
import com.gardavia.eflex.data.modal.reponse.JobListingResponse
import com.gardavia.eflex.data.modal.reponse.PayoutTcResponse
import com.gardavia.eflex.data.modal.reponse.RewardBannerResponse
import com.gardavia.eflex.data.modal.reponse.SaveJobLoactionResponse
import com.gardavia.eflex.data.modal.reponse.SaveWorkerAttendanceResponse
import com.gardavia.eflex.data.modal.reponse.TokenResponse
import com.gardavia.eflex.data.modal.reponse.UpdateFeedback
import com.gardavia.eflex.data.modal.reponse.UpdateLikeViewStatusResponse
import com.gardavia.eflex.data.modal.reponse.UserProfileResponse
import com.gardavia.eflex.data.modal.reponse.VerticalsResponse
import com.gardavia.eflex.data.modal.reponse.VideoListResponse
import com.gardavia.eflex.data.modal.request.AttendanceHistoryRequest
import com.gardavia.eflex.data.modal.request.CreateSessionRequest
import com.gardavia.eflex.data.modal.request.SaveWorkerAttendanceRequest
import com.gardavia.eflex.data.modal.request.UserDataRequest
import com.gardavia.eflex.data.modal.request.UserProfileRequest
import com.gardavia.eflex.help.Preferences
import com.gardavia.worker.data.modal.reponse.GetCurrentEduResponse
import com.gardavia.worker.data.modal.reponse.SuccessResponse
import com.gardavia.worker.data.modal.reponse.UserDetailResponse
import com.gardavia.worker.data.modal.reponse.WorkerDetailResponse
import com.gardavia.worker.data.modal.reponse.WorkerResponse
import com.gardavia.worker.data.modal.reponse.WorkerSession
import com.gardavia.worker.data.modal.request.AddUserRoleRequest
import com.miviza.guest.ui.fragments.verification.RewardsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ApiModel(
    app: Application) : MyViewModel(app){

    /**
     * Each field is a var, so assigning a new LiveData object would leave observers attached to
     * the old one. Methods only ever set values on these objects. Some fields are shared:
     * getUserProfileById and saveUserProfile both write responseUserProfile.
     */
    var response: MutableLiveData<AddUserRolePhoneNumberResponse> = MutableLiveData()
    var responseWorker: MutableLiveData<WorkerResponse> = MutableLiveData()
    var responseCreateSession: MutableLiveData<WorkerSession> = MutableLiveData()
    var responseUpdateToken: MutableLiveData<TokenResponse> = MutableLiveData()
    var responseUserProfile: MutableLiveData<UserProfileResponse> = MutableLiveData()
    var responsePinCode: MutableLiveData<AreaByPinCodeResponse> = MutableLiveData()
    var responseLanguageList: MutableLiveData<ConfigListResponse> = MutableLiveData()
    /**
     * The language, asset and qualification lists come from the same getConfigList call and have
     * the same response type. They are kept in separate fields so that parallel requests for
     * different config types do not overwrite each other's result.
     */
    var responseAssetList: MutableLiveData<ConfigListResponse> = MutableLiveData()
    var responseQualificationList: MutableLiveData<ConfigListResponse> = MutableLiveData()
    var responseWorkerData: MutableLiveData<WorkerDetailResponse> = MutableLiveData()
    var responseLanguage: MutableLiveData<SuccessResponse> = MutableLiveData()
    var responseDeleteAccount: MutableLiveData<DeleteAccountResponse> = MutableLiveData()
    var responseProfilePic: MutableLiveData<WorkerDetailResponse> = MutableLiveData()
    var responseUpdateStatus: MutableLiveData<UserDetailResponse> = MutableLiveData()
    var responseCurrentEdu: MutableLiveData<GetCurrentEduResponse> = MutableLiveData()
    var responseCertificateResponse: MutableLiveData<CertificateResponse> = MutableLiveData()
    var responseIDCardResponse: MutableLiveData<IDCardResponse> = MutableLiveData()
    var responseSaveSearchedLoc: MutableLiveData<SaveJobLoactionResponse> = MutableLiveData()
    var responseSaveAddress: MutableLiveData<AddressDetailResponse> = MutableLiveData()
    var responseGetLeadAddress: MutableLiveData<AddressDetailResponse> = MutableLiveData()
    /**
     * These three fields and responseRewardBanner are SingleLiveDataEvent rather than
     * MutableLiveData. The two attendance reads write them with postValue from an IO coroutine,
     * while saveWorkerAttendance and getRewardBanners assign value.
     */
    var saveWorkerAttendanceResponse: SingleLiveDataEvent<SaveWorkerAttendanceResponse> = SingleLiveDataEvent()
    var responseAttendanceHistory: SingleLiveDataEvent<AttendanceHistoryResponse> = SingleLiveDataEvent()
    var responseTodayAttendance: SingleLiveDataEvent<AttendanceHistoryResponse> = SingleLiveDataEvent()
    var responseVideoList: MutableLiveData<VideoListResponse> = MutableLiveData()
    var responseVideoLikeView: MutableLiveData<UpdateLikeViewStatusResponse> = MutableLiveData()
    var responseFaq: MutableLiveData<FaqResponse> = MutableLiveData()
    var responseJobs: MutableLiveData<JobListingResponse> = MutableLiveData()
    var responseOtherJobs: MutableLiveData<JobListingResponse> = MutableLiveData()
    var responseDemandJobs: MutableLiveData<JobListingResponse> = MutableLiveData()
    var responseJobBanners: MutableLiveData<JobBannerResonse> = MutableLiveData()
    var responseJobPopup: MutableLiveData<JobBannerResonse> = MutableLiveData()
    var responseApplyJobs: MutableLiveData<ApplyJobResponse> = MutableLiveData()
    var responseDocStatus: MutableLiveData<DocumentMandatoryStatus> = MutableLiveData()
    var responseFeedback: MutableLiveData<Feedback> = MutableLiveData()
    var responseFeedbackReason: MutableLiveData<Feedback> = MutableLiveData()
    var responseUpdateFeedback: MutableLiveData<UpdateFeedback> = MutableLiveData()
    var responseJobListCount: MutableLiveData<JobListCountResponse> = MutableLiveData()
    var responsePayoutTc: MutableLiveData<PayoutTcResponse> = MutableLiveData()
    var responseRewardBanner: SingleLiveDataEvent<RewardBannerResponse> = SingleLiveDataEvent()
    var responseVerticals: MutableLiveData<VerticalsResponse> = MutableLiveData()
    var responseJobDetails: MutableLiveData<JobDetailsResponse> = MutableLiveData()
    var responseJobData: MutableLiveData<JobDetailResponse> = MutableLiveData()
    var responseActiveJobList: MutableLiveData<ActiveJobResponse> = MutableLiveData()
    var responseActiveJobsCityList: MutableLiveData<JobCitiesResponse> = MutableLiveData()
    var responseSaveTcsDataFlowPage: MutableLiveData<SuccessResponse> = MutableLiveData()
    var responseRejoinUserTcs: MutableLiveData<SuccessResponse> = MutableLiveData()
    var responseDigilockerVerification: MutableLiveData<SuccessResponse> = MutableLiveData()


    /**
     * Always shows the loader, and both handlers clear it. A successful result goes to the field
     * named response. isForPassword is accepted but plays no part in the request.
     */
    fun addUserRolePhoneNumber(request: AddUserRoleRequest?, isForPassword: Boolean? = false){
        isLoading.value = true
        ApiRepository.addUserRolePhoneNumber({
            isLoading.value = false
            response.value = it
        }, {
            isLoading.value = false
            apiError.value = it
        }, request)
    }

    /**
     * Does not touch isLoading at all, so it runs silently. The returned token response lands in
     * responseUpdateToken and any failure goes to apiError.
     */
    fun updateAccessToken(userId: Int?, authToken: String?){
        ApiRepository.updateAccessToken( {
            responseUpdateToken.value = it
        }, {
            apiError.value = it
        }, userId, authToken)
    }

    /**
     * isLoader is copied straight into isLoading, so false keeps the loader hidden and null is
     * stored as is. Unlike the other methods, success clears the flag only when isLoader is true.
     * For example, getWorker(id, false, token) does not write isLoading again on success, but a
     * failure always sets it to false.
     */
    fun getWorker(userId: Int?, isLoader: Boolean? = true, authToken: String?){
        isLoading.value = isLoader
        ApiRepository.getWorker({
            if (isLoader == true) {
                isLoading.value = false
            }
            responseWorker.value = it
        }, {
            isLoading.value = false
            apiError.value = it
        }, userId, authToken)
    }

    /**
     * isLoader only decides whether the loader is shown at the start. Both handlers set isLoading
     * to false regardless, so a silent call still clears a loader that another request raised.
     */
    fun createWorkerSession(request: CreateSessionRequest?, isLoader: Boolean? = true, authToken: String?){
        isLoading.value = isLoader
        ApiRepository.createWorkerSession( {
            isLoading.value = false
            responseCreateSession.value = it
        }, {
            isLoading.value = false
            apiError.value = it
        }, request, authToken)
    }

    /**
     * Puts the fetched profile in responseUserProfile. That is the same field saveUserProfile
     * fills, so one observer receives both loaded and saved profiles.
     */
    fun getUserProfileById(userId: Int?, isLoader: Boolean? = true){
        isLoading.value = isLoader
        ApiRepository.getUserProfileByUserId( {
            isLoading.value = false
            responseUserProfile.value = it
        }, {
            isLoading.value = false
            apiError.value = it
        }, userId)
    }

    /**
     * On success the saved profile returned by the repository replaces responseUserProfile.
     * Screens observing that field refresh without a separate fetch.
     */
    fun saveUserProfile(request: UserProfileRequest?){
        isLoading.value = true
        ApiRepository.saveUserProfile( {
            isLoading.value = false
            responseUserProfile.value = it
        }, {
            isLoading.value = false
            apiError.value = it
        }, request)
    }

    /**
     * The pin code is passed unchanged, including null. The loader argument works like isLoader
     * elsewhere: it only controls the initial state.
     */
    fun getPinCodes(pinCode: String?, loader: Boolean? = true){
        isLoading.value = loader
        ApiRepository.getPinCodes( {
            isLoading.value = false
            responsePinCode.value = it
        }, {
            isLoading.value = false
            apiError.value = it
        }, pinCode)
    }

    /**
     * Never raises the loader, yet both handlers clear it. configType selects which list the
     * repository returns, and the result always lands in responseLanguageList.
     */
    fun getConfigListForLanguage(configType: String?){
        ApiRepository.getConfigList( {
            isLoading.value = false
            responseLanguageList.value = it
        }, {
            isLoading.value = false
            apiError.value = it
        }, configType)
    }

    /**
     * Same repository call as the language list, but the result goes to responseAssetList. The
     * caller must pass the config type that matches assets.
     */
    fun getConfigListForAsset(configType: String?){
        ApiRepository.getConfigList( {
            isLoading.value = false
            responseAssetList.value = it
        }, {
            isLoading.value = false
            apiError.value = it
        }, configType)
    }

    /**
     * Same repository call again, routed to responseQualificationList. The list that actually
     * comes back depends only on configType.
     */
    fun getConfigListForQualification(configType: String?){
        ApiRepository.getConfigList( {
            isLoading.value = false
            responseQualificationList.value = it
        }, {
            isLoading.value = false
            apiError.value = it
        }, configType)
    }



    /**
     * Shows the loader and sends the language id, user id and token together. A success response
     * goes to responseLanguage.
     */
    fun updateLang(langId: Int?, userId: Int?, authToken: String?){
        isLoading.value = true
        ApiRepository.updateLang( {
            isLoading.value = false
            responseLanguage.value = it
        }, {
            isLoading.value = false
            apiError.value = it
        }, langId, userId, authToken)
    }

    /**
     * Shows the loader while the account is deleted. The outcome goes to responseDeleteAccount, or
     * to apiError on failure.
     */
    fun deleteUser(userId: Int?){
        isLoading.value = true
        ApiRepository.deleteUser( {
            isLoading.value = false
            responseDeleteAccount.value = it
        }, {
            isLoading.value = false
            apiError.value = it
        }, userId)
    }

    /**
     * The repository call runs on Dispatchers.IO and its handlers may run off the main thread, so
     * results go out with postValue, not by setting value, which must happen on the main thread. A
     * failure clears the loader and goes to apiError.
     */
    fun getCertificates(userId: Int?){
        isLoading.value = true
        // The job is tied to viewModelScope, so it is cancelled when the view model is cleared
        // before the request is queued.
        viewModelScope.launch(Dispatchers.IO) {
            ApiRepository.getCertificates({ result ->
                isLoading.postValue(false)
                // With postValue, if two results are posted before the main thread runs, observers
                // only see the later one.
                responseCertificateResponse.postValue(result)
            }, { error ->
                isLoading.postValue(false)
                apiError.postValue(error)
            }, userId)
        }
    }

    /**
     * Same pattern as getCertificates: IO coroutine, postValue, failures to apiError.
     */
    fun getIDCards(userId: Int?){
        isLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            ApiRepository.getIDCards({ result ->
                isLoading.postValue(false)
                responseIDCardResponse.postValue(result)
            }, { error ->
                isLoading.postValue(false)
                apiError.postValue(error)
            }, userId)
        }
    }

    /**
     * The save result goes to responseSaveAddress. Reading the address back through getLeadAddress
     * fills responseGetLeadAddress instead, even though both have the same response type.
     */
    fun saveLeadAddressDetail(req: UserDataRequest?, authToken: String?){
        isLoading.value = true
        ApiRepository.saveLeadAddressDetail( {
            isLoading.value = false
            responseSaveAddress.value = it
        }, {
            isLoading.value = false
            apiError.value = it
        }, req, authToken)
    }

    /**
     * Latitude and longitude travel as strings and are passed on without parsing. A null city or
     * gAdd is forwarded as null.
     */
    fun saveSearchedLoc(userId: Int?, lat: String?, lng: String?,
                        city: String?, gAdd: String?,
                        authToken: String?){
        isLoading.value = true
        ApiRepository.saveSearchedLoc( {
            isLoading.value = false
            responseSaveSearchedLoc.value = it
        }, {
            isLoading.value = false
            apiError.value = it
        }, userId, lat, lng, city, gAdd, authToken)
    }

    /**
     * Uses its own result field, so a load does not look like a save to observers of
     * responseSaveAddress.
     */
    fun getLeadAddress(userId: Int?, authToken: String?){
        isLoading.value = true
        ApiRepository.getLeadAddress( {
            isLoading.value = false
            responseGetLeadAddress.value = it
        }, {
            isLoading.value = false
            apiError.value = it
        }, userId, authToken)
    }

    /**
     * Unlike most methods, the request must not be null. The handlers assign value to the event
     * field directly rather than posting it.
     */
    fun saveWorkerAttendance(request: SaveWorkerAttendanceRequest){
        isLoading.value = true
        ApiRepository.saveWorkerAttendance({
            isLoading.value = false
            saveWorkerAttendanceResponse.value = it
        }, {
            isLoading.value = false
            apiError.value = it
        }, request)
    }

    /**
     * Uses the same repository call and request type as getTodayAttendance. Only the target field
     * differs, so the request built by the caller alone decides which date range is returned.
     */
    fun getAttendanceHistory(attendanceHistoryRequest: AttendanceHistoryRequest){
        isLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            ApiRepository.getAttendanceHistory({ result ->
                isLoading.postValue(false)
                responseAttendanceHistory.postValue(result)
            }, { error ->
                isLoading.postValue(false)
                apiError.postValue(error)
            }, attendanceHistoryRequest)
        }
    }

    /**
     * Fills responseTodayAttendance rather than responseAttendanceHistory. A screen can therefore
     * hold a history list and today's record at once without one replacing the other.
     */
    fun getTodayAttendance(attendanceHistoryRequest: AttendanceHistoryRequest){
        isLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            ApiRepository.getAttendanceHistory({ result ->
                isLoading.postValue(false)
                responseTodayAttendance.postValue(result)
            }, { error ->
                isLoading.postValue(false)
                apiError.postValue(error)
            }, attendanceHistoryRequest)
        }
    }

    /**
     * The isLoader value only affects whether the loader appears. Both handlers set isLoading to
     * false.
     */
    fun getVideoList(userId: Int?, isLoader: Boolean? = true){
        isLoading.value = isLoader
        ApiRepository.getVideoList({
            isLoading.value = false
            responseVideoList.value = it
        }, {
            isLoading.value = false
            apiError.value = it
        }, userId)
    }

    /**
     * The loader appears only when likes is 1. For example, a view-only update with views = 1 and
     * likes = null shows no loader, but both handlers still set isLoading to false. Null likes or
     * views are forwarded unchanged.
     */
    fun updateLikeViewStatus(userId: Int?, videoId: Int?, likes: Int? = null, views: Int? = null){
        if (likes != null && likes == 1){
            isLoading.value = true
        }

        ApiRepository.updateLikeViewStatus({
            isLoading.value = false
            responseVideoLikeView.value = it
        }, {
            isLoading.value = false
            apiError.value = it
        }, userId, videoId, likes, views)
    }

    /**
     * With the default null catId, null is what reaches the repository. Whether that means all
     * categories is decided there.
     */
    fun getFaq(catId: String?= null) {
        isLoading.value = true
        ApiRepository.getFaq({
            isLoading.value = false
            responseFaq.value = it
        }, {
            isLoading.value = false
            apiError.value = it
        }, catId)
    }

    /**
     * Sets isLoading to false at the start rather than true, so this request never shows a loader.
     * The handlers set it to false again.
     */
    fun getVerticals(userId: Int?, latitude: Double?, longitude: Double?, city: String?) {
        isLoading.value = false
        ApiRepository.getAllVerticals({
            isLoading.value = false
            responseVerticals.value = it
        }, {
            isLoading.value = false
            apiError.value = it
        }, userId, latitude, longitude, city)
    }

    /**
     * Touches no loader state. The active job list goes to responseActiveJobList, or the error to
     * apiError.
     */
    fun fetchActiveJobList(userId: Int?, authToken: String?){
        ApiRepository.fetchActiveJobData( {
            responseActiveJobList.value = it
        }, {
            apiError.value = it
        }, userId, authToken)
    }



    /**
     * The part-time, full-time, work-from-home and jobId filters default to null and are forwarded
     * positionally in this exact order. The repository's parameter order must match.
     */
    fun getJobsListing(authToken: String?, userId: Int?, city: String?,
                                  initialLatitude: Double?,
                                  initialLongitude: Double?, partTime: Int?= null, fullTime: Int? = null,
                                  wfh: Int? = null, jobId: Int?=null, category: String?){
        isLoading.value = true
        ApiRepository.getJobListings( {
            isLoading.value = false
            responseJobs.value = it
        }, {
            isLoading.value = false
            apiError.value = it
        }, authToken, userId, city, initialLatitude, initialLongitude, partTime, fullTime, wfh, jobId, category)
    }

    /**
     * Makes the same getJobListings call with jobId fixed to null and stores the result in
     * responseOtherJobs. This lets a screen show a second job list beside responseJobs without one
     * overwriting the other.
     */
    fun getOtherJobsListing(authToken: String?, userId: Int?, city: String?,
                            initialLatitude: Double?,
                            initialLongitude: Double?, partTime: Int?= null, fullTime: Int? = null,
                            wfh: Int? = null, category: String?){
        isLoading.value = true
        ApiRepository.getJobListings( {
            isLoading.value = false
            responseOtherJobs.value = it
        }, {
            isLoading.value = false
            apiError.value = it
        }, authToken, userId, city, initialLatitude, initialLongitude, partTime, fullTime, wfh, null, category)
    }

    /**
     * Runs without a loader. The city defaults to null.
     */
    fun getJobListingsInDemands(userId: Int?, latitude: Double?, longitude: Double?, city: String? = null) {
        ApiRepository.getJobListingsInDemands({
            responseDemandJobs.value = it
        }, {
            apiError.value = it
        }, userId, latitude, longitude, city)
    }

    /**
     * Its result goes to responseJobPopup, a field separate from responseJobBanners although both
     * hold the same response type.
     */
    fun getJobPopup(userId: Int?){
        isLoading.value = true
        ApiRepository.getJobPopup( {
            isLoading.value = false
            responseJobPopup.value = it
        }, {
            isLoading.value = false
            apiError.value = it
        }, userId)
    }



    /**
     * This is the only call that goes through RewardsRepository instead of ApiRepository. The
     * handlers follow the same loader and error pattern, and the banner is assigned to a
     * SingleLiveDataEvent field.
     */
    fun getRewardBanners(userId: Int?, tempName: String?){
        isLoading.value = true
        RewardsRepository.getRewardsBanner( {
            isLoading.value = false
            responseRewardBanner.value = it
        }, {
            isLoading.value = false
            apiError.value = it
        }, userId, tempName)
    }



    fun applyJob(userId: Int?, authToken: String?, jobId: String?, city: String? =null){
        // Read fresh on every call. If prefs is null the safe call yields null, and a missing key
        // returns the null default, so the application is then sent without a campaign value.
        val utm_campaign = Preferences.prefs?.getString("utm_campaign", null)

        isLoading.value = true
        ApiRepository.applyJobs( {
            isLoading.value = false
            responseApplyJobs.value = it
        }, {
            isLoading.value = false
            apiError.value = it
        }, userId, authToken, jobId, city, utm_campaign)
    }

    /**
     * partId and the token are forwarded as given. The mandatory-document status goes to
     * responseDocStatus.
     */
    fun getDocMandatoryStatus(authToken: String?, partId: String?) {
        isLoading.value = true
        ApiRepository.getDocMandatoryStatus({
            isLoading.value = false
            responseDocStatus.value = it
        }, {
            isLoading.value = false
            apiError.value = it
        }, authToken, partId)
    }


    /**
     * Takes the job id as a String and fills responseJobDetails. The location and city are
     * optional and default to null.
     */
    fun getJobDetailV2(userId: Int?,jobId: String?, city: String? =null, latitude : Double? = null, longitude : Double? = null){
        isLoading.value = true
        ApiRepository.getJobDetailV2( {
            isLoading.value = false
            responseJobDetails.value = it
        }, {
            isLoading.value = false
            apiError.value = it
        }, userId, jobId, city, latitude, longitude)
    }


    /**
     * A separate request from getJobDetailV2: it takes an Int job id, needs a token, and writes a
     * different response type into responseJobData.
     */
    fun fetchJobDetail(userId: Int?, jobId: Int?, authToken: String?) {
        isLoading.value = true
        ApiRepository.fetchJobDetail( {
            isLoading.value = false
            responseJobData.value = it
        }, {
            isLoading.value = false
            apiError.value = it
        }, userId, jobId, authToken)
    }

    /**
     * The optional key is forwarded as null when omitted. The resulting cities go to
     * responseActiveJobsCityList.
     */
    fun getJobsCity(key: String? = null){
        isLoading.value = true
        ApiRepository.getJobsCity( {
            isLoading.value = false
            responseActiveJobsCityList.value = it
        }, {
            isLoading.value = false
            apiError.value = it
        }, key)
    }


    /**
     * Records the page number for a job and user. The success response lands in
     * responseSaveTcsDataFlowPage.
     */
    fun saveTcsDataFlowPage(jobId: Int?, page: Int?, userId: Int?){
        isLoading.value = true
        ApiRepository.saveTcsDataFlowPage({
            isLoading.value = false
            responseSaveTcsDataFlowPage.value = it
        }, {
            isLoading.value = false
            apiError.value = it
        }, jobId, page, userId)
    }

    /**
     * Sends only the assignment id. The result goes to responseRejoinUserTcs.
     */
    fun rejoinUsersNotification(assignId: Int?){
        isLoading.value = true
        ApiRepository.rejoinUsersNotification({
            isLoading.value = false
            responseRejoinUserTcs.value = it
        }, {
            isLoading.value = false
            apiError.value = it
        }, assignId)
    }

    /**
     * redirect_url is passed through unchanged alongside the user id. The outcome goes to
     * responseDigilockerVerification.
     */
    fun digilockerVerification(userId: Int?,redirect_url: String?){
        isLoading.value = true
        ApiRepository.digilockerVerification({
            isLoading.value = false
            responseDigilockerVerification.value = it
        }, {
            isLoading.value = false
            apiError.value = it
        }, userId,redirect_url)
    }


}
