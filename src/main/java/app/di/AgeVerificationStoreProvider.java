package app.di;

import app.ageverification.AgeVerificationStore;
import app.datastore.SettingsRepository;
import app.inject.Checks;
import app.inject.Factory;

/**
 * Factory binding for AgeVerificationStore, built by AppModule2 on the app.datastore
 * SettingsRepository.
 */
public abstract class AgeVerificationStoreProvider implements Factory<AgeVerificationStore> {
    public static AgeVerificationStore provide(AppModule2 instance, SettingsRepository dataStore) {
        // A null result is rejected before it can be injected.
        return (AgeVerificationStore) Checks.checkNotNull(instance.createSettingsPresenter(dataStore));
    }
}
