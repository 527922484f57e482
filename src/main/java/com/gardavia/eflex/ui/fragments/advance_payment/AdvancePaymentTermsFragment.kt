/*
 * Shows the advance-payment terms and, once the user ticks the checkbox and taps proceed, saves an
 * advance request for the invoice id read from the arguments. Observers are attached in onCreate
 * with the fragment as lifecycle owner, so they already exist when the request is sent from the
 * view. A save answered with code 1000 or 1001 logs an analytics event and opens
 * GetAdvancePaymentFragment with the same invoice id; code 1002 toasts the server message, and any
 * other code is ignored.
 */
package com.gardavia.eflex.ui.fragments.advance_payment

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.gardavia.eflex.databinding.FragmentAdvanceTermsConditionBinding
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.fragments.MainFragment

class AdvancePaymentTermsFragment() : MainFragment() {

    private var _binding: FragmentAdvanceTermsConditionBinding? = null
    /**
     * Throws if read before onCreateView sets _binding.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: AdvancePaymentModel
    private var mInvoiceId:Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[AdvancePaymentModel::class.java]
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAdvanceTermsConditionBinding.inflate(inflater, container, false)
        return binding.root

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        GardaViaFirebaseAnalytics.advanceTermPage()

        // getInt yields 0 when the key is absent, so null appears only when no arguments bundle
        // was set.
        mInvoiceId = arguments?.getInt("invoice_id")

        // Needed for links inside the terms text to respond to taps.
        binding.txtTerms.movementMethod = LinkMovementMethod.getInstance()
        binding.txtProcced.setOnClickListener {
            if (binding.chkTerms.isChecked)
                viewModel.saveAdvancePaymentRequest(mInvoiceId)
            else
                Utilities.showToast(activity,"Please accept terms and conditions to proceed.")

        }
    }
    private fun attachObservers() {
        viewModel.responseSavePaymentRequest.observe(this) {
            when(it.code){
                1000,1001 -> {
                    GardaViaFirebaseAnalytics.requestForAdvance(mInvoiceId?.toString())
                    attachFragment(GetAdvancePaymentFragment().apply { arguments = Bundle().apply { putInt("invoice_id", mInvoiceId?:0) } },false)
                }
                1002 -> {
                    Utilities.showToast(activity,it.message?:"")
                }
            }

        }
        viewModel.apiError.observe(this) {
            // isAdded avoids a toast for a fragment no longer attached to its activity.
            if (isAdded && it!=null) {
                Utilities.showToast(activity, it)
            }
        }
        viewModel.isLoading().observe(this){
            // Any value other than true, including null, hides the loader.
            if(it == true){
                Utilities.showLoader(activity)
            }else{
                Utilities.hideLoader()
            }
        }
    }
}
