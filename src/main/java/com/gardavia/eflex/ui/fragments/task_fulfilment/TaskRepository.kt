/*
 * Wraps the backend calls of the task-fulfilment screens in callback-style functions. Each
 * function builds a request on one of two Retrofit services taken from ApiHelper, enqueues it, and
 * later reports through successHandler with the parsed body or failureHandler with a user-facing
 * message. Every method routes the reply the same way. A body goes to successHandler. An error
 * body with status 500 yields a fixed internal-problem message, and any other error body is turned
 * into text by ApiHelper.handleApiError. A transport failure yields the same fixed message. Three
 * upload methods build multipart bodies from an optional image file and two ids, and the login,
 * task-list and PDF callbacks advance a shared page counter.
 */
package com.gardavia.eflex.ui.fragments.task_fulfilment

import android.util.Log

import com.gardavia.eflex.data.api.ApiHelper
import com.gardavia.eflex.data.modal.TaskCloneResponse
import com.gardavia.eflex.data.modal.reponse.TCSFormLinkResponse
import com.gardavia.eflex.data.modal.reponse.TaskDeletionResponse
import com.gardavia.eflex.data.modal.reponse.all_process.AllProcessesResponse
import com.gardavia.eflex.data.modal.reponse.tasks.AcceptTaskResponse
import com.gardavia.eflex.data.modal.reponse.tasks.TaskDataResponse
import com.gardavia.eflex.data.modal.reponse.tasks.TaskListResponse
import com.gardavia.eflex.data.modal.reponse.tasks.TaskLogin
import com.gardavia.eflex.data.modal.request.AcceptRejectTaskRequest
import com.gardavia.eflex.data.modal.request.TaskCloneRequest
import com.gardavia.eflex.data.modal.request.TaskDeletionRequest
import com.gardavia.eflex.data.modal.request.TaskListRequest
import com.gardavia.worker.data.modal.reponse.SuccessResponse

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * As a Kotlin object, a single instance holds both services and the page counter, and every caller
 * in the process shares them. The properties are initialized on first access to the object, so
 * ApiHelper is asked for the services then and not again.
 */
object TaskRepository {

    private val TAG = "TaskRepository"
    /**
     * Step added to currentPage on each successful login, task-list or PDF reply. Nothing in this
     * object changes it, so with the initial 3 and currentPage at 0, three such replies leave
     * currentPage at 9.
     */
    private var listSize = 3
    /**
     * Counter starting at 0 and advanced by listSize inside response callbacks. It is shared by
     * all callers of the object and is not reset anywhere in this object.
     */
    private var currentPage = 0

    /**
     * Service used for login, process lists, PDF reports, the three signature uploads, the three
     * document fetches and the form link.
     */
    private val mService = ApiHelper.getService()
    /**
     * Separate service used for the task list, task data, accept/reject, delete and clone calls.
     */
    private val mTaskService = ApiHelper.getTaskService()

    /**
     * Requests a TaskLogin for userID and reports through at most one handler. Retrofit fills
     * either body or errorBody, never both. A 2xx reply whose body is absent fills neither, so
     * neither handler runs for it.
     */
    fun getLoginToken(
        successHandler: (TaskLogin) -> Unit,
        failureHandler: (String) -> Unit,
        userID: Int
    ) {
        // enqueue returns at once. The callback runs once for this call, when the server answers
        // or the request fails, so no result is available when getLoginToken returns.
        mService.getLoginToken(userID).enqueue(object : Callback<TaskLogin> {
            override fun onResponse(
                call: Call<TaskLogin>,
                response: Response<TaskLogin>
            ) {
                // Retrofit sets body only for 2xx replies that converted to TaskLogin. Such a
                // reply first adds listSize to currentPage (0 becomes 3 on the first success) and
                // then hands the body to the caller.
                response.body()?.also {
                    Log.d(TAG, "Success response $response")
                    currentPage += listSize
                    successHandler(it)
                }

                // errorBody is set only for non-2xx replies, so this branch and the success branch
                // above are mutually exclusive.
                response.errorBody()?.also {
                    Log.d(TAG, "Error response $response")
                    // Status 500 gets a fixed message whatever the error body holds. Every other
                    // status, for example 401 or 404, is passed to ApiHelper.handleApiError with
                    // the raw error body, and its string goes to the caller.
                    when (response.code()) {
                        500 -> {
                            failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                        }
                        else -> {
                            failureHandler(ApiHelper.handleApiError(it))
                        }
                    }
                }
            }

            // Reached when there is no usable HTTP reply, for example no network, a timeout or a
            // body that failed to convert. The throwable's message is only logged (an empty string
            // if it has none), and the user sees the same text as for a 500.
            override fun onFailure(call: Call<TaskLogin>, t: Throwable) {
                Log.d(TAG, "Failure response ")
                Log.e("session failure::", t.message ?: "")
                failureHandler("Oops! looks like we are having internal problems. Please try again later.")
            }
        })
    }

