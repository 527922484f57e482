/*
 * Turns typed app requests into calls on one shared WebService and queues each call with a
 * callback object that holds the caller's success and failure handlers. Data goes from the
 * caller's arguments through a little normalising: defaults for missing values, a user id of 0 or
 * blank category text turned into null, or form maps and multipart parts built from request
 * objects. It then goes to a service method whose Call is enqueued. Replies never come back as
 * return values, only later through the callback classes. The only shared state is mService, and
 * three suspend wrappers move the queuing onto the IO dispatcher before handing off to functions
 * beside the object.
 */
package com.gardavia.eflex.data.api

import android.util.Log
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
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.worker.data.modal.reponse.GetCurrentEduResponse
import com.gardavia.worker.data.modal.reponse.SuccessResponse
import com.gardavia.worker.data.modal.reponse.UserDetailResponse
import com.gardavia.worker.data.modal.reponse.WorkerDetailResponse
import com.gardavia.worker.data.modal.reponse.WorkerResponse
import com.gardavia.worker.data.modal.reponse.WorkerSession
import com.gardavia.worker.data.modal.request.AddUserRoleRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Singleton with no state besides mService. Each method returns Unit and hands its outcome to the
 * handlers passed in, so callers must act inside those handlers rather than after the call.
 */
object ApiRepository {

    /**
     * Read once from ApiHelper when this object is first used, and shared by every call below and
     * by the request functions beside this object (getCertificates, enqueueIdCards,
     * getAttendanceHistory).
     */
    internal val mService: WebService = ApiHelper.service


    /**
     * Builds a flat string form for the phone sign-up call. With a null request, role_type falls
     * back to "4", the three text fields are sent empty and none of the optional tracking keys is
     * added.
     */
    fun addUserRolePhoneNumber(
        successHandler: Success<AddUserRolePhoneNumberResponse>,
        failureHandler: Failure,
        request: AddUserRoleRequest?,
    ) {
        val map = HashMap<String, String>()
        map["role_type"] = request?.role_type ?: "4"
        map["country_code"] = "91"
        // A missing phone number or referral code is sent as an empty string, as gmail_id is.
        map["phone_number"] = request?.phone_number ?: ""
        map["referred_by_code"] = request?.referred_by_code ?: ""
        map["gmail_id"] = request?.gmail_id ?: ""
        map["referral_code"] = "dfghj"
        // Tracking fields are left out of the map entirely when null, so no key is sent rather
        // than an empty one. For example, a request whose only tracking value is utmSource = "ads"
        // adds just the utm_source entry.
        request?.utmCampaign?.let { map["utm_campaign"] = it }
        request?.fbclid?.let { map["fbclid"] = it }
        request?.utmContent?.let { map["utm_content"] = it }
        request?.utmMedium?.let { map["utm_medium"] = it }
        request?.utmSource?.let { map["utm_source"] = it }
        request?.source?.let { map["source"] = it }

        // Returning enqueue's Unit ends the method at once. The response reaches the handlers
        // later through AddUserRolePhoneNumberCallback.
        return mService.addUserRolePhoneNumber(
            map
        ).enqueue(
            AddUserRolePhoneNumberCallback(
                successHandler,
                failureHandler
            )
        )
    }

    /**
     * Reads ApiHelper.service at call time instead of the cached mService. The token goes first
     * and the user id second, in the service's own order.
     */
    fun updateAccessToken(
        successHandler: Success<TokenResponse>,
        failureHandler: Failure,
        useriD: Int?,
        authToken: String?
    ) {
        ApiHelper.service
            .updateAccessToken(authToken, useriD).enqueue(
                UpdateAccessTokenCallback(successHandler, failureHandler)
            )
    }

    /**
     * Sends only the auth token to the service and routes the reply through WorkerCallback.
     */
    fun getWorker(
        successHandler: Success<WorkerResponse>,
        failureHandler: Failure,
        userId: Int?,
        authToken: String?
    ) {
        return mService.getWorker(authToken).enqueue(
            WorkerCallback(successHandler, failureHandler)
        )
    }

