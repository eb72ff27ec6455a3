/*
 * Static Dagger factory helper that hands the RetryingRequestFetcher to provideAsyncDownloader and
 * returns the AsyncDownloader; a null result throws NullPointerException.
 */
package app.di7;

import app.download.AsyncDownloader;
import app.download.RetryingRequestFetcher;

public abstract class ConfigProvider implements dagger.internal.Factory {
    public static AsyncDownloader provideConfig(DownloaderModule downloaderModule, RetryingRequestFetcher retryingRequestFetcher) {
        return (AsyncDownloader) dagger.internal.Preconditions.checkNotNullFromProvides(downloaderModule.provideAsyncDownloader(retryingRequestFetcher));
    }
}
