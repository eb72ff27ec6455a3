package app.notifications4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.notifications5.NotificationsTab
import app.ui.listrow2.ContactFormNavigation
import data.load.LoadResult
import eu.ralravik.multiplatform.components.UIComponentModel

/**
 * One item of the notification settings list, drawn by [NotificationSettingsItemRenderer]; a
 * toggled setting reaches onSelect with the selected tab and the row's configuration.
 */
@Composable
internal fun LazyItemScope.NotificationSettingsItem(
    component: UIComponentModel,
    onSelect: (NotificationsTab, ContactFormNavigation?) -> Unit,
    viewState: LoadResult<*>,
    onTabSelected: (Int) -> Unit,
) {
    NotificationSettingsItemRenderer(
        listOf(component),
        { tab, configuration -> onSelect(tab as NotificationsTab, configuration) },
        viewState,
        onTabSelected,
    ).invoke(this, 0)
}