    /**
     * Unpacks the session request into positional arguments after the token. A null request still
     * enqueues a call, with every field sent as null.
     */
    fun createWorkerSession(
        successHandler: Success<WorkerSession>,
        failureHandler: Failure,
        request: CreateSessionRequest?,
        authToken: String?
    ) {
        return mService.createWorkerSession(authToken,
            request?.device_registration_id,
            request?.ip_address,
            request?.mac_address,
            request?.user_id,
            request?.last_seen_long,
            request?.last_seen_lat,
            request?.app_version,
            request?.android_version,
            request?.brand,
        ).enqueue(
            WorkerSessionCallback(
                successHandler,
                failureHandler
            )
        )
    }

    /**
     * Looks up worker details by user id under the given token. The result type is
     * WorkerDetailResponse, the same one uploadProfilePic reports.
     */
    fun getWorkerByUserId(
        successHandler: Success<WorkerDetailResponse>,
        failureHandler: Failure,
        userId: Int?,
        authToken: String?
    ) {
        return mService.getWorkerByUserId(authToken, userId).enqueue(
            WorkerByUserIdCallback(
                successHandler,
                failureHandler
            )
        )
    }

    /**
     * Fetches the profile by user id alone. No auth token is passed on this call.
     */
    fun getUserProfileByUserId(
        successHandler: Success<UserProfileResponse>,
        failureHandler: Failure,
        userId: Int?
    ) {
        return mService.getUserProfileByUserId(
            userId
        ).enqueue(
            UserProfileCallback(
                successHandler,
                failureHandler
            )
        )
    }

    /**
     * Every profile field is passed positionally, so this order must stay matched to the service's
     * parameter list. A null request sends all ten values as null.
     */
    fun saveUserProfile(
        successHandler: Success<UserProfileResponse>,
        failureHandler: Failure,
        request: UserProfileRequest?
    ) {
        return mService.saveUserProfile(
            request?.user_id,
            request?.emailId,
            request?.permanentAddress,
            request?.gender,
            request?.dob,
            request?.pincodes,
            request?.languages,
            request?.assets,
            request?.qualification,
            request?.fullName
        ).enqueue(
            SaveUserProfileCallback(
                successHandler,
                failureHandler
            )
        )
    }

    fun getPinCodes(
        successHandler: Success<AreaByPinCodeResponse>, failureHandler: Failure, pinCode: String?
    ) {
        // getAreaByPinCode's result is called with a safe call. If the service returns null,
        // nothing is queued and neither handler is ever invoked.
        mService.getAreaByPinCode(pinCode)?.enqueue(
            PinCodesCallback(
                successHandler,
                failureHandler
            )
        )
    }

    fun getConfigList(
        successHandler: Success<ConfigListResponse>, failureHandler: Failure, configKey: String?
    ) {
        // Uses the same null-call rule as getPinCodes. The single configKey fills both of the
        // service's first two arguments.
        mService.getConfigList(configKey, configKey)?.enqueue(
            ConfigListCallback(
                successHandler,
                failureHandler
            )
        )
    }

    fun updateLang(
        successHandler: Success<SuccessResponse>,
        failureHandler: Failure,
        langId: Int?,
        userId: Int?,
        authToken: String?
    ) {
        // The token comes first, then the language id, then the user id. A null Call from the
        // service means no handler runs.
        mService.updateLanguage(authToken, langId, userId)?.enqueue(
            UpdateLangCallback(
                successHandler,
                failureHandler
            )
        )
    }

    fun updateStatus(
        successHandler: Success<UserDetailResponse>,
        failureHandler: Failure,
        about_me: String?,
        userId: Int?,
        authToken: String?
    ) {
        val map = HashMap<String, String>()
        // Nulls become empty strings so the map always holds both keys. For example, about_me =
        // null and userId = 42 give {about_me="", user_id="42"}.
        map["about_me"] = about_me ?: ""
        map["user_id"] = userId?.toString() ?: ""
        mService.updateStatus(authToken, map)?.enqueue(
            UpdateStatusCallback(
                successHandler,
                failureHandler
            )
        )
    }

    fun getCurrentEdu(
        successHandler: Success<GetCurrentEduResponse>,
        failureHandler: Failure,
        workerId: Int?,
        authToken: String?
    ) {
        // Queues the education lookup for a worker id, not a user id, under the token.
        mService.getCurrentEdu(authToken, workerId)?.enqueue(
            CurrentEduCallback(
                successHandler,
                failureHandler
            )
        )
    }

