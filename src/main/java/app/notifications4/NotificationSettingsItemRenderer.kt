/*
 * Draws one row of a lazy settings list by choosing the composable for the component model at the
 * given index. Switch rows report the currently selected tab and the row's configuration through
 * onSettingToggled. Tab bars report the chosen tab index through onTabChanged. Headers and
 * dividers are display-only.
 */
package app.notifications4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.listrow.render
import app.notifications5.SettingsNotificationTypesViewState
import app.ui.listrow2.ContactFormNavigation
import data.load.LoadResult
import dividers.DividersSeparatorComponent
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.headers.list.main.HeadersListMainComponentModel
import eu.ralravik.multiplatform.components.listRow.ListRowSettingsComponentModel
import eu.ralravik.multiplatform.components.tabs.secondary.TabsSecondaryComponentModel
import headercomponents.HeadersListMainComponent
import ui.components.tabs.TabsSecondaryComponent

internal class NotificationSettingsItemRenderer(
    private val components: List<UIComponentModel>,
    private val onSettingToggled: (Any, ContactFormNavigation?) -> Unit,
    private val loadResult: LoadResult<*>,
    private val onTabChanged: (Int) -> Unit,
) {

    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // Model types not matched here draw nothing for that index, and an index outside
        // components throws.
        when (val componentModel = this.components[index]) {
            is ListRowSettingsComponentModel -> {
                componentModel.render(
                    onSwitchClick = {
                        val value =
                            (loadResult as LoadResult.Data).value as SettingsNotificationTypesViewState
                        this.onSettingToggled(
                            value.selectedTab,
                            componentModel.configuration
                        )
                    }
                )
            }

            is TabsSecondaryComponentModel -> TabsSecondaryComponent(componentModel, { tabIndex, _ ->
                this.onTabChanged(tabIndex)
            })

            is HeadersListMainComponentModel -> HeadersListMainComponent(componentModel)
            is DividersSeparatorComponentModel -> DividersSeparatorComponent(componentModel)
        }
    }
}
