/*
 * Shows a worker's daily earnings as a list with a total, a note and an optional date-range
 * filter. onCreate gets an InvoiceModel and subscribes to its earnings, error and loading LiveData
 * before any view exists. onViewCreated then sets up the adapter and requests the unfiltered list
 * with the stored access token. Applying or clearing a date filter empties mItemList and asks the
 * model again. The earnings observer refills that same list and chooses the note text from the
 * partner ids it finds.
 */
package com.gardavia.eflex.ui.fragments.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.gardavia.eflex.R
import com.gardavia.eflex.adapter.AllocationShipmentAdapter
import com.gardavia.eflex.data.modal.reponse.EarningsNew
import com.gardavia.eflex.databinding.FragmentDailyEarningsBinding
import com.gardavia.eflex.help.Dialogs
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.fragments.MainFragment

class DailyEarningsFragment : MainFragment() {
    private var _binding: FragmentDailyEarningsBinding?=null
    /**
     * Non-null access to _binding; reading it before onCreateView assigns _binding throws.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: InvoiceModel
    private var mEarningAdapter: AllocationShipmentAdapter? = null
    /**
     * Given to the adapter in setEarningAdapter and afterwards only cleared and refilled in place,
     * each change followed by notifyDataSetChanged.
     */
    private var mItemList: ArrayList<EarningsNew>? = null
    private var mToken: String? = null
    private var mToDate: String? = null
    private var mFromDate: String? = null
    /**
     * Display forms of the chosen range, passed back to the calendar dialog so it reopens with the
     * current selection; onClearDateFilter resets these but leaves mToDate and mFromDate set.
     */
    private var mToDateDisplay: String? = null
    private var mFromDateDisplay: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(
            InvoiceModel::class.java
        )
        // Observers are registered once per fragment instance, with the fragment itself as
        // lifecycle owner, so they exist before the binding does.
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding= FragmentDailyEarningsBinding.inflate(inflater,container,false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListener()
        setEarningAdapter()
        mToken = Preferences.prefs?.getString("access_token", null)
        // role_type falls back to 4 when unset; role 7 never sees the filter button, here or in
        // the earnings observer.
        val roleType = Preferences.prefs?.getInt("role_type", 4)
        if (roleType == 7) {
            binding.txtFilterByDate.visibility = View.GONE

        }
        // Null from and to dates request the unfiltered list.
        viewModel.getDailyEarningList(null,null,getUserId(), mToken)
    }

    private fun setListener() {
        binding.txtFilterByDate.setOnClickListener {
            Dialogs.showAlertForCalender(
                activity,
                mToDateDisplay,
                mFromDateDisplay,
                onApplyDateFilter,
                onClearDateFilter, 1
            )
        }
    }

    /**
     * The dialog supplies the to date before the from date, but the model is called from-first and
     * the label reads "fromDisplay-toDisplay".
     */
    private val onApplyDateFilter = { toDate: String?, fromDate: String?, toDateDisplay: String?, fromDateDisplay: String? ->
        GardaViaFirebaseAnalytics.onEarningFilterApply()
        mToDate = toDate
        mFromDate = fromDate
        mToDateDisplay = toDateDisplay
        mFromDateDisplay = fromDateDisplay
        mItemList?.clear()
        mEarningAdapter?.notifyDataSetChanged()
        viewModel.getDailyEarningList(fromDate, toDate, getUserId(), mToken)
        binding.txtSelectedDate.text = "$fromDateDisplay-$toDateDisplay"
        Unit
    }
    private val onClearDateFilter = {
        mToDateDisplay = null
        mFromDateDisplay = null
        mItemList?.clear()
        mEarningAdapter?.notifyDataSetChanged()
        viewModel.getDailyEarningList(null,null,getUserId(), mToken)
        binding.txtSelectedDate.text = ""
    }

