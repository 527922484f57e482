/*
 * Shows a fixed confirmation screen after document upload and fetches a helpline number in the
 * background through ShiftTimingModel. The observers are attached in onCreate, before any view
 * exists, so the helpline answer can arrive while the binding is null. In that case the observer
 * only stores the number, and the call icon is shown only if the view is still there. Ok or the
 * cross starts a dashboard activity, posts RefreshJobList(true) on EventBus and then finishes the
 * host activity.
 */
package com.gardavia.eflex.ui.fragments.referral

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.gardavia.eflex.R
import com.gardavia.eflex.data.modal.RefreshJobList
import com.gardavia.eflex.databinding.FragmentDocConfirmationBinding
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.activities.dashboard.DashBoardActivity
import com.gardavia.eflex.ui.activities.dashboard.DashBoardLeadGenActivity
import com.gardavia.eflex.ui.fragments.MainFragment
import com.gardavia.eflex.ui.fragments.shift_timing.ShiftTimingModel

import org.greenrobot.eventbus.EventBus

/**
 * Nav 23: shown once a lead has uploaded all the required documents (or applied from the lead
 * documents screen). Ok or the cross returns to a fresh dashboard; the phone icon calls the
 * helpline, once its number has arrived.
 */
class ThanksUploadDocsFragment : MainFragment(), View.OnClickListener {

    /**
     * Backing field for view binding; non-null only between onCreateView and the view's
     * destruction, so binding throws outside that window.
     */
    private var _binding: FragmentDocConfirmationBinding? = null
    /**
     * Reading this throws while _binding is null, so code that may run outside the view's lifetime
     * checks _binding instead.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: ShiftTimingModel
    /**
     * Set by the helpline observer to the eflex worker number if there is one, otherwise the
     * general helpline. It stays null until a successful answer arrives.
     */
    private var mHelpLineNumber: String? = null
    private var mToken: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The model must exist before attachObservers runs, so this assignment comes first.
        viewModel = ViewModelProvider(this)[ShiftTimingModel::class.java]
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDocConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtTitle.text = getString(R.string.thanks_all_docs)
        binding.txtMsg.text = getString(R.string.thanks_for_uploading_all_the_required_documents)
        binding.imgLogo.setImageResource(R.drawable.ic_logo_transarent)
        binding.imgCross.setImageResource(R.drawable.ic_large_cross)
        // The call icon stays hidden until the helpline number is known.
        binding.imgCallExcutive.visibility = View.GONE
        // The token is read from preferences and passed on as is, with an empty default when none
        // is saved.
        mToken = Preferences.prefs?.getString("access_token", "")
        viewModel.getHelpLineNumber(mToken)
        binding.txtOk.setOnClickListener(this)
        binding.imgCross.setOnClickListener(this)
        binding.imgCallExcutive.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.txtOk, R.id.imgCross -> {
                // Ok and the cross share one path: start a new dashboard, post
                // RefreshJobList(true) for any subscriber still registered, then finish the host
                // activity.
                refreshList()
                EventBus.getDefault().post(RefreshJobList(true))
                activity?.finish()
            }
            R.id.imgCallExcutive -> {
                // The icon becomes visible only after a non-empty number has been stored, so a tap
                // here always has a number to pass.
                Utilities.callToNumber(activity, mHelpLineNumber)
            }
        }
    }

    private fun refreshList() {
        // Value 1 selects the lead-gen dashboard; any other value opens the standard one.
        if (Constants.WHICH_DASHBOARD == 1) {
            startActivity(Intent(activity, DashBoardLeadGenActivity::class.java))
        } else {
            startActivity(Intent(activity, DashBoardActivity::class.java))
        }
    }

    private fun attachObservers() {
        // The fragment, not the view, is the owner, so answers are delivered even while no view
        // exists. The _binding check below covers that window.
        viewModel.responseHelpLineNumber.observe(this) { helpLineResponse ->
            if (helpLineResponse != null && helpLineResponse.code == 1000) {
                // The eflex worker line is the one for this flow; the general helpline is the
                // fallback.
                val helpLine = helpLineResponse.response
                mHelpLineNumber = if (!helpLine?.eflex_worker.isNullOrEmpty()) helpLine?.eflex_worker
                else helpLine?.helpline_number
                if (_binding != null && !mHelpLineNumber.isNullOrEmpty()) {
                    binding.imgCallExcutive.visibility = View.VISIBLE
                }
            }
        }

        // A failed helpline lookup only keeps the call icon hidden; the screen itself needs no
        // server answer.
        viewModel.getApiError().observe(this) { }

        // A null loading value counts as not loading and hides the loader.
        viewModel.isLoading().observe(this) { isLoading ->
            if (isLoading == true) {
                Utilities.showLoader(activity)
            } else {
                Utilities.hideLoader()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding here means any later read through binding would throw.
        _binding = null
    }
}
