package com.gardavia.eflex.ui.fragments.idCard

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardavia.eflex.R
import com.gardavia.eflex.data.api.ApiModel
import com.gardavia.eflex.data.modal.reponse.IDCard
import com.gardavia.eflex.databinding.FragmentIDCardBinding
import com.gardavia.eflex.help.utils.Utilities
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
    private var mIDCardAdapter: IDCardAdapter? = null

    // openPdf finishes the activity when it cannot open the link, so a card without any link is
    // left alone.
    private val onView: (IDCard) -> Unit = { idCard ->
        val link = if (!idCard.pdfLink.isNullOrEmpty()) idCard.pdfLink else idCard.imageLink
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
        setInitialValue()
        setAdapter()
        viewModel.getIDCards(getUserId())
    }

    // Back button, title and the no-data texts
    private fun setInitialValue() {
        binding.tbIDCard.apply {
            ivTitleBar.imageTintList =
                ColorStateList.valueOf(requireContext().getColor(R.color.text_title_color))
            ivTitleBar.setOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            txtTitle.text = getString(R.string.id_card)
            txtTitle.setTextColor(requireContext().getColor(R.color.text_title_color))
        }
        binding.layoutNoData.imgNoData.setImageResource(R.drawable.ic_no_application)
        binding.layoutNoData.txtNoData.text = getString(R.string.no_id_cards_found)
        binding.layoutNoData.root.visibility = View.GONE
    }

    private fun setAdapter() {
        mIDCardAdapter = IDCardAdapter(requireActivity(), ArrayList(), onView)
        binding.rvIDCards.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = mIDCardAdapter
        }
    }

    private fun showIDCards(list: List<IDCard>?) {
        if (_binding == null) return
        if (!list.isNullOrEmpty()) {
            mIDCardAdapter?.updateList(list)
            binding.rvIDCards.visibility = View.VISIBLE
            binding.layoutNoData.root.visibility = View.GONE
        } else {
            binding.rvIDCards.visibility = View.GONE
            binding.layoutNoData.root.visibility = View.VISIBLE
        }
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

        viewModel.apiError.observe(this) {
            if (isAdded && it != null) {
                Utilities.showToast(activity, it)
                showIDCards(null)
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
