/*
 * Shows the agreements screen. On creation it registers on the default EventBus and observes the
 * view model's process list, error text and loading flag. Once the view exists, it requests the
 * process list for the current user. Each non-empty result replaces the cached list, saves it
 * locally, posts RefreshAgreements and rebuilds the three-page pager. A ServiceAgreementCallback
 * event repeats the request, so each such event leads to a fresh rebuild.
 */
package com.gardavia.eflex.ui.fragments.service_agreement

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.gardavia.eflex.R
import com.gardavia.eflex.adapter.AgreementTabAdapter
import com.gardavia.eflex.data.modal.event_model.RefreshAgreements
import com.gardavia.eflex.data.modal.event_model.ServiceAgreementCallback
import com.gardavia.eflex.data.modal.reponse.AllProcesses
import com.gardavia.eflex.databinding.FragmentAgreementTabBinding
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.fragments.MainFragment
import com.gardavia.eflex.ui.fragments.task_fulfilment.TaskModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AgreementTabFragment : MainFragment(), View.OnClickListener {
    private var _binding: FragmentAgreementTabBinding? = null
    private val binding get() = _binding
    private var mAdapter: AgreementTabAdapter? = null
    private lateinit var viewModel: TaskModel
    private var mAllProcess: ArrayList<AllProcesses>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(TaskModel::class.java)
        // The guard matters because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The observers are bound to the fragment lifecycle, not the view's, so they are attached
        // once here and survive view recreation.
        attachObservers()
    }

    override fun onDestroy() {
        // This pairs with the registration in onCreate, so events still arrive while only the view
        // is destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAgreementTabBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.tbAgreement?.txtTitle?.text = "Agreements"
        // When getUserId gives null, the request is sent with a null user id.
        viewModel.getAllProcesses(null, getUserId()?.toString() ?: null)
        setListeners()
    }

    private fun setListeners() {
        binding?.tbAgreement?.ivTitleBar?.setOnClickListener(this)
    }

    private fun setTabAdapter() {
        // Every call builds a fresh adapter holding the three pages in this order.
        mAdapter = AgreementTabAdapter(childFragmentManager)
        binding?.tabLayout?.let { tab1 ->
            tab1.newTab().setCustomView(R.layout.custom_tab_agreement)?.let { tab1.addTab(it) }
        }
        mAdapter?.addFragment(ServiceAgreementList(), "Service Agreement")
        mAdapter?.addFragment(AntiBriberyDocumentList(), "Anti-Bribery")
        mAdapter?.addFragment(PoshPolicyList(), "Posh Policy")
        // Keeping one page on each side means that from the middle page, all three fragments stay
        // alive.
        binding?.viewPager?.offscreenPageLimit = 1
        binding?.viewPager?.adapter = mAdapter
        binding?.tabLayout?.setupWithViewPager(binding?.viewPager)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun serviceAgreementCallback(data: ServiceAgreementCallback) {
        Log.e("serviceAgreementCallback", "Service Agreement")
        viewModel.getAllProcesses(null, getUserId()?.toString() ?: null)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivTitleBar -> {
                activity?.onBackPressed()
            }
        }
    }

    private fun attachObservers() {
        viewModel.responseAllProcesses.observe(this, {
            // The loader is hidden on any response, including an empty one.
            Utilities.hideLoader()
            it.response?.let { allProcess ->
                if (allProcess.isNotEmpty()) {
                    // The list is cleared and reused, so it holds only the latest response with no
                    // duplicates carried over.
                    if (mAllProcess == null) {
                        mAllProcess = ArrayList()
                    } else {
                        mAllProcess?.clear()
                    }
                    mAllProcess?.addAll(allProcess)
                    Utilities.saveAllProcessListLocal(mAllProcess)
                    // The event is posted before the pager is rebuilt.
                    EventBus.getDefault().post(RefreshAgreements(true))
                    setTabAdapter()
                }
            }
        })
        viewModel.apiError.observe(this, {
            // The observer can fire while the fragment is detached, when activity would be null.
            if (isAdded) {
                it?.let { it1 ->
                    Utilities.showToast(
                        activity,
                        it1
                    )
                }
            }
        })
        viewModel.isLoading().observe(this, {
            // A null flag is treated as not loading.
            if (it == true) {
                Utilities.showLoader(activity)
            } else {
                Utilities.hideLoader()
            }
        })
    }
}