    /**
     * Item clicks do nothing.
     */
    private val onItemClick: (earningNew: EarningsNew?,position:Int) -> Unit = { earningNew,position ->

    }
    private fun setEarningAdapter() {
        if (mItemList == null) {
            mItemList = ArrayList()
        }
        // With no attached activity the adapter stays null, and every later mEarningAdapter?. call
        // is skipped.
        mEarningAdapter = activity?.let { AllocationShipmentAdapter(it,mItemList,onItemClick) }
        val linearLayoutManager = LinearLayoutManager(activity)
        binding.recyclerEarnings?.adapter = mEarningAdapter
        binding.recyclerEarnings?.layoutManager = linearLayoutManager
    }

    private fun attachObservers() {
        // Any code other than 1000 leaves the screen unchanged; failures reach the user through
        // apiError instead.
        viewModel.responseDailyEarnings.observe(this, {

            // Only code 1000 refills the list and totals; the list is emptied when a date filter
            // is applied or cleared.
            if (it.code == 1000) {
                // For example, a totalAmount of 250.5 shows "Total earning : ₹ 250.5".
                binding.txtAmount?.text = "Total earning : ₹ ${it.response?.totalAmount?.toString()}"
                val earnings = it.response?.earnings
                if (!earnings.isNullOrEmpty()) {
                    binding.recyclerEarnings?.visibility=View.VISIBLE
                    // Re-checks the role so a successful response never reveals the filter for
                    // role 7.
                    if (Preferences.prefs?.getInt("role_type", 4) != 7) binding.txtFilterByDate?.visibility=View.VISIBLE
                    binding.txtSelectedDate?.visibility=View.VISIBLE
                    binding.linearNoResult?.visibility=View.GONE
                    if(mItemList==null){
                        mItemList= ArrayList()
                    } else{
                        mItemList?.clear()
                    }
                    mItemList?.addAll(earnings)

                    // partner 100 gets its own note; every other partner gets the daily-earnings note
                    var isBonusEarnings=false
                    var isDailyEarnings=false
                    // Each item sets one flag. Partner ids [100, 12] set both flags and give the
                    // two-line note, [100, 100] give only the bonus line, and [12] gives only the
                    // daily line.
                    for (i in 0 until (mItemList?.size?:0)){
                        val earningsNew=mItemList?.get(i)
                        if(earningsNew?.partnerId==100){
                            isBonusEarnings=true
                        } else {
                            isDailyEarnings=true
                        }
                    }
                    if (isBonusEarnings && isDailyEarnings){
                        binding.txtTagLine?.text="Note - ${activity?.resources?.getString(R.string.daily_earnings_do_not_include_bonus_incentives_and_is_subject_to_reconciliation_before_payment)}\n${activity?.resources?.getString(R.string.flipkart_earning)}"
                    } else if(isBonusEarnings){
                        binding.txtTagLine?.text="Note - ${activity?.resources?.getString(R.string.flipkart_earning)}"
                    } else if (isDailyEarnings){
                        binding.txtTagLine?.text="Note - ${activity?.resources?.getString(R.string.daily_earnings_do_not_include_bonus_incentives_and_is_subject_to_reconciliation_before_payment)}"
                    }
                    binding.txtTagLine?.visibility=View.VISIBLE
                    // A full refresh is needed because the list contents were replaced wholesale.
                    mEarningAdapter?.notifyDataSetChanged()
                } else {
                    // An empty or null earnings list hides the list and note and shows the
                    // no-result view; mItemList keeps its previous rows, but they stay hidden.
                    binding.txtTagLine?.visibility=View.GONE
                    binding.recyclerEarnings?.visibility = View.GONE
                    binding.linearNoResult?.visibility = View.VISIBLE
                }
            }
        })
        // The isAdded check stops a toast from being shown once the fragment has left its
        // activity.
        viewModel.apiError.observe(this, { message ->
            if (isAdded && message!=null) Utilities.showToast(activity, message)
        })

        // The loader is shown only for true; false or null hides it.
        viewModel.isLoading().observe(this, { aBoolean ->
            if (aBoolean == true) {
                Utilities.showLoader(activity)
            } else Utilities.hideLoader()
        })
    }

}
