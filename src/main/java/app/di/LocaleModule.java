/*
 * Provides the CoroutineScope created by AppModule2.createCoroutineScope, rejecting null with a
 * NullPointerException.
 */
package app.di;

import kotlinx.coroutines.CoroutineScope;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class LocaleModule implements Factory {

    public static CoroutineScope provideLocale(
            final AppModule2 rAppModule
    ) {
        return Preconditions.checkNotNull(rAppModule.createCoroutineScope());
    }

}
