/*
 * Declares the HTTP contract the app uses to reach its backend: OTP login, worker and lead
 * profiles, document upload and verification, job search and applications, shifts and attendance,
 * payouts, referrals, popups, and a block of task and process calls. Retrofit turns the
 * annotations into a runtime implementation, and each argument becomes a query parameter, header,
 * form field, multipart part or JSON body. Most methods return a Call that the caller must execute
 * or enqueue; the last three are suspend functions that return a Response. Authorization travels
 * as an explicit argument on the methods that take one, and ids returned by one call, such as OCR
 * ids, request ids and process ids, are passed back into later calls.
 */
package com.gardavia.eflex.data.api

import com.gardavia.eflex.data.modal.MyEarningsResponse
import com.gardavia.eflex.data.modal.TaskCloneResponse
import com.gardavia.eflex.data.modal.reponse.AadharVerificationOtpResponse
import com.gardavia.eflex.data.modal.reponse.AcceptOfferLetterResponse
import com.gardavia.eflex.data.modal.reponse.AcceptedAgreementResponse
import com.gardavia.eflex.data.modal.reponse.ActiveJobResponse
import com.gardavia.eflex.data.modal.reponse.AddUserRolePhoneNumberResponse
import com.gardavia.eflex.data.modal.reponse.AddressDetailResponse
import com.gardavia.eflex.data.modal.reponse.AdvancePaymentListResponse
import com.gardavia.eflex.data.modal.reponse.AgreementAcceptResponse
import com.gardavia.eflex.data.modal.reponse.AgreementResponse
import com.gardavia.eflex.data.modal.reponse.AllReferralResponse
import com.gardavia.eflex.data.modal.reponse.AppUpdateResponse
import com.gardavia.eflex.data.modal.reponse.ApplyJobResponse
import com.gardavia.eflex.data.modal.reponse.AreaByPinCodeResponse
import com.gardavia.eflex.data.modal.reponse.AttendanceHistoryResponse
import com.gardavia.eflex.data.modal.reponse.AvailabeJobListingRespons
import com.gardavia.eflex.data.modal.reponse.AuthenticationResponse
import com.gardavia.eflex.data.modal.reponse.BankDetailResponse
import com.gardavia.eflex.data.modal.reponse.BankSkipResponse
import com.gardavia.eflex.data.modal.reponse.CertificateResponse
import com.gardavia.eflex.data.modal.reponse.ConfigListResponse
import com.gardavia.eflex.data.modal.reponse.DailyEarningResponseNew
import com.gardavia.eflex.data.modal.reponse.DeeplinkResponse
import com.gardavia.eflex.data.modal.reponse.DeleteAccountResponse
import com.gardavia.eflex.data.modal.reponse.DistinctHubCityResponse
import com.gardavia.eflex.data.modal.reponse.DocOCRResponse
import com.gardavia.eflex.data.modal.reponse.DocVerifyResponse
import com.gardavia.eflex.data.modal.reponse.DocumentMandatoryStatus
import com.gardavia.eflex.data.modal.reponse.FaqResponse
import com.gardavia.eflex.data.modal.reponse.Feedback
import com.gardavia.eflex.data.modal.reponse.FinancialYearResponse
import com.gardavia.eflex.data.modal.reponse.FindJobDetailResponse
import com.gardavia.eflex.data.modal.reponse.FindJobResponse
import com.gardavia.eflex.data.modal.reponse.GetBankDetailResponse
import com.gardavia.eflex.data.modal.reponse.GetOfferLetterResponse
import com.gardavia.eflex.data.modal.reponse.GetPopupTypeResponse
import com.gardavia.eflex.data.modal.reponse.GetRefferCode
import com.gardavia.eflex.data.modal.reponse.GetShiftStatus
import com.gardavia.eflex.data.modal.reponse.GetUserDocResponse
import com.gardavia.eflex.data.modal.reponse.HelpLineResponse
import com.gardavia.eflex.data.modal.reponse.HubCityResponse
import com.gardavia.eflex.data.modal.reponse.IDCardResponse
import com.gardavia.eflex.data.modal.reponse.InterviewStatusResponse
import com.gardavia.eflex.data.modal.reponse.InvoiceResponsee
import com.gardavia.eflex.data.modal.reponse.JobBannerResonse
import com.gardavia.eflex.data.modal.reponse.JobCitiesResponse
import com.gardavia.eflex.data.modal.reponse.JobDetailResponse
import com.gardavia.eflex.data.modal.reponse.JobDetailsResponse
import com.gardavia.eflex.data.modal.reponse.JobListCountResponse
import com.gardavia.eflex.data.modal.reponse.JobListingResponse
import com.gardavia.eflex.data.modal.reponse.LanguageResponse
import com.gardavia.eflex.data.modal.reponse.LeadDetailResponse
import com.gardavia.eflex.data.modal.reponse.OnBoardingStatusResponse
import com.gardavia.eflex.data.modal.reponse.PanStatusResponse
import com.gardavia.eflex.data.modal.reponse.PaymentSlabsResponse
import com.gardavia.eflex.data.modal.reponse.PayoutTcResponse
import com.gardavia.eflex.data.modal.reponse.PolicyAcceptanceResponse
import com.gardavia.eflex.data.modal.reponse.PopularCitiesResponse
import com.gardavia.eflex.data.modal.reponse.PopupContentResponse
import com.gardavia.eflex.data.modal.reponse.ProcessingFeesResponse
import com.gardavia.eflex.data.modal.reponse.RateCardResponse
import com.gardavia.eflex.data.modal.reponse.RateCardResponseNew
import com.gardavia.eflex.data.modal.reponse.ReferEarnTempleteResponse
import com.gardavia.eflex.data.modal.reponse.RefferalLinkResponse
import com.gardavia.eflex.data.modal.reponse.RewardBannerResponse
import com.gardavia.eflex.data.modal.reponse.RewardDataResponse
import com.gardavia.eflex.data.modal.reponse.SaveAppVersionResponse
import com.gardavia.eflex.data.modal.reponse.SaveContactLeadResponse
import com.gardavia.eflex.data.modal.reponse.SaveInvoiceRequest
import com.gardavia.eflex.data.modal.reponse.SaveJobLoactionResponse
import com.gardavia.eflex.data.modal.reponse.SaveLeadPicResponse
import com.gardavia.eflex.data.modal.reponse.SaveLoactionLisReesponse
import com.gardavia.eflex.data.modal.reponse.SaveLocationResponse
import com.gardavia.eflex.data.modal.reponse.SavePermission
import com.gardavia.eflex.data.modal.reponse.SaveRefferCodeResponse
import com.gardavia.eflex.data.modal.reponse.SaveWorkerAttendanceResponse
import com.gardavia.eflex.data.modal.reponse.ShiftByDateResponse
import com.gardavia.eflex.data.modal.reponse.ShiftTimingResponse
import com.gardavia.eflex.data.modal.reponse.TCSFormLinkResponse
import com.gardavia.eflex.data.modal.reponse.TaskDeletionResponse
import com.gardavia.eflex.data.modal.reponse.TokenResponse
import com.gardavia.eflex.data.modal.reponse.UpcomingPayoutResponse
import com.gardavia.eflex.data.modal.reponse.UpdateAgreementStatus
import com.gardavia.eflex.data.modal.reponse.UpdateFeedback
import com.gardavia.eflex.data.modal.reponse.UpdateLikeViewStatusResponse
import com.gardavia.eflex.data.modal.reponse.UpdateShiftStatusResponse
import com.gardavia.eflex.data.modal.reponse.UploadDocResponse
import com.gardavia.eflex.data.modal.reponse.UserProfileResponse
import com.gardavia.eflex.data.modal.reponse.UserStatusResponse
import com.gardavia.eflex.data.modal.reponse.VerticalsResponse
import com.gardavia.eflex.data.modal.reponse.VideoListResponse
import com.gardavia.eflex.data.modal.reponse.WhatsAppSubscriptionResponse
import com.gardavia.eflex.data.modal.reponse.all_process.AllProcessesResponse
import com.gardavia.eflex.data.modal.reponse.applicationScreening.ApplicantEligibilityResponse
import com.gardavia.eflex.data.modal.reponse.applicationScreening.QuestionsSubmitResponse
import com.gardavia.eflex.data.modal.reponse.applicationScreening.ScreeningQuestionsResponse
import com.gardavia.eflex.data.modal.reponse.tasks.AcceptTaskResponse
import com.gardavia.eflex.data.modal.reponse.tasks.TaskDataResponse
import com.gardavia.eflex.data.modal.reponse.tasks.TaskListResponse
import com.gardavia.eflex.data.modal.reponse.tasks.TaskLogin
import com.gardavia.eflex.data.modal.request.AcceptRejectTaskRequest
import com.gardavia.eflex.data.modal.request.LocationDataRequest
import com.gardavia.eflex.data.modal.request.SaveContactLeadRequest
import com.gardavia.eflex.data.modal.request.ScreeningQuestionRequest
import com.gardavia.eflex.data.modal.request.TaskCloneRequest
import com.gardavia.eflex.data.modal.request.TaskDeletionRequest
import com.gardavia.eflex.data.modal.request.TaskListRequest
import com.gardavia.recruiters.data.modal.response.AdharPanResponse
import com.gardavia.worker.data.modal.reponse.CityStateResponse
import com.gardavia.worker.data.modal.reponse.GetCurrentEduResponse
import com.gardavia.worker.data.modal.reponse.NotificationResponse
import com.gardavia.worker.data.modal.reponse.PersonalDetailResponse
import com.gardavia.worker.data.modal.reponse.QualificationResponse
import com.gardavia.worker.data.modal.reponse.SuccessResponse
import com.gardavia.worker.data.modal.reponse.UserDetailResponse
import com.gardavia.worker.data.modal.reponse.WorkerDetailResponse
import com.gardavia.worker.data.modal.reponse.WorkerResponse
import com.gardavia.worker.data.modal.reponse.WorkerSession

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

