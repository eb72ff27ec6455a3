/*
 * Provides AdMobInitializer via AppModule4.createAdMobSdk from a Context and AppConfig.
 */
package app.di;

import android.content.Context;

import ads.AdMobInitializer;
import app.config.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SessionModule implements Factory {

    /**
     * ResolverModule and UpdateModule both accept an AdMobInitializer; a null one throws here.
     */
    public static AdMobInitializer provideSession(
            final AppModule4 rAppModule,
            final Context context,
            final AppConfig appConfig
    ) {
        return Preconditions.checkNotNull(
                rAppModule.createAdMobSdk(
                        context,
                        appConfig
                )
        );
    }

}
