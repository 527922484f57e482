/*
 * Wraps the onboarding and verification endpoints of WebService as callback-style functions on one
 * shared object. Each function passes its arguments, sometimes reordered or lightly normalised, to
 * a single service call and enqueues it asynchronously. The result comes back only through the
 * success or failure lambda. The only state the functions share is the service fetched from
 * ApiHelper when the object is first used, and nothing here makes one call depend on another, so
 * any required order between steps is up to the callers. Nearly every function maps responses the
 * same way, and getDocLink differs because it builds a multipart upload and hands back a body that
 * may be null.
 */
package com.gardavia.worker.ui.fragments.on_boarding

import android.util.Log

import com.gardavia.eflex.data.api.ApiHelper
import com.gardavia.eflex.data.api.WebService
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

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * As a Kotlin object there is one instance per process, built the first time any member is
 * touched. Every function returns Unit as soon as its call is enqueued, so callers must not read
 * results after the call returns. They have to wait for one of the two lambdas.
 */
object OnBoardingRepository {
    /**
     * Set once in init and never reassigned, so every function here talks to the same service
     * object for the life of the process.
     */
    private val mService: WebService

    init {
        // Runs on first access to the object, so the first function a caller uses also pays for
        // ApiHelper.getService(). If that throws, initialising the object fails and no function
        // here can be used.
        mService = ApiHelper.getService()
    }

