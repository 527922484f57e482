/*
 * Shows a hidden play/pause icon on any touch of the player, then hides it three seconds later if
 * the video is still playing.
 */
package com.gardavia.eflex.help

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.VideoView
import androidx.appcompat.widget.AppCompatImageView

class DialogsVideoPlayerTouchListener(private val imgPlayPause: AppCompatImageView?, private val videoPlayer: VideoView?) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (imgPlayPause != null && !imgPlayPause.isShown) {
            imgPlayPause.visibility = View.VISIBLE
            // Each touch that finds the icon hidden posts a new 3000 ms main-thread callback. If
            // playback has stopped by then, the icon stays visible.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    if (videoPlayer != null && videoPlayer.isPlaying) imgPlayPause?.visibility = View.GONE
                }, 3000)
        }
        // Returning false leaves the touch unconsumed, so the view's other handlers still receive
        // it.
        return false
    }
}
