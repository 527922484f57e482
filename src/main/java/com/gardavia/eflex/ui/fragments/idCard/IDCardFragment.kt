/*
 * Loads the signed-in worker's ID cards through ApiModel and shows them in an IDCardAdapter that
 * RecordListPage sets up. Observers are attached once in onCreate. Every new view makes a fresh
 * adapter and calls getIDCards. The reply, or an API error, goes through showIDCards, which either
 * fills the adapter or switches to the no-data view. A card tap opens its PDF link, or its image
 * link when there is no PDF.
 */
package com.gardavia.eflex.ui.fragments.idCard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.gardavia.eflex.R
import com.gardavia.eflex.data.api.ApiModel
import com.gardavia.eflex.data.modal.reponse.IDCard
import com.gardavia.eflex.databinding.FragmentIDCardBinding
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.fragments.certificate.RecordListPage
import com.gardavia.eflex.ui.fragments.MainFragment

/**
 * Profile "ID card" (nav 45): lists the worker's virtual ID cards
 * (workermaster/getVirtualIdDetails), or the no-data view when there are none.
 */
class IDCardFragment : MainFragment() {

    private var _binding: FragmentIDCardBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: ApiModel
    /**
     * Replaced in every onViewCreated, so it always matches the current RecyclerView.
     */
    private var mIDCardAdapter: IDCardAdapter? = null

    // openPdf finishes the activity when it cannot open the link, so a card without any link is
    // left alone.
    private val onView: (IDCard) -> Unit = { idCard ->
        val link = RecordListPage.link(idCard.pdfLink, idCard.imageLink)
        if (!link.isNullOrEmpty()) {
            Utilities.openPdf(activity, link)
        }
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
        _binding = FragmentIDCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mIDCardAdapter = IDCardAdapter(requireActivity(), ArrayList(), onView)
        RecordListPage.setUp(this, binding.tbIDCard, R.string.id_card, binding.layoutNoData,
            R.string.no_id_cards_found, binding.rvIDCards, mIDCardAdapter!!)
        // Fired for every new view, so returning to the page loads the cards again.
        viewModel.getIDCards(getUserId())
    }

    private fun showIDCards(list: List<IDCard>?) {
        // Replies can arrive while no view exists, because the observers follow the fragment's
        // lifecycle rather than the view's.
        if (_binding == null) return
        // An empty answer does not clear the adapter; show hides the list instead.
        if (!list.isNullOrEmpty()) mIDCardAdapter?.updateList(list)
        RecordListPage.show(binding.rvIDCards, binding.layoutNoData, !list.isNullOrEmpty())
    }

    private fun attachObservers() {
        viewModel.responseIDCardResponse.observe(this) {
            // A reply with another code than 1000, or no reply list, counts as no ID cards.
            if (it != null && it.code == 1000) {
                showIDCards(it.response)
            } else {
                showIDCards(null)
            }
        }

        // After the toast, an error leaves the page on its no-data view.
        RecordListPage.observeErrorsAndLoader(this, viewModel) { showIDCards(null) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
