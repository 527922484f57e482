package com.gardavia.eflex.ui.fragments.certificate

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardavia.eflex.R
import com.gardavia.eflex.data.api.ApiModel
import com.gardavia.eflex.data.modal.reponse.Certificate
import com.gardavia.eflex.databinding.FragmentCertificateBinding
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.fragments.MainFragment

/**
 * Profile "My certificate" (nav 44): lists the certificates the worker earned
 * (workermaster/getCertificateDetails), or the no-data view when there are none.
 */
class CertificateFragment : MainFragment() {

    private var _binding: FragmentCertificateBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: ApiModel
    private var mCertificateAdapter: CertificateAdapter? = null

    // openPdf finishes the activity when it cannot open the link, so an item without any link
    // is left alone.
    private val onView: (Certificate) -> Unit = { certificate ->
        val link = if (!certificate.pdfLink.isNullOrEmpty()) certificate.pdfLink else certificate.imageLink
        if (!link.isNullOrEmpty()) {
            Utilities.openPdf(activity, link)
        }
    }

    private val onDownload: (Certificate) -> Unit = { certificate ->
        val link = if (!certificate.pdfLink.isNullOrEmpty()) certificate.pdfLink else certificate.imageLink
        Utilities.downloadAnyFile(activity, link, "${certificate.projectName ?: "certificate"}_${certificate.certificate_id ?: ""}")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[ApiModel::class.java]
        // Observers use the fragment as lifecycle owner, so they are attached once per instance.
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCertificateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setInitialValue()
        setAdapter()
        viewModel.getCertificates(getUserId())
    }

    // Back button, title and the no-data texts
    private fun setInitialValue() {
        binding.tbCertificate.apply {
            ivTitleBar.imageTintList =
                ColorStateList.valueOf(requireContext().getColor(R.color.text_title_color))
            ivTitleBar.setOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            txtTitle.text = getString(R.string.my_certificate)
            txtTitle.setTextColor(requireContext().getColor(R.color.text_title_color))
        }
        binding.layoutNoData.imgNoData.setImageResource(R.drawable.ic_no_application)
        binding.layoutNoData.txtNoData.text = getString(R.string.no_certificates_earned)
        binding.layoutNoData.root.visibility = View.GONE
    }

    private fun setAdapter() {
        mCertificateAdapter = CertificateAdapter(requireActivity(), ArrayList(), onView, onDownload)
        binding.rvCertificates.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = mCertificateAdapter
        }
    }

    private fun showCertificates(list: List<Certificate>?) {
        if (_binding == null) return
        if (!list.isNullOrEmpty()) {
            mCertificateAdapter?.updateList(list)
            binding.rvCertificates.visibility = View.VISIBLE
            binding.layoutNoData.root.visibility = View.GONE
        } else {
            binding.rvCertificates.visibility = View.GONE
            binding.layoutNoData.root.visibility = View.VISIBLE
        }
    }

    private fun attachObservers() {
        viewModel.responseCertificateResponse.observe(this) {
            // A reply with another code than 1000, or no reply list, counts as no certificates.
            if (it != null && it.code == 1000) {
                showCertificates(it.response)
            } else {
                showCertificates(null)
            }
        }

        viewModel.apiError.observe(this) {
            if (isAdded && it != null) {
                Utilities.showToast(activity, it)
                showCertificates(null)
            }
        }

        viewModel.isLoading.observe(this) {
            if (it == true) {
                Utilities.showLoader(activity)
            } else {
                Utilities.hideLoader()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
