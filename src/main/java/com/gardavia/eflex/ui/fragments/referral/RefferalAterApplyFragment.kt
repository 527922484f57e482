/*
 * Shows a prompt after a job application that invites the user to refer friends over WhatsApp.
 * When the view is created, it fills the reward texts from the stored referral amount, asks the
 * view model for a share link using the stored access token, and logs an analytics event. An
 * observer registered in onCreate keeps the short link only when the response code is 1000, and
 * the WhatsApp controls do nothing until that link has arrived. Sharing and closing both open a
 * dashboard, post RefreshJobList(true) on EventBus and finish the host activity.
 */
package com.gardavia.eflex.ui.fragments.referral

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.gardavia.eflex.R
import com.gardavia.eflex.data.modal.RefreshJobList
import com.gardavia.eflex.databinding.FragmentReferralFollowUpBinding
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.activities.dashboard.DashBoardActivity
import com.gardavia.eflex.ui.activities.dashboard.DashBoardLeadGenActivity
import com.gardavia.eflex.ui.fragments.MainFragment

import org.greenrobot.eventbus.EventBus

class RefferalAterApplyFragment : MainFragment() {

    private var _binding: FragmentReferralFollowUpBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: RefferAndEarnModel
    /**
     * Stays null until a share-link response with code 1000 arrives, which keeps the WhatsApp
     * actions inert.
     */
    private var mShareLink: String? = null
    private var mToken: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel =
            ViewModelProvider(this).get(RefferAndEarnModel::class.java)
        // Observers are attached here, with the fragment as lifecycle owner, so they are
        // registered once per fragment instance rather than once per created view.
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReferralFollowUpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to 500 when preferences are unavailable
        val referAmount = Preferences.prefs?.getInt("refer_amt", 0) ?: 500
        // If preferences exist but "refer_amt" is missing, getInt returns 0, and both texts keep
        // their layout values; with 100 stored the first reads "<earn> ₹100 <every_friend>".
        if (referAmount > 0) {
            binding.txtMsg.text =
                activity?.resources?.getString(R.string.earn) + " ₹$referAmount " +
                        activity?.resources?.getString(R.string.every_friend)
            binding.txtRefferalMsg.text =
                activity?.resources?.getString(R.string.you_will) + " ₹$referAmount " +
                        activity?.resources?.getString(R.string.every_friend_complete_30_days)
        }
        mToken = Preferences.prefs?.getString("access_token", "")
        viewModel.generateDeelinkForAppShare(getUserId(),
            token = mToken
        )
        GardaViaFirebaseAnalytics.ReferEarnApplyJob(
            getUserId()?.toString(),
            Preferences.prefs?.getString("APPlied_job_ids", "")
        )
        setListeners()
    }

    private fun performWhatsappAction() {
        // Covers both a link that has not arrived yet and an empty link.
        if (!mShareLink.isNullOrEmpty()) {
            GardaViaFirebaseAnalytics.referUsingWhatsapp(getUserId()?.toString())
            val shareAppText = activity?.resources?.getString(R.string.share_app_text_one) + " $mShareLink " +
                    activity?.resources?.getString(R.string.share_app_text_two)
            // The dashboard is started before WhatsApp opens, and the host activity is then
            // finished.
            refreshList()
            Utilities.shareMsgWhatsapp(activity, shareAppText)
            EventBus.getDefault().post(RefreshJobList(true))
            activity?.finish()
        }
    }

    private fun setListeners() {
        binding.lnrWhatsapp.setOnClickListener {
            performWhatsappAction()
        }
        binding.txtWhatsApp.setOnClickListener {
            performWhatsappAction()
        }
        binding.imgCross.setOnClickListener {
            refreshList()
            EventBus.getDefault().post(RefreshJobList(true))
            activity?.finish()
        }
    }

    private fun refreshList() {
        // A value of 1 selects the lead-gen dashboard; any other value selects the regular one.
        if (Constants.WHICH_DASHBOARD == 1) {
            startActivity(Intent(activity, DashBoardLeadGenActivity::class.java))
        } else {
            startActivity(Intent(activity, DashBoardActivity::class.java))
        }
    }

    private fun attachObservers() {
        viewModel.responseShareUrl.observe(this) { responseShareLinkData ->
            if (responseShareLinkData != null) {
                if (responseShareLinkData.code == 1000) {
                    mShareLink = responseShareLinkData.response.shortLink
                }
            }
        }
        viewModel.getApiError().observe(this) { apiError ->
            if (isAdded && apiError != null) {
                Utilities.showToast(activity, apiError)
            }
        }

        viewModel.isLoading().observe(this) { isLoading ->
            if (isLoading == true) {
                Utilities.showLoader(activity)
            } else {
                Utilities.hideLoader()
            }
        }
    }
}
