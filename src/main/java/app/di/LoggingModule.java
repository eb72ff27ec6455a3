/*
 * Provides MobileServices via AppModule4.createTranslationProvider, which takes a Context and a
 * StringResolver.
 */
package app.di;

import android.content.Context;

import app.analytics.MobileServices;
import translation.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LoggingModule implements Factory {

    /**
     * TranslationModule.provideTranslation takes a MobileServices parameter; a null result here
     * throws a NullPointerException.
     */
    public static MobileServices provideLogging(
            final AppModule4 rAppModule,
            final Context context,
            final StringResolver rStringResolver
    ) {
        return Preconditions.checkNotNull(
                rAppModule.createTranslationProvider(
                        context,
                        rStringResolver
                )
        );
    }

}
