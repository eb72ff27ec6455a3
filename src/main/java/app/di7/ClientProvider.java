package app.di7;

import app.download.AsyncDownloader;
import app.download.FetchFlowBuilder;

public abstract class ClientProvider implements Hd.e_2 {
    /**
     * Its FetchFlowBuilder is the input StoreProvider needs for the FetchPolicy.
     */
    public static FetchFlowBuilder provideClient(DownloaderModule downloaderModule, AsyncDownloader asyncDownloader) {
        return (FetchFlowBuilder) Hd.d_2.d(downloaderModule.provideFlowFetcher(asyncDownloader));
    }
}
