/*
 * Provides DialogContentSource via DataSyncModule.provideDataSyncCallback from the user data
 * stores and a DataSyncManager.
 */
package app.di;

import agreements.DialogContentSource;
import app.user.DataSyncManager;
import app.user.UserDataStoresManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ScreenModule implements Factory {

    /**
     * SearchModule creates a DataSyncManager through UserDataModule; this method accepts one and
     * forwards it second, throwing if the result is null.
     */
    public static DialogContentSource provideScreen(
            final DataSyncModule dataSyncModule,
            final UserDataStoresManager userDataDataStore,
            final DataSyncManager dataSyncManager
    ) {
        return Preconditions.checkNotNull(
                dataSyncModule.provideDataSyncCallback(
                        userDataDataStore,
                        dataSyncManager
                )
        );
    }

}
