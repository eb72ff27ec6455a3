/*
 * Provides FirebaseMessagingProvider by passing a FirebaseMessagingProvider2 to
 * AppModule4.provideInitializerProvider.
 */
package app.di;

import app.push2.FirebaseMessagingProvider;
import app.push2.FirebaseMessagingProvider2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class EventModule implements Factory {

    /**
     * Besides the module, the second parameter is the sole input; a null return becomes a
     * NullPointerException.
     */
    public static FirebaseMessagingProvider provideEvent(
            final AppModule4 rAppModule,
            final FirebaseMessagingProvider2 rFirebaseProjectInitializer
    ) {
        return Preconditions.checkNotNull(
                rAppModule.provideInitializerProvider(
                        rFirebaseProjectInitializer
                )
        );
    }

}
