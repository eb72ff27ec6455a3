/*
 * Supplies the AppDatabase by asking a NotificationModule to create it from the given Context; a
 * null database makes checkNotNull throw a NullPointerException instead of injecting null.
 */
package app.di;

import android.content.Context;

import database2.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AnalyticsModule implements Factory {

    public static AppDatabase provideAnalytics(
            final NotificationModule rNotificationModule,
            final Context context
    ) {
        return Preconditions.checkNotNull(
                rNotificationModule.createNotificationDatabase(
                        context
                )
        );
    }

}
