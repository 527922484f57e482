/*
 * Shows help FAQs as a horizontal row of category chips above a vertical list of questions for the
 * selected category. onCreate gets the ApiModel and registers the observers, and onViewCreated
 * asks it for the FAQ data. When a successful response arrives, the observer fills the full
 * category list, marks the first category as selected, fills the question list for it, and then
 * builds both adapters. Tapping a category stores it in mCat, refills the shared mFaqList in place
 * and notifies the question adapter. Tapping a question only logs an analytics event.
 */
package com.gardavia.eflex.ui.fragments.help_video

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.gardavia.eflex.adapter.FaqAdapter
import com.gardavia.eflex.adapter.FaqCatAdapter
import com.gardavia.eflex.data.api.ApiModel
import com.gardavia.eflex.data.modal.FaqCat
import com.gardavia.eflex.data.modal.reponse.FaqCatResponse
import com.gardavia.eflex.data.modal.reponse.FaqListing
import com.gardavia.eflex.data.modal.reponse.FaqResponse
import com.gardavia.eflex.databinding.FragmentFaqBinding
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.fragments.MainFragment
import java.util.Locale

class FAQsFragment : MainFragment() {
    private var _binding: FragmentFaqBinding? = null
    /**
     * Valid only between onCreateView and the view's destruction; reading it while _binding is
     * null throws.
     */
    private val binding get() = _binding!!

    private var mFaqCatAdapter: FaqCatAdapter? = null
    /**
     * Chips for the horizontal list; the flag passed to FaqCat is true only for the first category
     * of a response.
     */
    private var mFaqCatList: ArrayList<FaqCat>? = null
    private var mFaqAdapter: FaqAdapter? = null
    /**
     * This same list instance is handed to FaqAdapter, so setDataForCat refills it in place
     * instead of replacing it.
     */
    private var mFaqList: ArrayList<FaqListing>? = null
    /**
     * All categories with their questions from the last successful response; setDataForCat
     * searches it.
     */
    private var mFaqAllCatList: ArrayList<FaqCatResponse>? = null

    /**
     * Name of the selected category, compared against each FaqCatResponse.category.
     */
    private var mCat: String? = null

    private val onFaqClick: (FaqListing?, Int?) -> Unit = { faqListing, _ ->
        GardaViaFirebaseAnalytics.onFaqCatSelection("faq_ques_id_${faqListing?.faqId}")

    }
    private val onFaqCatClick: (FaqCat?, Int?) -> Unit = { faqCat, _ ->
        mCat = faqCat?.cat
        Log.e("Faq cat", "${faqCat?.cat}, $mCat")
        setDataForCat(mCat)
    }
    private lateinit var viewModel: ApiModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are attached here, in onCreate, so they are registered once per fragment
        // instance rather than once per view.
        viewModel = ViewModelProvider(this).get(ApiModel::class.java)
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFaqBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        GardaViaFirebaseAnalytics.onFaqPage()
        binding.imgBack.setOnClickListener {
            activity?.onBackPressed()
        }
        // The result arrives through responseFaq, which attachObservers handles.
        viewModel.getFaq()
    }

    private fun setCatAdapter() {
        // The adapter stays null if the fragment has no activity.
        mFaqCatAdapter = activity?.let { FaqCatAdapter(it, mFaqCatList, onFaqCatClick) }
        val linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerCat.apply {
            adapter = mFaqCatAdapter
            layoutManager = linearLayoutManager
        }
    }

    private fun setAdapter() {
        mFaqAdapter = activity?.let { FaqAdapter(it, mFaqList, onFaqClick) }
        val linearLayoutManager = LinearLayoutManager(activity)
        binding.recyclerFaq.apply {
            adapter = mFaqAdapter
            layoutManager = linearLayoutManager
        }
    }

    private fun setDataForCat(cat: String?) {
        // Clearing keeps the list object that FaqAdapter already holds.
        mFaqList?.run {
            clear()
        } ?: kotlin.run { mFaqList = arrayListOf() }

        if (mFaqAllCatList?.isNotEmpty() == true) {
            // Builds the event name from the category, e.g. "Health Plans" becomes
            // "faq_health_plans". It fires only when categories are loaded.
            GardaViaFirebaseAnalytics.onFaqCatSelection("faq_${cat?.lowercase(Locale.ROOT)?.replace(" ","_")}")
            // Takes the first entry whose category equals mCat; if none matches, the question list
            // stays empty.
            for (i in 0 until (mFaqAllCatList?.size ?: 0)) {
                if (mFaqAllCatList?.get(i)?.category == mCat) {
                    mFaqList?.addAll(mFaqAllCatList?.get(i)?.faqlisting ?: arrayListOf())
                    break
                }
            }
        }
        // Does nothing before setAdapter has run, as during the first response.
        mFaqAdapter?.notifyDataSetChanged()
    }

    private fun attachObservers() {
        viewModel.responseFaq.observe(this, Observer<FaqResponse?> { response ->
            if (response == null) return@Observer
            // 1000 is the success code this observer checks; any other code, or an empty list,
            // shows the no-data view.
            if (response.code == 1000 && response.response?.isNotEmpty() == true) {
                binding.lnrNoData.visibility = View.GONE
                binding.recyclerFaq.visibility = View.VISIBLE
                mFaqAllCatList?.run { clear() } ?: kotlin.run { mFaqAllCatList = arrayListOf() }
                mFaqCatList?.run { clear() } ?: kotlin.run { mFaqCatList = arrayListOf() }
                response.response.run {
                    for (i in 0..(this.size - 1)) {
                        mFaqAllCatList?.addAll(response.response)
                        if (i == 0) {
                            mFaqCatList?.add(FaqCat(this[i].category, true))
                            mCat = this[i].category
                            // Runs before setAdapter, so it only fills mFaqList; the adapter
                            // created just after shows that content.
                            setDataForCat(mCat)
                        } else mFaqCatList?.add(FaqCat(this[i].category, false))
                    }
                }
                // Both adapters are rebuilt on every successful response.
                setCatAdapter()
                setAdapter()
            } else {
                binding.lnrNoData.visibility = View.VISIBLE
                binding.recyclerFaq.visibility = View.GONE
            }
        })
        viewModel.apiError.observe(this) {
            // Skips the toast once the fragment is no longer added.
            if (isAdded) {
                it?.let {
                    Utilities.showToast(activity, it)
                }
            }
        }
        viewModel.isLoading().observe(this) {
            if (it == true)
                Utilities.showLoader(activity)
            else Utilities.hideLoader()
        }
    }
}
