package app.di7;

import app.download.AsyncDownloader;
import app.download.RequestBatcher;

public abstract class BindingProvider implements Hd.e_2 {
    /**
     * Needs ConfigProvider's AsyncDownloader; a result that is not a RequestBatcher throws
     * ClassCastException.
     */
    public static RequestBatcher provideBinding(DownloaderModule downloaderModule, AsyncDownloader asyncDownloader) {
        return (RequestBatcher) Hd.d_2.d(downloaderModule.provideCachingDownloader(asyncDownloader));
    }
}
