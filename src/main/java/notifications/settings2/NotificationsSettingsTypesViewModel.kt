/*
 * Connects the base notification types view model to saved state and a repository wrapper, passing
 * a callback that logs each notification setting change to analytics.
 */
package notifications.settings2

import androidx.lifecycle.SavedStateHandle
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsLogger
import app.notificationdialog.NotificationSettingsAnalytics
import app.notifications5.NotificationsSettingsTypesRepositoryWrapper
import app.notifications5.SettingsNotificationTypesBaseViewModel
import viewmodel.state.SavedStateStore

/**
 * The callback cannot use instance members while superclass constructor arguments are built, so it
 * calls a companion function with the logger captured from the constructor parameter.
 */
class NotificationsSettingsTypesViewModel(
    saveState: SavedStateHandle,
    notificationsSettingsTypesRepositoryWrapper: NotificationsSettingsTypesRepositoryWrapper,
    analytics: AnalyticsLogger
): SettingsNotificationTypesBaseViewModel(
    saveStateWrapper = SavedStateStore(saveState),
    notificationsSettingsTypesRepositoryWrapper,
    {entityId, feature, notificationSettingId, enabled ->
        setFeatureEnabled(analytics, entityId, feature, notificationSettingId, enabled)
    }
) {
    companion object {
        /**
         * Creates a new NotificationSettingsAnalytics for each change and reports it as a sport
         * notification change, with the setting id passed as a string.
         */
        private fun setFeatureEnabled(analytics: AnalyticsLogger, entityId: Int, feature: AnalyticsEvent.FeatureType, notificationSettingId: Int, enabled: Boolean) {
            NotificationSettingsAnalytics(analytics, feature)
                .trackSportNotificationChange(entityId, enabled, notificationSettingId.toString())
        }
    }
}
