/*
 * Shows the projects whose POSH policy is required, and opens a detail screen when one is tapped.
 * On view creation the full process list is read from local storage through Utilities, filtered
 * into mPoshEnabledProject, and handed to a fresh PoshClientsAdapter. A RefreshAgreements event on
 * the EventBus repeats that load and filter. The fragment is registered from onCreate until
 * onDestroy, so refreshes can arrive at any point in that span. Selecting a row starts
 * NavigationActivity with the row's fields as string extras.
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
import com.gardavia.eflex.adapter.PoshClientsAdapter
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

class PoshPolicyList : MainFragment(), View.OnClickListener {

    private var _binding: FragmentServiceAgreementListBinding? = null
    private val binding get() = _binding
    /**
     * Holds the unfiltered list as returned by Utilities.getAllProcessListLocal().
     * mPoshEnabledProject below holds only the entries that pass the policy filter.
     */
    private var mAllProcess: ArrayList<AllProcesses>? = null
    private var mPoshEnabledProject: ArrayList<AllProcesses>? = null

    private var mClientAdapter: PoshClientsAdapter? = null

    /**
     * Created in onCreate. Only its apiError and isLoading streams are used here.
     */
    private lateinit var viewModel: TaskModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this)[TaskModel::class.java]

        // The guard avoids a duplicate-registration error if onCreate runs again on the same
        // instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentServiceAgreementListBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loader is shown here, but setProcessData hides it straight away because the data is
        // read synchronously.
        Utilities.showLoader(activity)
        binding?.tbAgreement?.txtTitle?.text = "My Service Agreement"
        mAllProcess = Utilities.getAllProcessListLocal()
        setProcessData()
        setListeners()
    }

    private fun setProcessData() {
        Utilities.hideLoader()

        // The same list instance is reused across refreshes, so the adapter is always built from
        // the current contents.
        if (mPoshEnabledProject == null) mPoshEnabledProject = ArrayList()
        else mPoshEnabledProject!!.clear()
        // When mAllProcess is null, count becomes 1. get(0) then yields null, which falls back to
        // 0 and adds nothing. Example: poshPolicyRequired values of 0, 2 and null keep only the
        // second entry.
        val count = mAllProcess?.size ?: 1
        for (i in 0 until count) if ((mAllProcess?.get(i)?.poshPolicyRequired ?: 0) > 0) mAllProcess!![i].let {
            mPoshEnabledProject?.add(
                it
            )
        }
        if (mPoshEnabledProject?.isNotEmpty() == true) {
            binding?.recylerAgreement?.visibility = View.VISIBLE
            binding?.layoutNoData?.constraintNoData?.visibility = View.GONE
        } else {
            binding?.recylerAgreement?.visibility = View.GONE
            binding?.layoutNoData?.constraintNoData?.visibility = View.VISIBLE
            binding?.layoutNoData?.imgNoData?.setImageResource(R.drawable.ic_no_application)
        }
        // A new adapter is built on every call. A refresh therefore replaces the adapter rather
        // than notifying the existing one.
        setClientsAdapter()
    }

    private fun setListeners() {
        binding?.tbAgreement?.ivTitleBar?.setOnClickListener(this)
    }

    private fun setClientsAdapter() {
        if (mPoshEnabledProject == null) {
            mPoshEnabledProject = ArrayList<AllProcesses>()
        }
        // If the fragment is detached, activity is null. The adapter is then null and the list
        // shows no rows.
        mClientAdapter = activity?.let {
            PoshClientsAdapter(
                it,
                mPoshEnabledProject,
                onClientSelect
            )
        }
        val manager = LinearLayoutManager(activity)
        binding?.recylerAgreement?.adapter = mClientAdapter
        binding?.recylerAgreement?.layoutManager = manager
    }


    /**
     * The position argument is unused. When a field is null, toString() puts the text "null" into
     * the extra instead of omitting it.
     */
    private val onClientSelect = { model: AllProcesses?, position: Int? ->
        Constants.IS_FROM_PROFILE = true
        val intent = Intent(activity, NavigationActivity::class.java)
        intent.putExtra("nav_screen", 8)
        intent.putExtra("posh_acceptance", model?.posh_policy_acceptance.toString())
        intent.putExtra("posh_sign", model?.posh_policy_sign)
        intent.putExtra("posh_project_name", model?.project_name)
        intent.putExtra("posh_part_id", model?.partner_id.toString())
        intent.putExtra("posh_project_id", model?.projects_id.toString())
        Log.e("Content", model?.posh_policy_acceptance.toString()+"::"+model?.projects_id)
        startActivity(intent)
    }

    /**
     * Runs on the main thread for each posted RefreshAgreements event. It reloads from local
     * storage and re-filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(data: RefreshAgreements) {
        Log.e("refreshData", "Posh Agreement")
        if (mAllProcess == null) {
            mAllProcess = ArrayList()
        } else {
            mAllProcess?.clear()
        }

        mAllProcess = Utilities.getAllProcessListLocal()
        setProcessData()
    }

    override fun onClick(v: View?) {
        v?.id?.let {
            // Only the title-bar icon is handled; it behaves like the back button.
            if (it == R.id.ivTitleBar) {
                activity?.onBackPressed()
            }

        }
    }

    override fun onDestroy() {
        // Unregistering pairs with the registration in onCreate, so events stop arriving once the
        // fragment is destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun attachObservers() {
        // The observers are tied to the fragment's own lifecycle. The isAdded check prevents a
        // toast from being shown after the fragment has left its activity.
        viewModel.apiError.observe(this) {
            if (isAdded && it != null) Utilities.showToast(activity, it)
        }

        viewModel.isLoading.observe(this) {
            if (it == true) Utilities.showLoader(activity)
            else Utilities.hideLoader()
        }
    }
}
