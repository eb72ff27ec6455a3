/*
 * Provides NotificationCallbacks via NotificationModule.createNotificationCallbacks from a
 * Context, logger, a raw provider, subscriptions and a StringResolver.
 */
package app.di;

import android.content.Context;

import javax.inject.Provider;
import app.analytics2.AnalyticsLogger;
import database2.NotificationCallbacks;
import app.notifications2.NotificationSubscriptionRepository;
import translation.StringResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ViewCacheModule implements Factory {

    /**
     * Unlike AdModule, BillingModule and ModelModule, the Provider is passed as is, not wrapped
     * with DoubleCheck.lazy, so each get() call on it goes to the underlying provider. Arguments
     * keep declaration order; null throws.
     */
    public static NotificationCallbacks provideViewCache(
            final NotificationModule rNotificationModule,
            final Context context,
            final AnalyticsLogger analyticsLogger,
            final Provider rOkHttpClientFactoryProvider,
            final NotificationSubscriptionRepository notificationSubscriptionRepository,
            final StringResolver rStringResolver
    ) {
        return Preconditions.checkNotNull(
                rNotificationModule.createNotificationCallbacks(
                        context,
                        analyticsLogger,
                        rOkHttpClientFactoryProvider,
                        notificationSubscriptionRepository,
                        rStringResolver
                )
        );
    }

}