import okhttp3.MultipartBody
import okhttp3.RequestBody

interface WebService {

    /**
     * The phone number goes out as the query parameter "number". If mobileNo is null the request
     * carries no number at all, because Retrofit skips null query values.
     */
    @GET("/login/phone")
    fun sendOtp(@Query("number") mobileNo: String?):
            Call<AuthenticationResponse>

    /**
     * The OTP id and the OTP travel as query parameters on a GET. The reply decodes into the same
     * AuthenticationResponse model as sendOtp, so both login steps share one response class.
     */
    @GET("/login/verifyOTP")
    fun verifyOtp(@Query("otp_uuid") otpId: String?,
                  @Query("otp") otp: String?): Call<AuthenticationResponse>

    /**
     * Sends only the Authorization header. The path has no leading slash, so it is resolved under
     * the base URL's path.
     */
    @GET("worker/getWorkerDetails")
    fun getWorker(@Header("Authorization") authToken: String?
    ): Call<WorkerResponse>

    @GET("configmaster/?category_type=location_tracking")
    fun fetchLocTrackingInterval(@Header("Authorization") authToken: String?
    ): Call<LanguageResponse>

    /**
     * Same configmaster endpoint and response model as fetchLocTrackingInterval. Only the
     * category_type baked into the path differs.
     */
    @GET("configmaster/?category_type=app_language")
    fun fetchSupportedLangList(@Header("Authorization") authToken: String?
    ): Call<LanguageResponse>

    /**
     * The third configmaster lookup decoded as LanguageResponse. The category in the path selects
     * genders.
     */
    @GET("configmaster/?category_type=gender")
    fun fetchGenders(@Header("Authorization") authToken: String?
    ): Call<LanguageResponse>

    /**
     * The search text goes out as "key". A null query omits the parameter and sends a bare request
     * to the v2 district lookup.
     */
    @GET("worker/getDistrictByKey/v2")
    fun searchCity(@Header("Authorization") authToken: String?,
                   @Query("key") query: String?
    ): Call<CityStateResponse>

    /**
     * All document metadata is sent as query parameters, with no file part, so Retrofit posts an
     * empty body. The last three parameters default to null and are left out unless the caller
     * sets them. For example, a call that passes only pan_number sends pan_number and no
     * aadhaar_number or uid. The wire names, including IsEelectricBill, come from the annotations
     * and must match the server exactly.
     */
    @POST("user/uploadDocument")
    fun uploadDoc (@Header("Authorization") authToken: String?,
                   @Query("document_id") document_id: Int?,
                   @Query("document_type_id") document_type_id: Int?,
                   @Query("IsEelectricBill") IsEelectricBill: Int?,
                   @Query("file_name") file_name: String?,
                   @Query("file_path") file_path: String?,
                   @Query("inserted_by") inserted_by: Int?,
                   @Query("user_id") user_id: Int?,
                   @Query("aadhaar_number") aadhaar_number: String? = null,
                   @Query("uid") uid: String? = null,
                   @Query("pan_number") pan_number: String? = null
    ): Call<UploadDocResponse>

    /**
     * Takes no Authorization header. Retrofit percent-encodes query values, so redirectUrl must be
     * passed raw; an already encoded URL would be encoded twice.
     */
    @GET("digilocker/init")
    fun digilockerVerification(@Query("redirect_url") redirectUrl: String?,
                   @Query("userId") userId: Int?
    ): Call<SuccessResponse>

    @FormUrlEncoded
    @POST("user/")
    fun uploadProfilePic(
        @Header("Authorization") authToken: String?,
        @FieldMap query: Map<String, String>): Call<WorkerDetailResponse>

    /**
     * Same form POST to "user/" as uploadProfilePic. The caller's map decides which fields change,
     * and the reply is read as UserDetailResponse.
     */
    @FormUrlEncoded
    @POST("user/")
    fun updateStatus(
        @Header("Authorization") authToken: String?,
        @FieldMap query: Map<String, String>): Call<UserDetailResponse>

    /**
     * Sends one location fix as query parameters on a POST with an empty body. Numbers are turned
     * into text with toString, so 12.9716 goes out as "12.9716" and the timestamp as its plain
     * Long digits. A null coordinate is dropped.
     */
    @POST("worker/saveGeolocation")
    fun updateLocationData (@Header("Authorization") authToken: String?,
                   @Query("user_id") userId: Int?,
                   @Query("time_millies") time_millies: Long?,
                   @Query("latitude") latitude: Double?,
                   @Query("longitude") longitude: Double?,
    ): Call<SaveLocationResponse>

    /**
     * Sends many fixes at once as a JSON body. The body parameter is nullable in the signature,
     * but Retrofit throws IllegalArgumentException while building the request if it is null, so
     * callers must always supply a request object.
     */
    @POST("worker/saveGeolocationList")
    fun updateLocationDataList (@Header("Authorization") authToken: String?,
     @Body request: LocationDataRequest?
    ): Call<SaveLoactionLisReesponse>

    /**
     * Both identifiers are optional query parameters, and either may be null and left out. The
     * path pins the V2 variant of the status check.
     */
    @GET("user/checkUserStatusV2")
    fun checkUserStatus (@Header("Authorization") authToken: String?,
                   @Query("phone_number") phone_number: String?,
                   @Query("user_id") userId: Int?,
    ): Call<UserStatusResponse>

    /**
     * The page size is passed as a String under "rows". The caller formats the number, and a null
     * leaves the server default in force.
     */
    @GET("notifications/")
    fun getNotifications (@Header("Authorization") authToken: String?,
                                @Query("user_id") userId: Int?,
                                @Query("rows") row: String?,
    ):Call<NotificationResponse>

    /**
     * Shares the notifications base path with getNotifications. The unread count comes back in the
     * generic SuccessResponse model.
     */
    @GET("notifications/unread/")
    fun getNotificationCount (@Header("Authorization") authToken: String?,
                          @Query("user_id") userId: Int?
    ):Call<SuccessResponse>

    /**
     * Takes no header or parameters, so it can be called before the user is logged in.
     */
    @GET("configmaster/getJobsAppDetails")
    fun getAppUpdateFlag (
    ):Call<AppUpdateResponse>

    /**
     * Sends no Authorization header. The user id goes out in camel case as "userId", unlike the
     * snake case "user_id" used on most worker calls.
     */
    @GET("workermaster/getCertificateDetails")
    fun getCertificateDetails (@Query("userId") userId: Int?
    ):Call<CertificateResponse>

    /**
     * Mirrors getCertificateDetails: same "userId" spelling, no header, and a different
     * workermaster path and model.
     */
    @GET("workermaster/getVirtualIdDetails")
    fun getVirtualIdDetails (@Query("userId") userId: Int?
    ):Call<IDCardResponse>

    /**
     * Authorized GET keyed by "user_id". The reply model is GetBankDetailResponse, distinct from
     * the BankDetailResponse returned by saveBankDetail.
     */
    @GET("worker/getBankDetails")
    fun getBankDetail (@Header("Authorization") authToken: String?,
                       @Query("user_id") userId: Int?,
    ):Call<GetBankDetailResponse>

    /**
     * The key defaults to null, so a call with no arguments sends no query at all. The leading
     * slash resolves the path from the host root.
     */
    @GET("/job/activeJobsCity")
    fun getActiveJobsCity (
                       @Query("key") key: String? = null
    ): Call<JobCitiesResponse>

