/*
 * Renders a tab title as Compose text, colored with the theme's selected or unselected tab color
 * depending on model.isActive(), in the tab text style. Because it implements the composable
 * function type, an instance can be passed wherever a composable lambda is expected.
 */
package app.tablayout

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import eu.ralravik.multiplatform.components.tabs.primary.TabsPrimaryDefaultComponentModel
import ui.theme.LsTheme

internal class TabLabelContent(
    private val model: TabsPrimaryDefaultComponentModel<*>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = model.title,
            color = if (model.isActive()) {
                LsTheme.colors.tabSelected.content
            } else {
                LsTheme.colors.tabUnselected.content
            },
            style = LsTheme.typography.tab.textStyle,
        )
    }
}
