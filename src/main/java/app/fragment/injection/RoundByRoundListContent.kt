/*
 * Builds the round-by-round lazy column, where each entry of the view state's component list
 * becomes one lazy item drawn by RoundByRoundItemContent.
 */
package app.fragment.injection

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.model4.TabsItemComponentConfiguration
import app.ui.compose.LazyNestedScrollColumn
import components.ComponentList

internal class RoundByRoundListContent(
    val modifier: Modifier,
    val onTabSelected: (Int, TabsItemComponentConfiguration?) -> Unit,
) {
    private fun buildList(
        viewState: ComponentList,
        onTabSelected: (Int, TabsItemComponentConfiguration?) -> Unit,
        scope: LazyListScope,
    ) {
        with(scope) {
            val components = viewState.components
            val content = RoundByRoundItemContent(components, onTabSelected)
            // The item count equals the component list size, so every index handed to renderItem
            // is valid. contentType maps every index to null, so all rows share one content type.
            items(
                components.size,
                contentType = ListItemFunction(NullResultFunction, components),
                itemContent = { index -> content.renderItem(this, index) }
            )
        }
    }

    @Composable
    fun renderList(viewState: ComponentList, callback: () -> Unit) {
        // The column's content lambda receives a LazyListScope as this, which buildList fills from
        // viewState.
        LazyNestedScrollColumn(modifier) { buildList(viewState, onTabSelected, this) }
    }
}
