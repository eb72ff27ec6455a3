package app.di;

import notification.builder.IncidentRepository;
import app.notification3.NotificationsDao;

import inject.ProviderFactory;
import inject.ProvisionChecks;

/**
 * Provider factory for the incident repository, built by the notification module on top of the
 * notifications DAO.
 */
public abstract class SocketModule implements ProviderFactory {

    public static IncidentRepository provideSocket(
            final NotificationModule notificationModule,
            final NotificationsDao notificationsDao
    ) {
        // A null repository fails here, before the sender and dispatcher providers use it.
        return ProvisionChecks.checkNotNull(
                notificationModule.createStorageEventData(notificationsDao)
        );
    }

}
