/*
 * Provides IncidentRepository via NotificationModule.createStorageEventData from a
 * NotificationsDao, the type MapModule builds; a null result throws a NullPointerException.
 */
package app.di;

import notification.builder.IncidentRepository;
import app.notification3.NotificationsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SocketModule implements Factory {

    public static IncidentRepository provideSocket(
            final NotificationModule notificationModule,
            final NotificationsDao notificationsDao
    ) {
        return Preconditions.checkNotNull(
                notificationModule.createStorageEventData(notificationsDao)
        );
    }

}
