package app.ui.listrow2

import app.navigation6.NavigationPage
import app.navigation6.SettingsAction

/**
 * What a tap on a settings-style list row does: dispatch a settings action to the screen's
 * handler, or open a page.
 */
sealed interface ContactFormNavigation {
    data class SelectAction(val action: SettingsAction) : ContactFormNavigation
    data class Navigate(val page: NavigationPage) : ContactFormNavigation
}
