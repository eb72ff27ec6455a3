/*
 * Builds AdManagerContract through AdConfigModule.createAdZoneManager from config, zone filter,
 * unit validator and build info.
 */
package app.di;

import ads.config.AdUnitValidator;
import app.ads2.AdManagerContract;
import app.ads2.ZoneFilter;
import app.config.AppConfig;
import app.config.BuildConfigInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DetailModule implements Factory {

    /**
     * Unlike UpdateModule, which yields the same type through AppModule4, this path takes no
     * AdMobInitializer; arguments keep declaration order and a null result throws.
     */
    public static AdManagerContract provideDetail(
            final AdConfigModule adConfigModule,
            final AppConfig appConfig,
            final ZoneFilter zoneFilter,
            final AdUnitValidator rAdUnitValidator,
            final BuildConfigInfoProvider buildConfigInfoProvider
    ) {
        return Preconditions.checkNotNull(
                adConfigModule.createAdZoneManager(
                        appConfig,
                        zoneFilter,
                        rAdUnitValidator,
                        buildConfigInfoProvider
                )
        );
    }

}
