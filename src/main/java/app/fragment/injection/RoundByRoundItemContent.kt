/*
 * Renders one row of a lazy list by choosing a composable from the runtime type of the model
 * stored at the row's index.
 */
package app.fragment.injection

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.model4.TabsItemComponentConfiguration
import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.dividers.separator.DividersSeparatorComponentModel
import eu.ralravik.multiplatform.components.headers.list.main.HeadersListMainComponentModel
import eu.ralravik.multiplatform.components.match.MatchDataPlaceholderComponentModel
import eu.ralravik.multiplatform.components.match.MatchRoundByRoundComponentModel
import eu.ralravik.multiplatform.components.tabs.secondary.TabsSecondaryComponentModel
import headercomponents.HeadersListMainComponent
import dividers.DividersSeparatorComponent
import ui.components.match.MatchDataPlaceholderComponent
import app.matchstatistics.MatchRoundByRoundComponent
import ui.components.tabs.TabsSecondaryComponent

/**
 * Holds the whole model list so each row can be looked up by index; onTabSelected is only
 * forwarded to the secondary tabs row, and other row types never see it.
 */
internal class RoundByRoundItemContent(
    val components: List<UIComponentModel>,
    val onTabSelected: (Int, TabsItemComponentConfiguration?) -> Unit,
) {

    /**
     * index must lie within components, or the list lookup throws. For example, a
     * HeadersListMainComponentModel at index 2 is drawn by HeadersListMainComponent. A model of
     * any type not matched below falls to the empty else branch and emits no UI for that item.
     */
    @Composable
    fun renderItem(scope: LazyItemScope, index: Int) {
        when (val component = components[index]) {
            is TabsSecondaryComponentModel -> TabsSecondaryComponent(
                component,
                onTabSelected = onTabSelected
            )

            is HeadersListMainComponentModel -> HeadersListMainComponent(component)
            is MatchRoundByRoundComponentModel -> MatchRoundByRoundComponent(component)
            is DividersSeparatorComponentModel -> DividersSeparatorComponent(component)
            is MatchDataPlaceholderComponentModel -> MatchDataPlaceholderComponent(
                model = component
            )

            else -> {}
        }
    }
}
