/*
 * Static setters for NotificationsDebugActivity: injectViewModel stores the NotificationSender in
 * notificationSender, and injectAnalytics stores the WindowInsetsHelper in windowInsetsHelper.
 */
package app.debug.mode;

import app.feature.WindowInsetsHelper;
import app.notifications.history.NotificationSender;

import eu.ralravik.RalraVik_cz.utils.debug.mode.NotificationsDebugActivity;

public abstract class NotificationsDebugInjections {

    public static void injectViewModel(NotificationsDebugActivity instance, NotificationSender viewModel) {
        instance.notificationSender = viewModel;
    }

    public static void injectAnalytics(NotificationsDebugActivity instance, WindowInsetsHelper analytics) {
        instance.windowInsetsHelper = analytics;
    }

}
