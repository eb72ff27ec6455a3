package app.di;

import app.push3.NotificationChannelManager;
import app.condition.BooleanCondition;

import inject.ProviderFactory;
import inject.ProvisionChecks;

/**
 * Provider factory for a boolean condition, made by the notification module from the channel
 * manager.
 */
public abstract class ReminderModule implements ProviderFactory {

    public static BooleanCondition provideReminder(
            final NotificationModule notificationModule,
            final NotificationChannelManager notificationChannelManager
    ) {
        // A null condition from createPermissionAdapter fails here.
        return ProvisionChecks.checkNotNull(
                notificationModule.createPermissionAdapter(
                        notificationChannelManager
                )
        );
    }

}
