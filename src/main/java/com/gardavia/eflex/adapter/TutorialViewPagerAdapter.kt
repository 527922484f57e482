/*
 * Builds one page per TutorialItems entry in instantiateItem and keeps the bindings of live pages
 * in mPages by position, so the lifecycle methods can reach their video views. destroyItem stops
 * playback and removes the entry. Each page shows one of three modes: picture only, the YouTube
 * player, or the plain VideoView. In plain mode, the prepare, error, completion, button and touch
 * listeners keep the play/pause icon in step with playback. The lifecycle methods act only on
 * pages whose videoPlayer is visible, which means plain-mode pages.
 */
package com.gardavia.eflex.adapter

import android.app.Activity
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter

import com.gardavia.eflex.R
import com.gardavia.eflex.databinding.ItemTutorialsBinding
import com.gardavia.eflex.help.DialogsVideoPlayerTouchListener
import com.gardavia.eflex.help.TutorialItems
import com.gardavia.eflex.help.utils.Utilities
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer

/**
 * Pages of the first-run tutorial. A page without a video shows its picture and message; a page
 * with a video plays it in the YouTube player when the link is a YouTube one, else in the plain
 * video view with a play/pause button. onVideoLoaded is told once a video has loaded.
 * adapterOnResume / adapterOnPause / adapterOnStop resume, pause and stop the plain video views of
 * the created pages; showPlayBtn shows their play button.
 */
