/*
 * Shows the signed-in user's referrals in a list and the total amount earned from them. Observers
 * are attached once in onCreate, and both requests are sent from onViewCreated with the stored
 * access token. The referral response refills one shared list and rebuilds the adapter. The
 * earnings response sums the claim amounts of "Earned" entries into amt, and that total decides
 * whether tapping the earnings value opens NavigationActivity or shows a toast. onResume asks for
 * the referrals again when the shared Constants.IS_REFRESH_REFERRAL flag is set, and clears the
 * flag.
 */
package com.gardavia.eflex.ui.fragments.referral

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardavia.eflex.adapter.AllRefferalAdapter
import com.gardavia.eflex.data.modal.reponse.AllReferrals
import com.gardavia.eflex.databinding.FragmentMyReferralBinding
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.activities.NavigationActivity
import com.gardavia.eflex.ui.fragments.MainFragment

class MyReferralFragment : MainFragment() {
    private var _binding: FragmentMyReferralBinding? = null
    /**
     * Throws if read while _binding is null, which is before onCreateView has run.
     */
    private val binding: FragmentMyReferralBinding get() = _binding!!

    private lateinit var viewModel: RefferAndEarnModel
    private var mReferralsAdapter: AllRefferalAdapter? = null
    private var mRefferalList: ArrayList<AllReferrals?>? = null
    private var mToken: String? = null
    /**
     * Total claimAmount of "Earned" entries in the latest earnings response; it stays 0 until one
     * arrives, so an early tap shows the toast.
     */
    private var amt = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(RefferAndEarnModel::class.java)
        // The fragment itself is the lifecycle owner here, not the view, so these observers are
        // registered once per fragment instance rather than once per created view.
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMyReferralBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to an empty string when the key is missing, and is null when
        // Preferences.prefs is null.
        mToken = Preferences.prefs?.getString("access_token", "")
        viewModel.getAllReferralByUserId(getUserId(), token = mToken)
        viewModel.getEarnedReferralByUserId(getUserId(), false)
        binding.txtMyEarningsValue.setOnClickListener {
            // For example, entries Earned 50 and Pending 30 give amt 50, so the tap opens the
            // screen; with no Earned entries it toasts.
            if (amt > 0) {
                val intent = Intent(activity, NavigationActivity::class.java)
                intent.putExtra("nav_screen", 36)
                startActivity(intent)
            } else {
                Utilities.showToast(activity, "No Earnings found.")
            }
        }
    }

    private fun setActiveJobAdapter() {
        // Makes sure the adapter is handed a non-null list even before any response arrives.
        if (mRefferalList == null) mRefferalList = ArrayList()
        val layoutManager = LinearLayoutManager(activity)
        // Null when the fragment has no activity; the RecyclerView then gets no adapter.
        mReferralsAdapter = activity?.let {
            AllRefferalAdapter(
                it,
                mRefferalList
            )
        }
        binding.recyclerReferral.layoutManager = layoutManager
        binding.recyclerReferral.adapter = mReferralsAdapter

    }

    override fun onResume() {
        super.onResume()
        // The flag is a shared static set by ReffarEarnTabFragment.refereshReferral; clearing it
        // before the request means one event triggers one reload.
        if (Constants.IS_REFRESH_REFERRAL) {
            Constants.IS_REFRESH_REFERRAL = false
            viewModel.getAllReferralByUserId(getUserId(), token = mToken)
        }
        Log.e("MyReferall", "fsdfd")
    }

    private fun attachObservers() {


        viewModel.responseGetAllReferral.observe(this) { it ->
            if (it != null) {
                // Only code 1000 is handled; any other code, or a null response, leaves the
                // current views as they are.
                if (it.code != null && it.code == 1000) {
                    val list = it.response
                    if (!list.isNullOrEmpty()) {
                        binding.recyclerReferral.visibility = View.VISIBLE
                        binding.linearNoResult.visibility = View.GONE
                        // The same list object is reused (cleared, then refilled), and a new
                        // adapter is built for every successful response.
                        if (mRefferalList == null) mRefferalList =
                            ArrayList() else mRefferalList!!.clear()
                        mRefferalList!!.addAll(list)
                        setActiveJobAdapter()
                    } else {
                        binding.recyclerReferral.visibility = View.GONE
                        binding.linearNoResult.visibility = View.VISIBLE
                    }
                }
            }
        }
        viewModel.responseMyEarnings.observe(this) { const ->
            if (const != null) {
                if (const.code != null && const.code == 1000) {
                    amt = 0
                    // Walks indices up to the response size and skips null entries; an Earned
                    // entry with a null claimAmount adds 0.
                    for (i in 0 until (const.response?.size ?: 0)) {
                        const.response?.get(i)?.let { it ->
                            if (it.referralStatus.equals("Earned")) {
                                // amt is reset before each response is summed, so a repeated
                                // earnings response replaces the previous total.
                                amt += it.claimAmount ?: 0
                            }
                        }
                    }
                    binding.constraintEarnings.visibility = View.VISIBLE
                    // At 0 the text is not changed, so the layout's existing text stays visible.
                    if (amt > 0) {
                        binding.txtMyEarningsValue.text = "₹ $amt"
                    }
                }
            }
        }

        viewModel.apiError.observe(this) { it ->
            if (isAdded && it != null) {
                Utilities.showToast(activity, it)
            }
        }
        viewModel.isLoading().observe(this) { it ->
            if (it == true) {
                Utilities.showLoader(activity)
            } else {
                Utilities.hideLoader()
            }
        }
    }
}
