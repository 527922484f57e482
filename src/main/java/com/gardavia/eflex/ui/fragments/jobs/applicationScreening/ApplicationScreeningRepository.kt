/*
 * Passes each screening call straight to one WebService taken from ApiHelper and returns the raw
 * Retrofit Response, so callers must check the status and body themselves. Every method is suspend
 * and has to run inside a coroutine.
 */
package com.gardavia.eflex.ui.fragments.jobs.applicationScreening

import com.gardavia.eflex.data.api.ApiHelper
import com.gardavia.eflex.data.api.WebService
import com.gardavia.eflex.data.modal.reponse.applicationScreening.ApplicantEligibilityResponse
import com.gardavia.eflex.data.modal.reponse.applicationScreening.QuestionsSubmitResponse
import com.gardavia.eflex.data.modal.reponse.applicationScreening.ScreeningQuestionsResponse
import com.gardavia.eflex.data.modal.request.ScreeningQuestionRequest
import retrofit2.Response

object ApplicationScreeningRepository {
    /**
     * Created when the object is first used, then shared by all three calls.
     */
    private val mService:WebService = ApiHelper.getService()

    suspend fun getScreeningQues(jobId:Int):Response<ScreeningQuestionsResponse> {
        return mService.getScreeningQues(jobId)
    }

    suspend fun getApplicantEligibility(jobId:Int,userId:Int):Response<ApplicantEligibilityResponse>{
        return mService.getApplicantEligibility(jobId,userId)
    }

    suspend fun saveScreeningQuestion(screeningQuestionRequest: ScreeningQuestionRequest):Response<QuestionsSubmitResponse> {
        return mService.saveScreeningQuestion(screeningQuestionRequest)
    }
}
