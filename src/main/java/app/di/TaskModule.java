package app.di;

import notification.ChannelFactory;

import inject.ProviderFactory;
import inject.ProvisionChecks;

/**
 * Provider factory for the notification channel factory, taken from the notification module's
 * default sound provider.
 */
public abstract class TaskModule implements ProviderFactory {

    public static ChannelFactory provideTask(
            final NotificationModule rNotificationModule
    ) {
        // Null from the getter is rejected at provision time.
        return ProvisionChecks.checkNotNull(
                rNotificationModule.getDefaultSoundProvider()
        );
    }

}
