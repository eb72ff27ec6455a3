/*
 * Provides BooleanCondition by adapting a NotificationChannelManager through
 * NotificationModule.createPermissionAdapter.
 */
package app.di;

import app.push3.NotificationChannelManager;
import app.condition.BooleanCondition;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ReminderModule implements Factory {

    /**
     * The module method receives just the channel manager; a null condition raises a
     * NullPointerException instead of being injected.
     */
    public static BooleanCondition provideReminder(
            final NotificationModule notificationModule,
            final NotificationChannelManager notificationChannelManager
    ) {
        return Preconditions.checkNotNull(
                notificationModule.createPermissionAdapter(
                        notificationChannelManager
                )
        );
    }

}
