/*
 * Lists the user's projects that need a service agreement and opens the agreement screen for the
 * one tapped. When the view is created it reads the locally stored process list, keeps entries
 * whose agreementRequired is above zero, switches between the list and a no-data panel, and builds
 * a new adapter. A RefreshAgreements event repeats that read and filter on the main thread. Event
 * bus registration lasts from onCreate to onDestroy, and the view model's error and loading
 * signals drive toasts and the loader.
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
import com.gardavia.eflex.adapter.AgreementClientsAdapter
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

class ServiceAgreementList : MainFragment(), View.OnClickListener {

    private lateinit var viewModel: TaskModel
    private var _binding: FragmentServiceAgreementListBinding? = null
    /**
     * The getter is nullable, so every view access below is null-safe and silently does nothing
     * when no view exists.
     */
    private val binding get() = _binding
    private var mClientAdapter: AgreementClientsAdapter? = null
    private var mAllProcess: ArrayList<AllProcesses>? =null
    /**
     * The filtered subset of mAllProcess; the same instance is cleared, refilled and handed to
     * each new adapter.
     */
    private var mAgreementEnabledProject:ArrayList<AllProcesses>? =null




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(TaskModel::class.java)
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
        attachObservers()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentServiceAgreementListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loader shown here is hidden at the start of setProcessData, which runs straight
        // after.
        Utilities.showLoader(activity)
        binding?.tbAgreement?.txtTitle?.text = "My Service Agreement"
        mAllProcess = Utilities.getAllProcessListLocal()
        setProcessData()
        setListeners()



    }
    private fun setProcessData(){
        Utilities.hideLoader()
        if (mAgreementEnabledProject ==null){
            mAgreementEnabledProject = ArrayList()
        }else{
            mAgreementEnabledProject!!.clear()
        }
        // A null mAllProcess gives a count of 1, so the loop runs once, get returns null, required
        // becomes 0 and nothing is added. With values 0, 2 and null, only the second entry is
        // kept.
        val processCount = mAllProcess?.size?: 1
        for (i in 0 until processCount) {
            var agreement = mAllProcess?.get(i)
            val required = agreement?.agreementRequired ?: 0
            if (required > 0) {
                mAllProcess?.get(i)?.let { mAgreementEnabledProject?.add(it) }
            }
        }
        // An empty result hides the recycler and shows the no-data panel with its image.
        if (mAgreementEnabledProject.isNullOrEmpty()){
            binding?.recylerAgreement?.visibility = View.GONE
            binding?.layoutNoData?.constraintNoData?.visibility = View.VISIBLE
            binding?.layoutNoData?.imgNoData?.setImageResource(R.drawable.ic_no_application)
        }else{
            binding?.recylerAgreement?.visibility = View.VISIBLE
            binding?.layoutNoData?.constraintNoData?.visibility = View.GONE
        }
        // A new adapter is built on every call instead of notifying the old one.
        setClientsAdapter()

    }



    private fun setListeners(){
        binding?.tbAgreement?.ivTitleBar?.setOnClickListener(this)
    }
    /**
     * Sets the shared Constants.IS_FROM_PROFILE flag, then opens NavigationActivity with
     * nav_screen 5 and the agreement details; toString on a null field passes the text "null".
     */
    private val onClientSelect: (AllProcesses?, id: Int?) -> Unit = { it, id ->
        Constants.IS_FROM_PROFILE =true
        val pintent: Intent = Intent(activity, NavigationActivity::class.java)
        pintent.putExtra("nav_screen", 5)
        pintent.putExtra("agreement_acceptance", it?.user_agreement_acceptance.toString())
        pintent.putExtra("agreement_sign", it?.user_agreement_sign)
        pintent.putExtra("agreement_project_name", it?.project_name)
        pintent.putExtra("agreement_part_id", it?.partner_id.toString())
        pintent.putExtra("agreement_project_id", it?.projects_id.toString())
        Log.e("Content", it?.user_agreement_acceptance.toString()+"::"+it?.projects_id)
        startActivity(pintent)
    }

    private fun setClientsAdapter() {
        if (mAgreementEnabledProject == null) mAgreementEnabledProject = ArrayList()
        // When the fragment is detached, activity is null, so the adapter becomes null and the
        // list shows nothing.
        mClientAdapter = activity?.let {
            AgreementClientsAdapter(mActivity = it,
                mList = mAgreementEnabledProject, onClientClick = onClientSelect)
        }
        val layoutManager = LinearLayoutManager(activity)
        binding?.recylerAgreement?.adapter = mClientAdapter
        binding?.recylerAgreement?.layoutManager = layoutManager
    }
    /**
     * Runs on the main thread because setProcessData touches views; the list is replaced by a
     * fresh local read before filtering again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(data: RefreshAgreements) {
        Log.e("refreshData", "Posh Agreement")
        if (mAllProcess==null){
            mAllProcess = ArrayList()
        }else{
            mAllProcess!!.clear()
        }
        mAllProcess=Utilities.getAllProcessListLocal()
        setProcessData()
    }
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.ivTitleBar -> activity?.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Matches the registration in onCreate; events that arrive after the view is gone reach
        // only null-safe bindings.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun attachObservers() {

        // The isAdded check skips the toast when the fragment has no activity.
        viewModel.apiError.observe(this) {
            if (isAdded && it != null) {
                Utilities.showToast(this.activity, it)
            }
        }
        viewModel.isLoading().observe(this) {
            // Any value other than true, including null, hides the loader.
            if (it == true) {
                Utilities.showLoader(activity)
            } else {
                Utilities.hideLoader()
            }
        }
    }
}
