// Stand-in for youtubeExtractor's VideoMeta (not served by the registries here): the id of the
// video that was looked up.
package at.huber.youtubeExtractor;

public class VideoMeta {

    private final String videoId;

    public VideoMeta(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoId() {
        return videoId;
    }
}