    /**
     * The pin code is passed as the generic "key" parameter. A null key yields a request with no
     * query.
     */
    @GET("/worker/getAreaByPinCode")
    fun getAreaByPinCode (@Query("key") key: String?
    ): Call<AreaByPinCodeResponse>

    /**
     * The Kotlin names differ from the wire names: lat, lng and key go out as latitude, longitude
     * and category. rows defaults to "500", so callers get that page size unless they override it.
     * Passing null explicitly drops rows entirely. The three job-type flags and job_id are sent
     * only when set.
     */
    @GET("/job/jobListingAppV4")
    fun getJobListings (@Header("Authorization") Authorization:String?,
                    @Query("userId") userId: Int?,
                    @Query("city") city: String?,
                    @Query("latitude") lat: Double?,
                    @Query("longitude") lng: Double?,
                    @Query("category") key: String?,
                    @Query("partTime") partTime: Int? = null,
                    @Query("wfh") wfh: Int? = null,
                    @Query("fullTime") fullTime: Int? = null,
                    @Query("job_id") job_id: Int? = null,
                    @Query("rows") limit: String? = "500"
    ): Call<JobListingResponse>

    /**
     * Hits the same jobListingAppV4 path as getJobListings but sends a different parameter set
     * (initial coordinates, distance, jobType) and decodes into a separate model. A change to
     * either method does not affect the other.
     */
    @GET("/job/jobListingAppV4")
    fun getAvailableJobs (@Header("Authorization") authToken: String?,
                          @Query("userId") userId: Int?,
                          @Query("initialLatitude") initialLatitude: Double?,
                          @Query("initialLongitude") initialLongitude: Double?,
                          @Query("city") city: String?,
                          @Query("distance") distance: String?,
                          @Query("jobType") jobType: String?
    ): Call<AvailabeJobListingRespons>

    /**
     * category_type defaults to "reason", so callers normally pass only the sub type. The reply
     * shares the Feedback model with getFeedback.
     */
    @GET("/configmaster/")
    fun getFeedbackReasons (@Query("category_sub_type") category_sub_type: String?,
                        @Query("category_type") category_type: String? = "reason"
    ):Call<Feedback>

    /**
     * The same configmaster endpoint as getFeedbackReasons, with category_type defaulting to
     * "feedback" and no sub type.
     */
    @GET("/configmaster/")
    fun getFeedback (@Query("category_type") category_type: String? = "feedback"
    ):Call<Feedback>

    /**
     * The amounts are Doubles converted with toString, so an advance of 1500 goes out as "1500.0".
     * charges is sent alongside it rather than computed here. The reply reuses
     * ProcessingFeesResponse.
     */
    @POST("/advance/advanceSalaryRequest")
    fun advanceSalaryRequest (@Query("advance_amount") advance_amount: Double?,
                        @Query("charges") charges: Double?,
                        @Query("inserted_by") inserted_by: Int?,
                        @Query("invoice_id") invoice_id: Int?
    ):Call<ProcessingFeesResponse>

    /**
     * The Kotlin parameter advance_amount actually carries the invoice id, because the annotation
     * sends it as "invoice_id". Match callers by the annotation, not the Kotlin name.
     */
    @GET("/advance/getListOfAdvancePayments")
    fun advanceListPaymentRequest (@Query("invoice_id") advance_amount: Int?,
                                   @Query("user_id") u_id: Int?):Call<AdvancePaymentListResponse>

    /**
     * advance_requested defaults to 1, so a call with only the invoice id marks the request flag.
     * The reply decodes into a model named SaveInvoiceRequest.
     */
    @POST("/advance/getAdvancePaymentRequest")
    fun advancePaymentRequest (@Query("invoice_id") invoice_id: Int?,
                               @Query("advance_requested") advance_requested: Int? = 1
    ):Call<SaveInvoiceRequest>

    /**
     * Takes no parameters or header. The relative path resolves under the base URL.
     */
    @GET("job/popularCities")
    fun getPopularCities (
    ):Call<PopularCitiesResponse>

    /**
     * jobId is a String here, while getJobDetailsByJobId takes an Int, so callers must convert to
     * whichever form they hold. Location and city are optional and left out when null.
     */
    @GET("/job/getJobDetailV2")
    fun getJobDetailV2 (@Query("userId") userId: Int?,
                        @Query("jobId") jobId: String?,
                        @Query("city") city: String?,
                        @Query("latitude") lat: Double?,
                        @Query("longitude") lng: Double?,
    ): Call<JobDetailsResponse>

    /**
     * Fetches popups/getBanner into RewardBannerResponse, the same model getRewardBanner uses for
     * a different path.
     */
    @GET("popups/getBanner")
    fun getTopEarnerBanner (
    ):Call<RewardBannerResponse>

    /**
     * POST whose only input is the userId query parameter, so the body is empty.
     */
    @POST("/payments/upcomingPayouts")
    fun upcomingPayouts (@Query("userId") userId: Int?):Call<UpcomingPayoutResponse>

    /**
     * Returns every slab at once, with no amount sent. getProcessingFee instead asks for the fee
     * on a single amount.
     */
    @GET("/advance/getAllPaymentSlabs")
    fun getProcessingFeesSlabs (
    ):Call<PaymentSlabsResponse>

    /**
     * The amount is an Int here, while advanceSalaryRequest sends a Double. A fractional amount
     * has to be rounded by the caller before this call.
     */
    @GET("/advance/getProcessingFee")
    fun getProcessingFee (@Query("amount") amount: Int?
    ):Call<ProcessingFeesResponse>

    /**
     * The Kotlin worker_id goes out as "workerId".
     */
    @GET("/payments/getFinancialYearListingAmount")
    fun getFinancialYearListingAmount (@Query("workerId") worker_id: Int?):Call<FinancialYearResponse>

    /**
     * Wire names differ from the Kotlin names: job_id is sent as rateCardName, city as zone, and
     * the Int lat as groupFlex. Callers must pass values by those wire meanings.
     */
    @GET("worker/getWorkerRateCardDetail")
    fun getRateCard (@Header("Authorization") authToken: String?,
                        @Query("rateCardName") job_id: String?,
                        @Query("zone") city: String?,
                        @Query("groupFlex") lat: Int?
    ): Call<RateCardResponse>

    /**
     * The worker id is sent as a String under "workerId". The reply shares RateCardResponse with
     * getRateCard.
     */
    @GET("worker/rateCards")
    fun getRateCardDetails (@Header("Authorization") authToken: String?,
                        @Query("workerId") worker_id: String?
                        ): Call<RateCardResponse>

    /**
     * Keyed by an Int "user_id" instead of a worker id. The reply decodes into
     * RateCardResponseNew, so it is not interchangeable with the two older rate card calls.
     */
    @GET("worker/rateCardsRocket")
    fun getRateCardDetailsNew (@Header("Authorization") authToken: String?,
                               @Query("user_id") userid: Int?
    ): Call<RateCardResponseNew>

    /**
     * Loads a lead's saved data for the given user. saveUpdateLeadData returns the same
     * LeadDetailResponse model.
     */
    @GET("leads/getExistingLeadDetails")
    fun fetchLeadData (@Header("Authorization") authToken: String?,
                       @Query("user_id") userId: Int?
    ):Call<LeadDetailResponse>

    /**
     * Leading slash, so the path resolves from the host root. saveLeadAddressDetail returns the
     * same AddressDetailResponse model.
     */
    @GET("/user/getAddressDetails")
    fun getLeadAddress (@Header("Authorization") authToken: String?,
                       @Query("user_id") userId: Int?
    ):Call<AddressDetailResponse>

    /**
     * Reads back the photo written by saveLeadProfilePic. Both calls share SaveLeadPicResponse.
     */
    @GET("/leads/getProfilePhoto")
    fun getLeadProfilePic (@Header("Authorization") authToken: String?,
                           @Query("user_id") userId: Int?
    ):Call<SaveLeadPicResponse>

