/*
 * Shows a list of videos in a RecyclerView and opens a tapped video's URL in an outside app. The
 * view model is created and its observers are attached once in onCreate, tied to the fragment's
 * lifecycle. onViewCreated then logs a page event, requests the list for userId and binds the
 * adapter to mOGVideoList. A successful response refills that same list in place and notifies the
 * adapter, so the list the adapter holds and the one the observer fills must stay the same object.
 * API errors appear as toasts, and the loading flag shows or hides a shared loader.
 */
package com.gardavia.eflex.ui.fragments.help_video

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.CalroVan.worker.analytics.GardaViaFirebaseAnalytics
import com.gardavia.eflex.adapter.GardaViaVideoAdapter
import com.gardavia.eflex.data.api.ApiModel
import com.gardavia.eflex.data.modal.reponse.VideoList
import com.gardavia.eflex.databinding.FragmentGardaviaVideoBinding
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.fragments.MainFragment

class GardaViaVideoFragment : MainFragment() {

    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding: FragmentGardaviaVideoBinding
        get() = _binding!!

    private var _binding: FragmentGardaviaVideoBinding? = null
    private lateinit var viewModel: ApiModel
    /**
     * Shared by setVideoAdapter and the response observer. Whichever runs first creates it. After
     * that it is only cleared and refilled, so it is never replaced once the adapter holds it.
     */
    private var mOGVideoList: ArrayList<VideoList>? = null
    /**
     * Stays null if the fragment has no activity when setVideoAdapter runs, and the observer's
     * safe call then skips the refresh.
     */
    private var mOGVideoAdapter: GardaViaVideoAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[ApiModel::class.java]
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        _binding = FragmentGardaviaVideoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        GardaViaFirebaseAnalytics.onGardaviaVideoPage()
        viewModel.getVideoList(userId)
        setVideoAdapter()
    }

    private fun setVideoAdapter() {
        if (mOGVideoList == null) mOGVideoList = ArrayList()
        mOGVideoAdapter = activity?.let { GardaViaVideoAdapter(it, mOGVideoList, onVideoClick) }
        val linearLayoutManager = LinearLayoutManager(activity)
        binding.recyclerGardaVia.adapter = mOGVideoAdapter
        binding.recyclerGardaVia.layoutManager = linearLayoutManager
    }

    private fun attachObservers() {
        viewModel.responseVideoList.observe(this) { response ->
            if (response != null) {
                // Only code 1000 with a non-empty list changes the data. Any other code, or a null
                // or empty list, keeps what is already shown.
                if (response.code != null && response.code == 1000) {
                    if (response.response != null && !response.response.isNullOrEmpty()) {
                        if (mOGVideoList == null) {
                            mOGVideoList = ArrayList()
                        } else {
                            mOGVideoList?.clear()
                        }
                        mOGVideoList?.addAll(response.response)
                        mOGVideoAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }
        viewModel.apiError.observe(this) { s ->
            if (isAdded)
                 s?.let { Utilities.showToast(activity, it) }
        }

        viewModel.isLoading().observe(this) { isLoading ->
            if (isLoading == true) Utilities.showLoader(activity)
            else Utilities.hideLoader()
        }
    }

    /**
     * Opens the video URL in whatever app handles ACTION_VIEW; a null url opens nothing.
     */
    private val onVideoClick = { model: VideoList?, _: Int? ->
        val id = model?.videoId?.toString()
        GardaViaFirebaseAnalytics.onGardaViaVideoPlay(id)
        val url = model?.url
        if (url != null) {
            // Reached only with a non-null url. The play event above is logged before this check,
            // so taps on items without a url are still counted.
            val launchIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(launchIntent)
        }
    }

}
