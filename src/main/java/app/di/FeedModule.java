package app.di;

import app.coroutines.CoroutineDispatchers;
import app.notifications2.SettingsSource;
import app.push.PushSettings;
import app.push5.FavouritesSync;
import data.favourites.MyFavouritesStorages;

import inject.ProviderFactory;
import inject.ProvisionChecks;

/**
 * Provider factory for the favourites sync, built by the core module from dispatchers, push
 * settings and favourites storage.
 */
public abstract class FeedModule implements ProviderFactory {

    /**
     * Two SettingsSource values are taken and passed in this order; swapping them changes which
     * one the module treats as first.
     */
    public static FavouritesSync provideFeed(
            final CoreModule rAppModule,
            final CoroutineDispatchers rCoroutineDispatchers,
            final PushSettings rPushSettings,
            final SettingsSource rSettingsSource,
            final SettingsSource rSettingsSource2,
            final MyFavouritesStorages storages
    ) {
        return ProvisionChecks.checkNotNull(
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