    /**
     * Sends request with authToken through the task service, passing both unchanged even when
     * null. The reply is routed exactly as in getLoginToken.
     */
    fun getTaskLists(
        successHandler: (TaskListResponse) -> Unit,
        failureHandler: (String) -> Unit,
        authToken: String?,
        request: TaskListRequest?
    ) {
        Log.e("Process-Instance", "getTaskLists Repo")
        mTaskService.getTaskList(
            authToken,
            request
        )
            .enqueue(object : Callback<TaskListResponse> {
                override fun onResponse(
                    call: Call<TaskListResponse>,
                    response: Response<TaskListResponse>
                ) {
                    response.body()?.also {
                        Log.d("AllProcess", "getTaskLists Success")
                        // A successful list reply also adds listSize to currentPage. It shares the
                        // counter with the login and PDF calls, so interleaved calls all add to
                        // the same total.
                        currentPage += listSize
                        successHandler(it)
                    }

                    // Same routing as getLoginToken: status 500 gets the fixed text, and other
                    // statuses are decoded by ApiHelper.handleApiError.
                    response.errorBody()?.also {
                        Log.e(TAG, "Error response $response")
                        when (response.code()) {
                            500 -> {
                                failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                            }
                            else -> {
                                failureHandler(ApiHelper.handleApiError(it))
                            }
                        }
                    }
                }

                // Network or conversion failures end here with the fixed message.
                override fun onFailure(call: Call<TaskListResponse>, t: Throwable) {
                    Log.d(TAG, "Failure response ")
                    Log.e("session failure::", t.message ?: "")
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                }
            })
    }

