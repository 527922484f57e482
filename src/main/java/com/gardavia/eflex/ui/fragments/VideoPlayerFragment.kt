/*
 * Plays the video whose URL arrives in the fragment arguments under Constants.VIDEO_URL, and shows
 * a progress bar until the player is prepared. onViewCreated starts playback through videoExtract
 * and videoPlayerHandling, which also registers the prepared, error and completion listeners. The
 * lifecycle callbacks pause playback in onPause and start it again in onStart and onResume. A
 * single play/pause image serves as the overlay control: tapping it toggles playback, touching the
 * video shows it, and a delayed task hides it again while the video plays. All view access goes
 * through the nullable binding, so calls made while no view exists do nothing.
 */
package com.gardavia.eflex.ui.fragments

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.gardavia.eflex.R
import com.gardavia.eflex.databinding.FragmentVedioPlayerBinding
import com.gardavia.eflex.help.utils.Constants
import com.gardavia.eflex.help.utils.Utilities

class VideoPlayerFragment : MainFragment(), View.OnClickListener, View.OnTouchListener {

    private var mUrl: String? = null
    private var mBundle: Bundle? = null

    private var _binding: FragmentVedioPlayerBinding? = null

    /**
     * This is a nullable getter, so every access uses safe calls; it stays null until onCreateView
     * runs.
     */
    private val binding get() = _binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentVedioPlayerBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBundle = arguments
        // With no arguments nothing is played, but the click and touch listeners are still set.
        if (mBundle != null) {
            mUrl = mBundle?.getString(Constants.VIDEO_URL, "")
            Log.e("mUrl", mUrl ?: "")
            // A missing or empty URL shows a toast and closes the hosting activity instead of
            // playing.
            if (mUrl.isNullOrEmpty().not()) {
                videoExtract()
            } else {
                Utilities.showToast(activity, "Video not found.")
                activity?.finish()
            }
        }
        binding?.videoPlayer?.setOnTouchListener(this)
        binding?.imgPlayPause?.setOnClickListener(this)
        binding?.imgBack?.setOnClickListener(this)
    }

    private fun videoExtract() {
        // Playback starts only while the fragment is attached to an activity.
        activity?.let {
            videoPlayerHandling(mUrl ?: "")
        }
    }

    private fun videoPlayerHandling(videoUrl: String) {
        Log.e("mVideoUrl", "" + videoUrl)
        if (videoUrl.isEmpty()) {
            videoExtract()
            return
        }
        val uri = Uri.parse(videoUrl)
        Log.e("uri", "" + uri.toString())
        // start() is called straight after the URI is set; the progress bar stays visible until
        // the prepared listener hides it.
        binding?.videoPlayer?.setVideoURI(uri)
        binding?.videoPlayer?.start()
        binding?.progressBarVedio?.visibility = View.VISIBLE
        binding?.videoPlayer?.setOnPreparedListener {
            binding?.progressBarVedio?.visibility = View.GONE
        }
        // Returning true marks the error as handled, so no default error dialog is shown; the
        // play/pause image is made visible so the user can try again.
        binding?.videoPlayer?.setOnErrorListener { _, _, _ ->
            binding?.videoPlayer?.stopPlayback()
            binding?.imgPlayPause?.visibility = View.VISIBLE
            binding?.progressBarVedio?.visibility = View.GONE
            true
        }

        // After completion isPlaying is false, so the play icon matches the start branch in
        // onClick.
        binding?.videoPlayer?.setOnCompletionListener {
            binding?.imgPlayPause?.setImageDrawable(
                activity?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.ic_play_blue
                    )
                }
            )
            binding?.imgPlayPause?.visibility = View.VISIBLE
        }
    }

    override fun onPause() {
        super.onPause()
        binding?.videoPlayer?.pause()
    }

    override fun onStart() {
        super.onStart()
        binding?.videoPlayer?.start()
    }

    override fun onResume() {
        super.onResume()
        // The overlay is hidden on resume because playback restarts right away.
        binding?.imgPlayPause?.visibility = View.GONE
        binding?.videoPlayer?.start()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.imgPlayPause -> {
                // Pausing shows the play icon and leaves the overlay visible; resuming hides the
                // overlay and sets the pause icon for the next time a touch shows it.
                if (binding?.videoPlayer?.isPlaying == true) {
                    binding?.videoPlayer?.pause()
                    binding?.imgPlayPause?.setImageDrawable(
                        activity?.let {
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.ic_play_blue
                            )
                        }
                    )
                } else {
                    binding?.imgPlayPause?.visibility = View.GONE
                    binding?.imgPlayPause?.setImageDrawable(
                        activity?.let {
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.ic_pause_blue
                            )
                        }
                    )
                    binding?.videoPlayer?.start()
                }
            }
            R.id.imgBack -> {
                activity?.onBackPressed()
            }
        }
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Only a touch made while the overlay is hidden shows it and schedules the hide; touches
        // while it is visible do nothing here.
        if (binding?.imgPlayPause?.isShown == false) {
            binding?.imgPlayPause?.visibility = View.VISIBLE
            // Hide the play/pause control again after 3 seconds if playback is running
            val handler = Handler()
            handler.postDelayed({
                if (binding?.videoPlayer?.isPlaying == true) {
                    binding?.imgPlayPause?.visibility = View.GONE
                }
            }, 3000)
        }
        // Returning false leaves the event unconsumed, so the video view still handles the touch
        // itself.
        return false
    }
}
