/*
 * Builds tab view state from per-id notification flags and store state.
 */
package app.notifications5

import app.navigation6.NotificationPreference
import viewstate.ViewStateFactory

interface TabStateContract : ViewStateFactory<Map<Int, Boolean>, SettingsNotificationTypesStore.State, SettingsNotificationTypesViewState>
