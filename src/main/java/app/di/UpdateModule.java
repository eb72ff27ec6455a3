/*
 * Builds AdManagerContract through AppModule4.createAdZoneConfig.
 */
package app.di;

import ads.AdMobInitializer;
import app.ads2.AdManagerContract;
import app.ads2.ZoneFilter;
import app.config.AppConfig;
import app.config.BuildConfigInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class UpdateModule implements Factory {

    /**
     * DetailModule provides the same type from AdConfigModule without an AdMobInitializer; here
     * the initializer is the last of four forwarded arguments, after config, zone filter and build
     * info. Null throws.
     */
    public static AdManagerContract provideUpdate(
            final AppModule4 rAppModule,
            final AppConfig rAppConfig,
            final ZoneFilter rZoneFilter,
            final BuildConfigInfoProvider rBuildConfigInfoProvider,
            final AdMobInitializer rAdMobInitializer
    ) {
        return Preconditions.checkNotNull(
                rAppModule.createAdZoneConfig(
                        rAppConfig,
                        rZoneFilter,
                        rBuildConfigInfoProvider,
                        rAdMobInitializer
                )
        );
    }

}
