/*
 * Shows the projects that require an anti-bribery document as a list, and opens NavigationActivity
 * for the one the user taps. onViewCreated loads the locally stored process list into mAllProcess.
 * setProcessData then filters it into mAntiBriberyEnabledProject, switches between the list and
 * the no-data view, and rebuilds the adapter. A RefreshAgreements event posted on the EventBus
 * reruns the same load-and-filter path on the main thread. The fragment registers with the bus in
 * onCreate and unregisters in onDestroy, while view-model observers drive the error toast and the
 * loader.
 */
package com.gardavia.eflex.ui.fragments.service_agreement

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardavia.eflex.R
import com.gardavia.eflex.adapter.AntiBriberyClientsAdapter
import com.gardavia.eflex.data.modal.event_model.RefreshAgreements
import com.gardavia.eflex.data.modal.reponse.AllProcesses
import com.gardavia.eflex.databinding.FragmentServiceAgreementListBinding
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.activities.NavigationActivity
import com.gardavia.eflex.ui.fragments.MainFragment
import com.gardavia.eflex.ui.fragments.task_fulfilment.TaskModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AntiBriberyDocumentList : MainFragment(), View.OnClickListener {

    //region Fields
    private var _binding: FragmentServiceAgreementListBinding? = null
    /**
     * Null before onCreateView runs, so every view access below goes through safe calls.
     */
    private val binding get() = _binding

    private lateinit var viewModel: TaskModel

    private var mAllProcess: ArrayList<AllProcesses>? = null
    /**
     * Filtered subset of mAllProcess, cleared and refilled in place on each pass; the adapter is
     * handed this same list instance.
     */
    private var mAntiBriberyEnabledProject: ArrayList<AllProcesses>? = null

    private var mClientAdapter: AntiBriberyClientsAdapter? = null

    /**
     * Click callback given to the adapter. It sets the global IS_FROM_PROFILE flag and sends
     * nav_screen 10 plus the project's fields as extras; for a null item, the toString calls send
     * the text "null".
     */
    private val onClientSelect = { data: AllProcesses?, _: Int? ->
        Constants.IS_FROM_PROFILE = true

        val intent = Intent(activity, NavigationActivity::class.java)
        intent.putExtra("nav_screen", 10)
        intent.putExtra("anti_bribery_acceptance", data?.antiBriberyAcceptance.toString())
        intent.putExtra("anti_bribery_sign", data?.antiBriberySign)
        intent.putExtra("agreement_project_name", data?.project_name)
        intent.putExtra("agreement_part_id", data?.partner_id.toString())
        intent.putExtra("agreement_project_id", data?.projects_id.toString())
        startActivity(intent)
    }

    //endregion

    //region Lifecycle Methods

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(TaskModel::class.java)
        // EventBus throws if the same subscriber registers twice, so the check guards against
        // that.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        this.attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentServiceAgreementListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The local read is synchronous, so setProcessData hides this loader right away.
        Utilities.showLoader(activity)
        this.mAllProcess = Utilities.getAllProcessListLocal()
        setProcessData()
        this.setListeners()
    }

    private fun setProcessData() {
        Utilities.hideLoader()
        if (mAntiBriberyEnabledProject == null) {
            mAntiBriberyEnabledProject = ArrayList()
        } else {
            mAntiBriberyEnabledProject?.clear()
        }
        // Keep only the processes that require an anti-bribery document
        for (i in 0 until (mAllProcess?.size ?: 1)) {
            if ((mAllProcess?.get(i)?.antiBriberyRequired ?: 0) > 0) {
                mAllProcess?.get(i)?.let { mAntiBriberyEnabledProject?.add(it) }
            }
        }
        // Any non-empty result shows the list; an empty result shows the no-data view with its
        // image.
        if (mAntiBriberyEnabledProject != null && mAntiBriberyEnabledProject!!.isNotEmpty()) {
            binding?.recylerAgreement?.visibility = View.VISIBLE
            binding?.layoutNoData?.constraintNoData?.visibility = View.GONE
        } else {
            binding?.recylerAgreement?.visibility = View.GONE
            binding?.layoutNoData?.constraintNoData?.visibility = View.VISIBLE
            binding?.layoutNoData?.imgNoData?.setImageResource(R.drawable.ic_no_application)
        }
        // A new adapter is built on every pass, including refreshes.
        setClientsAdapter()
    }

    private fun setClientsAdapter() {
        if (mAntiBriberyEnabledProject == null) {
            mAntiBriberyEnabledProject = ArrayList()
        }

        // Without an attached activity the adapter stays null and the list shows nothing.
        mClientAdapter = activity?.let {
            AntiBriberyClientsAdapter(
                it,
                mAntiBriberyEnabledProject,
                onClientSelect
            )
        }
        val layoutManager = LinearLayoutManager(activity)

        binding?.recylerAgreement?.adapter = mClientAdapter
        binding?.recylerAgreement?.layoutManager = layoutManager
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(data: RefreshAgreements) {
        Log.e("refreshData", "Posh Agreement")
        if (mAllProcess == null) {
            mAllProcess = ArrayList()
        } else {
            mAllProcess?.clear()
        }
        // The freshly read list replaces the one cleared just above.
        this.mAllProcess = Utilities.getAllProcessListLocal()
        setProcessData()
    }

    override fun onClick(v: View?) {

    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    // endregion

    //region Private Methods

    private fun attachObservers() {
        // The isAdded check skips the toast when the fragment is no longer attached.
        viewModel.apiError.observe(this) {
            if (isAdded && it != null) {
                Utilities.showToast(activity, it)
            }
        }

        viewModel.isLoading().observe(this) {
            // A null or false value hides the loader.
            if (it == true) Utilities.showLoader(activity)
            else Utilities.hideLoader()
        }
    }

    private fun setListeners() {

    }

    //endregion
}
