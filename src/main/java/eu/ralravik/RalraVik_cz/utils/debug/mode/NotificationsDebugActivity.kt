package eu.ralravik.RalraVik_cz.utils.debug.mode

import app.debug.mode.NotificationsDebugActivityBase
import app.feature.WindowInsetsHelper
import app.notifications.history.NotificationSender

/**
 * The notifications debug screen that NotificationsDebugBinder opens from the developer options;
 * its Hilt base injects it (app.debug.mode.NotificationsDebugInjections sets both fields).
 */
class NotificationsDebugActivity : NotificationsDebugActivityBase() {
    lateinit var notificationSender: NotificationSender

    lateinit var windowInsetsHelper: WindowInsetsHelper
}
