/*
 * Static Dagger factory helper that passes the AsyncDownloader to provideFlowFetcher and returns
 * the FetchFlowBuilder, throwing NullPointerException if the result is null.
 */
package app.di7;

import app.download.AsyncDownloader;
import app.download.FetchFlowBuilder;

public abstract class ClientProvider implements dagger.internal.Factory {
    public static FetchFlowBuilder provideClient(DownloaderModule downloaderModule, AsyncDownloader asyncDownloader) {
        return (FetchFlowBuilder) dagger.internal.Preconditions.checkNotNullFromProvides(downloaderModule.provideFlowFetcher(asyncDownloader));
    }
}
