/*
 * Plays one YouTube video taken from a VideoList extra named youtube_response and shows its title
 * and description. onCreate checks the extra, derives the video id from its url and then calls
 * youtubeHandling. youtubeHandling initializes the player view and, on success, loads and starts
 * that id. A missing extra shows an "Invalid video" toast and closes the activity. The back image
 * closes it at any time.
 */
package com.gardavia.eflex.ui.activities.youtube_player

import android.os.Bundle
import android.util.Log
import android.widget.Toast

import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerView
import com.gardavia.eflex.data.modal.reponse.VideoList
import com.gardavia.eflex.databinding.ActivityYoutubeViewBinding
import com.gardavia.eflex.help.utils.Utilities

class YoutubeViewActivity : YouTubeBaseActivity() {

    private lateinit var binding: ActivityYoutubeViewBinding

    /**
     * Set in onCreate before youtubeHandling runs, and read later in the initialization success
     * callback.
     */
    private var mYoutubeVideoId: String? = null
    private var mYoutubeVideoResponse: VideoList? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityYoutubeViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The back listener is attached before the extra is checked, so it is set whether or not a
        // video is found.
        binding.imgBack.setOnClickListener {
            finish()
        }
        mYoutubeVideoResponse = intent?.getParcelableExtra("youtube_response")
        if (mYoutubeVideoResponse != null) {
            // A null url is turned into an empty string before the id is extracted.
            val url = mYoutubeVideoResponse?.url ?: ""
            binding.txtVideoTitle.text = mYoutubeVideoResponse?.title
            binding.txtVideoDesc.text = mYoutubeVideoResponse?.description
            mYoutubeVideoId = Utilities.getYouTubeVideoId(url)
            youtubeHandling(binding.youtubePlayer)
        } else {
            Utilities.showToast(this, "Invalid video")
            finish()
        }
    }


    fun youtubeHandling(ytPlayer: YouTubePlayerView) {

        ytPlayer.initialize("YOUR_YOUTUBE_API_KEY", object : YouTubePlayer.OnInitializedListener {

            override fun onInitializationSuccess(
                provider: YouTubePlayer.Provider?,
                youTubePlayer: YouTubePlayer?,
                wasRestored: Boolean
            ) {
                // A null id from getYouTubeVideoId is passed to loadVideo unchanged.
                youTubePlayer?.loadVideo(mYoutubeVideoId)
                youTubePlayer?.play()
                youTubePlayer?.setPlayerStateChangeListener(object : YouTubePlayer.PlayerStateChangeListener {
                    override fun onLoading() {}

                    override fun onLoaded(videoId: String?) {}

                    override fun onAdStarted() {}

                    override fun onVideoStarted() {}

                    // When playback ends, the player rewinds to 0 ms and pauses there instead of
                    // staying at the end.
                    override fun onVideoEnded() {
                        youTubePlayer.seekToMillis(0)
                        youTubePlayer.pause()
                    }

                    override fun onError(errorReason: YouTubePlayer.ErrorReason?) {
                        Log.e("Youtube Error", errorReason?.name ?: "")
                    }

                })

            }

            // Failure is not logged here. Only a short toast is shown, and the page stays open
            // with its title and description.
            override fun onInitializationFailure(
                provider: YouTubePlayer.Provider?,
                result: YouTubeInitializationResult?
            ) {
                Toast.makeText(this@YoutubeViewActivity, "Video player Failed", Toast.LENGTH_SHORT)
                    .show()

            }
        })
    }


}
