package app.di;

import app.push.PushSettings;

import inject.ProviderFactory;
import inject.ProvisionChecks;

/**
 * Provider factory for push settings read from the core module.
 */
public abstract class GeoModule implements ProviderFactory {

    public static PushSettings provideGeo(
            final CoreModule rAppModule
    ) {
        // A null value fails here, before the favourites sync receives it.
        return ProvisionChecks.checkNotNull(rAppModule.getPushSettings());
    }

}
