/*
 * Loads the signed-in worker's certificates through ApiModel and shows them in a
 * CertificateAdapter that RecordListPage sets up. onCreate creates the view model and attaches the
 * observers once. Each new view builds a fresh adapter and fires getCertificates. The reply, or an
 * API error, reaches showCertificates, which either fills the list or switches to the no-data
 * view. Viewing and downloading use the PDF link, or the image link when there is no PDF.
 */
package com.gardavia.eflex.ui.fragments.certificate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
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
    /**
     * Rebuilt in every onViewCreated, so it always belongs to the current view's RecyclerView.
     */
    private var mCertificateAdapter: CertificateAdapter? = null

    // openPdf finishes the activity when it cannot open the link, so an item without any link
    // is left alone.
    private val onView: (Certificate) -> Unit = { certificate ->
        val link = RecordListPage.link(certificate.pdfLink, certificate.imageLink)
        if (!link.isNullOrEmpty()) {
            Utilities.openPdf(activity, link)
        }
    }

    /**
     * The saved file is named from the project and the id. For example, projectName "P" with
     * certificate_id 7 gives "P_7", and no project name with no id gives "certificate_".
     */
    private val onDownload: (Certificate) -> Unit = { certificate ->
        val link = RecordListPage.link(certificate.pdfLink, certificate.imageLink)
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
        mCertificateAdapter = CertificateAdapter(requireActivity(), ArrayList(), onView, onDownload)
        RecordListPage.setUp(this, binding.tbCertificate, R.string.my_certificate, binding.layoutNoData,
            R.string.no_certificates_earned, binding.rvCertificates, mCertificateAdapter!!)
        // Requested on every new view, so coming back to the page reloads the list.
        viewModel.getCertificates(getUserId())
    }

    private fun showCertificates(list: List<Certificate>?) {
        // A reply can land after onDestroyView, because the observers follow the fragment and not
        // its view; in that case there is nothing to draw into.
        if (_binding == null) return
        // An empty or null list leaves the adapter's old rows in place, but show hides the list,
        // so they are not seen.
        if (!list.isNullOrEmpty()) mCertificateAdapter?.updateList(list)
        RecordListPage.show(binding.rvCertificates, binding.layoutNoData, !list.isNullOrEmpty())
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

        // After its toast, an API error leaves the page on the no-data view.
        RecordListPage.observeErrorsAndLoader(this, viewModel) { showCertificates(null) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
