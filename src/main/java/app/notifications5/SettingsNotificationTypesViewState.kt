/*
 * Holds the selected tab and the ordered components the screen renders.
 */
package app.notifications5

import eu.ralravik.multiplatform.components.UIComponentModel

data class SettingsNotificationTypesViewState(
    val selectedTab: NotificationsTab,
    val components: List<UIComponentModel>
)
