/*
 * Builds the AdZoneControllerFactory by handing four collaborators to
 * AppModule4.createAdHolderSet.
 */
package app.di;

import app.coroutines.CoroutineDispatchers;
import ads.AdMobBannerProvider;
import app.ads4.AdZoneControllerFactory;
import app.revive.ReviveAdvertFactory;
import app.url.DebugMode;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ClientModule implements Factory {

    /**
     * The banner provider, advert factory, dispatchers and debug mode are resolved before the call
     * and passed in declaration order; checkNotNull then returns the result or throws a
     * NullPointerException for null.
     */
    public static AdZoneControllerFactory provideClient(
            final AppModule4 rAppModule,
            final AdMobBannerProvider adMobBannerProvider,
            final ReviveAdvertFactory reviveAdvertFactory,
            final CoroutineDispatchers coroutineDispatchers,
            final DebugMode debugMode
    ) {
        return Preconditions.checkNotNull(
                rAppModule.createAdHolderSet(
                        adMobBannerProvider,
                        reviveAdvertFactory,
                        coroutineDispatchers,
                        debugMode
                )
        );
    }

}
