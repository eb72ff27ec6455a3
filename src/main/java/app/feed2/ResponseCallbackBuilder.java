package app.feed2;

/**
 * Builds the default response callback: the shared feed downloader.
 */
public class ResponseCallbackBuilder {

    public ResponseCallback build() {
        return DefaultFeedDownloader.Companion.getInstance();
    }
}
