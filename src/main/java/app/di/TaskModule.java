/*
 * Provides ChannelFactory from NotificationModule.getDefaultSoundProvider, with no other inputs;
 * null throws a NullPointerException.
 */
package app.di;

import notification.ChannelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TaskModule implements Factory {

    public static ChannelFactory provideTask(
            final NotificationModule rNotificationModule
    ) {
        return Preconditions.checkNotNull(
                rNotificationModule.getDefaultSoundProvider()
        );
    }

}
