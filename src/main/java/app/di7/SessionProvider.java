package app.di7;

import app.download.RequestExecutor;
import app.download.RetryingRequestFetcher;

public abstract class SessionProvider implements Hd.e_2 {
    /**
     * Second step of the chain: RequestExecutor in, RetryingRequestFetcher out, later consumed by
     * ConfigProvider.
     */
    public static RetryingRequestFetcher provideSession(DownloaderModule downloaderModule, RequestExecutor requestExecutor) {
        return (RetryingRequestFetcher) Hd.d_2.d(downloaderModule.provideOkHttpDownloader(requestExecutor));
    }
}
