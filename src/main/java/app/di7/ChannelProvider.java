/*
 * Static Dagger factory helper returning the module's DownloadStore; a null from
 * provideDownloadStore throws NullPointerException.
 */
package app.di7;

import feed.signed.DownloadStore;

public abstract class ChannelProvider implements dagger.internal.Factory {
    public static DownloadStore provideChannel(DownloaderModule downloaderModule) {
        return (DownloadStore) dagger.internal.Preconditions.checkNotNullFromProvides(downloaderModule.provideDownloadStore());
    }
}
