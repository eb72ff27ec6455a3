package app.di7;

import feed.signed.DownloadStore;

public abstract class ChannelProvider implements Hd.e_2 {
    /**
     * The only downloader factory here that needs nothing besides the module.
     */
    public static DownloadStore provideChannel(DownloaderModule downloaderModule) {
        return (DownloadStore) Hd.d_2.d(downloaderModule.provideDownloadStore());
    }
}
