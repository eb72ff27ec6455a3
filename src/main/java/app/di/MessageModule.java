/*
 * Provides MessagingComponentProvider by passing a FirebaseAppProvider to
 * AppModule4.provideInitializer.
 */
package app.di;

import app.push2.FirebaseAppProvider;
import app.push2.MessagingComponentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MessageModule implements Factory {

    /**
     * EventModule calls provideInitializerProvider on the same module type instead; a null result
     * here throws.
     */
    public static MessagingComponentProvider provideMessage(
            final AppModule4 appModule,
            final FirebaseAppProvider firebaseAppProvider
    ) {
        return Preconditions.checkNotNull(
                appModule.provideInitializer(
                        firebaseAppProvider
                )
        );
    }

}
