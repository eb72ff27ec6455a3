/*
 * Static Dagger factory helper that passes the AsyncDownloader to provideCachingDownloader and
 * returns a RequestBatcher, throwing NullPointerException if the module returns null.
 */
package app.di7;

import app.download.AsyncDownloader;
import app.download.RequestBatcher;

public abstract class BindingProvider implements dagger.internal.Factory {
    public static RequestBatcher provideBinding(DownloaderModule downloaderModule, AsyncDownloader asyncDownloader) {
        return (RequestBatcher) dagger.internal.Preconditions.checkNotNullFromProvides(downloaderModule.provideCachingDownloader(asyncDownloader));
    }
}
