// Stand-in for the YouTube Android Player API's YouTubePlayerView (not served by the registries
// here). There is no YouTube service to stream from, so the view shows nothing; initialize reports
// a ready player that remembers the loaded video id and play position and reports the state
// changes (loading, loaded, started) to its listener.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initialize(String developerKey, final YouTubePlayer.OnInitializedListener listener) {
        if (listener == null) {
            return;
        }
        // The developer key is ignored, and success is always reported.
        post(() -> listener.onInitializationSuccess(this, new SilentPlayer(), false));
    }

    /**
     * Nothing plays: play only sets a flag and reports onVideoStarted, the position never
     * advances, and onVideoEnded, onAdStarted and onError are never called.
     */
    private static final class SilentPlayer implements YouTubePlayer {
        private YouTubePlayer.PlayerStateChangeListener listener;
        private String videoId;
        private int positionMillis;
        private boolean playing;

        @Override
        public void loadVideo(String videoId) {
            this.videoId = videoId;
            this.positionMillis = 0;
            if (listener != null) {
                listener.onLoading();
                listener.onLoaded(videoId);
            }
        }

        @Override
        public void play() {
            if (videoId == null || playing) {
                return;
            }
            playing = true;
            if (listener != null) {
                listener.onVideoStarted();
            }
        }

        @Override
        public void pause() {
            playing = false;
        }

        @Override
        public void seekToMillis(int millis) {
            positionMillis = Math.max(0, millis);
        }

        @Override
        public void setPlayerStateChangeListener(YouTubePlayer.PlayerStateChangeListener listener) {
            this.listener = listener;
        }
    }
}
