/*
 * Runs a job-application screening flow: it fetches the applicant's eligibility and the job's
 * screening questions from ApplicationScreeningRepository, keeps one chosen answer per question in
 * a request, and submits that request. Each call runs on IO, then on Main either publishes the
 * body to a LiveData and clears loading, or sends the error message through onError.
 * initScreeningQuestion must run before answers are recorded or saved, because both read the
 * lateinit request. applyJobEnabled is recomputed after each answer from the mandatory questions
 * in screeningQuestionsResponse.
 */
package com.gardavia.eflex.ui.fragments.jobs.applicationScreening

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.gardavia.eflex.data.MyViewModel
import com.gardavia.eflex.data.modal.reponse.applicationScreening.ApplicantEligibilityResponse
import com.gardavia.eflex.data.modal.reponse.applicationScreening.QuestionsSubmitResponse
import com.gardavia.eflex.data.modal.reponse.applicationScreening.ScreeningQuestion
import com.gardavia.eflex.data.modal.reponse.applicationScreening.ScreeningQuestionsResponse
import com.gardavia.eflex.data.modal.request.QuestionResponse
import com.gardavia.eflex.data.modal.request.ScreeningQuestionRequest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ApplicationScreeningViewModel(app: Application) : MyViewModel(app) {

    /**
     * Holds only the eligibility call, which runs in its own scope rather than viewModelScope, so
     * onCleared cancels it through this field.
     */
    var job: Job? = null
    private lateinit var screeningQuestionRequest: ScreeningQuestionRequest

    /**
     * Exceptions thrown inside the launched calls reach onError only when they carry a localized
     * message.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        exception.localizedMessage?.let { onError(it) }
    }

    val loading = MutableLiveData<Boolean>()
    val applicantEligibilityResponse = MutableLiveData<ApplicantEligibilityResponse>()
    val screeningQuestionsResponse = MutableLiveData<ScreeningQuestionsResponse>()
    val questionsSubmitResponse = MutableLiveData<QuestionsSubmitResponse>()
    val applyJobEnabled = MutableLiveData<Boolean>()

    fun getApplicantEligibility(jobId: Int, userId: Int) {
        job = CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
            val response = ApplicationScreeningRepository.getApplicantEligibility(
                jobId,
                userId
            )
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    applicantEligibilityResponse.postValue(response.body())
                    loading.value = false
                } else {
                    onError("Error : ${response.message()} ")
                }
            }
        }
    }

    /**
     * Replaces the request that answers are added to and that saveScreeningQuestion sends,
     * dropping any answers held by an earlier request.
     */
    fun initScreeningQuestion(city: String?,jobId: Int,userId: Int){
        screeningQuestionRequest = ScreeningQuestionRequest(
            city,
            jobId,
            userId
        )
    }

    fun getScreeningQues(jobId: Int) {
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val response = ApplicationScreeningRepository.getScreeningQues(
                jobId
            )
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    screeningQuestionsResponse.postValue(response.body())
                    loading.value = false
                } else {
                    onError("Error : ${response.message()} ")
                }
            }
        }
    }

    fun handleOptionSelection(screeningQuestion: ScreeningQuestion){
        viewModelScope.launch (Dispatchers.Default){
            var questionResponses = screeningQuestionRequest.response
            val questionResponse = QuestionResponse(
                screeningQuestion.ansId!!,
                screeningQuestion.quesId
            )
            // A null or empty list becomes a new list with just this answer. Otherwise the list is
            // changed in place, matched by question id, so a second choice for the same question
            // overwrites the first.
            if(questionResponses.isNullOrEmpty()){
                questionResponses = arrayListOf(questionResponse)
            }else{
                val index = questionResponses.indexOfFirst { it.quesId==screeningQuestion.quesId }
                if(index>=0){
                    questionResponses.set(index,questionResponse)
                }else{
                    questionResponses.add(questionResponse)
                }
            }
            // Assigned back because the branch above may have created a new list.
            screeningQuestionRequest.response = questionResponses
            checkMandatoryQuestions(questionResponses)
        }
    }

    /**
     * Enables applying only when every mandatory question has an answer. For example, with 3
     * mandatory questions and answers to 2 of them, checkCount is 2, so applyJobEnabled becomes
     * false.
     */
    private suspend fun checkMandatoryQuestions(questionResponses: ArrayList<QuestionResponse>) {
        withContext(Dispatchers.Default) {
            // If the questions have not loaded yet, nothing is checked and applyJobEnabled keeps
            // its old value.
            val questions =
                screeningQuestionsResponse.value?.response?.questions?.filter { it.isMandatory == 1 }
                    ?: return@withContext
            var checkCount = 0
            // handleOptionSelection keeps one answer per question id, so each mandatory question
            // adds at most one to checkCount.
            if (!questionResponses.isNullOrEmpty()) {
                questions.forEach { question ->
                    questionResponses.forEach { response ->
                        if (response.quesId == question.quesId) {
                            checkCount++
                        }
                    }
                }
            } else {
                return@withContext
            }
            withContext(Dispatchers.Main) {
                applyJobEnabled.value = checkCount == questions.size
            }
        }
    }

    fun saveScreeningQuestion(){
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val response = ApplicationScreeningRepository.saveScreeningQuestion(
                screeningQuestionRequest
            )
            withContext(Dispatchers.Main) {
                if (response.isSuccessful) {
                    questionsSubmitResponse.postValue(response.body())
                    loading.value = false
                } else {
                    onError("Error : ${response.message()} ")
                }
            }
        }
    }

    /**
     * Posts on Main so that apiError and loading can be set directly even when called from
     * background work, and ends the loading state.
     */
    private fun onError(message: String) {
        CoroutineScope(Dispatchers.Main).launch {
            apiError.value = message
            loading.value = false
        }
    }

    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }
}
