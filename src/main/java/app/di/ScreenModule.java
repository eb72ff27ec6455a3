package app.di;

import agreements.DialogContentSource;
import app.user.DataSyncManager;
import app.user.UserDataStoresManager;

import inject.ProviderFactory;
import inject.ProvisionChecks;

/**
 * Provider factory for the dialog content source, built by the data sync module from the user data
 * stores and sync manager.
 */
public abstract class ScreenModule implements ProviderFactory {

    public static DialogContentSource provideScreen(
            final DataSyncModule dataSyncModule,
            final UserDataStoresManager userDataDataStore,
            final DataSyncManager dataSyncManager
    ) {
        // The result is null-checked before injection.
        return ProvisionChecks.checkNotNull(
                dataSyncModule.provideScreen(
                        userDataDataStore,
                        dataSyncManager
                )
        );
    }

}
