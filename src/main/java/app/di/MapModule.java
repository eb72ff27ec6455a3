package app.di;

import database2.AppDatabase;
import app.notification3.NotificationsDao;

import inject.ProviderFactory;
import inject.ProvisionChecks;

/**
 * Provider factory for the notifications DAO, taken from the given database.
 */
public abstract class MapModule implements ProviderFactory {

    public static NotificationsDao provideMap(
            final NotificationModule rNotificationModule,
            final AppDatabase appDatabase
    ) {
        // A null DAO fails here; the incident repository provider needs it.
        return ProvisionChecks.checkNotNull(
                rNotificationModule.createNotificationsDao(appDatabase)
        );
    }

}
