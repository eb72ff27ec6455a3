/*
 * Provides NotificationSender by passing a Context, the NotificationDispatcher and an
 * IncidentRepository to NotificationModule.createNotificationScheduler.
 */
package app.di;

import android.content.Context;

import app.notifications.history.NotificationSender;
import notification.builder.IncidentRepository;
import eu.ralravik.notification.handler.NotificationDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PushModule implements Factory {

    /**
     * HandlerModule builds a NotificationDispatcher from an IncidentRepository too, and this
     * method takes both; the order is Context, dispatcher, repository, and null throws.
     */
    public static NotificationSender providePush(
            final NotificationModule rNotificationModule,
            final Context context,
            final NotificationDispatcher notificationDispatcher,
            final IncidentRepository rIncidentRepository
    ) {
        return Preconditions.checkNotNull(
                rNotificationModule.createNotificationScheduler(
                        context,
                        notificationDispatcher,
                        rIncidentRepository
                )
        );
    }

}
