package app.di;

import kotlin.jvm.functions.Function0;

import inject.ProviderFactory;
import inject.ProvisionChecks;

/**
 * Provider factory for a no-argument function supplied by the notification module.
 */
public abstract class CallbackModule implements ProviderFactory {

    public static Function0 provideCallback(
            final NotificationModule rNotificationModule
    ) {
        // The returned Function0 is null-checked; its result type is not fixed here.
        return ProvisionChecks.checkNotNull(
                rNotificationModule.createAudioAttributesProvider()
        );
    }

}