    fun deleteUser(
        successHandler: Success<DeleteAccountResponse>, failureHandler: Failure, userId: Int?
    ) {
        // The delete request carries only the user id and no token. The outcome arrives in
        // DeleteUserCallback.
        return mService.deleteUser(
            userId
        ).enqueue(
            DeleteUserCallback(
                successHandler,
                failureHandler
            )
        )
    }

    fun uploadProfilePic(
        successHandler: Success<WorkerDetailResponse>,
        failureHandler: Failure,
        userId: Int?,
        path: String?,
        authToken: String?
    ) {
        // Both keys are always present. A null id or path is sent as "", and userId 7 with path
        // "/x.jpg" becomes user_id="7" and profile_photo="/x.jpg".
        val map = HashMap<String, String>()
        map["user_id"] = userId?.toString() ?: ""
        map["profile_photo"] = path ?: ""

        mService.uploadProfilePic(authToken, map)?.enqueue(
            UploadProfilePicCallback(
                successHandler,
                failureHandler
            )
        )
    }

    suspend fun getCertificates(
        successHandler: Success<CertificateResponse>, failureHandler: Failure, userId: Int?
    ) {
        // The request is queued on the IO dispatcher, and this function suspends until it is
        // queued. Its result reaches the handlers later, and nothing is returned.
        withContext(Dispatchers.IO) {
            // Resolves to the function of the same name beside this object, whose argument order
            // puts userId first. This is not a call back into this suspend method.
            getCertificates(userId, successHandler, failureHandler)
        }
    }

    suspend fun getIDCards(
        successHandler: Success<IDCardResponse>, failureHandler: Failure, userId: Int?
    ) {
        // Queues the request on the IO dispatcher and suspends the caller until it is queued.
        withContext(Dispatchers.IO) {
            enqueueIdCards(userId, successHandler, failureHandler)
        }
    }

    /**
     * Fetches the stored current and permanent address for the user under the token.
     */
    fun getLeadAddress(
        successHandler: Success<AddressDetailResponse>,
        failureHandler: Failure,
        userId: Int?,
        authToken: String?
    ) {
        return mService.getLeadAddress(authToken, userId).enqueue(
            LeadAddressCallback(
                successHandler,
                failureHandler
            )
        )
    }

    fun saveLeadAddressDetail(
        successHandler: Success<AddressDetailResponse>,
        failureHandler: Failure,
        req: UserDataRequest?,
        authToken: String?
    ) {
        // Current-address fields come first, then permanent-address fields, then is_same_address
        // and user_id, all positionally. Reordering here without changing the service would swap
        // addresses.
        return mService.saveLeadAddressDetail(
            authToken,
            req?.cur_address_Line1,
            req?.cur_city_id,
            req?.cur_state_name,
            req?.cur_pincode,
            req?.per_address_Line1,
            req?.per_city_id,
            req?.per_state_name,
            req?.per_pincode,
            req?.is_same_address,
            req?.user_id
        ).enqueue(
            SaveLeadAddressDetailCallback(
                successHandler,
                failureHandler
            )
        )
    }

    fun saveSearchedLoc(
        successHandler: Success<SaveJobLoactionResponse>,
        failureHandler: Failure,
        userId: Int?,
        lat: String?,
        lng: String?,
        city: String?,
        gAdd: String?,
        authToken: String?

    ) {
        // Sends the searched coordinates as strings alongside the city and gAdd text. All of them
        // may be null.
        return mService.saveUserSearchedLoc(
            authToken,
            userId,
            lat,
            lng,
            city,
            gAdd
        ).enqueue(
            SaveSearchedLocCallback(
                successHandler,
                failureHandler
            )
        )
    }

