/*
 * Supplies a DataSync built by AppModule2.createUserSession from a UserModule and a
 * UserRepository, passed in that order; a null result throws NullPointerException.
 */
package app.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.sync.DataSync;
import app.user3.UserModule;
import app.user3.UserRepository;

public abstract class DataSyncProvider implements Factory<DataSync> {
    public static DataSync provide(AppModule2 instance, UserModule userDataModule, UserRepository userDataProvider) {
        return (DataSync) Preconditions.checkNotNull(instance.createUserSession(userDataModule, userDataProvider));
    }
}
