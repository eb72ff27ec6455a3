package app.di7;

import app.download.FetchFlowBuilder;
import app.download.FetchPolicy;

public abstract class StoreProvider implements Hd.e_2 {
    /**
     * Last step: the FetchPolicy needs ClientProvider's FetchFlowBuilder, so it cannot be built
     * before it.
     */
    public static FetchPolicy provideStore(DownloaderModule downloaderModule, FetchFlowBuilder fetchFlowBuilder) {
        return (FetchPolicy) Hd.d_2.d(downloaderModule.provideRetryingFetcher(fetchFlowBuilder));
    }
}
