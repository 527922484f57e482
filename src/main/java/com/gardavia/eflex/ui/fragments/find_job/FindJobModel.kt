/*
 * Wraps each job-screen request to FindJobRepository so that results reach the UI as LiveData.
 * Each call passes a success handler that stores the response in that request's own field, and a
 * failure handler that writes to the shared apiError. Observers therefore watch one field per
 * request plus one error stream. Most calls raise the inherited loading flag before the request
 * and clear it in both handlers, so it drops on success and on failure. The handlers assign
 * LiveData values directly, which LiveData accepts only on the main thread.
 */
package com.gardavia.eflex.ui.fragments.find_job

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.gardavia.eflex.data.MyViewModel
import com.gardavia.eflex.data.modal.reponse.ActiveJobResponse
import com.gardavia.eflex.data.modal.reponse.ApplyJobResponse
import com.gardavia.eflex.data.modal.reponse.DeeplinkResponse
import com.gardavia.eflex.data.modal.reponse.FindJobResponse
import com.gardavia.eflex.data.modal.reponse.InterviewStatusResponse
import com.gardavia.eflex.data.modal.reponse.FindJobDetailResponse

class FindJobModel(app: Application) : MyViewModel(app) {

    /**
     * Holds the latest job list. Each successful fetchJobListData replaces it, and a failure
     * leaves the previous list in place.
     */
    var responseJobList = MutableLiveData<FindJobResponse>()
    var responseActiveJobList = MutableLiveData<ActiveJobResponse>()
    var responseJobData = MutableLiveData<FindJobDetailResponse>()
    var responseApplyJob = MutableLiveData<ApplyJobResponse>()
    var responseDeeplink = MutableLiveData<DeeplinkResponse>()
    var responseInterviewStatus = MutableLiveData<InterviewStatusResponse>()


    /**
     * Null city, user or token values are forwarded to the repository as they are, with no checks
     * here.
     */
    fun fetchJobListData(cityName: String?, userId: Int?, authToken: String?) {
        isLoading().value = true
        FindJobRepository.fetchJobData(
            successHandler = {
                isLoading().value = false
                responseJobList.value = it
            },
            failureHandler = {
                isLoading().value = false
                apiError.value = it
            },
            userId = userId,
            cityName = cityName,
            authToken = authToken
        )
    }


    fun fetchActiveJobList(userId: Int?, authToken: String?) {
        // no loading indicator for the background active-job refresh
        FindJobRepository.fetchActiveJobData(successHandler = {
            responseActiveJobList.value = it
        }, failureHandler = {
            apiError.value = it
        }, userID = userId, authToken = authToken)
    }

    /**
     * There is only one loading flag, so if this runs alongside another loading call, the first
     * call to finish clears the flag for both.
     */
    fun fetchJobDetail(jobId: Int?, authToken: String?) {
        isLoading().value = true

        FindJobRepository.fetchJobDetail(successHandler = {
            isLoading().value = false
            responseJobData.value = it
        }, failureHandler = {
            isLoading().value = false
            apiError.value = it
        }, jobId = jobId, authToken = authToken)


    }

    /**
     * On failure, responseApplyJob keeps its last value, so observers learn of the error only
     * through apiError.
     */
    fun applyJob(userId: Int?, jobId: Int?, authToken: String?) {
        isLoading().value = true
        FindJobRepository.applyJob(successHandler = {
            isLoading().value = false
            responseApplyJob.value = it
        }, failureHandler = {
            isLoading().value = false
            apiError.value = it
        }, userId = userId, jobId = jobId, authToken = authToken)
    }

    fun generateDeeplinkForShareJob(userId: Int?, jobId: Int?, authToken: String?) {
        isLoading().value = true
        FindJobRepository.generateDeeplinkForShareJob(successHandler = {
            isLoading().value = false
            responseDeeplink.value = it
        }, failureHandler = {
            isLoading().value = false
            apiError.value = it
        }, userId = userId, jobId = jobId, authToken = authToken)
    }

    /**
     * Follows the same flow as applyJob, but the result lands in responseInterviewStatus.
     */
    fun updateInterviewStatus(userId: Int?, jobId: Int?, authToken: String?) {
        isLoading().value = true
        FindJobRepository.updateInterviewStatus(successHandler = {
            isLoading().value = false
            responseInterviewStatus.value = it
        }, failureHandler = {
            isLoading().value = false
            apiError.value = it
        }, userId = userId, jobId = jobId, authToken = authToken)
    }

}
