/*
 * Turns task, process, signed-document and form-link requests into calls on TaskRepository,
 * passing each call a success lambda and then a failure lambda before the arguments. Most methods
 * set the inherited isLoading flag to true first, and both lambdas set it back to false. Each kind
 * of success result goes to its own LiveData field. Every failure goes to the shared inherited
 * apiError, whichever call raised it. Login and all-process results use SingleLiveDataEvent; every
 * other result uses MutableLiveData.
 */
package com.gardavia.eflex.ui.fragments.task_fulfilment

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.gardavia.eflex.data.MyViewModel
import com.gardavia.eflex.data.SingleLiveDataEvent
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

class TaskModel(app: Application) : MyViewModel(app) {

    var responseTaskLogin = SingleLiveDataEvent<TaskLogin>()
    /**
     * Fed by getTaskLists when isFor is 0. The other TaskListResponse fields take the other isFor
     * values, as mapped in that method's when block.
     */
    var responseTaskAssigned = MutableLiveData<TaskListResponse>()
    var responseTaskAssignedNew = MutableLiveData<TaskListResponse>()
    var responseTaskOpen = MutableLiveData<TaskListResponse>()
    var responseTaskRework = MutableLiveData<TaskListResponse>()
    var responseTaskReworkNew = MutableLiveData<TaskListResponse>()
    var responseTaskSubmitted = MutableLiveData<TaskListResponse>()
    var responseTaskQC = MutableLiveData<TaskListResponse>()
    var responseTaskQCAL = MutableLiveData<TaskListResponse>()
    var responseTaskData = MutableLiveData<TaskDataResponse>()
    var responseAllProcesses = SingleLiveDataEvent<AllProcessesResponse>()
    var responseAcceptReject = MutableLiveData<AcceptTaskResponse>()
    /**
     * Holds a TaskListResponse rather than a dedicated type, because getTaskLists fills it when
     * isFor is 8.
     */
    var responseQCDone = MutableLiveData<TaskListResponse>()
    var responseTaskDeletion = MutableLiveData<TaskDeletionResponse>()
    var responseTaskClone = MutableLiveData<TaskCloneResponse>()
    var responsePdfReport = MutableLiveData<SuccessResponse>()

    /**
     * The three save fields receive results of the matching update...WithSignature methods. The
     * three fields after them receive results of the matching get...ByUserId methods.
     */
    var responseSaveServiceAgreement = MutableLiveData<SuccessResponse>()
    var responseSaveAntiBribery = MutableLiveData<SuccessResponse>()
    var responseSavePoshPolicy = MutableLiveData<SuccessResponse>()
    var responseAgreementPdf = MutableLiveData<SuccessResponse>()
    var responseAntiBribery = MutableLiveData<SuccessResponse>()
    var responsePoshPolicy = MutableLiveData<SuccessResponse>()

    var responseTCSFormLink = MutableLiveData<TCSFormLinkResponse>()


    /**
     * The loader is shown before the request, and both callbacks hide it again, so it cannot stay
     * on after a success or a failure.
     */
    fun getLoginToken(userID: Int) {

        isLoading.value = true

        // The setter for LiveData.value must run on the main thread, so the repository is expected
        // to invoke these lambdas there.
        TaskRepository.getLoginToken(
            {
                isLoading.value = false
                responseTaskLogin.value = it
            },
            {
                isLoading.value = false
                apiError.value = it
            }, userID
        )
    }

