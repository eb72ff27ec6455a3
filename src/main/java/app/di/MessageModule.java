package app.di;

import app.push2.FirebaseAppProvider;
import app.push2.MessagingComponentProvider;

import inject.ProviderFactory;
import inject.ProvisionChecks;

/**
 * Provider factory for the messaging component provider, built by the app module from the app
 * provider.
 */
public abstract class MessageModule implements ProviderFactory {

    public static MessagingComponentProvider provideMessage(
            final AppModule4 appModule,
            final FirebaseAppProvider firebaseAppProvider
    ) {
        // Rejects a null result before injection.
        return ProvisionChecks.checkNotNull(
                appModule.provideInitializer(
                        firebaseAppProvider
                )
        );
    }

}
