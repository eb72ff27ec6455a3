/*
 * Supplies the app.eventlist.di SettingsRepository from
 * SettingsModule2.INSTANCE.createUserDataStore, combining dispatchers, SettingsStorage and a
 * UserRepository in that order; it is a different type from the app.datastore and app.settings5
 * SettingsRepository.
 */
package app.di;

import app.coroutines.CoroutineDispatchers;
import app.eventlist.di.SettingsRepository;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.user3.UserRepository;
import user.datastore.SettingsStorage;

public abstract class UserDataStoreProvider implements Factory<SettingsRepository> {
    public static SettingsRepository provide(CoroutineDispatchers coroutineContextProvider, SettingsStorage sharedPrefsProxy, UserRepository userDataProvider) {
        return (SettingsRepository) Preconditions.checkNotNull(SettingsModule2.INSTANCE.createUserDataStore(coroutineContextProvider, sharedPrefsProxy, userDataProvider));
    }
}
