/*
 * Provides SportSettingsMigrator by handing one SettingsSource to
 * AppModule2.createSportSettingsMigrator; a null migrator throws rather than being injected.
 */
package app.di;

import app.notifications2.SettingsSource;
import app.push.migration.SportSettingsMigrator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class StreamModule implements Factory {

    public static SportSettingsMigrator provideStream(
            final AppModule2 rAppModule,
            final SettingsSource settingsSource
    ) {
        return Preconditions.checkNotNull(
                rAppModule.createSportSettingsMigrator(
                        settingsSource
                )
        );
    }

}
