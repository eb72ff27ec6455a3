/*
 * Dagger factory that has AppModule2 build the sport settings repository from two settings
 * sources. They are passed in the order received, and a null result throws.
 */
package di;

import app.di.AppModule2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.notifications2.SettingsSource;
import app.notifications5.NotificationsSettingsTypesRepositoryWrapper;

public abstract class SportSettingsProviders implements Factory {
    public static NotificationsSettingsTypesRepositoryWrapper provideSportSettingsRepository(AppModule2 appModule, SettingsSource settingsSource, SettingsSource settingsSource2) {
        return Preconditions.checkNotNullFromProvides(appModule.createSportSettingsRepository(settingsSource, settingsSource2));
    }
}