    /**
     * Every field is a query parameter on a bodyless POST, and Retrofit adds them in this
     * declaration order. Many neighbours share the type String? or Int?, so a positional call with
     * arguments in the wrong order still compiles. Named arguments avoid that. The trailing
     * campaign fields and pincode default to null and are dropped unless given.
     */
    @POST("leads/saveLeads")
    fun saveUpdateLeadData (@Header("Authorization") authToken: String?,
                        @Query("user_id") userId: Int?,
                        @Query("full_name") full_name: String?,
                        @Query("fatherName") fatherName: String?,
                        @Query("phone_number") phoneNumber: String?,
                        @Query("is_adhaar") is_adhaar: Int?,
                        @Query("isDrivingLicense") isDrivingLicense: Int?,
                        @Query("isBike") isBike: Int?,
                        @Query("city_id") city_id: Int?,
                        @Query("city") city: String?,
                        @Query("dob") dob: String?,
                        @Query("gender") gender: Int?,
                        @Query("appLanguageId") appLanguageId: Int?,
                        @Query("initialLatitude") initialLatitude: Double?,
                        @Query("initialLongitude") initialLongitude: Double?,
                        @Query("user_google_location") user_google_location: String?,
                        @Query("appLead") appLead: Int?,
                        @Query("utm_campaign") utm_campaign: String?=null,
                        @Query("above_eighteen") above_eighteen: Int?=null,
                        @Query("fbclid") fbclid: String?=null,
                        @Query("utm_content") utm_content: String?=null,
                        @Query("utm_medium") utm_medium: String?=null,
                        @Query("utm_source") utm_source: String?=null,
                        @Query("pincode") pin_code: String?=null
    ):Call<LeadDetailResponse>

    /**
     * The only input besides the header is "userId". The reply is decoded as TokenResponse.
     */
    @POST("user/setUserBindToken")
    fun updateAccessToken (@Header("Authorization") authToken: String?,
                           @Query("userId") userId: Int?
    ):Call<TokenResponse>

    /**
     * Pins the V2 path and sends "user_id". The reply shares WorkerDetailResponse with
     * uploadProfilePic.
     */
    @GET("workermaster/V2/workerByUserId")
    fun getWorkerByUserId (@Header("Authorization") authToken: String?,
                    @Query("user_id") userId: Int?
    ):Call<WorkerDetailResponse>

    /**
     * Authorized read of the agreement the user has accepted. It returns AcceptedAgreementResponse
     * rather than the AgreementResponse used during onboarding.
     */
    @GET("user/getAcceptedAgreement")
    fun getAgreementProfile (@Header("Authorization") authToken: String?,
                    @Query("user_id") userId: Int?
    ):Call<AcceptedAgreementResponse>

    /**
     * The Kotlin catSubtype goes out as "category_sub_type" and selects which agreement text the
     * configmaster returns.
     */
    @GET("configmaster/getAgreement")
    fun getAgreementOnBoard (@Header("Authorization") authToken: String?,
                             @Query("user_id") userId: Int?,
                             @Query("category_sub_type") catSubtype: String?
                             ):Call<AgreementResponse>

    /**
     * Calls /worker/getAllPermission and decodes the reply into PanStatusResponse. No user id is
     * sent, so the header alone identifies the caller.
     */
    @GET("/worker/getAllPermission")
    fun getPanStatus (@Header("Authorization") authToken: String?
    ):Call<PanStatusResponse>

    /**
     * Queries workermaster by "worker_id", not user id. Callers need the worker id, for example
     * from getWorkerByUserId.
     */
    @GET("workermaster/")
    fun getCurrentEdu (@Header("Authorization") authToken: String?,
                       @Query("worker_id") worker_id: Int?
    ):Call<GetCurrentEduResponse>

    /**
     * The fixed category in the path asks configmaster for qualification types. The list decodes
     * into QualificationResponse.
     */
    @GET("configmaster/?category_type=qualification_type")
    fun getEducationQualification (@Header("Authorization") authToken: String?
    ):Call<QualificationResponse>

    /**
     * Every field is a query parameter, so each value is percent-encoded into the URL and null
     * values are omitted. is_same_address signals whether the per_ address fields repeat the cur_
     * ones. With this many adjacent String? parameters, named arguments keep a reordered call from
     * sending data under the wrong key.
     */
    @POST("/worker/addEditUserDetail")
    fun savePersonalDetail (@Header("Authorization") authToken: String?,
                           @Query("first_name") first_name: String?,
                           @Query("last_name") last_name: String?,
                           @Query("job_role_preference") job_role_preference: Int?,
                           @Query("gender") gender: String?,
                           @Query("aadhaar_number") aadhaar_number: String?,
                           @Query("cur_address_Line1") cur_address_Line1: String?,
                           @Query("cur_city_id") cur_city_id: Int?,
                           @Query("cur_state_name") cur_state_name: String?,
                           @Query("cur_pincode") cur_pincode: String?,
                           @Query("per_address_Line1") per_address_Line1: String?,
                           @Query("per_city_id") per_city_id: Int?,
                           @Query("per_state_name") per_state_name: String?,
                           @Query("per_pincode") per_pincode: String?,
                           @Query("dob") dob: String?,
                           @Query("emergency_contact") emergency_contact: String?,
                           @Query("father_name") father_name: String?,
                           @Query("language") language: String?,
                           @Query("marital_status") marital_status: Int?,
                           @Query("nominee_name") nominee_name: String?,
                           @Query("nominee_relationship") nominee_relationship: String?,
                           @Query("phone_number") phone_number: String?,
                           @Query("profile_photo") profile_photo: String?,
                           @Query("qualification_id") qualification_id: String?,
                           @Query("total_exp_month") total_exp_month: Int?,
                           @Query("total_exp_year") total_exp_year: Int?,
                           @Query("is_same_address") is_same_address: Int?,
                           @Query("user_id") user_id: Int?,
                           @Query("worker_id") worker_id: Int?,
                           @Query("above_eighteen") above_eighteen: Int?,
    ):Call<PersonalDetailResponse>

    /**
     * The account and GST details go out as query parameters on a bodyless POST. file_name and
     * file_path refer to a document uploaded elsewhere rather than sending file bytes here.
     */
    @POST("/worker/addEditBankDetails")
    fun saveBankDetail (@Header("Authorization") authToken: String?,
                            @Query("account_holder_name") account_holder_name: String?,
                            @Query("account_number") account_number: String?,
                            @Query("file_name") file_name: String?,
                            @Query("file_path") file_path: String?,
                            @Query("ifsc_code") ifsc_code: String?,
                            @Query("is_yearly_income") is_yearly_income: Int?,
                            @Query("is_gst") is_gst: Int?,
                            @Query("gst_number") gst_number: String?,
                            @Query("updated_by") updated_by: Int?,
                            @Query("user_id") user_id: Int?,
    ):Call<BankDetailResponse>

    /**
     * bank_skip=1 is fixed in the path, and Retrofit appends user_id after it. The resulting query
     * string is bank_skip=1&user_id=... .
     */
    @POST("worker/bankSkip?bank_skip=1")
    fun updateBankSkipFlag (@Header("Authorization") authToken: String?,
                            @Query("user_id") user_id: Int?
    ):Call<BankSkipResponse>

    /**
     * A GET that records GST flags. The Kotlin account_number actually carries the GST number,
     * since its annotation name is "gst_number".
     */
    @GET("/workerdata/updateGSTFlag")
    fun saveGSTFlag (@Query("is_yearly_income") is_yearly_income: Int?,
                        @Query("is_gst") is_gst: Int?,
                        @Query("gst_number") account_number: String?,
                        @Query("user_id") user_id: Int?,
    ):Call<SuccessResponse>

    /**
     * Coordinates are Strings here, unlike the Double coordinates elsewhere. The caller chooses
     * their text format. The Kotlin address goes out as "googleAddress".
     */
    @POST("/user/saveUserLocation")
    fun saveUserSearchedLoc (@Header("Authorization") authToken: String?,
                             @Query("userId") userId: Int?,
                             @Query("lat") lat: String?,
                             @Query("lng") lng: String?,
                             @Query("city") city: String?,
                             @Query("googleAddress") address: String?
    ):Call<SaveJobLoactionResponse>

    /**
     * is_accepted_terms defaults to null and is sent only when a caller supplies it.
     * criminal_record is always passed, though it can be null and then omitted.
     */
    @POST("/user/docsUploaded")
    fun saveDocStatus (@Header("Authorization") authToken: String?,
                       @Query("user_id") user_id: Int?,
                       @Query("criminal_record") criminal_record: Int?,
                       @Query("is_accepted_terms") is_accepted_terms: Int? = null
    ):Call<SuccessResponse>

    /**
     * The Kotlin parameter auth_key holds the user id; the annotation sends it as "user_id".
     */
    @POST("/user/docsUploadedUser")
    fun saveDLeadDocStatus (@Header("Authorization") authToken: String?,
                            @Query("user_id") auth_key: Int?,
    ):Call<SuccessResponse>

    /**
     * No Authorization header. The acceptance flag is sent as an Int under
     * "privacyPolicyAcceptance".
     */
    @POST("/worker/savePrivacyPolicyAcceptance")
    fun savePrivacyPolicyAcceptance (@Query("privacyPolicyAcceptance") privacyPolicyAcceptance: Int?,
                                     @Query("user_id") user_id: Int?
    ):Call<PolicyAcceptanceResponse>