    /**
     * isFor selects which of the nine list fields gets the result and defaults to 1, so a call
     * without it fills responseTaskOpen.
     */
    fun getTaskLists(
        authToken: String?,
        request: TaskListRequest?,
        isFor: Int? = 1,
        isLoader: Boolean? = true,
        shouldLoaderAutoHide: Boolean? = true
    ) {

        Log.e("Process-Instance", "getTaskLists Model")

        // Unlike most methods here, isLoading is never set to true before this call, but both
        // callbacks still clear it. A loader the caller turned on is therefore hidden when the
        // lists arrive or the request fails.
        TaskRepository.getTaskLists(
            {
                isLoading.value = false
                // A null isFor, or any value outside 0 to 8, matches no branch, so the result is
                // dropped while isLoading is still cleared. For example, isFor 6 fills
                // responseTaskAssignedNew, while isFor 9 fills nothing.
                when (isFor) {
                    0 -> {
                        responseTaskAssigned.value = it
                    }
                    1 -> {
                        responseTaskOpen.value = it
                    }
                    2 -> {
                        responseTaskRework.value = it
                    }
                    3 -> {
                        responseTaskSubmitted.value = it
                    }
                    4 -> {
                        responseTaskQC.value = it
                    }
                    5 -> {
                        responseTaskQCAL.value = it
                    }

                    6 -> {
                        responseTaskAssignedNew.value = it
                    }

                    7 -> {
                        responseTaskReworkNew.value = it
                    }

                    8 -> {
                        responseQCDone.value = it
                    }
                }
            },
            {
                isLoading.value = false
                apiError.value = it
            }, authToken, request
        )
    }

    /**
     * Takes the same TaskListRequest as getTaskLists but passes no auth token, and its result
     * lands in responsePdfReport.
     */
    fun getTaskReportPDF(
        request: TaskListRequest?
    ) {

        isLoading.value = true

        TaskRepository.getTaskReportPDF(
            {
                isLoading.value = false
                responsePdfReport.value = it
            },
            {
                isLoading.value = false
                apiError.value = it
            }, request
        )
    }

    /**
     * The three process identifiers are forwarded unchanged and in this order, after the token.
     * Any of them may be null, since no check is made here.
     */
    fun getTaskData(
        authToken: String?,
        processDefinitionId: String?,
        processInstanceId: String?,
        processDefinitionKey: String?
    ) {

        isLoading.value = true

        TaskRepository.getTaskData(
            {
                isLoading.value = false
                responseTaskData.value = it
            },
            {
                isLoading.value = false
                apiError.value = it
            }, authToken, processDefinitionId, processInstanceId, processDefinitionKey
        )
    }

    /**
     * partId defaults to null, so callers that omit it still forward an explicit null to the
     * repository.
     */
    fun getAllProcesses(
        authToken: String?,
        userId: String?,
        partId: String? = null
    ) {

        // As in getTaskLists, the loader is only ever cleared here and never shown.
        TaskRepository.getAllProcesses(
            {
                isLoading.value = false
                responseAllProcesses.value = it
            },
            {
                isLoading.value = false
                apiError.value = it
            }, authToken, userId, partId
        )
    }

    /**
     * Accepting and rejecting share one method and one result field. What happens is decided
     * entirely by the request object.
     */
    fun acceptRejectTask(
        authToken: String?, request: AcceptRejectTaskRequest?
    ) {

        isLoading.value = true

        TaskRepository.acceptRejectTask(
            {
                isLoading.value = false
                responseAcceptReject.value = it
            },
            {
                isLoading.value = false
                apiError.value = it
            }, authToken, request
        )
    }

    /**
     * The loader is shown before the request. A deletion result goes to responseTaskDeletion, and
     * a failure goes to apiError.
     */
    fun deleteTask(
        authToken: String?, request: TaskDeletionRequest?
    ) {

        isLoading.value = true

        TaskRepository.deleteTask(
            {
                isLoading.value = false
                responseTaskDeletion.value = it
            },
            {
                isLoading.value = false
                apiError.value = it
            }, authToken, request
        )
    }

    /**
     * Same pattern as deleteTask, but the result goes to responseTaskClone.
     */
    fun cloneTask(
        authToken: String?, request: TaskCloneRequest?
    ) {

        isLoading.value = true

        TaskRepository.cloneTask(
            {
                isLoading.value = false
                responseTaskClone.value = it
            },
            {
                isLoading.value = false
                apiError.value = it
            }, authToken, request
        )
    }

