package app.notifications5

import viewstate.ViewStateFactory

/**
 * Builds the tab's view state from the notification types store state.
 */
interface TabStateContract : ViewStateFactory<SettingsNotificationTypesStore.State, SettingsNotificationTypesViewState>
