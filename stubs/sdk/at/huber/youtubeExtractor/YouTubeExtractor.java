// Stand-in for youtubeExtractor's YouTubeExtractor (not served by the registries here). Nothing
// here can reach YouTube to resolve stream addresses, so extract reads the video id from the link
// and completes on the main thread with no stream files (null), which callers treat as "nothing to
// play".
package at.huber.youtubeExtractor;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

public abstract class YouTubeExtractor {

    private final Context context;

    public YouTubeExtractor(Context context) {
        this.context = context;
    }

    protected abstract void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta videoMeta);

    /**
     * parseDashManifest and includeWebM are ignored here, while the library uses them to choose
     * which streams it returns.
     */
    public void extract(String youtubeLink, boolean parseDashManifest, boolean includeWebM) {
        final String videoId = videoIdOf(youtubeLink);
        new Handler(Looper.getMainLooper()).post(() ->
                onExtractionComplete(null, videoId == null ? null : new VideoMeta(videoId)));
    }

    private static String videoIdOf(String link) {
        if (link == null) {
            return null;
        }
        Uri uri = Uri.parse(link);
        if (uri.getHost() != null && uri.getHost().contains("youtu.be")) {
            return uri.getLastPathSegment();
        }
        return uri.getQueryParameter("v");
    }
}
