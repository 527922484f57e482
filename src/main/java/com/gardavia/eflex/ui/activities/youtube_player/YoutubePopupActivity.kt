/*
 * Shows a popup that plays one YouTube video described by a VideoData extra, with its title and
 * message and either a view-later link or an OK button. onCreate reads the extra and derives the
 * video id from its url with Utilities.getYouTubeVideoId. It then fills the views and calls
 * youtubeHandling, which initializes the player view and, on success, loads and starts that id.
 * The view-later link posts a ViewLaterVideo event with the popup id on the default EventBus and
 * then closes. The OK button only closes.
 */
package com.gardavia.eflex.ui.activities.youtube_player

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerView
import com.gardavia.eflex.data.modal.VideoData
import com.gardavia.eflex.data.modal.ViewLaterVideo
import com.gardavia.eflex.databinding.ActivityYoutubePopupBinding
import com.gardavia.eflex.help.utils.Utilities

import org.greenrobot.eventbus.EventBus

class YoutubePopupActivity : YouTubeBaseActivity() {


    private lateinit var binding: ActivityYoutubePopupBinding

    var mYoutubePlayer: YouTubePlayer? = null
    var mVideoId: String? = null
    var mVideoData: VideoData? = null
    var mUrl: String? = null

    /**
     * Holds popupId as text. It is null when the VideoData or its popupId is null, and that null
     * is what the view-later event carries.
     */
    var mPopupId: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityYoutubePopupBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Without the YOUTUBE_DATA extra the activity finishes at once, and no player
        // initialization is started.
        if (intent != null && intent.hasExtra("YOUTUBE_DATA")) {
            mVideoData =
                intent?.getParcelableExtra<VideoData?>("YOUTUBE_DATA")
            mPopupId = mVideoData?.popupId?.toString()
            mVideoId = Utilities.getYouTubeVideoId(mVideoData?.url)
            binding.layoutPlayer.txtTitle.text = mVideoData?.title
            binding.layoutPlayer.txtMsg.text = mVideoData?.msg

            // A non-empty btn hides the title, message and view-later link and shows a single OK
            // button labelled with btn. When btn is null or empty, the layout's default visibility
            // is kept.
            if (!mVideoData?.btn.isNullOrEmpty()) {
                binding.layoutPlayer.txtTitle.visibility = View.GONE
                binding.layoutPlayer.txtMsg.visibility = View.GONE
                binding.layoutPlayer.txtViewLater.visibility = View.GONE
                binding.layoutPlayer.txtOkBtn.visibility = View.VISIBLE
                binding.layoutPlayer.txtOkBtn.text = mVideoData?.btn
            }

            youtubeHandling(binding.layoutPlayer.videoPlayerDialog)
        } else {
            finish()
        }
        binding.layoutPlayer.txtViewLater.setOnClickListener {
            // Posting happens before finish(), so a subscriber receives the popup id while this
            // activity is still closing.
            EventBus.getDefault().post(ViewLaterVideo(mPopupId))
            finish()
        }

        binding.layoutPlayer.txtOkBtn.setOnClickListener {
            finish()
        }


    }

    fun youtubeHandling(ytPlayer: YouTubePlayerView?) {


        ytPlayer?.initialize("YOUR_YOUTUBE_API_KEY", object : YouTubePlayer.OnInitializedListener {

            override fun onInitializationSuccess(
                provider: YouTubePlayer.Provider?,
                youTubePlayer: YouTubePlayer?,
                wasRestored: Boolean
            ) {
                // mVideoId was set in onCreate before initialize was called. A null id from
                // getYouTubeVideoId is handed to loadVideo as is.
                youTubePlayer?.loadVideo(mVideoId)
                youTubePlayer?.play()
                youTubePlayer?.setPlayerStateChangeListener(object :
                    YouTubePlayer.PlayerStateChangeListener {
                    override fun onLoading() {}

                    override fun onLoaded(videoId: String?) {}

                    override fun onAdStarted() {}

                    override fun onVideoStarted() {}

                    // When playback ends, the player is left paused at 0 ms rather than at the end
                    // of the video.
                    override fun onVideoEnded() {
                        youTubePlayer.seekToMillis(0)
                        youTubePlayer.pause()
                    }

                    override fun onError(errorReason: YouTubePlayer.ErrorReason?) {
                        Log.e("Youtube Error", errorReason?.name ?: "")
                    }

                })

            }

            override fun onInitializationFailure(
                provider: YouTubePlayer.Provider?,
                result: YouTubeInitializationResult?
            ) {
                // On failure the result is logged and a short toast is shown, and the popup stays
                // open without a video.
                Log.e("Youtube Failure", result?.toString() ?: "")
                Toast.makeText(this@YoutubePopupActivity, "Video player Failed", Toast.LENGTH_SHORT)
                    .show()

            }
        })
    }


}