    /**
     * Builds a multipart request. Text fields become RequestBody parts keyed by name, and an
     * optional image goes in a separate part.
     */
    fun saveWorkerAttendance(
        successHandler: Success<SaveWorkerAttendanceResponse>,
        failureHandler: Failure,
        request: SaveWorkerAttendanceRequest?,
    ) {
        // The map is keyed by the form-field name, and each value is that field's body part.
        val map: MutableMap<String, RequestBody> = mutableMapOf()
        // Stays null unless the request has a file, and is then passed as null to the service.
        var multipartImage: MultipartBody.Part? = null

        // Helper to convert values into RequestBody
        val projectIdRequestBody = Utilities.createPartFromString(request?.projectId.toString())
        val userIdRequestBody = Utilities.createPartFromString(request?.userId.toString())

        // Nullable fields: Only add them if they are not null
        val latitudeRequestBody = request?.latitude?.let { Utilities.createPartFromString(it.toString()) }
        val longitudeRequestBody = request?.longitude?.let { Utilities.createPartFromString(it.toString()) }
        val locationRequestBody = request?.location?.let { Utilities.createPartFromString(it.toString()) }
        val attendanceTypeRequestBody = request?.attendanceType?.let { Utilities.createPartFromString(it.toString()) }
        val slotRequestBody = request?.slot?.let { Utilities.createPartFromString(it.toString()) }

        // projectId and userId are put in the map on every call, unlike the optional parts below.
        map["projectId"] = projectIdRequestBody
        map["userId"] = userIdRequestBody
        latitudeRequestBody?.let { map["latitude"] = it }
        locationRequestBody?.let { map["location"] = it }
        longitudeRequestBody?.let { map["longitude"] = it }
        slotRequestBody?.let { map["slot"] = it }
        attendanceTypeRequestBody?.let { map["attendanceType"] = it }

        // Handle the file: Only add if the file is not null
        request?.file?.let { imgFile ->
            val imageRequestFile = Utilities.createPartFromFile(imgFile)
            // The form field is named "file", and the upload carries the local file's own name as
            // its filename.
            multipartImage = MultipartBody.Part.createFormData("file", imgFile.name, imageRequestFile)
        }

        // Make the API call
        mService.saveWorkerAttendance(map, multipartImage).enqueue(
            SaveWorkerAttendanceCallback(successHandler, failureHandler)
        )
    }

    suspend fun getAttendanceHistory(
        successHandler: Success<AttendanceHistoryResponse>, failureHandler: Failure,
        attendanceHistoryRequest: AttendanceHistoryRequest
    ) {
        Log.e("getAttendanceHistoryReq", "" + attendanceHistoryRequest.toString())
        // Suspends until the request is queued on the IO dispatcher.
        withContext(Dispatchers.IO) {
            getAttendanceHistory(attendanceHistoryRequest, successHandler, failureHandler)
        }
    }

    /**
     * Lists videos for the user. A null Call from the service means nothing is queued.
     */
    fun getVideoList(
        successHandler: Success<VideoListResponse>, failureHandler: Failure, userId: Int?
    ) {
        mService.getVideoList(userId)?.enqueue(
            VideoListCallback(
                successHandler,
                failureHandler
            )
        )
    }

    /**
     * likes and views default to null, so a caller can pass only the one counter it changes, such
     * as likes = 1 with views left null.
     */
    fun updateLikeViewStatus(
        successHandler: Success<UpdateLikeViewStatusResponse>,
        failureHandler: Failure,
        userId: Int?,
        videoId: Int?,
        likes: Int? = null,
        views: Int? = null
    ) {
        mService.updateLikeViewStatus(userId, videoId, likes, views)?.enqueue(
            UpdateLikeViewStatusCallback(
                successHandler,
                failureHandler
            )
        )
    }

    /**
     * catId defaults to null, so calling with just the two handlers asks for FAQs without a
     * category.
     */
    fun getFaq(
        successHandler: Success<FaqResponse>, failureHandler: Failure, catId: String? = null
    ) {
        mService.getFaq(catId)?.enqueue(
            FaqCallback(
                successHandler,
                failureHandler
            )
        )
    }

    fun getJobListings(
        successHandler: Success<JobListingResponse>,
        failureHandler: Failure,
        authToken: String?,
        userId: Int?,
        city: String?,
        initialLatitude: Double?,
        initialLongitude: Double?,
        partTime: Int? = null,
        fullTime: Int? = null,
        wfh: Int? = null,
        jobId: Int? = null,
        category: String?
    ) {

        // Separator-only category text counts as no category. For example, ",," and "" both become
        // null, while "3," is sent unchanged.
        val category = if (category == "" || category == "," || category == ",,")
            null
        else
            category

        // A user id of 0 is treated like no user and sent as null. Any other value, including
        // null, passes through.
        val newuserId: Int? = if (userId == 0)
            null
        else
            userId

        // Arguments go positionally in the service's order, in which wfh comes before fullTime.
        // This differs from this method's own parameter order, so both lists must stay matched.
        mService.getJobListings(
            authToken,
            newuserId,
            city,
            initialLatitude,
            initialLongitude,
            category,
            partTime,
            wfh,
            fullTime,
            jobId
        )?.enqueue(
            JobListingsCallback(
                successHandler,
                failureHandler
            )
        )
    }

