/*
 * Supplies a PushMessageHandler from PushModule2.provideNotificationHandler, which receives a
 * dispatcher, a sender, logging, debug mode, config, Context, a SettingsDataSource and analytics.
 */
package app.di;

import android.content.Context;
import app.analytics2.AnalyticsLogger;
import app.config.AppConfig;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import app.log.LogHub;
import app.notifications.history.NotificationSender;
import app.url.DebugMode;
import eu.ralravik.notification.handler.NotificationDispatcher;
import push.PushMessageHandler;
import push.tokens.SettingsDataSource;

public abstract class PushMessageHandlerProvider implements Factory<PushMessageHandler> {
    /**
     * The eight collaborators pass by position in exactly this order; SettingsDataSource is the
     * type SettingsDataSourceProvider supplies, and a null result throws NullPointerException
     * before the handler reaches callers.
     */
    public static PushMessageHandler provide(PushModule2 instance, NotificationDispatcher notificationDispatcher, NotificationSender pushHistoryController, LogHub logHub, DebugMode debugModeController, AppConfig appConfig, Context context, SettingsDataSource tokenStorage, AnalyticsLogger firebaseAnalyticsLogger) {
        return (PushMessageHandler) Preconditions.checkNotNull(instance.provideNotificationHandler(notificationDispatcher, pushHistoryController, logHub, debugModeController, appConfig, context, tokenStorage, firebaseAnalyticsLogger));
    }
}