    /**
     * Form-encoded POST with no header. The caller's map supplies every field, so the field names
     * live in the calling code.
     */
    @FormUrlEncoded
    @POST("user/addUserRolePhoneNumber")
    fun addUserRolePhoneNumber (@FieldMap fieldMap: Map<String, String>
    ):Call<AddUserRolePhoneNumberResponse>

    /**
     * Sends the card number, name and OCR id as query parameters. The reply carries the data that
     * verifyAadhar needs next.
     */
    @POST("user/generateOtpAadhaar")
    fun generateOtpAadhaar (@Query("cardNumber") cardNumber: String?,
                            @Query("nameOnCard") nameOnCard: String?,
                            @Query("ocrId") ocrId: String?,
    ):Call<AadharVerificationOtpResponse>

    /**
     * Same inputs and reply model as generateOtpAadhaar but on the v2 path. The two calls share a
     * response parser.
     */
    @POST("user/v2/generateOtpAadhaar")
    fun verifyAadhaar (@Query("cardNumber") cardNumber: String?,
                       @Query("nameOnCard") nameOnCard: String?,
                       @Query("ocrId") ocrId: String?,
    ):Call<AadharVerificationOtpResponse>

    /**
     * Completes the OTP check, with requestId taken from the generate step's reply. The Kotlin and
     * wire names match except for camel case requestId.
     */
    @POST("user/verifyAadhar")
    fun verifyAadhar (@Query("requestId") requestId: String?,
                      @Query("otp") otp: String?,
                      @Query("user_id") user_id: Int?,
                      @Query("ocr_id") ocr_id: String?,
    ):Call<DocVerifyResponse>

    /**
     * Sends the card number and name with the OCR id and user. The reply shares DocVerifyResponse
     * with verifyAadhar.
     */
    @POST("user/verifyPan")
    fun verifyPan (@Query("cardNumber") cardNumber: String?,
                   @Query("nameOnCard") nameOnCard: String?,
                   @Query("user_id") user_id: Int?,
                   @Query("ocr_id") ocr_id: String?,
    ):Call<DocVerifyResponse>

    /**
     * doc_id is a String, so the caller formats numeric ids as text.
     */
    @GET("user/getOcrDetails")
    fun getOcrDetails (@Query("user_id") user_id: Int?,
                       @Query("doc_id") doc_id: String?,
                       ):Call<DocOCRResponse>

    /**
     * Authorized read keyed by "user_id". It returns the documents recorded for that user.
     */
    @GET("user/getUserDoc")
    fun getUserDoc (@Header("Authorization") authToken: String?,
                    @Query("user_id") user_id: Int?,
    ):Call<GetUserDocResponse>

    /**
     * Uses "userId" in camel case and decodes into a model from the recruiters package.
     */
    @GET("/workerdata/getAadharPan")
    fun getAadharPan (@Query("userId") user_id: Int?
    ):Call<AdharPanResponse>

    /**
     * partner_id is sent as a String. The reply tells which documents that partner requires.
     */
    @GET("/job/getPartnerDocuments")
    fun getDocMandatoryStatus (@Header("Authorization") authToken: String?,
                               @Query("partner_id") partner_id: String?
    ):Call<DocumentMandatoryStatus>

    /**
     * facilityCityType is an Int query parameter, dropped when null.
     */
    @GET("job/getListOfJobsByCityName")
    fun getListOfJobsByCityName (@Header("Authorization") authToken: String?,
                                 @Query("user_id") user_id: Int?,
                                 @Query("city_name") city_name: String?,
                                 @Query("facilityCityType") facilityCityType: Int?,
    ): Call<FindJobResponse>

    /**
     * The date bounds are Strings in whatever format the caller builds. paging defaults to 2 and
     * is sent unless the caller passes null explicitly.
     */
    @GET("workerdata/getWorkerAttendanceHistory")
    fun getAttendanceHistory (@Query("markedFrom") markedFrom: String?,
                              @Query("markedTo") markedTo: String?,
                              @Query("projectId") projectId: Int?,
                              @Query("userId") userId: Int?,
                              @Query("rows") rows: Int?,
                              @Query("paging") paging: Int? = 2): Call<AttendanceHistoryResponse>

    @Multipart
    @POST("workerdata/saveWorkerAttendance")
    fun saveWorkerAttendance (@PartMap partMap: Map<String, @JvmSuppressWildcards RequestBody>,
                              @Part file: MultipartBody.Part?
    ): Call<SaveWorkerAttendanceResponse>

    /**
     * No parameters. The category is fixed in a configmaster/data path query.
     */
    @GET("configmaster/data?category_type=payout_tc")
    fun getPayoutTc (
    ): Call<PayoutTcResponse>

    /**
     * Takes an Int job_id. The guest variant below calls the same path and parses the same reply
     * into a different model.
     */
    @GET("job/getJobDetailsByJobId")
    fun getJobDetailsByJobId (@Header("Authorization") authToken: String?,
                              @Query("userId") userId: Int?,
                              @Query("job_id") job_id: Int?,
    ): Call<JobDetailResponse>

    /**
     * The same job/getJobDetailsByJobId reply read as a JobDetail, the way the guest find-job
     * screen shows it (interview, contact and salary fields).
     */
    @GET("job/getJobDetailsByJobId")
    fun getGuestJobDetailsByJobId (@Header("Authorization") authToken: String?,
                                   @Query("userId") userId: Int?,
                                   @Query("job_id") job_id: Int?
    ): Call<FindJobDetailResponse>

    /**
     * Every parameter defaults to null, so a call with no arguments sends a bare request. Setting
     * only city, for example, sends only "city".
     */
    @GET("verticals/verticalListing")
    fun getAllVerticals (@Query("userId") userId: Int? = null,
                         @Query("latitude") lat: Double? = null,
                         @Query("longitude") lng: Double? = null,
                         @Query("city") city: String? = null
    ): Call<VerticalsResponse>

    /**
     * Returns the same JobListingResponse model as getJobListings, so one list adapter can render
     * either.
     */
    @GET("/job/jobListingInDemand")
    fun getJobListingInDemand (@Query("userId") userId: Int? = null,
                               @Query("latitude") lat: Double? = null,
                               @Query("longitude") lng: Double? = null,
                               @Query("city") city: String? = null
    ): Call<JobListingResponse>

    /**
     * Both the start and end of a shift are in one call. The times are Longs and coordinates
     * Doubles converted with toString. Null values are left out, so a start-only call sends only
     * the shiftStart fields.
     */
    @POST("worker/addUpdateWorkerAttendence")
    fun addUpdateShiftTiming (@Header("Authorization") authToken: String?,
                                @Query("userId") userId: Int?,
                                @Query("shiftEndLat") shiftEndLat: Double?,
                                @Query("shiftEndLong") shiftEndLong: Double?,
                                @Query("shiftEndTime") shiftEndTime: Long?,
                                @Query("shiftStartLat") shiftStartLat: Double?,
                                @Query("shiftStartLong") shiftStartLong: Double?,
                                @Query("shiftStartTime") shiftStartTime: Long?
    ): Call<ShiftTimingResponse>

    /**
     * Reads shift timings back into the same ShiftTimingResponse model that addUpdateShiftTiming
     * returns.
     */
    @GET("worker/getShiftTimingsOfWorker")
    fun getShiftTiming (@Header("Authorization") authToken: String?,
                         @Query("userId") userId: Int?
                        ): Call<ShiftTimingResponse>

    /**
     * Leading slash, so it resolves from the host root. The status is an Int code, and the valid
     * codes come from getShiftStatus.
     */
    @POST("/workershift/updateWorkerShiftStatusFromApp")
    fun updateShiftStatus (@Header("Authorization") authToken: String?,
                           @Query("shiftId") shiftId: Int?,
                           @Query("shiftStatus") shiftStatus: Int?,
                           @Query("updatedBy") updatedBy: Int?
    ): Call<UpdateShiftStatusResponse>

    /**
     * A fixed configmaster category that lists the shift status codes used by updateShiftStatus.
     */
    @GET("configmaster/?category_type=worker_shift_status")
    fun getShiftStatus (@Header("Authorization") authToken: String?
    ): Call<GetShiftStatus>

    /**
     * Calls workermaster/summaryEflex with the user id and decodes the reply into
     * OnBoardingStatusResponse.
     */
    @GET("workermaster/summaryEflex")
    fun getOnBoardingProcess (@Header("Authorization") authToken: String?,
                              @Query("user_id") user_id: Int?
    ): Call<OnBoardingStatusResponse>

