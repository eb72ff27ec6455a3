package app.di;

import android.content.Context;

import ads.AdMobInitializer;
import app.config.AppConfig;

import inject.ProviderFactory;
import inject.ProvisionChecks;

/**
 * Provider factory for the AdMob initializer, built by the app module from context and config.
 */
public abstract class SessionModule implements ProviderFactory {

    public static AdMobInitializer provideSession(
            final AppModule4 rAppModule,
            final Context context,
            final AppConfig appConfig
    ) {
        // The result is null-checked before it reaches dependants such as the ad zone and ad unit
        // providers.
        return ProvisionChecks.checkNotNull(
                rAppModule.createAdMobSdk(
                        context,
                        appConfig
                )
        );
    }

}
