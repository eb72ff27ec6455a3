/*
 * Provides OddsComponentsViewStateProviderConfiguration from AppConfig via
 * AppModule2.createOddsConfig; WidgetModule takes this type as an input, and null throws.
 */
package app.di;

import app.config.AppConfig;
import odds.OddsComponentsViewStateProviderConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SubscriptionModule implements Factory {

    public static OddsComponentsViewStateProviderConfiguration provideSubscription(
            final AppModule2 rAppModule,
            final AppConfig appConfig
    ) {
        return Preconditions.checkNotNull(
                rAppModule.createOddsConfig(appConfig)
        );
    }

}
