package app.di;

import app.push5.FavouritesSync;
import app.push5.PushNotificationRepository;

import inject.ProviderFactory;
import inject.ProvisionChecks;

/**
 * Provider factory for the push notification repository, built on top of the favourites sync.
 */
public abstract class ListingModule implements ProviderFactory {

    public static PushNotificationRepository provideListing(
            final CoreModule rAppModule,
            final FavouritesSync favouritesSync
    ) {
        // Fails at provision time if the core module returns null.
        return ProvisionChecks.checkNotNull(
                rAppModule.providePushNotificationRepository(favouritesSync)
        );
    }

}
