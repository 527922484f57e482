// Stand-in for youtubeExtractor's YtFile (not served by the registries here): one stream of a
// video, keyed by its itag.
package at.huber.youtubeExtractor;

public class YtFile {

    private final int itag;
    private final String url;

    public YtFile(int itag, String url) {
        this.itag = itag;
        this.url = url;
    }

    public int getItag() {
        return itag;
    }

    public String getUrl() {
        return url;
    }
}