    fun getJobListingsInDemands(
        successHandler: Success<JobListingResponse>,
        failureHandler: Failure,
        userId: Int?,
        latitude: Double?,
        longitude: Double?,
        city: String?
    ) {

        // Applies the same rule as getJobListings: a user id of 0 is sent as null.
        val newuserId: Int? = if (userId == 0)
            null
        else
            userId

        mService.getJobListingInDemand(
            newuserId,
            latitude,
            longitude,
            city
        )?.enqueue(
            JobListingsInDemandsCallback(
                successHandler,
                failureHandler
            )
        )
    }

    /**
     * Fetches the user's active application under the token. A null Call leaves both handlers
     * uncalled.
     */
    fun fetchActiveJobData(
        successHandler: Success<ActiveJobResponse>,
        failureHandler: Failure,
        userID: Int?,
        authToken: String?
    ) {
        mService.getUserActiveApplication(authToken, userID)?.enqueue(
            FetchActiveJobDataCallback(
                successHandler,
                failureHandler
            )
        )
    }

    fun getAllVerticals(
        successHandler: Success<VerticalsResponse>,
        failureHandler: Failure,
        userId: Int?,
        latitude: Double?,
        longitude: Double?,
        city: String? = null
    ) {

        // A user id of 0 becomes null here as well. City defaults to null when the caller omits
        // it.
        val newuserId: Int? = if (userId == 0)
            null
        else
            userId

        // This service method is enqueued without a safe call, unlike getJobListingInDemand just
        // above.
        mService.getAllVerticals(
            newuserId,
            latitude,
            longitude,
            city
        ).enqueue(
            GetAllVerticalsCallback(
                successHandler,
                failureHandler
            )
        )
    }

    fun getJobBanners(
        successHandler: Success<JobBannerResonse>, failureHandler: Failure, userId: Int?
    ) {
        // Banners and the popup below share the JobBannerResonse type but use separate service
        // methods and callbacks.
        mService.getJobBanner(userId).enqueue(
            JobBannersCallback(
                successHandler,
                failureHandler
            )
        )
    }

    fun getJobPopup(
        successHandler: Success<JobBannerResonse>, failureHandler: Failure, userId: Int?
    ) {
        mService.getJobsPopup(userId).enqueue(
            JobPopupCallback(
                successHandler,
                failureHandler
            )
        )
    }

    fun getFeedback(
        successHandler: Success<Feedback>, failureHandler: Failure
    ) {
        // Takes no arguments. The feedback form comes back through FeedbackCallback.
        mService.getFeedback().enqueue(
            FeedbackCallback(
                successHandler,
                failureHandler
            )
        )
    }

    fun getFeedbackReasons(
        successHandler: Success<Feedback>, failureHandler: Failure, categorySubtype: String?
    ) {
        // Same Feedback result type as getFeedback, narrowed by categorySubtype.
        mService.getFeedbackReasons(categorySubtype).enqueue(
            FeedbackReasonsCallback(
                successHandler,
                failureHandler
            )
        )
    }

    fun applyJobs(
        successHandler: Success<ApplyJobResponse>,
        failureHandler: Failure,
        userId: Int?,
        authToken: String?,
        jobIds: String?,
        city: String? = null,
        campaign: String? = null
    ) {
        // An empty campaign string is sent as null, and null stays null. A blank " " is not empty
        // and passes through.
        val campaign = if (campaign?.isEmpty() == true) null else campaign

        // jobIds is a single string passed as given, placed before userId in the service's
        // argument order.
        mService.applyJob(
            authToken, jobIds, userId, city, campaign
        ).enqueue(
            ApplyJobsCallback(successHandler, failureHandler)
        )
    }

    fun getDocMandatoryStatus(
        successHandler: Success<DocumentMandatoryStatus>,
        failureHandler: Failure,
        authToken: String?,
        partId: String?
    ) {

        // Sends the token and partId to ask which documents are mandatory.
        mService.getDocMandatoryStatus(
            authToken, partId
        ).enqueue(
            DocMandatoryStatusCallback(successHandler, failureHandler)
        )
    }

