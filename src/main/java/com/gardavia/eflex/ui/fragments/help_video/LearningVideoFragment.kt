/*
 * Keeps a list of videos for userId, fetching it again each time the fragment resumes, and sends
 * like and play status updates for single videos. The view model and its observers are set up once
 * in onCreate against the fragment's lifecycle. A successful list response replaces the contents
 * of mLearningVideoList. A successful like/view update sets isFromApiResponse and triggers another
 * list fetch, while onResume clears the flag before its own fetch. API errors become toasts while
 * the fragment is attached, and the loading flag shows or hides a shared loader.
 */
package com.gardavia.eflex.ui.fragments.help_video

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.gardavia.eflex.data.api.ApiModel
import com.gardavia.eflex.data.modal.reponse.VideoList
import com.gardavia.eflex.databinding.FragmentLearnigVideoBinding
import com.gardavia.eflex.help.utils.Utilities
import com.gardavia.eflex.ui.fragments.MainFragment

class LearningVideoFragment : MainFragment() {


    private val binding: FragmentLearnigVideoBinding
        get() = _binding!!

    private var _binding: FragmentLearnigVideoBinding? = null
    private lateinit var viewModel: ApiModel
    private var mLearningVideoList: ArrayList<VideoList>? = null
    /**
     * True when the latest list fetch came from a successful like/view update, and false when it
     * came from onResume.
     */
    private var isFromApiResponse = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[ApiModel::class.java]
        attachObservers()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        _binding = FragmentLearnigVideoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onPause() {
        super.onPause()
        Log.e("OnPause", "Learning")
    }

    override fun onResume() {
        super.onResume()
        Log.e("OnResume", "Learning")
        // Cleared before the fetch so the response that follows counts as a resume reload, not one
        // caused by a status update.
        isFromApiResponse = false
        viewModel.getVideoList(userId)
    }

    private fun attachObservers() {
        viewModel.responseVideoList.observe(this) { response ->
            if (response != null) {
                if (response.code != null && response.code == 1000) {
                    // Empty or failed responses leave the previous list as it was. The first
                    // success creates the list, and later ones clear and refill the same instance.
                    if (response.response != null && !response.response.isNullOrEmpty()) {
                        if (mLearningVideoList == null) {
                            mLearningVideoList = ArrayList()
                        } else {
                            mLearningVideoList?.clear()
                        }
                        mLearningVideoList?.addAll(response.response)
                    }
                }
            }
        }
        viewModel.responseVideoLikeView.observe(this) { response ->
            if (response != null) {
                if (response.code != null && response.code == 1000) {
                    // Reload the list after a like/view status update
                    isFromApiResponse = true
                    // Unlike the call in onResume, this reload passes false as a second argument.
                    viewModel.getVideoList(userId, false)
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
     * Sends the third status argument as 1 and the fourth as null, the reverse of onPlayClick. A
     * null model sends a null videoId.
     */
    private val onLikeClick = { model: VideoList?, _: Int? ->
        viewModel.updateLikeViewStatus(userId, model?.videoId, 1, null)
    }

    private val onPlayClick = { model: VideoList?, _: Int? ->

        viewModel.updateLikeViewStatus(userId, model?.videoId, null, 1)
    }

}
