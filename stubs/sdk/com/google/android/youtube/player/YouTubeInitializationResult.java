// Stand-in for the YouTube Android Player API's YouTubeInitializationResult (not served by the
// registries here).
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS,
    INTERNAL_ERROR,
    SERVICE_MISSING
}
