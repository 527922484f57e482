/*
 * Serves job-screen data to the UI by passing each request to JobsRepository with a success
 * callback and an error callback, then publishing the result through LiveData. Each request method
 * uses the inherited loading and API-error LiveData: it raises the loading flag first, and either
 * callback clears it. On success the response goes to the field for that request. On failure it
 * goes to the shared error LiveData, so an observer cannot tell from the error alone which request
 * failed. The requests do not depend on one another, and no call order is required.
 */
package com.gardavia.eflex.ui.fragments.jobs

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.gardavia.eflex.data.MyViewModel
import com.gardavia.eflex.data.modal.reponse.AvailabeJobListingRespons
import com.gardavia.eflex.data.modal.reponse.DocumentMandatoryStatus
import com.gardavia.eflex.data.modal.reponse.Feedback
import com.gardavia.eflex.data.modal.reponse.JobBannerResonse
import com.gardavia.eflex.data.modal.reponse.UpdateFeedback
import com.gardavia.eflex.data.modal.reponse.ApplyJobResponse

class JobsModel(app: Application) : MyViewModel(app) {

    /**
     * Each field keeps the latest response of one request and is replaced on every success. A
     * failed request leaves the earlier value in place.
     */
    var responseAvailableJobs = MutableLiveData<AvailabeJobListingRespons>()
    var responseJobBanners = MutableLiveData<JobBannerResonse>()
    /**
     * Popups share the banner response type but have their own field, so fetching a popup never
     * overwrites what banner observers see.
     */
    var responseJobPopup = MutableLiveData<JobBannerResonse>()
    var responseApplyJobs = MutableLiveData<ApplyJobResponse>()
    var responseDocStatus = MutableLiveData<DocumentMandatoryStatus>()
    var responseFeedback = MutableLiveData<Feedback>()
    var responseFeedbackReason = MutableLiveData<Feedback>()

    fun getAvailableJobs(
        userId: Int?,
        authToken: String?,
        initialLatitude: Double?,
        initialLongitude: Double?,
        city: String?,
        distance: String?,
        jobType: String?,
    ) {
        // The callbacks assign value directly, which LiveData permits only on the main thread, so
        // this relies on JobsRepository calling them there.
        isLoading().value = true
        // All filters are passed through unchanged, nulls included. Distance and job type travel
        // as strings.
        JobsRepository.getAvailableJobs(
            {
                isLoading().value = false
                responseAvailableJobs.value = it
            },
            {
                isLoading().value = false
                getApiError().value = it
            },
            userId,
            authToken,
            initialLatitude,
            initialLongitude,
            city,
            distance,
            jobType
        )
    }

    /**
     * This is a result field like those above. It is declared here but is filled only by
     * updateFeedback.
     */
    var responseUpdateFeedback = MutableLiveData<UpdateFeedback>()

    fun getJobBanners(userId: Int?) {
        isLoading().value = true
        JobsRepository.getJobBanners(
            {
                isLoading().value = false
                responseJobBanners.value = it
            },
            {
                isLoading().value = false
                getApiError().value = it
            },
            userId
        )
    }

    fun getJobPopup(userId: Int?) {
        isLoading().value = true
        JobsRepository.getJobPopup(
            {
                isLoading().value = false
                responseJobPopup.value = it
            },
            {
                isLoading().value = false
                getApiError().value = it
            },
            userId
        )
    }

    fun getFeedback () {
        isLoading().value = true
        JobsRepository.getFeedback(
            {
                isLoading().value = false
                responseFeedback.value = it
            },
            {
                isLoading().value = false
                getApiError().value = it
            },
        )
    }
    /**
     * Reasons land in a separate field from getFeedback even though both use the Feedback type, so
     * each can be observed on its own.
     */
    fun getFeedbackReasons (categorySubtype : String?) {
        isLoading().value = true
        JobsRepository.getFeedbackReasons(
            {
                isLoading().value = false
                responseFeedbackReason.value = it
            },
            {
                isLoading().value = false
                getApiError().value = it
            },categorySubtype
        )
    }


    /**
     * A jobId of null is forwarded as is. The outcome appears only in responseApplyJobs or the
     * shared error.
     */
    fun applyJob(userId: Int?, authToken: String?, jobId: String?) {
        isLoading().value = true
        JobsRepository.applyJobs(
            {
                isLoading().value = false
                responseApplyJobs.value = it
            },
            {
                isLoading().value = false
                getApiError().value = it
            },
            userId, authToken, jobId
        )
    }

    fun getDocMandatoryStatus(authToken: String?, partId: String?) {
        isLoading().value = true
        JobsRepository.getDocMandatoryStatus(
            {
                isLoading().value = false
                responseDocStatus.value = it
            },
            {
                isLoading().value = false
                getApiError().value = it
            },
            authToken, partId
        )
    }



    fun updateFeedback(
        feedback: Int?,
        feedbackFlowId: Int?,
        feedbackId: Int?,
        insertedBy: Int?,
        leaveReason: Int?,
        other: String?,
        partnerId: Int?,
        problemReason: Int?
    ){
       // The eight values follow the two callbacks by position, so their order must match the
       // repository's parameter list exactly.
       JobsRepository.updateFeedback({
           isLoading().value = false
           responseUpdateFeedback.value = it
       },
           {
               isLoading().value = false
               getApiError().value = it

           },feedback, feedbackFlowId, feedbackId, insertedBy, leaveReason, other, partnerId, problemReason)
    }
}