    /**
     * Asks the main service for a PDF report described by a TaskListRequest. Unlike getTaskLists,
     * no auth token is passed.
     */
    fun getTaskReportPDF(
        successHandler: (SuccessResponse) -> Unit,
        failureHandler: (String) -> Unit,
        request: TaskListRequest?
    ) {
        // Logs the request's toString before sending, or an empty string when request is null.
        Log.e("Sending Request", request?.toString() ?: "")
        mService.getPDFReport(
            request
        )
            .enqueue(object : Callback<SuccessResponse> {
                override fun onResponse(
                    call: Call<SuccessResponse>,
                    response: Response<SuccessResponse>
                ) {
                    response.body()?.also {
                        Log.e(TAG, "Success response $response")
                        // Like the login and list replies, a PDF reply advances currentPage by
                        // listSize.
                        currentPage += listSize
                        successHandler(it)
                    }

                    response.errorBody()?.also {
                        Log.e(TAG, "Error response $response")
                        when (response.code()) {
                            500 -> {
                                failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                            }
                            else -> {
                                failureHandler(ApiHelper.handleApiError(it))
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<SuccessResponse>, t: Throwable) {
                    Log.d(TAG, "Failure response ")
                    Log.e("session failure::", t.message ?: "")
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                }
            })
    }

    /**
     * Fetches TaskDataResponse for one process, identified by three process values forwarded
     * unchanged in the order given. Unlike the calls above, it logs nothing on success or error
     * and leaves currentPage alone.
     */
    fun getTaskData(
        successHandler: (TaskDataResponse) -> Unit,
        failureHandler: (String) -> Unit,
        authToken: String?,
        processDefinitionId: String?,
        processInstanceId: String?,
        processDefinitionKey: String?
    ) {
        mTaskService.getTaskData(
            authToken,
            processDefinitionId,
            processInstanceId,
            processDefinitionKey
        )
            .enqueue(object : Callback<TaskDataResponse> {
                override fun onResponse(
                    call: Call<TaskDataResponse>,
                    response: Response<TaskDataResponse>
                ) {
                    // A 2xx reply with no body matches neither this branch nor the error branch,
                    // so neither handler runs.
                    response.body()?.also {
                        successHandler(it)
                    }

                    response.errorBody()?.also {
                        // Status 500 maps to the fixed text, and every other code to whatever
                        // ApiHelper.handleApiError derives from the error body.
                        when (response.code()) {
                            500 -> {
                                failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                            }
                            else -> {
                                failureHandler(ApiHelper.handleApiError(it))
                            }
                        }
                    }
                }

                // Only the throwable's message is logged, and the caller receives the generic
                // message.
                override fun onFailure(call: Call<TaskDataResponse>, t: Throwable) {
                    Log.e("session failure::", t.message ?: "")
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                }
            })
    }

    /**
     * partId defaults to null, so callers may omit it. It is forwarded with authToken and userId
     * exactly as given.
     */
    fun getAllProcesses(
        successHandler: (AllProcessesResponse) -> Unit,
        failureHandler: (String) -> Unit,
        authToken: String?,
        userId: String?,
        partId: String? = null
    ) {
        mService.getAllProcesses(
            authToken,
            userId,
            partId
        )
            .enqueue(object : Callback<AllProcessesResponse> {
                override fun onResponse(
                    call: Call<AllProcessesResponse>,
                    response: Response<AllProcessesResponse>
                ) {
                    // The parsed process list goes straight to the caller, with no logging and no
                    // change to currentPage.
                    response.body()?.also {
                        successHandler(it)
                    }

                    response.errorBody()?.also {
                        when (response.code()) {
                            500 -> {
                                failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                            }
                            else -> {
                                failureHandler(ApiHelper.handleApiError(it))
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<AllProcessesResponse>, t: Throwable) {
                    Log.e("session failure::", t.message ?: "")
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                }
            })
    }

    /**
     * Forwards an AcceptRejectTaskRequest unchanged through the task service. Whatever
     * distinguishes accepting from rejecting must already be set in the request by the caller.
     */
    fun acceptRejectTask(
        successHandler: (AcceptTaskResponse) -> Unit,
        failureHandler: (String) -> Unit,
        authToken: String?,
        request: AcceptRejectTaskRequest?
    ) {
        mTaskService.acceptRejectTask(
            authToken,
            request
        )
            .enqueue(object : Callback<AcceptTaskResponse> {
                override fun onResponse(
                    call: Call<AcceptTaskResponse>,
                    response: Response<AcceptTaskResponse>
                ) {
                    response.body()?.also {
                        successHandler(it)
                    }

                    // Error replies follow the shared rule: 500 gets the fixed text, and others go
                    // through ApiHelper.handleApiError.
                    response.errorBody()?.also {
                        when (response.code()) {
                            500 -> {
                                failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                            }
                            else -> {
                                failureHandler(ApiHelper.handleApiError(it))
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<AcceptTaskResponse>, t: Throwable) {
                    Log.e("session failure::", t.message ?: "")
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                }
            })

    }

    /**
     * Sends a TaskDeletionRequest with the auth token through the task service. The outcome
     * reaches the caller only through the handlers, after the reply arrives.
     */
    fun deleteTask (
        successHandler: (TaskDeletionResponse) -> Unit,
        failureHandler: (String) -> Unit,
        authToken: String?,
        request: TaskDeletionRequest?
    ) {
        mTaskService.deleteTask(
            authToken,
            request
        )
            .enqueue(object : Callback<TaskDeletionResponse> {
                override fun onResponse(
                    call: Call<TaskDeletionResponse>,
                    response: Response<TaskDeletionResponse>
                ) {
                    response.body()?.also {
                        successHandler(it)
                    }

                    // A rejected deletion, for example a 4xx status, reaches failureHandler with
                    // text from ApiHelper.handleApiError.
                    response.errorBody()?.also {
                        when (response.code()) {
                            500 -> {
                                failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                            }
                            else -> {
                                failureHandler(ApiHelper.handleApiError(it))
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<TaskDeletionResponse>, t: Throwable) {
                    Log.e("session failure::", t.message ?: "")
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                }
            })
    }

    /**
     * Sends a TaskCloneRequest with the auth token through the task service. The TaskCloneResponse
     * body is handed to successHandler as parsed.
     */
    fun cloneTask (
        successHandler: (TaskCloneResponse) -> Unit,
        failureHandler: (String) -> Unit,
        authToken: String?,
        request: TaskCloneRequest?
    ) {
        mTaskService.cloneTask(
            authToken,
            request
        )
            .enqueue(object : Callback<TaskCloneResponse> {
                override fun onResponse(
                    call: Call<TaskCloneResponse>,
                    response: Response<TaskCloneResponse>
                ) {
                    response.body()?.also {
                        successHandler(it)
                    }

                    // Same error routing as every other call in this object.
                    response.errorBody()?.also {
                        when (response.code()) {
                            500 -> {
                                failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                            }
                            else -> {
                                failureHandler(ApiHelper.handleApiError(it))
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<TaskCloneResponse>, t: Throwable) {
                    Log.e("session failure::", t.message ?: "")
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                }
            })
    }

    /**
     * Uploads a signature image with the user and part ids as a multipart request. The three
     * signature methods share this body apart from the service method called and the onFailure log
     * tag.
     */
    fun updateServiceAgreementWithSignature(
        successHandler: (SuccessResponse) -> Unit,
        failureHandler: (String) -> Unit,
        file: File? = null,
        partId: Int?,
        userId: Int?
    ) {
        // Both stay null when file is null, so the service is called with a null image part and
        // only the three text parts are built.
        var imagePart: MultipartBody.Part? = null
        var fileBody: RequestBody? = null

        if (file != null) {
            fileBody =
                file.asRequestBody("image/*".toMediaTypeOrNull())
            // The form field is named file, and the filename sent is the file's own name, for
            // example sig.png.
            imagePart = MultipartBody.Part.createFormData("file", file.name, fileBody)
        }
        // A string template turns a null Int into the literal text null, so userId 42 is sent as
        // 42 and a null userId as null. partId is encoded the same way below.
        val userIdRequestBody =
            "$userId".toRequestBody("text/plain".toMediaTypeOrNull())
        val partIdRequestBody =
            "$partId".toRequestBody("text/plain".toMediaTypeOrNull())
        // The isSign part is always the constant 1 in this method. All three text parts use
        // text/plain.
        val isSignRequestBody =
            "1".toRequestBody("text/plain".toMediaTypeOrNull())

        // Arguments go in the order isSign, partId, userId, image. A wrong order here would
        // compile, because the first three are all RequestBody.
        mService.updateServiceAgreementWithSignature(
            isSignRequestBody,
            partIdRequestBody,
            userIdRequestBody,
            imagePart
        )
            .enqueue(object : Callback<SuccessResponse> {
                override fun onResponse(
                    call: Call<SuccessResponse>,
                    response: Response<SuccessResponse>
                ) {
                    response.body()?.also {
                        successHandler(it)
                    }

                    // Failed uploads with an error body are routed like every other call: 500 gets
                    // the fixed text, and others are decoded by ApiHelper.handleApiError.
                    response.errorBody()?.also {
                        when (response.code()) {
                            500 -> {
                                failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                            }
                            else -> {
                                failureHandler(ApiHelper.handleApiError(it))
                            }
                        }
                    }

                }

                // Logged under its own tag, but the user still sees the shared fixed message.
                override fun onFailure(call: Call<SuccessResponse>, t: Throwable) {
                    Log.e("agreement accept failure::", t.message ?: "")
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                }
            })
    }

    /**
     * Same multipart upload as updateServiceAgreementWithSignature, sent to a different service
     * method. A null file means no image part, and null ids become the text null.
     */
    fun updateAntiBriberyWithSignature(
        successHandler: (SuccessResponse) -> Unit,
        failureHandler: (String) -> Unit,
        file: File? = null,
        partId: Int?,
        userId: Int?
    ) {
        var imagePart: MultipartBody.Part? = null
        var fileBody: RequestBody? = null

        // The image part is built only when a file is given.
        if (file != null) {
            fileBody =
                file.asRequestBody("image/*".toMediaTypeOrNull())
            imagePart = MultipartBody.Part.createFormData("file", file.name, fileBody)
        }
        val userIdRequestBody =
            "$userId".toRequestBody("text/plain".toMediaTypeOrNull())
        val partIdRequestBody =
            "$partId".toRequestBody("text/plain".toMediaTypeOrNull())
        // isSign is the constant 1 here as well.
        val isSignRequestBody =
            "1".toRequestBody("text/plain".toMediaTypeOrNull())

        mService.updateAntiBriberyWithSignature(
            isSignRequestBody,
            partIdRequestBody,
            userIdRequestBody,
            imagePart
        )
            .enqueue(object : Callback<SuccessResponse> {
                override fun onResponse(
                    call: Call<SuccessResponse>,
                    response: Response<SuccessResponse>
                ) {
                    response.body()?.also {
                        successHandler(it)
                    }

                    response.errorBody()?.also {
                        when (response.code()) {
                            500 -> {
                                failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                            }
                            else -> {
                                failureHandler(ApiHelper.handleApiError(it))
                            }
                        }
                    }

                }

                // Uses the same log tag as the service-agreement upload, so the log alone does not
                // tell the two apart.
                override fun onFailure(call: Call<SuccessResponse>, t: Throwable) {
                    Log.e("agreement accept failure::", t.message ?: "")
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                }
            })
    }

    /**
     * Same multipart upload again, sent to the POSH policy service method, with the same encoding
     * of the optional file and the ids.
     */
    fun updatePoshPolicyWithSignature(
        successHandler: (SuccessResponse) -> Unit,
        failureHandler: (String) -> Unit,
        file: File? = null,
        partId: Int?,
        userId: Int?
    ) {
        var imagePart: MultipartBody.Part? = null
        var fileBody: RequestBody? = null

        if (file != null) {
            fileBody =
                file.asRequestBody("image/*".toMediaTypeOrNull())
            imagePart = MultipartBody.Part.createFormData("file", file.name, fileBody)
        }
        val userIdRequestBody =
            "$userId".toRequestBody("text/plain".toMediaTypeOrNull())
        val partIdRequestBody =
            "$partId".toRequestBody("text/plain".toMediaTypeOrNull())
        // isSign is the constant 1 here as well.
        val isSignRequestBody =
            "1".toRequestBody("text/plain".toMediaTypeOrNull())

        mService.updatePoshPolicyWithSignature(
            isSignRequestBody,
            partIdRequestBody,
            userIdRequestBody,
            imagePart
        )
            .enqueue(object : Callback<SuccessResponse> {
                override fun onResponse(
                    call: Call<SuccessResponse>,
                    response: Response<SuccessResponse>
                ) {
                    response.body()?.also {
                        successHandler(it)
                    }

                    response.errorBody()?.also {
                        when (response.code()) {
                            500 -> {
                                failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                            }
                            else -> {
                                failureHandler(ApiHelper.handleApiError(it))
                            }
                        }
                    }

                }

                override fun onFailure(call: Call<SuccessResponse>, t: Throwable) {
                    // The only signature method with its own failure log tag.
                    Log.e("posh accept failure::", t.message ?: "")
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                }
            })
    }

    /**
     * Fetches a document for a user and project. Both Int ids go through toString, so a null id is
     * sent as the text null, while text defaults to null and is passed as is.
     */
    fun getAgreementPdfByUserId(
        successHandler: (SuccessResponse) -> Unit,
        failureHandler: (String) -> Unit,
        projectId: Int?,
        userId: Int?,
        text: String? = null
    ) {
        // userId is passed before projectId, the reverse of this method's own parameter order, so
        // positions here must follow the service signature.
        mService.getAgreementByUserId(
            userId.toString(),
            projectId.toString(),
            text
        )
            .enqueue(object : Callback<SuccessResponse> {
                override fun onResponse(
                    call: Call<SuccessResponse>,
                    response: Response<SuccessResponse>
                ) {
                    // The SuccessResponse body is handed over as parsed, and currentPage is not
                    // touched.
                    response.body()?.also {
                        successHandler(it)
                    }

                    response.errorBody()?.also {
                        when (response.code()) {
                            500 -> {
                                failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                            }
                            else -> {
                                failureHandler(ApiHelper.handleApiError(it))
                            }
                        }
                    }

                }

                override fun onFailure(call: Call<SuccessResponse>, t: Throwable) {
                    Log.e("agreement accept failure::", t.message ?: "")
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                }
            })
    }

    /**
     * Same shape as getAgreementPdfByUserId but against a different service method. userId again
     * precedes projectId, and null ids become the text null.
     */
    fun getAntiBriberyByUserId(
        successHandler: (SuccessResponse) -> Unit,
        failureHandler: (String) -> Unit,
        projectId: Int?,
        userId: Int?,
        text: String? = null
    ) {
        // Argument order matches the agreement fetch: userId, projectId, text.
        mService.getAntiBriberyByUserId(
            userId.toString(),
            projectId.toString(),
            text
        )
            .enqueue(object : Callback<SuccessResponse> {
                override fun onResponse(
                    call: Call<SuccessResponse>,
                    response: Response<SuccessResponse>
                ) {
                    response.body()?.also {
                        successHandler(it)
                    }

                    response.errorBody()?.also {
                        when (response.code()) {
                            500 -> {
                                failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                            }
                            else -> {
                                failureHandler(ApiHelper.handleApiError(it))
                            }
                        }
                    }

                }

                override fun onFailure(call: Call<SuccessResponse>, t: Throwable) {
                    Log.e("agreement accept failure::", t.message ?: "")
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                }
            })
    }

    /**
     * Same shape as getAgreementPdfByUserId, fetching through the POSH policy service method.
     */
    fun getPoshPolicyByUserId(
        successHandler: (SuccessResponse) -> Unit,
        failureHandler: (String) -> Unit,
        projectId: Int?,
        userId: Int?,
        text: String? = null
    ) {
        // Argument order matches the other fetches: userId, projectId, text.
        mService.getPoshPolicyByUserId(
            userId.toString(),
            projectId.toString(),
            text
        )
            .enqueue(object : Callback<SuccessResponse> {
                override fun onResponse(
                    call: Call<SuccessResponse>,
                    response: Response<SuccessResponse>
                ) {
                    response.body()?.also {
                        successHandler(it)
                    }

                    response.errorBody()?.also {
                        when (response.code()) {
                            500 -> {
                                failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                            }
                            else -> {
                                failureHandler(ApiHelper.handleApiError(it))
                            }
                        }
                    }

                }

                override fun onFailure(call: Call<SuccessResponse>, t: Throwable) {
                    Log.e("agreement accept failure::", t.message ?: "")
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                }
            })
    }

    /**
     * Forwards four optional strings unchanged and in the order given to the main service. Nothing
     * is converted or encoded here, and the TCSFormLinkResponse body goes to successHandler.
     */
    fun getTcsFormLink(
        successHandler: (TCSFormLinkResponse) -> Unit,
        failureHandler: (String) -> Unit,
        emailId: String?,
        encEmailId: String?,
        encPass: String?,
        token: String?
    ) {
        mService.getTCSFormLink(
            emailId,
            encEmailId,
            encPass,
            token
        )
            .enqueue(object : Callback<TCSFormLinkResponse> {
                override fun onResponse(
                    call: Call<TCSFormLinkResponse>,
                    response: Response<TCSFormLinkResponse>
                ) {
                    response.body()?.also {
                        successHandler(it)
                    }

                    // Error replies use the shared routing: the fixed text for 500, and
                    // ApiHelper.handleApiError for other codes.
                    response.errorBody()?.also {
                        when (response.code()) {
                            500 -> {
                                failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                            }
                            else -> {
                                failureHandler(ApiHelper.handleApiError(it))
                            }
                        }
                    }

                }

                // Reuses the agreement log tag, while the user sees the fixed message.
                override fun onFailure(call: Call<TCSFormLinkResponse>, t: Throwable) {
                    Log.e("agreement accept failure::", t.message ?: "")
                    failureHandler("Oops! looks like we are having internal problems. Please try again later.")
                }
            })
    }

}
