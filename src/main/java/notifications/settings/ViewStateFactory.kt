/*
 * Fixes the generic view-state factory to a Unit model, SettingsModel state and ViewState output.
 */
package notifications.settings

import notifications.settings.BaseNotificationSettingsViewModel.SettingsModel
import notifications.settings.BaseNotificationSettingsViewModel.ViewState

interface ViewStateFactory : viewstate.ViewStateFactory<Unit, SettingsModel, ViewState>
