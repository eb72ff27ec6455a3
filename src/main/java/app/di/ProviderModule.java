package app.di;

import app.user.LocalStore;

import inject.ProviderFactory;
import inject.ProvisionChecks;

/**
 * Provider factory for the local user data store made by the user data module.
 */
public abstract class ProviderModule implements ProviderFactory {

    public static LocalStore provideProvider(
            final UserDataModule rUserDataModule
    ) {
        // A null store fails at provision time.
        return ProvisionChecks.checkNotNull(rUserDataModule.createUserDataStore());
    }

}
