/*
 * Provides PushNotificationRepository from AppModule2, built on a FavouritesSync such as the one
 * FeedModule produces; a null result throws a NullPointerException.
 */
package app.di;

import app.push5.FavouritesSync;
import app.push5.PushNotificationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ListingModule implements Factory {

    public static PushNotificationRepository provideListing(
            final AppModule2 rAppModule,
            final FavouritesSync favouritesSync
    ) {
        return Preconditions.checkNotNull(
                rAppModule.createPushNotificationRepository(favouritesSync)
        );
    }

}
