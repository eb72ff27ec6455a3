/*
 * Provides ZoneFilter from AdConfigModule.createAdZoneValidator given AppConfig; DetailModule and
 * UpdateModule both take a ZoneFilter, and null throws.
 */
package app.di;

import app.ads2.ZoneFilter;
import app.config.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProfileModule implements Factory {

    public static ZoneFilter provideProfile(
            final AdConfigModule adConfigModule,
            final AppConfig appConfig
    ) {
        return Preconditions.checkNotNull(adConfigModule.createAdZoneValidator(appConfig));
    }

}
