/*
 * Provides ScreenRouter via AppModule4.createMobileServices from a Context, MobileServices and
 * LogHub.
 */
package app.di;

import android.content.Context;

import app.analytics.MobileServices;
import app.core2.ScreenRouter;
import app.log.LogHub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TranslationModule implements Factory {

    /**
     * LoggingModule and LinkModule provide the MobileServices and LogHub types consumed here;
     * arguments keep declared order and null throws.
     */
    public static ScreenRouter provideTranslation(
            final AppModule4 rAppModule,
            final Context context,
            final MobileServices rMobileServices,
            final LogHub rLogHub
    ) {
        return Preconditions.checkNotNull(
                rAppModule.createMobileServices(
                        context,
                        rMobileServices,
                        rLogHub
                )
        );
    }

}
