/*
 * Static Dagger factory helper that passes the FetchFlowBuilder to provideRetryingFetcher and
 * returns the FetchPolicy, throwing NullPointerException on null.
 */
package app.di7;

import app.download.FetchFlowBuilder;
import app.download.FetchPolicy;

public abstract class StoreProvider implements dagger.internal.Factory {
    public static FetchPolicy provideStore(DownloaderModule downloaderModule, FetchFlowBuilder fetchFlowBuilder) {
        return (FetchPolicy) dagger.internal.Preconditions.checkNotNullFromProvides(downloaderModule.provideRetryingFetcher(fetchFlowBuilder));
    }
}
