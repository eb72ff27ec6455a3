/*
 * Static Dagger factory helper that passes the RequestExecutor to provideOkHttpDownloader and
 * returns the result as a RetryingRequestFetcher; null throws NullPointerException.
 */
package app.di7;

import app.download.RequestExecutor;
import app.download.RetryingRequestFetcher;

public abstract class SessionProvider implements dagger.internal.Factory {
    public static RetryingRequestFetcher provideSession(DownloaderModule downloaderModule, RequestExecutor requestExecutor) {
        return (RetryingRequestFetcher) dagger.internal.Preconditions.checkNotNullFromProvides(downloaderModule.provideOkHttpDownloader(requestExecutor));
    }
}
