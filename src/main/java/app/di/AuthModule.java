package app.di;

import config.ConfigFactory;

import inject.ProviderFactory;
import inject.ProvisionChecks;

/**
 * Provider factory for the config factory, read from the core module.
 */
public abstract class AuthModule implements ProviderFactory {

    public static ConfigFactory provideAuth(
            final CoreModule rAppModule
    ) {
        // Rejects a null result before injection.
        return ProvisionChecks.checkNotNull(
                rAppModule.getResolverMultiplatform()
        );
    }

}