    /**
     * Authorized read of the user's current application, keyed by "user_id".
     */
    @GET("job/getUserActiveApplication")
    fun getUserActiveApplication (@Header("Authorization") authToken: String?,
                                  @Query("user_id") userId: Int?
    ): Call<ActiveJobResponse>

    /**
     * Keyed by worker_id, not user id. shift_date is a String whose format the caller supplies.
     */
    @GET("/workershift/getWorkerShiftDetailsAppV2")
    fun getShiftByDate (@Header("Authorization") authToken: String?,
                        @Query("worker_id") worker_id: Int?,
                              @Query("shift_date") shift_date: String?
    ): Call<ShiftByDateResponse>

    /**
     * Only the header is sent. The reply decodes into HelpLineResponse.
     */
    @GET("/configmaster/getHelplineNo")
    fun getHelpLineNumber (@Header("Authorization") authToken: String?
    ): Call<HelpLineResponse>

    /**
     * platform=1 is fixed in the path, and category defaults to null. A call with no arguments
     * therefore sends only the platform.
     */
    @GET("task-job/getFaqByCategory?platform=1")
    fun getFaq (@Query("category") category: String? = null
    ): Call<FaqResponse>

    /**
     * Takes the same location and distance inputs as getAvailableJobs but no jobType, and returns
     * only a count model.
     */
    @GET("/job/getJobListingCount")
    fun getJobListingCount (@Query("city") city: String?,
                            @Query("distance") distance: String?,
                            @Query("initialLatitude") initialLatitude: Double?,
                            @Query("initialLongitude") initialLongitude: Double?,
                            @Query("user_id") user_id: Int?
    ): Call<JobListCountResponse>

    /**
     * The flag travels under the wire name "saveOfferLetterAcceptance", which repeats the method
     * name. It is keyed by worker_id.
     */
    @POST("worker/saveOfferLetterAcceptance")
    fun saveOfferLetterAcceptance (@Query("worker_id") worker_id: Int?,
                                   @Query("saveOfferLetterAcceptance") saveOfferLetterAcceptance: Int?
    ): Call<AcceptOfferLetterResponse>

    /**
     * No header. The offer letter is fetched by "user_id".
     */
    @GET("configmaster/getOfferLetter")
    fun getOfferLetter (@Query("user_id") userId: Int?
    ): Call<GetOfferLetterResponse>

    /**
     * Read counterpart of saveUserProfile. Both decode into UserProfileResponse.
     */
    @GET("user/getUserProfileDetail")
    fun getUserProfileByUserId (@Query("user_id") userId: Int?
    ): Call<UserProfileResponse>

    /**
     * pincodes, languages and assets are single Strings, so callers must join any lists into one
     * value before calling. Nulls are omitted, so a partial save sends only the provided fields.
     */
    @POST("user/saveUserProfileDetail")
    fun saveUserProfile (@Query("user_id") userId: Int?,
                         @Query("emailId") emailId: String?,
                         @Query("permanentAddress") permanentAddress: String?,
                         @Query("gender") gender: String?,
                         @Query("dob") dob: String?,
                         @Query("pincodes") pincodes: String?,
                         @Query("languages") languages: String?,
                         @Query("assets") assets: String?,
                         @Query("qualification") qualification: String?,
                         @Query("fullName") fullName: String?
    ): Call<UserProfileResponse>

    /**
     * Carries the same cur_ and per_ address fields as savePersonalDetail, plus is_same_address,
     * but writes only the address to user/updateAddressDetails.
     */
    @POST("user/updateAddressDetails")
    fun saveLeadAddressDetail (@Header("Authorization") authToken: String?,
                               @Query("cur_address_Line1") cur_address_Line1: String?,
                               @Query("cur_city_id") cur_city_id: Int?,
                               @Query("cur_state_name") cur_state_name: String?,
                               @Query("cur_pincode") cur_pincode: String?,
                               @Query("per_address_Line1") per_address_Line1: String?,
                               @Query("per_city_id") per_city_id: Int?,
                               @Query("per_state_name") per_state_name: String?,
                               @Query("per_pincode") per_pincode: String?,
                               @Query("is_same_address") is_same_address: Int?,
                               @Query("user_id") user_id: Int?
    ): Call<AddressDetailResponse>

    /**
     * The photo is sent as a String value under "profile_photo", not as a file part.
     */
    @POST("/leads/addeditProfilePhoto")
    fun saveLeadProfilePic (@Header("Authorization") authToken: String?,
                            @Query("user_id") userId: Int?,
                            @Query("profile_photo") profile_photo: String?
    ): Call<SaveLeadPicResponse>

    /**
     * Records the acceptance together with device, network and version data as query parameters.
     * agreement_version is sent too, so the server can tell which text was accepted.
     */
    @POST("user/acceptAgreement")
    fun acceptAgreement (@Header("Authorization") authToken: String?,
    @Query("agreement_acceptance") agreement_acceptance: Int?,
    @Query("device_registration_id") device_registration_id: String?,
    @Query("ip_address") ip_address: String?,
    @Query("mac_address") mac_address: String?,
    @Query("user_id") user_id: Int?,
    @Query("last_seen_long") last_seen_long: Double?,
    @Query("last_seen_lat") last_seen_lat: Double?,
    @Query("app_version") app_version: String?,
    @Query("android_version") android_version: String?,
    @Query("agreement_version") agreement_version: String?,
    @Query("brand") brand: String?
    ):Call<AgreementAcceptResponse>

    /**
     * Sends the same device fields as acceptAgreement without the agreement ones. The reply
     * decodes into WorkerSession.
     */
    @POST("user/session")
    fun createWorkerSession (@Header("Authorization") authToken: String?,
    @Query("device_registration_id") device_registration_id: String?,
    @Query("ip_address") ip_address: String?,
    @Query("mac_address") mac_address: String?,
    @Query("user_id") user_id: Int?,
    @Query("last_seen_long") last_seen_long: Double?,
    @Query("last_seen_lat") last_seen_lat: Double?,
    @Query("app_version") app_version: String?,
    @Query("android_version") android_version: String?,
    @Query("brand") brand: String?
    ):Call<WorkerSession>

    /**
     * No header. Both version values are Strings the caller formats, and insertedBy is usually the
     * acting user.
     */
    @POST("user/saveUserAppVersion")
    fun saveUserAppVersion (@Query("userId") userId: Int?,
                               @Query("appVersion") appVersion: String?,
                               @Query("androidVersion") androidVersion: String?,
                               @Query("brand") brand: String?,
                               @Query("insertedBy") insertedBy: Int?
    ):Call<SaveAppVersionResponse>

    /**
     * Each permission state is an Int flag. A null flag is omitted, so a call can report only the
     * states it knows.
     */
    @POST("/user/saveUserDevicePermission")
    fun saveUserDevicePermission (@Query("backgroundPermission") backgroundPermission: Int?,
                                  @Query("locationPermission") locationPermission: Int?,
                                  @Query("deviceGps") deviceGps: Int?,
                                  @Query("locationService") locationService: Int?,
                                  @Query("userId") userId: Int?
    ):Call<SavePermission>

    /**
     * Only the user id is sent, with no Authorization header.
     */
    @POST("/user/delUser")
    fun deleteUser (@Query("user_id") userId: Int?
    ):Call<DeleteAccountResponse>

    /**
     * The value is an Int flag keyed by "workerId".
     */
    @POST("worker/agreement")
    fun updateAgreementStatus (@Header("Authorization") authToken: String?,
                               @Query("workerId") workerId: Int?,
                                  @Query("value") value: Int?
    ):Call<UpdateAgreementStatus>

    /**
     * One of two applyJob overloads; this one takes an Int job id. Kotlin picks the overload from
     * the second argument's type (Int? here, String? in the v2 form), so a bare null there is
     * ambiguous and needs a cast.
     */
    @POST("job/applyJob")
    fun applyJob (@Header("Authorization") authToken: String?,
                  @Query("user_id") workerId: Int?,
                  @Query("job_id") value: Int?
    ):Call<ApplyJobResponse>

    /**
     * Fetches the unread popups for a user. Each id returned is used as templateId in
     * getPopupContents.
     */
    @GET("popups/unread")
    fun getPopupTypes (@Query("userId") userId: Int?
    ):Call<GetPopupTypeResponse>

    /**
     * Fetches one popup body for a template and user.
     */
    @GET("popups/getContent")
    fun getPopupContents (@Query("userId") userId: Int?,
                         @Query("templateId") templateId: Int?
    ):Call<PopupContentResponse>

    /**
     * Leading slash, so it resolves from the host root. The code string is sent as is and
     * percent-encoded by Retrofit.
     */
    @POST("/popups/markConverted")
    fun trackNotification (@Query("code") code: String?,
                           @Query("userId") userId: Int?
    ):Call<SuccessResponse>

