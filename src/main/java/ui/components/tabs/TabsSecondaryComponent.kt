/*
 * Lays out a secondary tab row with an optional separator below it. Each item model is rendered by
 * TabsSecondaryItemComponent. Selection goes straight to the caller's onTabSelected with the tab's
 * index and navigation configuration. The row keeps no selection state, because which tab looks
 * active comes from each item model.
 */
package ui.components.tabs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.tabs.secondary.TabsSecondaryComponentModel
import app.text.links.withComponentTestTag
import tabs2.TabsComponent as Tabs
import app.model4.TabsItemComponentConfiguration as Navigation
import eu.ralravik.multiplatform.components.tabs.secondary.TabsSecondaryItemComponentModel
import androidx.compose.ui.graphics.toArgb
import dividers.DividersSeparatorComponent
import divider.DividerStyle
import ui.theme.LsTheme

@Composable
internal fun TabsSecondaryComponent(
    model: TabsSecondaryComponentModel,
    onTabSelected: (position: Int, navigation: Navigation?) -> Unit,
    modifier: Modifier = Modifier,
) {
    // One surface color feeds both the row's background and the Tabs color argument, so the two
    // always match.
    val backgroundColor = LsTheme.colors.surface.primary
    Column {
        val items = model.items

        val tabsModifier = modifier
            .background(backgroundColor)
            .padding(vertical = LsTheme.spacings.medium)
            .withComponentTestTag(model)

        // Each item is cast to TabsSecondaryItemComponentModel, and an item of any other type
        // throws ClassCastException.
        Tabs(
            items = items,
            itemComponent = { index, item, itemModifier ->
                TabsSecondaryItemComponent(
                    model = item as TabsSecondaryItemComponentModel,
                    position = index,
                    onTabSelected = onTabSelected,
                    modifier = itemModifier
                )
            },
            color = backgroundColor.toArgb().toLong(),
            modifier = tabsModifier
        )
        // Shown only when the model has a separator; its style is always the same
        model.separator?.let {
            // The separator lies outside tabsModifier, so it gets neither the row background nor
            // its padding.
            DividersSeparatorComponent(DividersSeparatorComponentModel(DividerStyle.PRIMARY_NO_PADDING))
        }
    }
}
