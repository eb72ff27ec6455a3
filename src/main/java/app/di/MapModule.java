/*
 * Provides NotificationsDao from an AppDatabase via NotificationModule.createNotificationsDao;
 * AnalyticsModule creates an AppDatabase through the same module type, and a null DAO throws.
 */
package app.di;

import database2.AppDatabase;
import app.notification3.NotificationsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MapModule implements Factory {

    public static NotificationsDao provideMap(
            final NotificationModule rNotificationModule,
            final AppDatabase appDatabase
    ) {
        return Preconditions.checkNotNull(
                rNotificationModule.createNotificationsDao(appDatabase)
        );
    }

}
