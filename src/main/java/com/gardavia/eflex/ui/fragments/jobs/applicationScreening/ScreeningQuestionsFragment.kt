/*
 * Shows a job's screening questions as a list, records the option picked for each one and submits
 * the answers. newInstance packs the job values into arguments, which onCreate reads back.
 * onViewCreated then sets up the toolbar, list, observers and button before asking
 * ApplicationScreeningViewModel to load the questions and set up the answers. Each option tap goes
 * to the view model, whose applyJobEnabled value turns the apply button on or off. A submit result
 * with code 1000 posts an AppScreeningHandle on EventBus and closes the screen.
 */
package com.gardavia.eflex.ui.fragments.jobs.applicationScreening

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.gardavia.eflex.R
import com.gardavia.eflex.data.modal.AppScreeningHandle
import com.gardavia.eflex.data.modal.reponse.applicationScreening.ScreeningQuestion
import com.gardavia.eflex.data.modal.reponse.applicationScreening.ScreeningQuestionsResponse
import com.gardavia.eflex.databinding.FragmentScreeningQuestionsBinding
import com.gardavia.eflex.ui.custom_ui.BottomPaddingDecoration
import com.gardavia.eflex.ui.fragments.MainFragment
import org.greenrobot.eventbus.EventBus

class ScreeningQuestionsFragment : MainFragment() {
    /**
     * Filled only in onCreate from arguments; all four stay null if the fragment was built without
     * them.
     */
    private var mParam1: Int? = null
    private var mParam2: String? = null
    private var mParam3: Int? = null
    private var mParam4: Int? = null

    private var _binding: FragmentScreeningQuestionsBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!
    private val applicationScreeningViewModel: ApplicationScreeningViewModel by viewModels()
    /**
     * lazy delays building the adapter until setAdapter first reads it, so onOptionSelection,
     * declared below, is already set when it is passed in.
     */
    private val mScreeningQuestionAdapter: ScreeningQuestionAdapter by lazy {
        ScreeningQuestionAdapter(onOptionSelection)
    }

    /**
     * Writes the answer into the same question object the adapter holds, so the list and the view
     * model share the change.
     */
    private val onOptionSelection = fun(screenQuestion: ScreeningQuestion, optionId: Int) {
        screenQuestion.ansId = optionId
        applicationScreeningViewModel.handleOptionSelection(screenQuestion)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt gives 0 for a missing key, so mParam1, mParam3 and mParam4 are never null
            // once arguments exist.
            mParam1 = it.getInt("job_id_intent")
            mParam2 = it.getString("job_city_intent")
            mParam3 = it.getInt("job_reapply_intent")
            mParam4 = it.getInt("job_attempt_intent")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentScreeningQuestionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setInitialValue()
        setAdapter()
        attachObserver()
        setListener()
        // Loading and answer setup run only when arguments were present; a missing job id key
        // arrives here as 0.
        mParam1?.let { jobId ->
            applicationScreeningViewModel.getScreeningQues(jobId)
            applicationScreeningViewModel.initScreeningQuestion(mParam2, jobId, getUserId()!!)
        }
    }

    private fun setInitialValue() {
        binding.tbScreeningQuestion.apply {
            ivTitleBar.imageTintList =
                ColorStateList.valueOf(requireContext().getColor(R.color.text_title_color))
            ivTitleBar.setOnClickListener {
                // Uses the dispatcher so the toolbar arrow goes through the same back handling as
                // the system back button.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            txtTitle.apply {
                text = getString(R.string.apply_job)
                setTextColor(requireContext().getColor(R.color.text_title_color))
            }
        }

    }

    private fun setAdapter() {
        binding.rvQuestions.apply {
            adapter = mScreeningQuestionAdapter
            addItemDecoration(BottomPaddingDecoration(20))
        }
    }

    private fun attachObserver() {
        // Tied to viewLifecycleOwner so updates stop when the view is destroyed and binding is
        // cleared.
        applicationScreeningViewModel.screeningQuestionsResponse.observe(viewLifecycleOwner) {
            it?.let {
                handleQuestionResponse(it)
            }
        }
        applicationScreeningViewModel.applyJobEnabled.observe(viewLifecycleOwner) {
            it?.let {
                binding.btnApplyJob.isEnabled = it
            }
        }

        applicationScreeningViewModel.questionsSubmitResponse.observe(viewLifecycleOwner) {
            it?.let {
                if (it.code == 1000) {
                    EventBus.getDefault()
                        .post(AppScreeningHandle(it.response ?: false, mParam3, mParam1, mParam2,mParam4))
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        }
    }

    private fun handleQuestionResponse(questionsResponse: ScreeningQuestionsResponse) {
        // Any other code, or a null or empty question list, leaves the adapter's current list
        // unchanged.
        if (questionsResponse?.code == 1000) {
            if (questionsResponse?.response?.questions?.isNotEmpty() == true) {
                questionsResponse?.response?.questions?.let {
                    mScreeningQuestionAdapter.updateList(it.toMutableList())
                }
            }
        }
    }

    private fun setListener() {
        binding.btnApplyJob.setOnClickListener {
            // The result comes back through the questionsSubmitResponse observer, not here.
            applicationScreeningViewModel.saveScreeningQuestion()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding, because the fragment can outlive its view.
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(jobId: Int, city: String, reApply: Int,attempt:Int) =
            ScreeningQuestionsFragment().apply {
                // These keys must match the ones read in onCreate, or the values come back as 0 or
                // null.
                arguments = Bundle().apply {
                    putInt("job_id_intent", jobId)
                    putString("job_city_intent", city)
                    putInt("job_reapply_intent", reApply)
                    putInt("job_attempt_intent", attempt)
                }
            }
    }
}