    fun updateFeedback(
        successHandler: Success<UpdateFeedback>,
        failureHandler: Failure,
        feedback: Int?,
        feedbackFlowId: Int?,
        feedbackId: Int?,
        insertedBy: Int?,
        leaveReason: Int?,
        other: String?,
        partnerId: Int?,
        problemReason: Int?
    ) {
        // All eight feedback values go positionally in this order, and the service's parameters
        // must follow the same order.
        mService.updateFeedback(
            feedback,
            feedbackFlowId,
            feedbackId,
            insertedBy,
            leaveReason,
            other,
            partnerId,
            problemReason
        ).enqueue(
            UpdateFeedbackCallback(successHandler, failureHandler)
        )
    }

    fun getJobListingCount(
        successHandler: Success<JobListCountResponse>,
        failureHandler: Failure,
        city: String?,
        distance: String?,
        initialLatitude: Double?,
        initialLongitude: Double?,
        user_id: Int?
    ) {
        // distance is passed as a string beside the coordinates and user_id, which is sent even
        // when 0.
        mService.getJobListingCount(
            city, distance, initialLatitude, initialLongitude, user_id
        ).enqueue(
            JobListingCountCallback(successHandler, failureHandler)
        )

    }

    fun getPayoutTc(
        successHandler: Success<PayoutTcResponse>, failureHandler: Failure
    ) {
        // No arguments, and a null Call means no handler runs.
        mService.getPayoutTc()?.enqueue(
            PayoutTcCallback(
                successHandler,
                failureHandler
            )
        )
    }

    fun getJobDetailV2(
        successHandler: Success<JobDetailsResponse>,
        failureHandler: Failure,
        userId: Int?,
        jobId: String?,
        city: String? = null,
        latitude: Double? = null,
        longitude: Double? = null
    ) {
        // The elvis binds before the comparison, so a null latitude counts as 0.0. Only positive
        // values are kept: null, 0.0 and -12.9 become null, while 12.97 is sent.
        val lat: Double? = if (latitude ?: 0.0 > 0.0)
            latitude
        else
            null

        // Same rule for longitude: only a value above 0.0 is sent, and anything else becomes null.
        val long: Double? = if (longitude ?: 0.0 > 0.0)
            longitude
        else
            null

        mService.getJobDetailV2(
            userId, jobId, city, lat, long
        )?.enqueue(
            JobDetailCallback(successHandler, failureHandler)
        )
    }

    fun fetchJobDetail(
        successHandler: Success<JobDetailResponse>,
        failureHandler: Failure,
        userId: Int?,
        jobId: Int?,
        authToken: String?
    ) {
        // Fetches job details by a numeric job id under the token. getJobDetailV2 instead takes a
        // string id and no token.
        mService.getJobDetailsByJobId(authToken, userId, jobId)?.enqueue(
            FetchJobDetailCallback(successHandler, failureHandler)
        )
    }

    fun getJobsCity(
        successHandler: Success<JobCitiesResponse>, failureHandler: Failure, key: String? = null
    ) {
        // key defaults to null, which asks for the active-job cities without a filter.
        mService.getActiveJobsCity(key)?.enqueue(
            JobsCityCallback(successHandler, failureHandler)
        )
    }

    fun saveTcsDataFlowPage(
        successHandler: Success<SuccessResponse>,
        failureHandler: Failure,
        jobId: Int? = null,
        page: Int? = null,
        userId: Int? = null
    ) {
        // All three values default to null, so a caller may record just a page and the rest go as
        // null.
        mService.saveTcsDataFlowPage(jobId, page, userId)?.enqueue(
            SaveTcsDataFlowPageCallback(successHandler, failureHandler)
        )
    }

    fun rejoinUsersNotification(
        successHandler: Success<SuccessResponse>,
        failureHandler: Failure,
        assignId: Int?
    ) {
        // Notifies rejoining users for an assignment id. The result is a plain SuccessResponse.
        mService.rejoinUsersNotification(assignId)?.enqueue(
            RejoinUsersNotificationCallback(successHandler, failureHandler)
        )
    }

    fun digilockerVerification(
        successHandler: Success<SuccessResponse>,
        failureHandler: Failure,
        userId: Int?,
        redirect_url: String?
    ) {
        // The service takes redirect_url before userId, the reverse of this method's parameter
        // order.
        mService.digilockerVerification(redirect_url, userId)?.enqueue(
            DigilockerVerificationCallback(successHandler, failureHandler)
        )
    }
}
