package app.di;

import android.content.Context;

import database2.AppDatabase;

import inject.ProviderFactory;
import inject.ProvisionChecks;

/**
 * Provider factory for the notification database, created by the notification module for a
 * context.
 */
public abstract class AnalyticsModule implements ProviderFactory {

    public static AppDatabase provideAnalytics(
            final NotificationModule rNotificationModule,
            final Context context
    ) {
        // A null database fails here, before the notifications DAO provider uses it.
        return ProvisionChecks.checkNotNull(
                rNotificationModule.createNotificationDatabase(
                        context
                )
        );
    }

}