    /**
     * file defaults to null and is forwarded as given together with partId and userId. The three
     * update...WithSignature methods share this shape and differ only in which repository call
     * they make and which field they fill.
     */
    fun updateServiceAgreementWithSignature(
        file: File? = null,
        partId: Int?, userId: Int?
    ) {

        isLoading.value = true

        TaskRepository.updateServiceAgreementWithSignature(
            {
                isLoading.value = false
                responseSaveServiceAgreement.value = it
            },
            {
                isLoading.value = false
                apiError.value = it
            }, file, partId, userId
        )
    }

    /**
     * The result lands in responseSaveAntiBribery, separate from the fetched copy in
     * responseAntiBribery.
     */
    fun updateAntiBriberyWithSignature(
        file: File? = null,
        partId: Int?, userId: Int?
    ) {

        isLoading.value = true

        TaskRepository.updateAntiBriberyWithSignature(
            {
                isLoading.value = false
                responseSaveAntiBribery.value = it
            },
            {
                isLoading.value = false
                apiError.value = it
            }, file, partId, userId
        )
    }

    /**
     * The result lands in responseSavePoshPolicy, separate from the fetched copy in
     * responsePoshPolicy.
     */
    fun updatePoshPolicyWithSignature(
        file: File? = null,
        partId: Int?, userId: Int?
    ) {

        isLoading.value = true

        TaskRepository.updatePoshPolicyWithSignature(
            {
                isLoading.value = false
                responseSavePoshPolicy.value = it
            },
            {
                isLoading.value = false
                apiError.value = it
            }, file, partId, userId
        )
    }

    /**
     * text defaults to null and is forwarded after projectId and userId. The three get...ByUserId
     * methods differ only in which repository call they make and which SuccessResponse field they
     * fill.
     */
    fun getAgreementPdfByUserId(
        projectId: Int?,
        userId: Int?, text: String? = null
    ) {

        isLoading.value = true

        TaskRepository.getAgreementPdfByUserId(
            {
                isLoading.value = false
                responseAgreementPdf.value = it
            },
            {
                isLoading.value = false
                apiError.value = it
            }, projectId, userId, text
        )
    }

    /**
     * Same shape as getAgreementPdfByUserId, but the result goes to responseAntiBribery.
     */
    fun getAntiBriberyByUserId(
        projectId: Int?,
        userId: Int?, text: String? = null
    ) {

        isLoading.value = true

        TaskRepository.getAntiBriberyByUserId(
            {
                isLoading.value = false
                responseAntiBribery.value = it
            },
            {
                isLoading.value = false
                apiError.value = it
            }, projectId, userId, text
        )
    }

    /**
     * Same shape as getAgreementPdfByUserId, but the result goes to responsePoshPolicy.
     */
    fun getPoshPolicyByUserId(
        projectId: Int?,
        userId: Int?, text: String? = null
    ) {

        isLoading.value = true

        TaskRepository.getPoshPolicyByUserId(
            {
                isLoading.value = false
                responsePoshPolicy.value = it
            },
            {
                isLoading.value = false
                apiError.value = it
            }, projectId, userId, text
        )
    }

    /**
     * All four strings are forwarded unchanged and in this order to the repository's
     * getTcsFormLink, with no check for null.
     */
    fun getTCSFormLink(
        emailId: String?,
        encEmailId: String?,
        encPass: String?, token: String?
    ) {

        isLoading.value = true

        // The form link response is published only on success. A failure, like every other failure
        // here, goes to apiError.
        TaskRepository.getTcsFormLink(
            {
                isLoading.value = false
                responseTCSFormLink.value = it
            },
            {
                isLoading.value = false
                apiError.value = it
            }, emailId, encEmailId, encPass, token
        )
    }
}
