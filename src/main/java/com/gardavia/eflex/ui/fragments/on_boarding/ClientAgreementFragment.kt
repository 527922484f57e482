/*
 * Shows the client agreement text from the onboarding view model and records the user's
 * acceptance. onCreate gets both view models and registers observers. onViewCreated reads the bank
 * flag and token from preferences, hides the privacy-policy checkbox and text, logs an analytics
 * event and requests the offer letter. Tapping accept sends the save request, and a code-1000
 * reply shows a dialog. The dialog's OK callback either opens the dashboard or, during onboarding
 * with bank details not done, attaches the bank details fragment. API errors raise a toast, and
 * the loading state shows or hides a loader.
 */
package com.gardavia.eflex.ui.fragments.on_boarding

import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.gardavia.eflex.R
import com.gardavia.eflex.data.api.ApiModel
import com.gardavia.eflex.databinding.FragmentClientAgreementBinding
import com.gardavia.eflex.help.Dialogs
import com.gardavia.eflex.help.Preferences
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.activities.dashboard.DashBoardActivity
import com.gardavia.eflex.ui.fragments.MainFragment

class ClientAgreementFragment : MainFragment(),View.OnClickListener {
    private lateinit var viewModelWorker: ApiModel
    private var _binding: FragmentClientAgreementBinding? = null
    private lateinit var viewModelOnBoard: OnBoardingModel
    /**
     * Non-null view of _binding that throws if it is read before onCreateView has set it.
     */
    private val binding get() = _binding!!
    /**
     * Set in onViewCreated: null when prefs is null, otherwise the stored value or 0.
     */
    private var isBankDone: Int? = null
    private var mToken: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModelOnBoard = ViewModelProvider(this).get(OnBoardingModel::class.java)
        viewModelWorker = ViewModelProvider(this).get(ApiModel::class.java)
        // The observers use the fragment itself as lifecycle owner, so they are registered once
        // per fragment instance here rather than once per view.
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentClientAgreementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isBankDone = Preferences.prefs?.getInt("is_bank_done", 0)
        mToken =  Preferences.prefs?.getString("access_token", "")
        binding.chkPrivacyPolicy.visibility = View.GONE
        binding.txtPrivacyPolicy.visibility = View.GONE
        GardaViaFirebaseAnalytics.onClientAgreementPage()
        viewModelOnBoard.getOfferLetter(getUserId())
        setListeners()
    }
    /**
     * Runs when the post-acceptance dialog is confirmed. Example: isBankDone 0 with
     * IS_FROM_ONBOARD true marks the offer accepted and moves to bank details. isBankDone 1 or
     * null, or IS_FROM_ONBOARD false, opens the dashboard and finishes the activity.
     */
    private val onOkVaccoClick: () -> Unit = {
        Constants.IS_FROM_PROFILE =false
        if(isBankDone==null || isBankDone!=0 || !Constants.IS_FROM_ONBOARD)
        {
            startActivity(Intent(activity, DashBoardActivity::class.java))
            activity?.finish()
        }else{
            //here start bankdetails fragment
            Constants.IS_FROM_ONBOARD = false
            Preferences.prefs?.saveValue("is_offer_accepted",1)
            attachFragment(BankDetailFragment(), false)
        }
    }
    private fun setListeners() {
        binding.imgBackIcon.setOnClickListener(this)
 binding.btnAccept.setOnClickListener(this)
    }

    private fun attachObservers() {
        viewModelOnBoard.responseGetOfferLetter.observe(this) {
            // Only the first item's typeValue is shown. A code other than 1000 or an empty list
            // shows a placeholder and hides Accept, so there is nothing to accept.
            it?.let { it1->
                if (it1.code == 1000 && !it1.response.isNullOrEmpty()) {
                    binding.txtContent.setText(it1.response?.get(0)?.typeValue)
                    // Lets long agreement text scroll inside the TextView.
                    binding.txtContent.movementMethod = ScrollingMovementMethod()
                }else{
                    binding.txtContent.setText(getString(R.string.no_agreement_found))
                    binding.btnAccept.visibility = View.GONE
                }
            }
        }

        viewModelOnBoard.responseSaveOfferLetterAccepence.observe(this) { r ->
            r?.let { it1->
                if(it1.code  == 1000){
                    // Any code other than 1000 shows no dialog and triggers no navigation.
                    Dialogs.showAlertDialogVacco(activity, onOkVaccoClick)
                }
            }
        }

        viewModelOnBoard.apiError.observe(this) {
            it?.let {
                Utilities.showToast(activity, it)
            }
        }
        viewModelOnBoard.isLoading().observe(this) {
            it?.let {
                if (it) {
                    Utilities.showLoader(activity)
                } else {
                    Utilities.hideLoader()
                }
            }
        }

    }
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.imgBackIcon -> {
                activity?.onBackPressed()
            }
            R.id.btnAccept -> {
           // Sends acceptance value 1 keyed by workerId, while the letter itself was fetched with
           // getUserId().
           viewModelOnBoard.saveOfferLeterAcceptence(workerId,1)
           }
        }
    }
}
