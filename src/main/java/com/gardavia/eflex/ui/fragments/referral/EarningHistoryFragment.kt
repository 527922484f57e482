/*
 * Fetches the user's earned referrals and lists them. onCreate gets the view model and attaches
 * observers, and onViewCreated requests the earnings for userId. A response with code 1000 and a
 * non-empty list is copied into mItemList, and a new adapter is attached to the RecyclerView.
 * Loading and error LiveData drive the shared loader and toasts.
 */
package com.gardavia.eflex.ui.fragments.referral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardavia.eflex.adapter.MyEarningAdapter
import com.gardavia.eflex.data.modal.MyEarnings
import com.gardavia.eflex.databinding.FragmentMyEarningsBinding
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.fragments.MainFragment
import java.util.ArrayList

class EarningHistoryFragment : MainFragment(){
    private var _binding : FragmentMyEarningsBinding? = null
    /**
     * Reused across responses: it is cleared and refilled rather than replaced.
     */
    private var mItemList : ArrayList<MyEarnings>? = null
    private var mEarningAdapter : MyEarningAdapter? = null
    private lateinit var viewModel : RefferAndEarnModel

    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[RefferAndEarnModel::class.java]
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyEarningsBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request is sent each time the view is created, while the observers set up in
        // onCreate stay attached for the fragment's lifetime.
        viewModel.getEarnedReferralByUserId(userId)
        binding.imgBackIcon.setOnClickListener {
            activity?.onBackPressed()
        }
    }


    private fun setEarningAdapter(){
        // A new adapter is built on every successful response. If activity is null the adapter is
        // null and the list shows nothing.
        mEarningAdapter = activity?.let { MyEarningAdapter(mActivity = it ,mItemList) }
        val linearLayoutManager = LinearLayoutManager(activity)
        binding.recyclerEarningHistory.adapter = mEarningAdapter
        binding.recyclerEarningHistory.layoutManager = linearLayoutManager
    }

    private fun attachObservers(){
        viewModel.responseMyEarnings.observe(this){
            if(it != null){
                when(it.code){
                    1000 ->{
                        // A null or empty response leaves the earlier list and adapter as they
                        // were.
                        if(!it.response.isNullOrEmpty()){
                            if( mItemList == null) {
                                mItemList =  ArrayList()
                            } else {
                                mItemList?.clear()
                            }
                            // Null items in the response are dropped before display.
                            mItemList?.addAll(it.response.filterNotNull())
                            setEarningAdapter()
                        }
                    }
                }
            }
        }
        viewModel.apiError.observe(this){
            if (isAdded && it != null) {
                Utilities.showToast(activity , it )
            }
        }
        // The loader shows only on true; both false and null hide it.
        viewModel.isLoading().observe(this){
            if(it == true){
                Utilities.showLoader(activity)
            }else{
                Utilities.hideLoader()
            }
        }
    }
}
