/*
 * Declares the contract for the store that holds the selected tab, the pending preference changes,
 * and the sport id, and handles view events.
 */
package app.notifications5

import app.navigation6.NotificationPreference
import viewstate.BaseViewState

interface SettingsNotificationTypesStore :
    BaseViewState<SettingsNotificationTypesStore.State, SettingsNotificationTypesBaseViewModel.ViewEvent> {

    data class State(
        val actualTab: NotificationsTab,
        val pendingNotifications: List<NotificationPreference>,
        val sportId: Int
    )
}
