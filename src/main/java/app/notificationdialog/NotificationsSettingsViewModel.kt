/*
 * Configures the notification settings dialog for NotificationDialogBaseViewModel. It builds the
 * notification subject from saved state and passes in the repositories and the new-notifications
 * flag from the push settings.
 */
package app.notificationdialog

import androidx.lifecycle.SavedStateHandle
import app.config.AppConfig
import app.draw.EventDetailDataFactory
import app.notifications2.NotificationSubscriptionRepository
import app.notifications3.NotificationDialogBaseViewModel
import notifications.EventTab
import viewmodel.state.SavedStateStore

class NotificationsSettingsViewModel(
    saveState: SavedStateHandle,
    notificationsSettingsRepository: NotificationSubscriptionRepository,
    widgetRepositoryProvider: EventDetailDataFactory,
    config: AppConfig,
) : NotificationDialogBaseViewModel(
        subject = NotificationSubjectFactory.createSubject(SavedStateStore(saveState)),
        notificationsSettingsRepository = notificationsSettingsRepository,
        widgetRepositoryProvider = widgetRepositoryProvider,
        newNotificationsFeature = config.push.settings.newNotificationsFeature,
        idsOfTabsToExcludeFromSettings =
            buildList {
                /**
                 * The match report tab is left out of the settings only while the
                 * matchReportEnabled feature is off. When the feature is on, the exclusion list is
                 * empty.
                 */
                if (!config.features.matchReportEnabled.get()) {
                    add(EventTab.MATCH_REPORT.value)
                }
            },
    )
