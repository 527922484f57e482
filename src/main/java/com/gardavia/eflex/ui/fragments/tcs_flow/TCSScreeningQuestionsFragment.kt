/*
 * Shows a job's screening questions in a list, stores each chosen option through the screening
 * view model, and moves the flow on to the documents step once page 2 is saved. The arguments
 * written by newInstance are read in onCreate, which also attaches the page-save observer with the
 * fragment as its owner. The question, button-state and submit observers are attached again for
 * each new view. Tapping Next submits the answers when questions exist, or saves the page directly
 * when the list came back empty; a saved page then swaps in TCSDocumentsFragment.
 */
package com.gardavia.eflex.ui.fragments.tcs_flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.gardavia.eflex.data.api.ApiModel
import com.gardavia.eflex.data.modal.reponse.applicationScreening.ScreeningQuestion
import com.gardavia.eflex.data.modal.reponse.applicationScreening.ScreeningQuestionsResponse
import com.gardavia.eflex.databinding.FragmentTcsScreeningBinding
import com.gardavia.eflex.ui.activities.TCSFlowActivity
import com.gardavia.eflex.ui.custom_ui.BottomPaddingDecoration
import com.gardavia.eflex.ui.fragments.MainFragment
import com.gardavia.eflex.ui.fragments.jobs.applicationScreening.ApplicationScreeningViewModel
import com.gardavia.eflex.ui.fragments.jobs.applicationScreening.ScreeningQuestionAdapter

class TCSScreeningQuestionsFragment : MainFragment() {

    private var _binding: FragmentTcsScreeningBinding? = null
    private var jobId: Int? = null
    private var city: String? = null
    private var reApply: Int? = null
    private var attempt: Int? = null

    private lateinit var apiViewModel: ApiModel
    private var isDataEmpty: Boolean? = false

    /**
     * Non-null accessor, valid only between onCreateView and onDestroyView; reading it outside
     * that window throws because _binding is null.
     */
    private val fragmentBinding: FragmentTcsScreeningBinding get() = _binding!!
    private val applicationScreeningViewModel: ApplicationScreeningViewModel by viewModels()

    /**
     * Lazy, so the adapter is first built in setAdapter, after onOptionSelection further down has
     * been initialised; an eager initialiser here would receive a null callback.
     */
    private val mScreeningQuestionAdapter: ScreeningQuestionAdapter by lazy { ScreeningQuestionAdapter(onOptionSelection) }

    companion object {
        @JvmStatic
        fun newInstance(
            jobId: Int,
            city: String,
            reApply: Int,
            attempt: Int
        ) = TCSScreeningQuestionsFragment().apply {
            // These keys must match the ones read back in onCreate.
            arguments = Bundle().apply {
                putInt("job_id_intent", jobId)
                putString("job_city_intent", city)
                putInt("job_reapply_intent", reApply)
                putInt("job_attempt_intent", attempt)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        apiViewModel = ViewModelProvider(this).get(ApiModel::class.java)

        arguments?.let {
            // getInt returns 0 for a missing key, so jobId is never null once arguments exist.
            jobId = it.getInt("job_id_intent")
            city = it.getString("job_city_intent")
            reApply = it.getInt("job_reapply_intent")
            attempt = it.getInt("job_attempt_intent")
        }

        // Attached in onCreate with the fragment as owner, so it is registered once per fragment
        // rather than once per view.
        attachObservers()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTcsScreeningBinding.inflate(inflater, container, false)
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setAdapter()
        attachObserver()
        setListener()

        jobId?.let {jobid ->

            applicationScreeningViewModel.apply{
                getScreeningQues(jobid)
                // The non-null assertion throws if no user id is available.
                initScreeningQuestion(city, jobid, getUserId()!!)
            }
        }
    }

    private fun setAdapter() {
        fragmentBinding.rvQuestions.apply {
            adapter = mScreeningQuestionAdapter
            addItemDecoration(BottomPaddingDecoration(20))
        }
    }

    /**
     * Writes the chosen option onto the question object itself before passing it to the view
     * model.
     */
    private val onOptionSelection = { question: ScreeningQuestion, optionId: Int ->
        question.ansId = optionId
        applicationScreeningViewModel.handleOptionSelection(question)
    }

    private fun attachObserver() {

        applicationScreeningViewModel.apply {

            screeningQuestionsResponse.observe(viewLifecycleOwner) {
                if (it != null) handleQuestionResponse(it)
            }

            applyJobEnabled.observe(viewLifecycleOwner) {
                // The view model drives the Next button, except in the empty-list case, where
                // handleQuestionResponse enables it directly.
                if (it != null) fragmentBinding.txtNext.isEnabled = it
            }

            questionsSubmitResponse.observe(viewLifecycleOwner) { response ->
                response?.let {
                    // Only code 1000 counts as a successful submit; any other code leaves the user
                    // on this page.
                    if (it.code == 1000) {
                        // Page number 2 identifies this screening step.
                        apiViewModel.saveTcsDataFlowPage(
                            jobId,
                            2,
                            getUserId()
                        )
                    }
                }
            }
        }
    }
    private fun handleQuestionResponse(questionsResponse: ScreeningQuestionsResponse) {
        if (questionsResponse.code == 1000) {
            // A null response, a null list and an empty list all take this branch; for example,
            // questions = [] sets isDataEmpty to true and shows the no-data text.
            if (questionsResponse.response?.questions.isNullOrEmpty()) {
                isDataEmpty = true
                fragmentBinding.apply {
                    txtNext.isEnabled = true
                    txtNoData.visibility = View.VISIBLE
                }
            } else {
                isDataEmpty = false
                fragmentBinding.txtNoData.visibility = View.GONE
                val requests = questionsResponse.response?.questions?.toMutableList()
                requests?.let {
                    mScreeningQuestionAdapter.updateList(it)
                }
            }
        }
    }

    private fun setListener() {
        fragmentBinding.apply {
            txtNext.setOnClickListener {
                // isDataEmpty starts as false, so a tap before any response arrives takes the
                // submit path.
                if (isDataEmpty == false) {
                    applicationScreeningViewModel.saveScreeningQuestion()
                } else {
                    apiViewModel.saveTcsDataFlowPage(
                        jobId,
                        2,
                        getUserId()
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment holds no reference to the destroyed view.
        _binding = null
    }

    private fun attachObservers(){
        apiViewModel.responseSaveTcsDataFlowPage.observe(this){
            it?.let { res ->
                if(res.code == 1000){
                    (activity as TCSFlowActivity).updatePageStatus(2)
                    attachFragment(
                        TCSDocumentsFragment().apply {
                            arguments = Bundle().apply {
                                putString("job_city_intent", city)
                                // Null values fall back to 0, and attempt is not passed on to the
                                // next fragment.
                                putInt("job_reapply_intent", reApply ?: 0)
                                putInt("job_id_intent", jobId ?: 0)
                            }
                        }, false
                    )
                }
            }
        }
    }
}
