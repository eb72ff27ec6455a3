/*
 * Provides DataSyncManager by wrapping a DataSync with UserDataModule.createDataSyncManager; a
 * null manager throws a NullPointerException.
 */
package app.di;

import app.sync.DataSync;
import app.user.DataSyncManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SearchModule implements Factory {

    public static DataSyncManager provideSearch(
            final UserDataModule rUserDataModule,
            final DataSync dataSync
    ) {
        return Preconditions.checkNotNull(
                rUserDataModule.createDataSyncManager(dataSync)
        );
    }

}
