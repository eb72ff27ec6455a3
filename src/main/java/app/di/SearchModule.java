package app.di;

import app.sync.DataSync;
import app.user.DataSyncManager;

import inject.ProviderFactory;
import inject.ProvisionChecks;

/**
 * Provider factory for the data sync manager, built by the user data module around the given
 * DataSync.
 */
public abstract class SearchModule implements ProviderFactory {

    public static DataSyncManager provideSearch(
            final UserDataModule rUserDataModule,
            final DataSync dataSync
    ) {
        // The result is null-checked before injection.
        return ProvisionChecks.checkNotNull(
                rUserDataModule.createDataSyncManager(dataSync)
        );
    }

}
