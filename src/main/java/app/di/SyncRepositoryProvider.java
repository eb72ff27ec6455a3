/*
 * Supplies a SyncRepository from the singleton DownloaderModule.INSTANCE.createSyncRepository,
 * passing the AsyncDownloader and AppConfig in that order; a null result throws
 * NullPointerException rather than being returned.
 */
package app.di;

import app.config.AppConfig;
import app.download.AsyncDownloader;
import app.config2.SyncRepository;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class SyncRepositoryProvider implements Factory<SyncRepository> {
    public static SyncRepository provide(AsyncDownloader downloader, AppConfig appConfig) {
        return (SyncRepository) Preconditions.checkNotNull(DownloaderModule.INSTANCE.createSyncRepository(downloader, appConfig));
    }
}
