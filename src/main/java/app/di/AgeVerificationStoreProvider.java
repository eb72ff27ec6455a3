/*
 * Supplies an AgeVerificationStore built by AppModule2.createSettingsPresenter from the
 * app.datastore SettingsRepository; the module instance is passed in, and a null result throws
 * NullPointerException.
 */
package app.di;

import app.ageverification.AgeVerificationStore;
import app.datastore.SettingsRepository;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public abstract class AgeVerificationStoreProvider implements Factory<AgeVerificationStore> {
    public static AgeVerificationStore provide(AppModule2 instance, SettingsRepository dataStore) {
        return (AgeVerificationStore) Preconditions.checkNotNull(instance.createSettingsPresenter(dataStore));
    }
}
