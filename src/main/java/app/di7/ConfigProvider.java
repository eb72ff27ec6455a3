package app.di7;

import app.download.AsyncDownloader;
import app.download.RetryingRequestFetcher;

public abstract class ConfigProvider implements Hd.e_2 {
    /**
     * Builds the AsyncDownloader from SessionProvider's fetcher; BindingProvider and
     * ClientProvider both consume it.
     */
    public static AsyncDownloader provideConfig(DownloaderModule downloaderModule, RetryingRequestFetcher retryingRequestFetcher) {
        return (AsyncDownloader) Hd.d_2.d(downloaderModule.provideAsyncDownloader(retryingRequestFetcher));
    }
}
