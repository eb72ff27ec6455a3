package app.di;

import app.ads2.ZoneFilter;
import app.config.AppConfig;

import inject.ProviderFactory;
import inject.ProvisionChecks;

/**
 * Provider factory for the ad zone filter, made by the ad config module from the app config.
 */
public abstract class ProfileModule implements ProviderFactory {

    public static ZoneFilter provideProfile(
            final AdConfigModule adConfigModule,
            final AppConfig appConfig
    ) {
        // Rejects a null validator before it reaches the ad contracts that take it.
        return ProvisionChecks.checkNotNull(adConfigModule.createAdZoneValidator(appConfig));
    }

}
