/*
 * Creates the UserSessionManager by asking UserDataModule.createUserDataManager to combine data
 * stores, sync and user data.
 */
package app.di;

import app.user.DataSyncManager;
import app.user.UserDataStoresManager;
import app.user.UserSessionManager;
import app.user3.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FilterModule implements Factory {

    /**
     * The data stores manager, sync manager and user repository are forwarded in that order;
     * checkNotNull fails fast if the module returns null.
     */
    public static UserSessionManager provideFilter(
            final UserDataModule rUserDataModule,
            final UserDataStoresManager userDataDataStore,
            final DataSyncManager dataSyncManager,
            final UserRepository userRepository
    ) {
        return Preconditions.checkNotNull(
                rUserDataModule.createUserDataManager(
                        userDataDataStore,
                        dataSyncManager,
                        userRepository
                )
        );
    }

}
