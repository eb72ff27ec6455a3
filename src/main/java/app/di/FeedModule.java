/*
 * Builds FavouritesSync from dispatchers, push settings, two settings sources and favourites
 * storage via AppModule2.
 */
package app.di;

import app.coroutines.CoroutineDispatchers;
import app.notifications2.SettingsSource;
import app.push.PushSettings;
import app.push5.FavouritesSync;
import data.favourites.MyFavouritesStorages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FeedModule implements Factory {

    /**
     * The two SettingsSource parameters share a type, so the compiler cannot catch a swap;
     * rSettingsSource must stay before rSettingsSource2 to match
     * createPushNotificationsModuleFactory, and a null result throws.
     */
    public static FavouritesSync provideFeed(
            final AppModule2 rAppModule,
            final CoroutineDispatchers rCoroutineDispatchers,
            final PushSettings rPushSettings,
            final SettingsSource rSettingsSource,
            final SettingsSource rSettingsSource2,
            final MyFavouritesStorages storages
    ) {
        return Preconditions.checkNotNull(
                rAppModule.createPushNotificationsModuleFactory(
                        rCoroutineDispatchers,
                        rPushSettings,
                        rSettingsSource,
                        rSettingsSource2,
                        storages
                )
        );
    }

}