    /**
     * Shares popups/markRead with markJobPopupReadStatus. Only popupId is sent here.
     */
    @POST("popups/markRead")
    fun markPopupReadStatus (@Query("popupId") popupId: Int?
    ):Call<SuccessResponse>

    /**
     * Same path as markPopupReadStatus but sends jobBannerId and userId instead of popupId.
     */
    @POST("popups/markRead")
    fun markJobPopupReadStatus (@Query("jobBannerId") jobBannerId: Int?,
                                @Query("userId") userId: Int?
    ):Call<SuccessResponse>

    /**
     * Keyed by "user_id". The reply decodes into GetRefferCode.
     */
    @GET("/referral/getReferralCode")
    fun getReferralCode (@Query("user_id") user_id: Int?
    ):Call<GetRefferCode>

    /**
     * Same JobBannerResonse model as getJobsPopup, but on a relative path.
     */
    @GET("popups/getJobsBanner")
    fun getJobBanner (@Query("userId") user_id: Int?
    ):Call<JobBannerResonse>

    /**
     * Leading slash, so it resolves from the host root. It shares the banner model with
     * getJobBanner.
     */
    @GET("/popups/getJobsPopup")
    fun getJobsPopup (@Query("userId") user_id: Int?
    ):Call<JobBannerResonse>


    /**
     * The v2 overload: the job id is a String and is sent first in the query. city and campaign
     * default to null and are sent only when given.
     */
    @POST("/job/applyJob/v2")
    fun applyJob (@Header("Authorization") authToken: String?,
                  @Query("job_id") job_id: String?,
                  @Query("user_id") workerId: Int?,
                  @Query("city") city: String? = null,
                  @Query("campaign") campaign: String? = null,
    ):Call<ApplyJobResponse>


    /**
     * Sends the referral code as typed, percent-encoded by Retrofit.
     */
    @POST("/referral/saveReferral")
    fun saveReferralCode (@Query("user_id") user_id: Int?,
                          @Query("referral_code") referral_code: String?
    ):Call<SaveRefferCodeResponse>

    /**
     * Combines a referredBy query parameter with a JSON body. A null request makes Retrofit throw
     * while building the call, so the body must be present.
     */
    @POST("/referral/saveContactReferralLead")
    fun saveContactReferralLead (@Query("referredBy") referredBy: Int?,
                                 @Body request: SaveContactLeadRequest?
    ):Call<SaveContactLeadResponse>

    /**
     * POST that sets the subscription flag. getWhatsAppSubscription reads it back from the same
     * path with a GET.
     */
    @POST("user/whatsapp")
    fun whatsAppSubscribe (@Query("mobile_number") mobile_number: String?,
                           @Query("permission") permission: Int?,
                           @Query("user_id") user_id: Int?
    ):Call<WhatsAppSubscriptionResponse>

    /**
     * rows=100 is fixed in the path, so at most the first 100 languages come back in one call.
     */
    @GET("configmaster/?category_type=language&rows=100")
    fun getLanguage (@Header("Authorization") authToken: String?
    ):Call<LanguageResponse>

    /**
     * GET on the same user/whatsapp path as whatsAppSubscribe. Only the user id is sent.
     */
    @GET("user/whatsapp")
    fun getWhatsAppSubscription (@Query("user_id") user_id: Int?
    ):Call<WhatsAppSubscriptionResponse>

    /**
     * Posts the chosen language_id for the user. Valid ids come from getLanguage.
     */
    @POST("workermaster/change_preferred_language")
    fun updateLanguage (@Header("Authorization") authToken: String?,
                           @Query("language_id") language_id: Int?,
                           @Query("user_id") user_id: Int?
    ):Call<SuccessResponse>

    /**
     * app_name=eflex is fixed in the path. This overload, without a job id, targets the user link
     * endpoint.
     */
    @POST("deeplink/generateDeepLinkForEflexUser?app_name=eflex")
    fun generateDeelinkForAppShare (@Header("Authorization") authToken: String?,
                                    @Query("user_id") user_id: Int?
    ):Call<RefferalLinkResponse>

    /**
     * Overload with a job_id that targets the job link path. It returns RefferalLinkResponse,
     * while generateDeeplinkForShareJob calls the same path into DeeplinkResponse.
     */
    @POST("deeplink/generateDeepLinkForEflexJob?app_name=eflex")
    fun generateDeelinkForAppShare (@Header("Authorization") authToken: String?,
                                    @Query("user_id") user_id: Int?,
                                    @Query("job_id") job_id: Int?
    ):Call<RefferalLinkResponse>

    /**
     * Same request as the job overload of generateDeelinkForAppShare, decoded into
     * DeeplinkResponse instead.
     */
    @POST("deeplink/generateDeepLinkForEflexJob?app_name=eflex")
    fun generateDeeplinkForShareJob (@Header("Authorization") authToken: String?,
                                     @Query("user_id") user_id: Int?,
                                     @Query("job_id") job_id: Int?
    ):Call<DeeplinkResponse>

    /**
     * templatePage selects which page's banner is returned into the shared RewardBannerResponse.
     */
    @GET("/popups/getRewardBanner")
    fun getRewardBanner (@Query("userId") user_id: Int?,
                              @Query("templatePage") templatePage: String?
    ):Call<RewardBannerResponse>

    /**
     * Leading slash, so it resolves from the host root. Keyed by "userId".
     */
    @GET("/rewards/getRewardData")
    fun getRewardsData (@Query("userId") user_id: Int?
    ):Call<RewardDataResponse>

    /**
     * Keyed by "user_id". The reply decodes into MyEarningsResponse from the modal package.
     */
    @GET("/referral/getEarnedReferralByUserId")
    fun getEarnedReferralByUserId (@Query("user_id") user_id: Int?
    ):Call<MyEarningsResponse>

    /**
     * Unlike getEarnedReferralByUserId, this call sends an Authorization header.
     */
    @GET("/referral/getAllReferralByUserId")
    fun getAllReferralByUserId (@Header("Authorization") authToken: String?,
                                @Query("user_id") user_id: Int?
    ):Call<AllReferralResponse>


    /**
     * The template name is fixed in the path, so the call takes no arguments.
     */
    @GET("worker/findNotificationByTemplateName?template_name=refer_app")
    fun findNotificationByTemplateName(
    ): Call<ReferEarnTempleteResponse>

    /**
     * A POST that carries the date range as String query parameters in the caller's format. The
     * body is empty.
     */
    @POST("workerdata/dailyEarningData")
    fun getDailyEarnings(@Header("Authorization") authToken: String?,
                         @Query("dateFrom") dateFrom: String?,
                         @Query("dateTo") dateTo: String?,
                         @Query("user_id") user_id: Int?,
    ): Call<DailyEarningResponseNew>

    /**
     * The Kotlin names differ from the wire names: dateFrom and dateTo go out as billFrom and
     * billTo, and user_id as "workerId".
     */
    @POST("payments/workerPaymentListingInApp")
    fun getInvoiceListing(@Header("Authorization") authToken: String?,
                                  @Query("billFrom") dateFrom: String?,
                                  @Query("billTo") dateTo: String?,
                                  @Query("workerId") user_id: Int?,
                             ): Call<InvoiceResponsee>

    /**
     * Takes a single assignId, and the reply decodes into the generic SuccessResponse.
     */
    @POST("/tcs/rejoinUsersNotification")
    fun rejoinUsersNotification (@Query("assignId") assignId: Int?
    ):Call<SuccessResponse>

    /**
     * Leading slash, so it resolves from the host root. status is an Int code sent with jobId and
     * userId.
     */
    @POST("/job/updateTCSStatus")
    fun saveTcsDataFlowPage (@Query("jobId") jobId: Int?,
                             @Query("status") status: Int?,
                             @Query("userId") userId: Int?,
    ):Call<SuccessResponse>

    /**
     * All four values are Strings sent as query parameters, percent-encoded by Retrofit. Encrypted
     * inputs must be passed in their final text form.
     */
    @GET("/tcs/get-form-link")
    fun getTCSFormLink (@Query("emailId") emailId: String?,
                        @Query("encEmailId") encEmailId: String?,
                        @Query("encPass") encPass: String?,
                        @Query("token") token: String?,
    ):Call<TCSFormLinkResponse>

    /**
     * Leading slash, so it resolves from the host root. Keyed by "userId".
     */
    @GET("/video/getVideoList")
    fun getVideoList (@Query("userId") user_id: Int?
    ):Call<VideoListResponse>

