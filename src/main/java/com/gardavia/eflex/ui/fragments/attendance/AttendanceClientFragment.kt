/*
 * Displays the processes that have attendance enabled in a RecyclerView and opens a detail screen
 * when one is tapped. onViewCreated sets up the toolbar and the empty-state layout, binds the
 * adapter, registers an observer on taskModel.responseAllProcesses and only then asks the model to
 * load processes for the current user. The observer passes non-empty responses to
 * handleAttendanceClient, which filters them. An empty response or an empty filtered result shows
 * the no-data layout and hides the list. Separately, stored preferences decide whether a
 * verification alert appears, and its action leaves the screen.
 */
package com.gardavia.eflex.ui.fragments.attendance

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.gardavia.eflex.R
import com.gardavia.eflex.adapter.AttendanceClientAdapter
import com.gardavia.eflex.data.modal.reponse.AllProcesses
import com.gardavia.eflex.databinding.FragmentAttendanceClientBinding
import com.gardavia.eflex.databinding.LayoutNoDataBinding
import com.gardavia.eflex.help.Dialogs
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.ui.activities.NavigationActivity
import com.gardavia.eflex.ui.custom_ui.BottomPaddingDecoration
import com.gardavia.eflex.ui.fragments.MainFragment
import com.gardavia.eflex.ui.fragments.task_fulfilment.TaskModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AttendanceClientFragment : MainFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so binding throws if it is read outside
     * that window.
     */
    private var _binding: FragmentAttendanceClientBinding? = null
    private val binding get() = _binding!!


    lateinit var noDataBinding: LayoutNoDataBinding
    private val taskModel: TaskModel by viewModels()

    /**
     * Lazy, so the adapter is built on first use in setAdapter, when the activity is attached and
     * onView has already been assigned during construction.
     */
    private val mAttendanceAdapter by lazy {
        AttendanceClientAdapter((requireActivity() as Activity), onView)
    }

    // Verification dialog action: leave the screen
    private val uploadDoc: () -> Unit = {
        activity?.onBackPressed()
    }

    // Item click handler
    private val onView: (AllProcesses) -> Unit = { allProcess ->
        val bundle = Bundle().apply {
            // The tapped process and a screen id travel to NavigationActivity as intent extras
            // under these keys.
            putSerializable("attendance_client_process", allProcess)
            putInt("nav_screen", 48)
        }

        val intent = Intent(requireActivity(), NavigationActivity::class.java).apply {
            putExtras(bundle)
        }
        startActivity(intent)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAttendanceClientBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialize views and adapter
        setInitialValue()
        setAdapter()

        // Attach observer for attendance data, then request it
        attachObserver(Dispatchers.Main)
        // The request is sent after the observer is attached so the response reaches it, and the
        // id is passed as a string, or as null when getUserId returns null.
        val userId = getUserId()
        taskModel.getAllProcesses(null, userId?.toString())
        val statusAdhaar = Preferences.prefs?.getInt("adhhar_verified", 0)
        val verificationCount = Preferences.prefs?.getInt("verification_countdown", 0)
        // Missing keys default to 0, so a fresh install shows the dialog. If Preferences.prefs is
        // null, both values are null, null != 1 holds but null == 0 fails, and no dialog appears.
        if (statusAdhaar != 1) {
            if (verificationCount == 0) {
                Dialogs.showAlertForDocument(
                    activity,
                    "You cannot proceed without verifying your profile. Please complete the verification to continue.",
                    true,
                    "Proceed",
                    R.drawable.ic_re_apply,
                    uploadDoc
                )
            }
        }
    }

    // Set the initial value for the UI (e.g., back button, title)
    private fun setInitialValue() {
        binding.tbAttendanceClient.apply {
            ivTitleBar.imageTintList =
                ColorStateList.valueOf(requireContext().getColor((R.color.text_title_color)))

            ivTitleBar.setOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }

            txtTitle.text = getString(R.string.my_attendance)
            txtTitle.setTextColor(requireContext().getColor(R.color.text_title_color))
        }
        // noDataBinding is lateinit and is read by the observer and by handleAttendanceClient, so
        // this assignment must happen before any response arrives.
        val noData = binding.layoutNoData
        this.noDataBinding = noData
        noData.imgNoData.setImageResource(R.drawable.ic_no_application)
        noData.txtNoData.text = getString(R.string.no_data_found)


    }

    // Attach observer to handle data from view model
    private fun attachObserver(dispatcherMain: CoroutineDispatcher) {
        // Tied to viewLifecycleOwner, so no updates reach the cleared binding after onDestroyView.
        taskModel.responseAllProcesses.observe(viewLifecycleOwner) { allProcessResponse ->
            lifecycleScope.launch {
                withContext(dispatcherMain) {
                    if (allProcessResponse != null) {

                        // A null response wrapper changes nothing, while a null or empty list
                        // inside it shows the empty state.
                        if (allProcessResponse.response!=null && allProcessResponse.response.isNotEmpty())handleAttendanceClient(
                            allProcessResponse.response
                        )

                        else { noDataBinding.root.visibility = View.VISIBLE
                        binding.rvClient.visibility = View.GONE}
                    }
                }
            }
        }
    }

    // Handle the list of attendance data and update UI accordingly

     fun handleAttendanceClient(allProcessList: ArrayList<AllProcesses>) {
        // Keep processes where attendance == 1 or attendance_history == 1
        val filteredList = allProcessList.filter { it.attendance == 1 || it.attendance_history == 1}
        if (filteredList.isNotEmpty()) {
            // Update adapter with the filtered list
            mAttendanceAdapter.updateList(filteredList.toMutableList())
        } else {
            noDataBinding.root.visibility =
                View.VISIBLE
            binding.rvClient.visibility = View.GONE
        }

    }
    // Setup RecyclerView and its adapter
    private fun setAdapter() {
        binding.rvClient.apply {
            adapter = mAttendanceAdapter
            addItemDecoration(BottomPaddingDecoration(20))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references, since the fragment can outlive its view.
        _binding = null
    }
}
