package app.di;

import platform.PlatformInfo;

import inject.ProviderFactory;
import inject.ProvisionChecks;

/**
 * Provider factory for platform info made by the app module.
 */
public abstract class SettingsModule implements ProviderFactory {

    public static PlatformInfo provideSettings(
            final AppModule4 rAppModule
    ) {
        // A null PlatformInfo fails here, before the logger or crash storage providers take it.
        return ProvisionChecks.checkNotNull(rAppModule.createPlatformInfo());
    }

}
