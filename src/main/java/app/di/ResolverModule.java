/*
 * Provides AdUnitConfig through AppModule4.createAdMobConfigProvider.
 */
package app.di;

import ads.AdMobInitializer;
import ads.AdUnitConfig;
import app.config.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ResolverModule implements Factory {

    /**
     * It takes AppConfig and an AdMobInitializer, the type SessionModule creates, in that order; a
     * null result throws a NullPointerException.
     */
    public static AdUnitConfig provideResolver(
            final AppModule4 rAppModule,
            final AppConfig appConfig,
            final AdMobInitializer rAdMobInitializer
    ) {
        return Preconditions.checkNotNull(
                rAppModule.createAdMobConfigProvider(
                        appConfig,
                        rAdMobInitializer
                )
        );
    }

}