class TutorialViewPagerAdapter(
    private val mActivity: Activity?,
    private val mTutorialList: ArrayList<TutorialItems>,
    private val onVideoLoaded: (() -> Unit)? = null
) : PagerAdapter() {

    /**
     * Only pages the pager has created and not yet destroyed are here. Keying by position means a
     * re-created page replaces the earlier binding.
     */
    private val mPages = HashMap<Int, ItemTutorialsBinding>()

    override fun getCount(): Int = mTutorialList.size

    /**
     * instantiateItem returns the page's root view as its key object, so comparing the two
     * directly is enough.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemTutorialsBinding.inflate(LayoutInflater.from(container.context), container, false)
        val item = mTutorialList[position]

        binding.txtMsg.text = item.tutorialMsg ?: ""
        // tutorialImage is a drawable resource id; without one, the layout's own picture stays.
        item.tutorialImage?.let { binding.imgSlider.setImageResource(it) }

        if (item.videoUrl.isNullOrEmpty()) {
            binding.constraintVideo.visibility = View.GONE
            binding.txtVideoTag.visibility = View.GONE
            binding.imgSlider.visibility = View.VISIBLE
        } else {
            binding.imgSlider.visibility = View.GONE
            binding.constraintVideo.visibility = View.VISIBLE
            binding.txtVideoTag.visibility = View.VISIBLE
            // An empty id means the link is not a YouTube one, so the plain player takes it.
            val youtubeId = Utilities.getYouTubeVideoId(item.videoUrl)
            if (youtubeId.isNotEmpty()) {
                setYoutubeVideo(binding, youtubeId)
            } else {
                setPlainVideo(binding, item.videoUrl)
            }
        }

        // inflate was told not to attach, so the page is added to the container here, as
        // PagerAdapter expects instantiateItem to do.
        container.addView(binding.root)
        mPages[position] = binding
        return binding.root
    }

    private fun setYoutubeVideo(binding: ItemTutorialsBinding, videoId: String) {
        // This branch hides the plain player, so the lifecycle methods skip this page.
        binding.videoPlayer.visibility = View.GONE
        binding.imgPlayPause.visibility = View.GONE
        binding.youtubePlayer.visibility = View.VISIBLE
        binding.progressBarVedio.visibility = View.VISIBLE
        // Initialisation is asynchronous; the progress bar stays until one of the two callbacks
        // hides it.
        binding.youtubePlayer.initialize("YOUR_YOUTUBE_API_KEY", object : YouTubePlayer.OnInitializedListener {
            override fun onInitializationSuccess(
                provider: YouTubePlayer.Provider?,
                youTubePlayer: YouTubePlayer?,
                wasRestored: Boolean
            ) {
                binding.progressBarVedio.visibility = View.GONE
                // Cued, not played: the user starts it from the player.
                youTubePlayer?.loadVideo(videoId)
                youTubePlayer?.pause()
                onVideoLoaded?.invoke()
            }

            override fun onInitializationFailure(
                provider: YouTubePlayer.Provider?,
                result: YouTubeInitializationResult?
            ) {
                // On failure the page keeps an empty player with no message, and onVideoLoaded is
                // not called.
                binding.progressBarVedio.visibility = View.GONE
            }
        })
    }

    private fun setPlainVideo(binding: ItemTutorialsBinding, url: String?) {
        binding.youtubePlayer.visibility = View.GONE
        binding.videoPlayer.visibility = View.VISIBLE
        binding.progressBarVedio.visibility = View.VISIBLE
        // Loading starts here; the progress bar stays until the prepared or error listener runs.
        binding.videoPlayer.setVideoURI(Uri.parse(url))
        binding.videoPlayer.setOnPreparedListener {
            binding.progressBarVedio.visibility = View.GONE
            binding.imgPlayPause.visibility = View.VISIBLE
            onVideoLoaded?.invoke()
        }
        binding.videoPlayer.setOnErrorListener { _, _, _ ->
            binding.progressBarVedio.visibility = View.GONE
            // Returning true marks the error as handled, so VideoView shows no error dialog of its
            // own and the completion listener is not called.
            true
        }
        binding.videoPlayer.setOnCompletionListener {
            showPlayIcon(binding, true)
            binding.imgPlayPause.visibility = View.VISIBLE
        }
        binding.imgPlayPause.setOnClickListener {
            if (binding.videoPlayer.isPlaying) {
                binding.videoPlayer.pause()
                showPlayIcon(binding, true)
            } else {
                binding.videoPlayer.start()
                showPlayIcon(binding, false)
                // The button is hidden during playback; completion, adapterOnPause or
                // adapterOnStop show it again.
                binding.imgPlayPause.visibility = View.GONE
            }
        }
        binding.videoPlayer.setOnTouchListener(
            DialogsVideoPlayerTouchListener(binding.imgPlayPause, binding.videoPlayer)
        )
    }

    private fun showPlayIcon(binding: ItemTutorialsBinding, play: Boolean) {
        // Falls back to the page's own context when mActivity is null.
        val context = mActivity ?: binding.root.context
        binding.imgPlayPause.setImageDrawable(
            ContextCompat.getDrawable(context, if (play) R.drawable.ic_play_blue else R.drawable.ic_pause_blue)
        )
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // remove returns the stored binding, so a page that is not in the map simply skips
        // stopPlayback.
        mPages.remove(position)?.videoPlayer?.stopPlayback()
        container.removeView(`object` as View)
    }

    /**
     * Resumes the plain videos of the created pages where they were paused.
     */
    fun adapterOnResume() {
        mPages.values.forEach {
            if (it.videoPlayer.visibility == View.VISIBLE) it.videoPlayer.resume()
        }
    }

    /**
     * Pauses the plain videos of the created pages and shows their play button.
     */
    fun adapterOnPause() {
        mPages.values.forEach {
            // Videos that are already paused keep their current icon.
            if (it.videoPlayer.visibility == View.VISIBLE && it.videoPlayer.isPlaying) {
                it.videoPlayer.pause()
                showPlayIcon(it, true)
                it.imgPlayPause.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows the play button on the plain-video pages that are not playing.
     */
    fun showPlayBtn() {
        mPages.values.forEach {
            if (it.videoPlayer.visibility == View.VISIBLE && !it.videoPlayer.isPlaying) {
                showPlayIcon(it, true)
                it.imgPlayPause.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Stops the plain videos of the created pages: they pause and go back to the beginning.
     */
    fun adapterOnStop() {
        mPages.values.forEach {
            if (it.videoPlayer.visibility == View.VISIBLE) {
                it.videoPlayer.pause()
                // Pausing first and then seeking to 0 makes the next start play from the
                // beginning.
                it.videoPlayer.seekTo(0)
                showPlayIcon(it, true)
                it.imgPlayPause.visibility = View.VISIBLE
            }
        }
    }
}