    /**
     * likes and views both default to null. A call that sets only likes sends no views parameter,
     * so one metric can be updated alone.
     */
    @POST("/video/updateLikesViews")
    fun updateLikeViewStatus(@Query("userId") userId: Int?,
                         @Query("videoId") videoId: Int?,
                         @Query("likes") likes: Int? =null,
                         @Query("views") views: Int? =null
    ): Call<UpdateLikeViewStatusResponse>

    /**
     * Authorized POST that takes the user and job ids.
     */
    @POST("job/updateInterviewStatus")
    fun updateInterviewStatus (@Header("Authorization") authToken: String?,
                               @Query("user_id") user_id: Int?,
                               @Query("job_id") job_id: Int?
    ):Call<InterviewStatusResponse>

    /**
     * rows defaults to "50". category_type and type_key are nullable and dropped when null, which
     * widens the lookup.
     */
    @GET("/configmaster/")
    fun getConfigList(@Query("category_type") category_type: String?,
                      @Query("type_key") type_key :String?,
                         @Query("rows") rows: String? = "50"
    ): Call<ConfigListResponse>

    /**
     * feedbackFlowId defaults to 1 but sits among required parameters. To skip it, callers must
     * pass the later parameters by name.
     */
    @POST("worker/feedback/save")
    fun updateFeedback(@Query("feedback") feedback: Int?,
                           @Query("feedbackFlowId") feedbackFlowId: Int? = 1,
                           @Query("feedbackId") feedbackId: Int?,
                           @Query("insertedBy") insertedBy: Int?,
                           @Query("leaveReason") leaveReason: Int?,
                           @Query("other") other: String?,
                           @Query("partnerId") partnerId: Int?,
                           @Query("problemReason") problemReason: Int?
    ): Call<UpdateFeedback>

    /**
     * Multipart: user_id and doc_id are named text parts and the file is an unnamed raw part. Any
     * null part is skipped.
     */
    @Multipart
    @POST("user/getDocLink")
    fun getDocLink(
        @Header("Authorization") authToken: String?,
        @Part("user_id") user_id: RequestBody?,
        @Part("doc_id") doc_id: RequestBody?,
        @Part file: MultipartBody.Part?
    ): Call<SuccessResponse>

    //==============================================TaskAPIs===================================================

    @GET("task-model/getAntiBriberyByUserId")
    fun getAntiBriberyByUserId(
        @Query("userId") userId: String?,
        @Query("projectId") projectId: String?,
        @Query("text") text: String? = null,
    ): Call<SuccessResponse>
    /**
     * Posts a TaskListRequest as JSON to the report endpoint. A null body makes Retrofit throw.
     */
    @POST("task-model/bgvPdfReport")
    fun getPDFReport(
        @Body tasksRequest: TaskListRequest?
    ): Call<SuccessResponse>


    /**
     * Same shape as the anti-bribery and POSH lookups: string ids, with text defaulting to null
     * and sent only when set.
     */
    @GET("task-model/getAgreementByUserId")
    fun getAgreementByUserId(
        @Query("userId") userId: String?,
        @Query("projectId") projectId: String?,
        @Query("text") text: String? = null,
    ): Call<SuccessResponse>

    /**
     * Authorized POST with a JSON body. The relative api/apps path is resolved under the base URL.
     */
    @POST("api/apps/task_accept_reject")
    fun acceptRejectTask(
        @Header("Authorization") authorization: String?,
        @Body request: AcceptRejectTaskRequest?
    ): Call<AcceptTaskResponse>

    /**
     * Multipart upload of a signature file with three text parts. A null RequestBody or file part
     * is skipped rather than sent empty.
     */
    @Multipart
    @POST("task-model/saveAntiBriberyDetails")
    fun updateAntiBriberyWithSignature(
        @Part("acceptanceFlag") acceptanceFlag: RequestBody?,
        @Part("partnerId") partnerId: RequestBody?,
        @Part("userId") userId: RequestBody?,
        @Part file: MultipartBody.Part?,

        ): Call<SuccessResponse>

    /**
     * Same multipart shape as the anti-bribery upload, but for the service agreement endpoint.
     */
    @Multipart
    @POST("task-model/saveServiceAgreementDetails")
    fun updateServiceAgreementWithSignature(
        @Part("acceptanceFlag") acceptanceFlag: RequestBody?,
        @Part("partnerId") partnerId: RequestBody?,
        @Part("userId") userId: RequestBody?,
        @Part file: MultipartBody.Part?,

        ): Call<SuccessResponse>

    /**
     * POST with only a userId query parameter, so the body is empty. The TaskLogin reply is
     * decoded here, separate from the Authorization-taking task calls.
     */
    @POST("task-model/getOnboradTokenByUserId")
    fun getLoginToken(
        @Query("userId") userId: Int?,
    ): Call<TaskLogin>

    /**
     * Authorized GET that takes process definition and instance identifiers. Any of them may be
     * null and omitted.
     */
    @GET("api/apps/step_progress")
    fun getTaskData(
        @Header("Authorization") token: String?,
        @Query("processDefinitionId") processDefinitionId: String?,
        @Query("processInstanceId") processInstanceId: String?,
        @Query("processDefinitionKey") processDefinitionKey: String?,
    ): Call<TaskDataResponse>

    /**
     * Posts the TaskListRequest JSON with the header. A null body throws when the request is
     * built.
     */
    @POST("api/apps/process-instances")
    fun getTaskList(
        @Header("Authorization") token: String?,
        @Body tasksRequest: TaskListRequest?
    ): Call<TaskListResponse>

    /**
     * Mirrors getAgreementByUserId for the POSH policy document: String ids, optional text.
     */
    @GET("task-model/getPoshPolicyByUserId")
    fun getPoshPolicyByUserId(
        @Query("userId") userId: String?,
        @Query("projectId") projectId: String?,
        @Query("text") text: String? = null,
    ): Call<SuccessResponse>

    /**
     * Signature upload with the same parts as the other two policy uploads.
     */
    @Multipart
    @POST("task-model/savePoshPolicyDetails")
    fun updatePoshPolicyWithSignature(
        @Part("acceptanceFlag") acceptanceFlag: RequestBody?,
        @Part("partnerId") partnerId: RequestBody?,
        @Part("userId") userId: RequestBody?,
        @Part file: MultipartBody.Part?,

        ): Call<SuccessResponse>

    /**
     * Leading slash, so it resolves from the host root. partnerId defaults to null and is sent
     * only when set.
     */
    @GET("/task-model/getAllProjectByUserId")
    fun getAllProcesses(
        @Header("Authorization") token: String?,
        @Query("userId") userId: String?,
        @Query("partnerId") partnerId: String? = null,
        ): Call<AllProcessesResponse>

    /**
     * Authorized POST whose JSON body describes the task to clone.
     */
    @POST("api/apps/clone_task")
    fun cloneTask(
        @Header("Authorization") token: String?,
        @Body tasksRequest: TaskCloneRequest?
    ): Call<TaskCloneResponse>

    /**
     * Authorized bulk delete. The ids travel in the JSON body, and a null body makes Retrofit
     * throw.
     */
    @POST("api/proxy-bpm/delete-bulk-processes")
    fun deleteTask(
        @Header("Authorization") token: String?,
        @Body tasksRequest: TaskDeletionRequest?
    ): Call<TaskDeletionResponse>

    //==============================================TaskAPIs===================================================


    @GET("leads/getDistinctHubCitiesByKey")
    fun getDistinctHubCitiesByKey(@Header("Authorization") authToken: String?, @Query("key") key: String?): Call<DistinctHubCityResponse>

    /**
     * Same key search as getDistinctHubCitiesByKey but decoded into HubCityResponse.
     */
    @GET("leads/getHubCitiesByKey")
    fun getHubCitiesByKey(@Header("Authorization") authToken: String?, @Query("key") key: String?): Call<HubCityResponse>


    /**
     * A suspend function that returns Response, so an HTTP error status comes back as a
     * non-successful Response instead of an exception. Network failures still throw to the
     * coroutine.
     */
    @GET("job/checkApplicantEligiblity")
    suspend fun getApplicantEligibility(
        @Query("jobId") jobId: Int?,
        @Query("userId") userId:Int?
    ) : Response<ApplicantEligibilityResponse>

    /**
     * A suspend function taking only jobId, which is omitted when null.
     */
    @GET("job/getScreeningQues")
    suspend fun getScreeningQues(@Query("jobId") jobId: Int?) : Response<ScreeningQuestionsResponse>

    /**
     * A suspend function that posts the answers as a JSON body. A null request makes Retrofit
     * throw inside the coroutine.
     */
    @POST("job/checkAndSubmitApplicantResponse")
    suspend fun saveScreeningQuestion(@Body request: ScreeningQuestionRequest?) : Response<QuestionsSubmitResponse>
}
