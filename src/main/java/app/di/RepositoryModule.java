package app.di;

import app.config.AppConfig;
import config.FeatureToggle;

import inject.ProviderFactory;
import inject.ProvisionChecks;

/**
 * Provider factory for the feature toggle, read through the second config module's remote config
 * for the given app config.
 */
public abstract class RepositoryModule implements ProviderFactory {

    public static FeatureToggle provideRepository(
            final ConfigModule2 rConfigModule,
            final AppConfig appConfig
    ) {
        // Null from the remote config call is rejected at provision time.
        return ProvisionChecks.checkNotNull(
                rConfigModule.provideRemoteConfig(
                        appConfig
                )
        );
    }

}