    /**
     * Flattens UserDataRequest into the service's long positional argument list. If req is null,
     * every field is sent as null and only authToken may carry a value. The order must match
     * WebService.savePersonalDetail one for one, and two swapped fields of the same type would
     * still compile.
     */
    fun savePersonalDetail(
        successHandler: (response: PersonalDetailResponse) -> Unit,
        failureHandler: (error: String) -> Unit, req: UserDataRequest?, authToken: String?,
    ) {

        mService.savePersonalDetail(
            authToken,
            req?.first_name,
            req?.last_name,
            req?.job_role_preference,
            req?.gender,
            req?.aadhaar_number,
            req?.cur_address_Line1,
            req?.cur_city_id,
            req?.cur_state_name,
            req?.cur_pincode,
            req?.per_address_Line1,
            req?.per_city_id,
            req?.per_state_name,
            req?.per_pincode,
            req?.dob,
            req?.emergency_contact,
            req?.father_name,
            req?.language,
            req?.marital_status,
            req?.nominee_name,
            req?.nominee_relationship,
            req?.phone_number,
            req?.profile_photo,
            req?.qualification_id,
            req?.total_exp_month,
            req?.total_exp_year,
            req?.is_same_address,
            req?.user_id,
            req?.worker_id,
            req?.above_eighteen
        ).enqueue(object : Callback<PersonalDetailResponse> {
            // Success needs both a 2xx status and a non-null body. A 2xx with no body, or any
            // non-2xx status, goes to failureHandler with the HTTP reason phrase, which can be an
            // empty string. The other callbacks in this object follow the same rule unless noted.
            override fun onResponse(call: Call<PersonalDetailResponse>, response: Response<PersonalDetailResponse>) {
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    successHandler(body)
                } else {
                    failureHandler(response.message())
                }
            }

            // Covers transport errors, timeouts, cancellation and body-conversion errors. A
            // throwable without a message is reported as "", so failureHandler always receives a
            // non-null string. Retrofit calls either onResponse or onFailure for an enqueued call,
            // so each caller gets exactly one outcome.
            override fun onFailure(call: Call<PersonalDetailResponse>, t: Throwable) {
                failureHandler(t.message ?: "")
            }
        })
    }

    /**
     * The document is referenced only by the file_name and file_path strings, and no file bytes
     * are sent from here. The isIncome and isGst flags and gstNumber are passed through unchanged,
     * with no check that they agree with each other.
     */
    fun saveBankDetail(
        successHandler: (response: BankDetailResponse) -> Unit,
        failureHandler: (error: String) -> Unit,
        account_holder_name: String?,
        account_number: String?,
        file_name: String?,
        file_path: String?,
        ifsc_code: String?,
        isIncome: Int?,
        isGst: Int?,
        gstNumber: String?,
        updated_by: Int?,
        user_id: Int?,
        authToken: String?,
    ) {
        // The token goes first and user_id goes last, matching the service signature. updated_by
        // sits just before user_id, and both are Int?, so their positions are easy to swap by
        // mistake.
        mService.saveBankDetail(
            authToken, account_holder_name,
            account_number,
            file_name,
            file_path,
            ifsc_code,
            isIncome,
            isGst,
            gstNumber,
            updated_by, user_id
        )
            .enqueue(object : Callback<BankDetailResponse> {
                override fun onResponse(call: Call<BankDetailResponse>, response: Response<BankDetailResponse>) {
                    val body = response.body()
                    if (response.isSuccessful && body != null) {
                        successHandler(body)
                    } else {
                        failureHandler(response.message())
                    }
                }

                override fun onFailure(call: Call<BankDetailResponse>, t: Throwable) {
                    failureHandler(t.message ?: "")
                }
            })
    }

    /**
     * Unlike saveBankDetail, no auth token is sent. The income flag, GST flag, GST number and user
     * id go straight to saveGSTFlag.
     */
    fun updateGSTFlag(
        successHandler: (response: SuccessResponse) -> Unit,
        failureHandler: (error: String) -> Unit,
        isIncome: Int?,
        isGst: Int?,
        gstNumber: String?,
        updated_by: Int?,
        user_id: Int?,
    ) {
        // Only four values reach the service, in the order isIncome, isGst, gstNumber, user_id.
        mService.saveGSTFlag(isIncome, isGst, gstNumber, user_id)
            .enqueue(object : Callback<SuccessResponse> {
                override fun onResponse(call: Call<SuccessResponse>, response: Response<SuccessResponse>) {
                    val body = response.body()
                    if (response.isSuccessful && body != null) {
                        successHandler(body)
                    } else {
                        failureHandler(response.message())
                    }
                }

                override fun onFailure(call: Call<SuccessResponse>, t: Throwable) {
                    failureHandler(t.message ?: "")
                }
            })
    }

    /**
     * Combines the device and session fields from CreateSessionRequest with the agreement flag and
     * version. A null request sends all of its fields as null while the acceptance flag and
     * version still go through.
     */
    fun acceptAgreement(
        successHandler: (response: AgreementAcceptResponse) -> Unit,
        failureHandler: (error: String) -> Unit,
        request: CreateSessionRequest?,
        agreement_acceptance: Int?,
        agreement_version: String?,
        authToken: String?,
    ) {
        // The request fields are interleaved with agreement_acceptance and agreement_version. The
        // flag goes right after the token and the version goes just before brand. Keep this order
        // in step with WebService.acceptAgreement.
        mService.acceptAgreement(
            authToken,
            agreement_acceptance,
            request?.device_registration_id,
            request?.ip_address,
            request?.mac_address,
            request?.user_id,
            request?.last_seen_long,
            request?.last_seen_lat,
            request?.app_version,
            request?.android_version,
            agreement_version,
            request?.brand
        )
            .enqueue(object : Callback<AgreementAcceptResponse> {
                override fun onResponse(call: Call<AgreementAcceptResponse>, response: Response<AgreementAcceptResponse>) {
                    val body = response.body()
                    if (response.isSuccessful && body != null) {
                        successHandler(body)
                    } else {
                        failureHandler(response.message())
                    }
                }

                override fun onFailure(call: Call<AgreementAcceptResponse>, t: Throwable) {
                    failureHandler(t.message ?: "")
                }
            })
    }

    /**
     * Read-only lookup keyed by user_id with the token. The result type differs from
     * saveBankDetail's, so the save response cannot be reused as the stored details.
     */
    fun getBankDetail(
        successHandler: (response: GetBankDetailResponse) -> Unit,
        failureHandler: (error: String) -> Unit,
        user_id: Int?,
        authToken: String?,
    ) {
        mService.getBankDetail(authToken, user_id)
            .enqueue(object : Callback<GetBankDetailResponse> {
                override fun onResponse(call: Call<GetBankDetailResponse>, response: Response<GetBankDetailResponse>) {
                    val body = response.body()
                    if (response.isSuccessful && body != null) {
                        successHandler(body)
                    } else {
                        failureHandler(response.message())
                    }
                }

                override fun onFailure(call: Call<GetBankDetailResponse>, t: Throwable) {
                    failureHandler(t.message ?: "")
                }
            })
    }

    /**
     * profile_photo is sent as a plain string value, not as a multipart file.
     */
    fun saveLeadProfilePic(
        successHandler: (response: SaveLeadPicResponse) -> Unit,
        failureHandler: (error: String) -> Unit,
        user_id: Int?,
        profile_photo: String?,
        authToken: String?,
    ) {
        mService.saveLeadProfilePic(authToken, user_id, profile_photo)
            .enqueue(object : Callback<SaveLeadPicResponse> {
                override fun onResponse(call: Call<SaveLeadPicResponse>, response: Response<SaveLeadPicResponse>) {
                    val body = response.body()
                    if (response.isSuccessful && body != null) {
                        successHandler(body)
                    } else {
                        failureHandler(response.message())
                    }
                }

                override fun onFailure(call: Call<SaveLeadPicResponse>, t: Throwable) {
                    failureHandler(t.message ?: "")
                }
            })
    }

    /**
     * Shares SaveLeadPicResponse with saveLeadProfilePic, so both the save and the fetch results
     * are read through the same model.
     */
    fun getLeadProfilePic(
        successHandler: (response: SaveLeadPicResponse) -> Unit,
        failureHandler: (error: String) -> Unit,
        user_id: Int?,
        authToken: String?,
    ) {
        mService.getLeadProfilePic(authToken, user_id)
            .enqueue(object : Callback<SaveLeadPicResponse> {
                override fun onResponse(call: Call<SaveLeadPicResponse>, response: Response<SaveLeadPicResponse>) {
                    val body = response.body()
                    if (response.isSuccessful && body != null) {
                        successHandler(body)
                    } else {
                        failureHandler(response.message())
                    }
                }

                override fun onFailure(call: Call<SaveLeadPicResponse>, t: Throwable) {
                    failureHandler(t.message ?: "")
                }
            })
    }

    /**
     * Sends only the token. fetchLanglist returns the same LanguageResponse type but calls a
     * different endpoint, fetchSupportedLangList.
     */
    fun getLanguage(
        successHandler: (response: LanguageResponse) -> Unit,
        failureHandler: (error: String) -> Unit,
        authToken: String?,
    ) {
        mService.getLanguage(authToken).enqueue(object : Callback<LanguageResponse> {
            override fun onResponse(call: Call<LanguageResponse>, response: Response<LanguageResponse>) {
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    successHandler(body)
                } else {
                    failureHandler(response.message())
                }
            }

            override fun onFailure(call: Call<LanguageResponse>, t: Throwable) {
                failureHandler(t.message ?: "")
            }
        })
    }

    /**
     * Calls getOnBoardingProcess. The token goes first and the user id second, although this
     * function takes them in the opposite order.
     */
    fun getSummery(
        successHandler: (response: OnBoardingStatusResponse) -> Unit,
        failureHandler: (error: String) -> Unit,
        userid: Int?,
        authToken: String?,
    ) {
        mService.getOnBoardingProcess(authToken, userid)
            .enqueue(object : Callback<OnBoardingStatusResponse> {
                override fun onResponse(call: Call<OnBoardingStatusResponse>, response: Response<OnBoardingStatusResponse>) {
                    val body = response.body()
                    if (response.isSuccessful && body != null) {
                        successHandler(body)
                    } else {
                        failureHandler(response.message())
                    }
                }

                override fun onFailure(call: Call<OnBoardingStatusResponse>, t: Throwable) {
                    failureHandler(t.message ?: "")
                }
            })
    }

    /**
     * No auth token is sent. The service receives isAccepted before userid, the reverse of this
     * function's parameter order.
     */
    fun savePrivacyPolicyAcceptance(
        successHandler: (response: PolicyAcceptanceResponse) -> Unit,
        failureHandler: (error: String) -> Unit,
        userid: Int?,
        isAccepted: Int?,
    ) {
        mService.savePrivacyPolicyAcceptance(isAccepted, userid).enqueue(object : Callback<PolicyAcceptanceResponse> {
            override fun onResponse(call: Call<PolicyAcceptanceResponse>, response: Response<PolicyAcceptanceResponse>) {
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    successHandler(body)
                } else {
                    failureHandler(response.message())
                }
            }

            override fun onFailure(call: Call<PolicyAcceptanceResponse>, t: Throwable) {
                failureHandler(t.message ?: "")
            }
        })
    }

    /**
     * The safe call means that if the service returns null, no request is made and neither lambda
     * ever runs. The same holds for every function below that uses ?.enqueue. No token is sent
     * here.
     */
    fun getAadharPan(
        successHandler: (response: AdharPanResponse) -> Unit,
        failureHandler: (error: String) -> Unit,
        userid: Int?,
    ) {
        mService.getAadharPan(userid)?.enqueue(object : Callback<AdharPanResponse> {
            override fun onResponse(call: Call<AdharPanResponse>, response: Response<AdharPanResponse>) {
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    successHandler(body)
                } else {
                    failureHandler(response.message())
                }
            }

            override fun onFailure(call: Call<AdharPanResponse>, t: Throwable) {
                failureHandler(t.message ?: "")
            }
        })
    }

    /**
     * Goes to updateBankSkipFlag with only the token and user id, so nothing about the bank
     * details themselves is sent.
     */
    fun updateSkipFlag(
        successHandler: (response: BankSkipResponse) -> Unit,
        failureHandler: (error: String) -> Unit,
        userid: Int?,
        authToken: String?,
    ) {
        mService.updateBankSkipFlag(authToken, userid).enqueue(object : Callback<BankSkipResponse> {
            override fun onResponse(call: Call<BankSkipResponse>, response: Response<BankSkipResponse>) {
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    successHandler(body)
                } else {
                    failureHandler(response.message())
                }
            }

            override fun onFailure(call: Call<BankSkipResponse>, t: Throwable) {
                failureHandler(t.message ?: "")
            }
        })
    }

    /**
     * Takes only the token. A null Call from the service skips both lambdas, as described for
     * getAadharPan.
     */
    fun getEducation(
        successHandler: (response: QualificationResponse) -> Unit,
        failureHandler: (error: String) -> Unit,
        authToken: String?,
    ) {
        mService.getEducationQualification(authToken)?.enqueue(object : Callback<QualificationResponse> {
            override fun onResponse(call: Call<QualificationResponse>, response: Response<QualificationResponse>) {
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    successHandler(body)
                } else {
                    failureHandler(response.message())
                }
            }

            override fun onFailure(call: Call<QualificationResponse>, t: Throwable) {
                failureHandler(t.message ?: "")
            }
        })
    }

    /**
     * Fetches the user's documents by user id with the token.
     */
    fun getUserDoc(
        successHandler: (response: GetUserDocResponse) -> Unit,
        failureHandler: (error: String) -> Unit,
        userId: Int?,
        authToken: String?,
    ) {
        mService.getUserDoc(authToken, userId).enqueue(object : Callback<GetUserDocResponse> {
            override fun onResponse(call: Call<GetUserDocResponse>, response: Response<GetUserDocResponse>) {
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    successHandler(body)
                } else {
                    failureHandler(response.message())
                }
            }

            override fun onFailure(call: Call<GetUserDocResponse>, t: Throwable) {
                failureHandler(t.message ?: "")
            }
        })
    }

    /**
     * Carries no user id, only the token.
     */
    fun getPanStatus(
        successHandler: (response: PanStatusResponse) -> Unit,
        failureHandler: (error: String) -> Unit,
        authToken: String?,
    ) {
        mService.getPanStatus(authToken).enqueue(object : Callback<PanStatusResponse> {
            override fun onResponse(call: Call<PanStatusResponse>, response: Response<PanStatusResponse>) {
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    successHandler(body)
                } else {
                    failureHandler(response.message())
                }
            }

            override fun onFailure(call: Call<PanStatusResponse>, t: Throwable) {
                failureHandler(t.message ?: "")
            }
        })
    }

    /**
     * The service receives isCriminal before isTermAccepted, the reverse of this function's
     * parameters. For example, isTermAccepted = 1 and isCriminal = 0 are sent as (…, 0, 1).
     */
    fun saveDocStatus(
        successHandler: (response: SuccessResponse) -> Unit,
        failureHandler: (error: String) -> Unit,
        userId: Int?,
        isTermAccepted: Int?,
        isCriminal: Int?,
        authToken: String?,
    ) {
        mService.saveDocStatus(authToken, userId, isCriminal, isTermAccepted).enqueue(object : Callback<SuccessResponse> {
            override fun onResponse(call: Call<SuccessResponse>, response: Response<SuccessResponse>) {
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    successHandler(body)
                } else {
                    failureHandler(response.message())
                }
            }

            override fun onFailure(call: Call<SuccessResponse>, t: Throwable) {
                failureHandler(t.message ?: "")
            }
        })
    }

    /**
     * Maps to saveDLeadDocStatus with only the token and user id. Unlike saveDocStatus, no flags
     * are sent.
     */
    fun saveLeadDocStatus(
        successHandler: (response: SuccessResponse) -> Unit,
        failureHandler: (error: String) -> Unit,
        userId: Int?,
        authToken: String?,
    ) {
        mService.saveDLeadDocStatus(authToken, userId).enqueue(object : Callback<SuccessResponse> {
            override fun onResponse(call: Call<SuccessResponse>, response: Response<SuccessResponse>) {
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    successHandler(body)
                } else {
                    failureHandler(response.message())
                }
            }

            override fun onFailure(call: Call<SuccessResponse>, t: Throwable) {
                failureHandler(t.message ?: "")
            }
        })
    }

    /**
     * phoneNumber and userId both default to null, so a caller can look a user up by either one,
     * or by both.
     */
    fun checkUserStatus(
        successHandler: (response: UserStatusResponse) -> Unit,
        failureHandler: (error: String) -> Unit,
        token: String?,
        phoneNumber: String? = null,
        userId: Int? = null,
    ) {
        // An empty token is sent as no token at all
        mService.checkUserStatus(if (token != null && token.isEmpty()) null else token, phoneNumber, userId)
            .enqueue(object : Callback<UserStatusResponse> {
                override fun onResponse(call: Call<UserStatusResponse>, response: Response<UserStatusResponse>) {
                    val body = response.body()
                    if (response.isSuccessful && body != null) {
                        successHandler(body)
                    } else {
                        failureHandler(response.message())
                    }
                }

                override fun onFailure(call: Call<UserStatusResponse>, t: Throwable) {
                    failureHandler(t.message ?: "")
                }
            })
    }

    /**
     * sub_cat_type is forwarded unchanged after userId, and this function does not interpret it.
     */
    fun getAgreementOnBoard(
        successHandler: (response: AgreementResponse) -> Unit,
        failureHandler: (error: String) -> Unit,
        userId: Int?, sub_cat_type: String?,
        authToken: String?,
    ) {
        mService.getAgreementOnBoard(authToken, userId, sub_cat_type).enqueue(object : Callback<AgreementResponse> {
            override fun onResponse(call: Call<AgreementResponse>, response: Response<AgreementResponse>) {
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    successHandler(body)
                } else {
                    failureHandler(response.message())
                }
            }

            override fun onFailure(call: Call<AgreementResponse>, t: Throwable) {
                failureHandler(t.message ?: "")
            }
        })
    }

    /**
     * Fetches the accepted agreement by user id. The result type is AcceptedAgreementResponse, not
     * the AgreementResponse that getAgreementOnBoard returns.
     */
    fun getAgreementProfile(
        successHandler: (response: AcceptedAgreementResponse) -> Unit,
        failureHandler: (error: String) -> Unit,
        userId: Int?,
        authToken: String?,
    ) {
        mService.getAgreementProfile(authToken, userId).enqueue(object : Callback<AcceptedAgreementResponse> {
            override fun onResponse(call: Call<AcceptedAgreementResponse>, response: Response<AcceptedAgreementResponse>) {
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    successHandler(body)
                } else {
                    failureHandler(response.message())
                }
            }

            override fun onFailure(call: Call<AcceptedAgreementResponse>, t: Throwable) {
                failureHandler(t.message ?: "")
            }
        })
    }

    /**
     * The call is keyed by workerId, not a user id. value is sent unchanged as the new status.
     */
    fun updateAgreementStatus(
        successHandler: (response: UpdateAgreementStatus) -> Unit,
        failureHandler: (error: String) -> Unit,
        workerId: Int?,
        value: Int?,
        authToken: String?,
    ) {
        mService.updateAgreementStatus(authToken, workerId, value).enqueue(object : Callback<UpdateAgreementStatus> {
            override fun onResponse(call: Call<UpdateAgreementStatus>, response: Response<UpdateAgreementStatus>) {
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    successHandler(body)
                } else {
                    failureHandler(response.message())
                }
            }

            override fun onFailure(call: Call<UpdateAgreementStatus>, t: Throwable) {
                failureHandler(t.message ?: "")
            }
        })
    }

    /**
     * Takes no token and no arguments, so it can be called before any login data exists.
     */
    fun updateAppRequest(
        successHandler: (response: AppUpdateResponse) -> Unit,
        failureHandler: (error: String) -> Unit,
    ) {
        mService.getAppUpdateFlag().enqueue(object : Callback<AppUpdateResponse> {
            override fun onResponse(call: Call<AppUpdateResponse>, response: Response<AppUpdateResponse>) {
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    successHandler(body)
                } else {
                    failureHandler(response.message())
                }
            }

            override fun onFailure(call: Call<AppUpdateResponse>, t: Throwable) {
                failureHandler(t.message ?: "")
            }
        })
    }

    /**
     * Uses a different endpoint from getLanguage but maps to the same response type and the same
     * success and failure rules.
     */
    fun fetchLanglist(
        successHandler: (response: LanguageResponse) -> Unit,
        failureHandler: (error: String) -> Unit,
        authToken: String?,
    ) {
        mService.fetchSupportedLangList(authToken).enqueue(object : Callback<LanguageResponse> {
            override fun onResponse(call: Call<LanguageResponse>, response: Response<LanguageResponse>) {
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    successHandler(body)
                } else {
                    failureHandler(response.message())
                }
            }

            override fun onFailure(call: Call<LanguageResponse>, t: Throwable) {
                failureHandler(t.message ?: "")
            }
        })
    }

    /**
     * document_id, adhaar, uid and pan default to null, so a caller uploading a plain document can
     * omit them. Callers must still name authToken, because it comes after the defaulted
     * parameters.
     */
    fun uploadDoc(
        successHandler: (response: UploadDocResponse) -> Unit,
        failureHandler: (error: String) -> Unit,
        document_id: Int? = null,
        document_type_id: Int?,
        extraId: Int?,
        file_name: String?,
        file_path: String?,
        user_id: Int?,
        adhaar: String? = null,
        uid: String? = null,
        pan: String? = null,
        authToken: String?,
    ) {
        // user_id fills two consecutive service parameters. adhaar is normalised, so "" and null
        // both go as null, while a non-empty value is kept. uid and pan get no such treatment, and
        // an empty string is sent as "".
        mService.uploadDoc(
            authToken, document_id, document_type_id, extraId, file_name, file_path, user_id, user_id,
            if (adhaar != null && adhaar.isNotEmpty()) adhaar else null, uid, pan,
        ).enqueue(object : Callback<UploadDocResponse> {
            override fun onResponse(call: Call<UploadDocResponse>, response: Response<UploadDocResponse>) {
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    successHandler(body)
                } else {
                    failureHandler(response.message())
                }
            }

            override fun onFailure(call: Call<UploadDocResponse>, t: Throwable) {
                failureHandler(t.message ?: "")
            }
        })
    }

    /**
     * This is the only function here that uploads file bytes. The text fields and the file go as
     * multipart parts. Unlike every other function, success may deliver a null body.
     */
    fun getDocLink(
        successHandler: (response: SuccessResponse?) -> Unit,
        failureHandler: (error: String) -> Unit,
        file: File? = null,
        userId: Int?,
        doc_id: Int?,
        authToken: String?,
    ) {
        // Any?.toString() turns a null id into the text "null", so the part is always present. For
        // example, userId = 42 is sent as "42" and a null userId as "null".
        val user_id_rc = userId.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val doc_id_rc = doc_id.toString().toRequestBody("text/plain".toMediaTypeOrNull())

        // File extension without the dot, used to pick the upload media type
        val ext: String? = file?.absolutePath?.substring((file.absolutePath?.lastIndexOf(".")?.plus(1)
            ?: 0))
        // Logs the extension at error level, or "" when there is no file.
        Log.e("exrension", ext ?: "")
        val checkedExt = "image/*"
        val mediaType: String? = when (ext) {
            "pdf" -> "application/pdf"
            "doc" -> "application/msword"
            "docx" -> "application/msword"
            else -> checkedExt
        }
        // With no file, both reqFile and the form part are null, and the request still goes out
        // with a null file part.
        val reqFile = file?.asRequestBody(mediaType?.toMediaTypeOrNull())
        // The form field is named "file" and uses the file's own name. The extension therefore
        // reaches the server twice, once in the name and once through the media type.
        val body = reqFile?.let { MultipartBody.Part.createFormData("file", file?.name, it) }
        mService.getDocLink(authToken, user_id_rc, doc_id_rc, body)?.enqueue(object : Callback<SuccessResponse> {
            override fun onResponse(call: Call<SuccessResponse>, response: Response<SuccessResponse>) {
                // Only the status is checked here. A 2xx response with no body calls
                // successHandler(null), so callers must handle a null response.
                if (response.isSuccessful) {
                    successHandler(response.body())
                } else {
                    failureHandler(response.message())
                }
            }

            override fun onFailure(call: Call<SuccessResponse>, t: Throwable) {
                failureHandler(t.message ?: "")
            }
        })
    }

    /**
     * No token is sent, only the user id. If the service returns null, neither lambda runs.
     */
    fun getOfferLetter(
        successHandler: (response: GetOfferLetterResponse) -> Unit,
        failureHandler: (error: String) -> Unit,
        user_Id: Int?,
    ) {
        mService.getOfferLetter(user_Id)?.enqueue(object : Callback<GetOfferLetterResponse> {
            override fun onResponse(call: Call<GetOfferLetterResponse>, response: Response<GetOfferLetterResponse>) {
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    successHandler(body)
                } else {
                    failureHandler(response.message())
                }
            }

            override fun onFailure(call: Call<GetOfferLetterResponse>, t: Throwable) {
                failureHandler(t.message ?: "")
            }
        })
    }

    /**
     * Goes to saveOfferLetterAcceptance with workerId before isAccepted and no token.
     */
    fun saveOfferLetterAcceptence(
        successHandler: (response: AcceptOfferLetterResponse) -> Unit,
        failureHandler: (error: String) -> Unit,
        workerId: Int?,
        isAccepted: Int?,
    ) {
        mService.saveOfferLetterAcceptance(workerId, isAccepted)?.enqueue(object : Callback<AcceptOfferLetterResponse> {
            override fun onResponse(call: Call<AcceptOfferLetterResponse>, response: Response<AcceptOfferLetterResponse>) {
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    successHandler(body)
                } else {
                    failureHandler(response.message())
                }
            }

            override fun onFailure(call: Call<AcceptOfferLetterResponse>, t: Throwable) {
                failureHandler(t.message ?: "")
            }
        })
    }

    /**
     * docId is a String here, unlike the Int doc_id used by getDocLink.
     */
    fun getOcrDetails(
        successHandler: (response: DocOCRResponse) -> Unit,
        failureHandler: (error: String) -> Unit,
        userId: Int?,
        docId: String?,
    ) {
        mService.getOcrDetails(userId, docId)?.enqueue(object : Callback<DocOCRResponse> {
            override fun onResponse(call: Call<DocOCRResponse>, response: Response<DocOCRResponse>) {
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    successHandler(body)
                } else {
                    failureHandler(response.message())
                }
            }

            override fun onFailure(call: Call<DocOCRResponse>, t: Throwable) {
                failureHandler(t.message ?: "")
            }
        })
    }

    /**
     * Forwards card number, name and ocrId unchanged. The OTP response type is shared with
     * verifyAadhaar.
     */
    fun generateOtpAadhaar(
        successHandler: (response: AadharVerificationOtpResponse) -> Unit,
        failureHandler: (error: String) -> Unit,
        cardNum: String?, name: String?, ocrId: String?,
    ) {
        mService.generateOtpAadhaar(cardNum, name, ocrId)?.enqueue(object : Callback<AadharVerificationOtpResponse> {
            override fun onResponse(call: Call<AadharVerificationOtpResponse>, response: Response<AadharVerificationOtpResponse>) {
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    successHandler(body)
                } else {
                    failureHandler(response.message())
                }
            }

            override fun onFailure(call: Call<AadharVerificationOtpResponse>, t: Throwable) {
                failureHandler(t.message ?: "")
            }
        })
    }

    /**
     * Takes the same three arguments and returns the same response type as generateOtpAadhaar, but
     * calls a different endpoint. It is also distinct from verifyAadhar below, which differs by
     * one letter and takes an OTP.
     */
    fun verifyAadhaar(
        successHandler: (response: AadharVerificationOtpResponse) -> Unit,
        failureHandler: (error: String) -> Unit,
        cardNum: String?, name: String?, ocrId: String?,
    ) {
        mService.verifyAadhaar(cardNum, name, ocrId)?.enqueue(object : Callback<AadharVerificationOtpResponse> {
            override fun onResponse(call: Call<AadharVerificationOtpResponse>, response: Response<AadharVerificationOtpResponse>) {
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    successHandler(body)
                } else {
                    failureHandler(response.message())
                }
            }

            override fun onFailure(call: Call<AadharVerificationOtpResponse>, t: Throwable) {
                failureHandler(t.message ?: "")
            }
        })
    }

    /**
     * Sends requestId and otp together with userId and ocrId. This function does not link
     * requestId to any earlier response, so the caller must pass it.
     */
    fun verifyAadhar(
        successHandler: (response: DocVerifyResponse) -> Unit,
        failureHandler: (error: String) -> Unit,
        requestId: String?,
        otp: String?,
        userId: Int?,
        ocrId: String?,
    ) {
        mService.verifyAadhar(requestId, otp, userId, ocrId)?.enqueue(object : Callback<DocVerifyResponse> {
            override fun onResponse(call: Call<DocVerifyResponse>, response: Response<DocVerifyResponse>) {
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    successHandler(body)
                } else {
                    failureHandler(response.message())
                }
            }

            override fun onFailure(call: Call<DocVerifyResponse>, t: Throwable) {
                failureHandler(t.message ?: "")
            }
        })
    }

    /**
     * Forwards card number, name on card, user id and ocrId in that order to verifyPan, and
     * returns the same DocVerifyResponse type as verifyAadhar.
     */
    fun verifyPAN(
        successHandler: (response: DocVerifyResponse) -> Unit,
        failureHandler: (error: String) -> Unit,
        cardNumber: String?,
        nameOnCard: String?,
        userId: Int?,
        ocrId: String?,
    ) {
        mService.verifyPan(cardNumber, nameOnCard, userId, ocrId)?.enqueue(object : Callback<DocVerifyResponse> {
            override fun onResponse(call: Call<DocVerifyResponse>, response: Response<DocVerifyResponse>) {
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    successHandler(body)
                } else {
                    failureHandler(response.message())
                }
            }

            override fun onFailure(call: Call<DocVerifyResponse>, t: Throwable) {
                failureHandler(t.message ?: "")
            }
        })
    }

    /**
     * Takes only the mobile number, with no token, so it can run before the user is signed in.
     */
    fun sendOtp(
        successHandler: (response: AuthenticationResponse) -> Unit,
        failureHandler: (error: String) -> Unit,
        mobileNum: String?,
    ) {
        mService.sendOtp(mobileNum)?.enqueue(object : Callback<AuthenticationResponse> {
            override fun onResponse(call: Call<AuthenticationResponse>, response: Response<AuthenticationResponse>) {
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    successHandler(body)
                } else {
                    failureHandler(response.message())
                }
            }

            override fun onFailure(call: Call<AuthenticationResponse>, t: Throwable) {
                failureHandler(t.message ?: "")
            }
        })
    }

    /**
     * Sends uuid and otp as given. The caller must pass the uuid, since this function does not
     * read it from sendOtp's response.
     */
    fun verifyOtp(
        successHandler: (response: AuthenticationResponse) -> Unit,
        failureHandler: (error: String) -> Unit,
        uuid: String?,
        otp: String?,
    ) {
        mService.verifyOtp(uuid, otp)?.enqueue(object : Callback<AuthenticationResponse> {
            override fun onResponse(call: Call<AuthenticationResponse>, response: Response<AuthenticationResponse>) {
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    successHandler(body)
                } else {
                    failureHandler(response.message())
                }
            }

            override fun onFailure(call: Call<AuthenticationResponse>, t: Throwable) {
                failureHandler(t.message ?: "")
            }
        })
    }

}
