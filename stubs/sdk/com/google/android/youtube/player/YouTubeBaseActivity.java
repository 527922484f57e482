// Stand-in for the YouTube Android Player API's YouTubeBaseActivity (not served by the registries
// here): the plain Activity that hosts YouTubePlayerViews.
package com.google.android.youtube.player;

import android.app.Activity;

/**
 * Adds nothing to Activity here, unlike the YouTube API's base activity, which manages its player
 * views.
 */
public class YouTubeBaseActivity extends Activity {
}
