package app.di;

import app.config.AppConfig;
import odds.ViewStateProviderConfiguration;

import inject.ProviderFactory;
import inject.ProvisionChecks;

/**
 * Provider factory for the odds view state configuration, derived from app config.
 */
public abstract class SubscriptionModule implements ProviderFactory {

    public static ViewStateProviderConfiguration provideSubscription(
            final CoreModule rAppModule,
            final AppConfig appConfig
    ) {
        // Null from createOddsConfig fails at provision time.
        return ProvisionChecks.checkNotNull(
                rAppModule.createOddsConfig(appConfig)
        );
    }

}
